/*
 * Collects parsed songs, favourites, setlist entries and setlist names into four lists, and the
 * getters return those lists as they are. The calls must come in order: importFile or readStream
 * (or parseReader with a ready reader), then containsSong, which parses and closes the reader,
 * then the getters. clear resets everything before the next file. hasLine and readLine feed lines
 * with one line of lookahead.
 */
package unnamed

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader

/**
 * Reads songs, favourites and setlists from one song file or stream in the exported text format
 * (see AbstractSongParser). The file's name is the default song name, its folder the default author.
 */
open class SongImporter(protected val localizer: Localizer,
                        private val encodingDetector: EncodingDetector,
                        protected val dao: SongDao
) : AbstractSongParser(), BaseScreen {
    private var input: InputStream? = null
    private var encoding = "UTF-8"
    private var reader: BufferedReader? = null
    private var nextLine: String? = null

    private val songs = mutableListOf<SongAuthorEntry>()
    private val folders = mutableListOf<GsFolder>()
    private val items = mutableListOf<Playlist>()
    private val favorites = mutableListOf<SongAuthorEntry>()

    open fun importFile(file: DatabaseFile) {
        // The name is cut at its last dot: "Intro.txt" gives "Intro", "a.b.txt" gives "a.b", and a
        // name with no dot is kept whole.
        songName = file.name.substringBeforeLast('.')
        // A file with no parent folder leaves authorName as it was.
        file.parentFile?.let { authorName = it.name }
        readStream(FileInputStream(file.path), encodingDetector.getEncoding(file))
    }

    /**
     * Only stores the stream and encoding. Nothing is read until containsSong.
     */
    fun readStream(stream: InputStream, encoding: String) {
        input = stream
        this.encoding = encoding
    }

    protected fun openInput(): Reader = InputStreamReader(input!!, encoding)

    protected fun parseReader(r: BufferedReader) {
        reader = r
    }

    fun clear() {
        songs.clear(); folders.clear(); items.clear(); favorites.clear()
        input = null
        reader = null
        nextLine = null
    }

    /** Parses the whole input; true when it held anything at all. */
    override fun containsSong(progressTracker: ProgressTracker): Boolean {
        // A reader set by parseReader is used first; otherwise the stored stream is wrapped, which
        // throws if no stream was given.
        val r = reader ?: BufferedReader(openInput()).also { reader = it }
        r.use { parseSong() }
        return songs.size > 0 || items.size > 0 || favorites.size > 0 || folders.size > 0
    }

    override fun hasLine(): Boolean {
        // Reads ahead only when no line is buffered, so repeated calls skip nothing. A null reader
        // or the end of the stream gives false.
        if (nextLine == null) nextLine = reader?.readLine()
        return nextLine != null
    }

    override fun readLine(): String? {
        hasLine()
        // Hands back the buffered line and empties the buffer, so the next call reads on. At the
        // end it returns null.
        return nextLine.also { nextLine = null }
    }

    override fun addSong(lang: String, system: Boolean, author: String, authorGuid: String?, song: String,
                         songGuid: String?, comments: StringBuilder, lyrics: StringBuilder, sender: String,
                         source: String, duration: Int, delay: Int, notation: Notation): Boolean {
        if (author.isEmpty() || song.isEmpty()) return false
        val s = GsSong(songGuid?.let { Guid(it) }, song, lyrics.toString(), comments.toString(), notation,
                sender = sender, isSystem = system)
        // A negative delay or duration leaves the GsSong's own value in place.
        if (delay >= 0) s.delay = delay
        if (duration >= 0) s.duration = duration
        // A language that is not a number, such as "en", becomes 0.
        val a = Author(authorGuid?.let { Guid(it) }, author, system, lang.toIntOrNull() ?: 0, false, false, 0)
        songs.add(SongAuthorEntry(s, a))
        return true
    }

    override fun addFavorite(authorGuid: String, songGuid: String) {
        favorites.add(SongAuthorEntry().apply { setGuidSong(Guid(songGuid)); setGuidAuthor(Guid(authorGuid)) })
    }

    override fun addSetlist(setlistId: String, setlistNum: String, authorGuid: String, songGuid: String) {
        items.add(Playlist().apply {
            // Both values must be decimal integers: "3" works, but "x" throws
            // NumberFormatException.
            folderId = setlistId.toInt(); num = setlistNum.toInt()
            guidAuthor = Guid(authorGuid); guidSong = Guid(songGuid)
        })
    }

    override fun setSetlistName(setlistId: String, s: String) {
        folders.add(GsFolder(setlistId.toInt(), s, 0L, false, false, 0))
    }

    override fun getArtists(): List<Playlist> = items
    override fun getGenres(): List<GsFolder> = folders
    override fun getPlaylists(): List<SongAuthorEntry> = favorites
    override fun getSongs(): List<SongAuthorEntry> = songs
}
