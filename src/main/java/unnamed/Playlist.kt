/*
 * Plain mutable holder that PlaylistParser fills from one server entry; rating, guidAuthor, song
 * and author keep their defaults there.
 */
package unnamed

/**
 * A song's place in a playlist folder, one GS_PLAYLISTS row, with the song and author it shows.
 */
class Playlist {
    var guidSong: Guid? = null
    var guidAuthor: Guid? = null
    var rating: Int = 0
    var folderId: Int = 0
    /**
     * The position in the folder; PlaylistParser leaves it at 0 when the entry has none.
     */
    var num: Int = 0
    var song: GsSong? = null
    var author: Author? = null
    /** Taken out of its folder, kept until the server has heard of it. */
    var isRemoved: Boolean = false
    /** A song stands once in a folder, so its guid tells the rows of one folder apart. */
    val id: Guid? get() = guidSong
}
