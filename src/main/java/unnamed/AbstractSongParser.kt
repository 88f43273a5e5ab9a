/*
 * Parses a line-oriented song export into songs, favorites and setlists, and hands each item to
 * subclass hooks for storage. parseSong pulls lines through hasLine/readLine and trims trailing
 * whitespace from each. It reads `key="value";` header lines into local fields, and other lines
 * become comments or lyrics. An author= or song= line starts the next entry, so the fields
 * collected so far are first passed to addSong, and one last addSong call sends the final entry. A
 * line that opens a FAVS or SETLISTS block hands the same line source to readFavorites or
 * readSetlists until that block's end marker, and then song parsing resumes.
 */
package unnamed

abstract class AbstractSongParser {
    /**
     * Fallback names used only by the last addSong call in parseSong, and only when more than 10
     * characters of lyrics were collected under an empty author or song.
     */
    var authorName = "Unknown"
    var songName = "Unknown"

    protected abstract fun readLine(): String?
    protected abstract fun hasLine(): Boolean
    /**
     * Returns whether the entry was taken. parseSong resets its per-song fields only on true, so
     * on false the lyrics and comments keep growing into the next entry. It is also called on the
     * first header line, with empty values and empty builders.
     */
    protected abstract fun addSong(
        lang: String,
        system: Boolean,
        author: String,
        authorGuid: String?,
        song: String,
        songGuid: String?,
        comments: StringBuilder,
        lyrics: StringBuilder,
        sender: String,
        source: String,
        duration: Int,
        delay: Int,
        notation: Notation
    ): Boolean

    protected abstract fun addFavorite(authorGuid: String, songGuid: String)
    protected abstract fun addSetlist(setlistId: String, setlistNum: String, authorGuid: String, songGuid: String)
    protected abstract fun setSetlistName(setlistId: String, s: String)

    /**
     * Each entry is an authorguid line and a songguid line followed by a separator. The separator
     * needs both lines, because `!!` throws a NullPointerException if either is missing. The end
     * marker adds a last pair only when both are present, so a separator just before it adds
     * nothing more.
     */
    private fun readFavorites() {
        var line: String
        var authorGuid: String? = null
        var songGuid: String? = null
        while (hasLine()) {
            line = readLine()!!.replace("\\s+$".toRegex(), "")

            if (line.startsWith("authorguid=\"") && line.endsWith("\";")) {
                line = line.replace("authorguid=\"", "").replace("\";", "")
                authorGuid = line
                continue
            } else if (line.startsWith("songguid=\"") && line.endsWith("\";")) {
                line = line.replace("songguid=\"", "").replace("\";", "")
                songGuid = line
                continue
            } else if (line.startsWith("======%%FAVS_sep%%======")) {
                addFavorite(authorGuid!!, songGuid!!)
                authorGuid = null
                songGuid = null
                continue
            } else if (line.startsWith("======%%FAVS_end%%======")) {
                if (authorGuid != null && songGuid != null) {
                    addFavorite(authorGuid, songGuid)
                }
                break
            }
        }
    }

    /**
     * Works like readFavorites, with setlistId, setlistName and setlistNum lines added. A
     * separator clears only setlistNum and the two guids. setlistId is kept, so later entries join
     * the same setlist until a new setlistId line appears.
     */
    private fun readSetlists() {
        var line: String
        var setlistId: String? = null
        var setlistNum: String? = null
        var authorGuid: String? = null
        var songGuid: String? = null
        while (hasLine()) {
            line = readLine()!!.replace("\\s+$".toRegex(), "")

            if (line.startsWith("setlistId=\"") && line.endsWith("\";")) {
                line = line.replace("setlistId=\"", "").replace("\";", "")
                setlistId = line
                continue
            } else if (line.startsWith("setlistName=\"") && line.endsWith("\";")) {
                line = line.replace("setlistName=\"", "").replace("\";", "")
                // Needs a setlistId line earlier in this block, or `!!` throws.
                setSetlistName(setlistId!!, line)
                continue
            } else if (line.startsWith("setlistNum=\"") && line.endsWith("\";")) {
                line = line.replace("setlistNum=\"", "").replace("\";", "")
                setlistNum = line
                continue
            } else if (line.startsWith("authorguid=\"") && line.endsWith("\";")) {
                line = line.replace("authorguid=\"", "").replace("\";", "")
                authorGuid = line
                continue
            } else if (line.startsWith("songguid=\"") && line.endsWith("\";")) {
                line = line.replace("songguid=\"", "").replace("\";", "")
                songGuid = line
                continue
            } else if (line.startsWith("======%%SETLISTS_sep%%======")) {
                addSetlist(setlistId!!, setlistNum!!, authorGuid!!, songGuid!!)
                authorGuid = null
                setlistNum = null
                songGuid = null
                continue
            } else if (line.startsWith("======%%SETLISTS_end%%======")) {
                // The end marker also needs setlistId when the other three are present. For
                // example, a block with setlistNum and both guids but no setlistId throws here.
                if (authorGuid != null && songGuid != null && setlistNum != null)
                {
                    addSetlist(setlistId!!, setlistNum, authorGuid, songGuid)
                }
                break
            }
        }
    }

    /**
     * Always returns true. It stops after reading every line, or once lyrics pass 32000
     * characters. lang and system are never reset, so they apply to every later entry until
     * another lang= or system= line.
     */
    fun parseSong(): Boolean {
        var lang = ""
        var system = false
        var author = ""
        var authorGuid: String? = null
        var song = ""
        var songGuid: String? = null
        var comments = StringBuilder()
        var lyrics = StringBuilder()
        var sender = ""
        var source = ""
        var notation = Notation.EUnknown
        var duration = -1
        var delay = -1

        var line: String

        while (hasLine()) {
            // Trailing whitespace is removed first so that the endsWith("\";") checks match lines
            // such as `song="X";  `.
            line = readLine()!!.replace("\\s+$".toRegex(), "")

            if (line.startsWith("======%%SETLISTS_start%%======")) {
                readSetlists()
                continue
            } else if (line.startsWith("======%%FAVS_start%%======")) {
                readFavorites()
                continue
            } else if (line.startsWith("author=\"") && line.endsWith("\";")) {
                // Sends the previous entry before taking the new author. A new author also clears
                // song and authorGuid. The song= branch below does not do this, so consecutive
                // songs keep the current author and authorGuid.
                val added = addSong(lang, system, author, authorGuid, song, songGuid, comments, lyrics, sender, source, duration, delay, notation)
                if (added) {
                    sender = ""
                    source = ""
                    lyrics = StringBuilder()
                    comments = StringBuilder()
                    song = ""
                    authorGuid = null
                    songGuid = null
                    notation = Notation.EUnknown
                    delay = -1
                    duration = -1
                }
                line = line.replace("author=\"", "").replace("\";", "")
                author = line
                continue
            } else if (line.startsWith("song=\"") && line.endsWith("\";")) {
                val added = addSong(lang, system, author, authorGuid, song, songGuid, comments, lyrics, sender, source, duration, delay, notation)
                if (added) {
                    sender = ""
                    source = ""
                    lyrics = StringBuilder()
                    comments = StringBuilder()
                    songGuid = null
                    notation = Notation.EUnknown
                    delay = -1
                    duration = -1
                }
                line = line.replace("song=\"", "").replace("\";", "")
                song = line
                continue
            } else if (line.startsWith("version=\"") && line.endsWith("\";")) {
                //do nothing
            } else if (line.startsWith("lang=\"") && line.endsWith("\";")) {
                line = line.replace("lang=\"", "").replace("\";", "")
                lang = line
            } else if (line.startsWith("system=\"") && line.endsWith("\";")) {
                line = line.replace("system=\"", "").replace("\";", "")
                // toBoolean gives true only for "true" in any letter case, and false for any other
                // text.
                system = line.toBoolean()
            } else if (line.startsWith("authorguid=\"") && line.endsWith("\";")) {
                line = line.replace("authorguid=\"", "").replace("\";", "")
                authorGuid = line
            } else if (line.startsWith("songguid=\"") && line.endsWith("\";")) {
                line = line.replace("songguid=\"", "").replace("\";", "")
                songGuid = line
            } else if (line.startsWith("sender=\"") && line.endsWith("\";")) {
                line = line.replace("sender=\"", "").replace("\";", "")
                sender = line
            } else if (line.startsWith("notation=\"") && line.endsWith("\";")) {
                line = line.replace("notation=\"", "").replace("\";", "")
                // A code that is not an integer makes toInt throw here, and this method does not
                // catch it.
                notation = Notation.Companion(null).fromCode(line.toInt())
            } else if (line.startsWith("source=\"") && line.endsWith("\";")) {
                line = line.replace("source=\"", "").replace("\";", "")
                source = line
            } else if (line.startsWith("midi=\"") && line.endsWith("\";")) {
                //ignore
            } else if (line.startsWith("duration=\"") && line.endsWith("\";")) {
                // A duration that cannot be parsed falls back to 130, so the parse continues
                // instead of failing. The delay branches below fall back to 12 in the same way.
                try {
                    line = line.replace("duration=\"", "").replace("\";", "")
                    duration = line.toInt()
                } catch (e: Exception) {
                    duration = 130
                }
            } else if (line.startsWith("delay=\"") && line.endsWith("\";")) {
                try {
                    line = line.replace("delay=\"", "").replace("\";", "")
                    delay = line.toInt()
                } catch (e: Exception) {
                    delay = 12
                }
            }
            else if (line.startsWith("#"))
            {
                // '#' and '!' lines both lose only their first character and are added to
                // comments, one per line.
                line = line.substring(1)
                comments.append(line).append('\n')
            } else if (line.startsWith("!"))
            {
                line = line.substring(1)
                comments.append(line).append('\n')
            }
            else if (line.startsWith("DELAY#"))
            {
                try
                {
                    // DELAY#n sets the same delay as a delay="n"; line. For example, DELAY#20
                    // gives 20, and the last such line read wins.
                    delay = line.replace("DELAY#", "").toInt()
                }
                catch (e: Exception)
                {
                    delay = 12
                }
            }
            else if (line.startsWith("PAUSE#") ||
                     line.startsWith("MP3#") ||
                     line.startsWith("YOUTUBE#") ||
                     line.startsWith("LESSON#"))
            {
                //ignore
            }
            else if (line.isNotEmpty() || lyrics.isNotEmpty()) {
                // Any line not matched above is lyrics. Blank lines are kept only after the first
                // non-blank lyric line, so leading blank lines are dropped but gaps between verses
                // stay. The version, midi, PAUSE#, MP3#, YOUTUBE# and LESSON# branches exist so
                // that those lines are not added here.
                lyrics.append(line).append('\n')
                // Past 32000 characters the loop stops and any remaining lines are left unread.
                // The collected text still goes to the last addSong call.
                if (lyrics.length > 32000) break
            }
        }

        // Sends the last entry. For example, 40 characters of lyrics with no author= line are sent
        // under authorName, while a 5-character body keeps the empty author.
        addSong(lang, system, if(lyrics.length > 10 && author.isEmpty()) authorName else author, authorGuid, if(lyrics.length > 10 && song.isEmpty()) songName else song, songGuid, comments, lyrics, sender, source, duration, delay, notation)
        return true
    }
}
