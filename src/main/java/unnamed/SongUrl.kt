package unnamed

/**
 * A video or audio link of a song, one GS_URLS row.
 */
data class SongUrl(
    var id: Int = 0,
    var guid: Guid? = null,
    var modified: Long = 0L,
    var url: String? = null,
    var title: String? = null,
    var isDeleted: Boolean = false
)
