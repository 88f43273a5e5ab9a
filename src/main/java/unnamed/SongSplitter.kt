/*
 * Turns a song's text into display lines in one of two ways: it keeps each line whole after
 * handing the longest to the renderer's fitTextSize, or it cuts each line into pieces that fit the
 * usable width by the renderer's measurements. Before that, tabs and carriage returns become
 * spaces, and trailing spaces and trailing blank lines are dropped. In wrap mode, a chord line
 * that breaks into several pieces is held back and interleaved with the pieces of the next lyric
 * line. splitSong sets the showChords flag and the margins that the helpers read.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class SongSplitter(private val drawer: TextRenderer) {
    /**
     * Equality and hash cover all six fields.
     */
    class SplittedSong(
        val guid: String,
        val authorName: String,
        val songName: String,
        val notation: Notation,
        val transposeNum: Int,
        val textLines: List<String>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SplittedSong) return false
            return guid == other.guid &&
                    authorName == other.authorName &&
                    songName == other.songName &&
                    notation == other.notation &&
                    transposeNum == other.transposeNum &&
                    textLines == other.textLines
        }

        override fun hashCode(): Int {
            var result = guid.hashCode()
            result = 31 * result + authorName.hashCode()
            result = 31 * result + songName.hashCode()
            result = 31 * result + notation.hashCode()
            result = 31 * result + transposeNum
            result = 31 * result + textLines.hashCode()
            return result
        }

        override fun toString(): String {
            return "SplittedSong(guid=" + guid + ", authorName=" + authorName + ", songName=" + songName +
                    ", notation=" + notation + ", transposeNum=" + transposeNum + ", textLines=" + textLines + ")"
        }
    }

    private var showChords: Boolean = true
    private var marginLeft = 12
    private var marginRight = 12

    /**
     * Walks back from index to the nearest space or '<' at position 2 or later, so that character
     * starts the next piece; in 'ab cd ef', index 6 gives 5, splitting 'ab cd' from ' ef'. Without
     * such a character it keeps index as a hard cut.
     */
    private fun findBreakIndex(s: String, index: Int): Int {
        if (index >= s.length) return s.length
        var i = index
        while (i > 1) {
            val charAt = s[i]
            if ((charAt == ' ') || (charAt == '<')) return i
            i -= 1
        }
        return index
    }

    /**
     * True for a line starting with '>' or holding tags where only spaces, parentheses or more
     * tags follow a closing '>'; false for a non-empty line with no '<' or '>'; null for an empty
     * line or for text after a closed tag. For example, '<Am> <C>' is true, 'la la' false and
     * '<Am>la' null.
     */
    private fun classifyLine(s: String): Boolean? {
        if (s.isEmpty()) return null

        if (s[0] == '>') return true
        var tagOpen: Boolean? = null
        for (index in s.indices) {
            when (s[index]) {
                ' ' -> {}
                '<' -> tagOpen = true
                '>' -> tagOpen = false
                '(', ')' -> {}
                else -> {
                    if (tagOpen == false) {
                        return null
                    }
                }
            }
        }

        return (tagOpen != null)
    }

    /**
     * An empty result, which makes splitSong return null, comes only from margins filling width
     * or, without wrapping, from having no lines; any other result ends with an added empty line.
     */
    private fun wrapLines(s: String, wrap: Boolean, width: Int): List<String> {
        if (width <= (marginLeft + marginRight)) return emptyList()
        var str = s
        if (str.contains("\t")) {
            str = str.replace('\t', ' ')
        }
        if (str.contains("\r")) {
            str = str.replace('\r', ' ')
        }
        val parts = str.split("\n")

        // 'a\n\n' splits into ['a', '', ''] and keeps only ['a']; text made only of empty lines
        // keeps nothing.
        val lines = if (parts.isEmpty()) emptyList() else run {
            var tail = parts.asReversed().indexOfFirst { it.isNotEmpty() }
            if (tail == -1) return@run emptyList()
            tail = (parts.size - 1) - tail
            return@run parts.take(tail + 1)
        }

        if (!wrap) {
            // Takes the longest line by character count, the first one on ties; the string itself,
            // not its length, goes to fitTextSize.
            val maxLen = run {
                val it = lines.iterator()
                if (it.hasNext()) {
                    var max = it.next()
                    if (it.hasNext()) {
                        var maxSize = max.length
                        do {
                            val next = it.next()
                            val nextSize = next.length
                            if (maxSize < nextSize) {
                                max = next
                                maxSize = nextSize
                            }
                        } while (it.hasNext())
                    }
                    max
                } else null
            }
            if (maxLen == null) return emptyList()
            drawer.fitTextSize(width, maxLen)
        }

        val result = ArrayList<String>()
        var prevList: List<String>? = null
        for (i in lines.indices) {
            var line = lines[i]

            // avoid space at the end
            val toTrim = ArrayList<Int>()
            // Index 0 is never trimmed, so a line of only spaces keeps one space.
            for (index in (line.length - 1) downTo 1) {
                if (line[index] != ' ') break
                toTrim.add(index)
            }
            val trimCount = toTrim.size
            if (trimCount >= 1) {
                line = line.substring(0, line.length - trimCount)
            }

            if (!wrap) {
                val comps = cleanLine(line) ?: continue
                result.add(comps)
                continue
            }

            // For example, width 300 with margins of 12 and 12 leaves 266.
            val lastWidth =
                width - marginLeft - marginRight - 10 //TODO: remove magic number if possible
            val comps = splitLine(line, lastWidth)
            val chordInfo = classifyLine(line)

            when (chordInfo) {
                // Flushes any held chord pieces, then holds this line's pieces if it wrapped; a
                // one-piece chord line falls through and is added directly.
                true -> {
                    if (prevList != null) result.addAll(prevList)
                    if (comps.size > 1) {
                        prevList = comps
                        continue
                    }
                    prevList = null
                }

                false -> {
                    if (prevList != null) {
                        // try to avoid wrapping chords
                        run {
                            // Each lyric piece follows the chord piece of the same index; chord
                            // pieces past the last lyric piece all go before that last piece and
                            // set chordLen to 0.
                            var ii = 0
                            while (ii < comps.size) {
                                var chordLen = if (ii < prevList.size) {
                                    val suffix0 = prevList[ii]
                                    result.add(suffix0)
                                    suffix0.length
                                } else 0
                                val last = (ii + 1) == comps.size
                                if (last) {
                                    for (remIndex in (ii + 1) until prevList.size) {
                                        result.add(prevList[remIndex])
                                        chordLen = 0
                                    }
                                }
                                // If the last lyric piece is no longer than the chord piece above
                                // it, that chord piece gets chordLen - lyricLen + 1 spaces after
                                // its first character; a 3-character chord piece over a
                                // 2-character lyric gains 2.
                                var adj = chordLen - comps[ii].length
                                adj += 1
                                if (last && (chordLen > 0) && (adj > 0)) {
                                    val endsWith = result.removeAt(result.size - 1)
                                    result.add(
                                        StringBuilder().append(endsWith[0])
                                            .append(" ".repeat(adj))
                                            .append(endsWith.substring(1)).toString()
                                    )
                                }
                                result.add(comps[ii])
                                ii += 1
                            }
                        }
                        prevList = null
                        continue
                    } else {
                        result.addAll(comps)
                        continue
                    }
                }

                // Empty or mixed lines release held chord pieces unpaired before their own pieces.
                null -> {
                    if (prevList != null) {
                        result.addAll(prevList)
                        prevList = null
                    }
                }
            }
            result.addAll(comps)
        }

        result.add("")
        return result
    }

    /**
     * Each piece measures at most width, the remainder is handled by recursion, and pieces that
     * cleanLine rejects are dropped. Lines over 1000 characters are first cut to 2000: 5000 become
     * 2000, while 1500 stay whole.
     */
    private fun splitLine(s: String, width: Int): List<String> {
        //avoid parsing of big lines
        val fitText = if (s.length > 1000) s.substring(0, min(s.length, 2000)) else s
        fun simpleAdd(s: String): List<String> {
            val adjustedSize = cleanLine(s)
            return if (adjustedSize == null) emptyList() else listOf(adjustedSize)
        }
        if (drawer.measureText(fitText) <= width) return simpleAdd(fitText)

        val breakIndex = findBreakIndex(s, drawer.fitLength(fitText, width))
        val charAt = fitText.substring(0, breakIndex)
        var tail = fitText.substring(breakIndex)

        val result: MutableList<String>
        // Keeps a '>' marker on the remainder and closes a tag cut in half; breaking '<Am sus4>'
        // at its space yields '<Am>' and '< sus4>'.
        if (charAt[0] == '>') {
            result = ArrayList<String>()
            cleanLine(charAt)?.also { result.add(it) }
            tail = (">" + tail)
        } else if (hasOpenTag(charAt)) {
            result = ArrayList()
            cleanLine("${charAt}>")?.also { result.add(it) }
            tail = ("<" + tail)
        } else {
            result = ArrayList()
            cleanLine(charAt)?.also { result.add(it) }
        }
        result.addAll(splitLine(tail, width))
        return result
    }

    /**
     * 'x <Am> <C' gives true and 'x <Am>' gives false; each search for '<' resumes at the last
     * '>'.
     */
    private fun hasOpenTag(s: String): Boolean {
        var lastClosing = 0
        while (true) {
            val startTag = s.indexOf('<', lastClosing)
            if (startTag < 0) break
            lastClosing = s.indexOf('>', startTag)
            if (lastClosing < 0) return true
        }
        return false
    }

    private fun cleanLine(s_: String): String? {
        var s = s_
        if (!showChords) {
            var hasChanged: Boolean
            if (s.isEmpty() || s[0] != '>') {
                hasChanged = false
                while (true) {
                    val startTag = s.indexOf('<')
                    val endTag = s.indexOf('>')
                    // Each pass removes the first '<' through the first '>' and stops when '>'
                    // does not follow '<'; '<Am>la <C>la' becomes 'la la' in two passes.
                    if (startTag < 0 || endTag <= startTag) break
                    val before = s.substring(0, startTag)
                    val after = s.substring(endTag + 1)
                    s = before + after
                    hasChanged = true
                }
            } else {
                val tail = s.substring(1)
                if (tail.startsWith("@pause")) {
                    hasChanged = false
                } else {
                    hasChanged = true
                    s = ""
                }
            }

            if (hasChanged) {
                val trimSymbols = Chord.symbols
                var left = 0
                var right = s.length - 1
                var startFound = false
                // Left stops at the first kept character, then right moves back to the last one;
                // if nothing is kept, left ends past right.
                while (left <= right) {
                    val checkRight = startFound
                    val index = if (checkRight) right else left
                    val charAt = s[index]
                    val isValid = (charAt <= ' ') || trimSymbols.contains(charAt.toString())
                    if (!checkRight) {
                        if (!isValid) {
                            startFound = true
                            continue
                        }
                        left++
                    } else {
                        if (!isValid) break
                        right--
                    }
                }
                val asTrimmed = s.subSequence(left, right + 1)
                return if (asTrimmed.toString().isNotEmpty()) s else null
            }
        }
        return s
    }

    fun splitSong(
        sa: SongAuthorEntry,
        wrap: Boolean,
        showChords: Boolean,
        width: Int,
        margins: FloatRect
    ): SplittedSong? {
        // Also null when wrapLines returns nothing.
        val pk = sa.author ?: return null
        val name = pk.name ?: return null
        val cl = sa.songField ?: return null

        // The showChords flag and margins are kept on the splitter, so one instance must not split
        // songs for two callers at once.
        this.showChords = showChords
        //align margins if they are less than 12?
        val marginBottom = max(margins.bottom.toInt(), 12)
        // Margins are truncated to whole numbers and raised to at least 12, so 8.7 gives 12 and
        // 20.9 gives 20.
        marginLeft = max(margins.left.toInt(), 12)
        val marginTop = max(margins.top.toInt(), 12)
        marginRight = max(margins.right.toInt(), 12)

        val textLines = wrapLines(cl.text, wrap, width)
        if (textLines.isEmpty()) return null
        return SplittedSong(
            guid = cl.getGuid().toString(),
            authorName = name,
            songName = cl.name,
            notation = cl.notation,
            transposeNum = cl.sed.transpose,
            textLines = textLines
        )
    }

    /**
     * Splits the entries in order on this instance and leaves out those that give null.
     */
    fun splitSongs(
        sas: List<SongAuthorEntry>,
        wrap: Boolean,
        showChords: Boolean,
        width: Int,
        margins: FloatRect
    ) = sas.mapNotNull { splitSong(it, wrap, showChords, width, margins) }
}
