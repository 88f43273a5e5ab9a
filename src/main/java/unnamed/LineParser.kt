/*
 * Splits one line of markup into a series of callbacks on a MarkupObserver: plain text,
 * highlighted text, words and indent markers. parseLine picks a mode from the first or last
 * character. Otherwise parseAngleBrackets turns each `<...>` span into words, parseBackticks turns
 * each backtick pair into a highlight, and the text between them goes out as plain text. Each
 * highlighted or bracketed span has an onIndent(1) call before it and after it.
 */
package unnamed

class LineParser(private val observer: MarkupObserver) {

    interface MarkupObserver {
        fun onIndent(count: Int)
        fun onPlainText(text: String)
        fun onHighlight(text: String)
        fun onWord(word: String)
    }

    companion object {
        /**
         * Characters that split words in parseWords. Runs of them are reported as plain text.
         */
        private val separators = charArrayOf(' ', '|', '>', '\u00a0', '(', ')', ',', '[', ']', '·')
    }

    /**
     * Returns the index of the first non-separator at or after start, or -1 when the rest of the
     * text is all separators.
     */
    private fun skipSeparators(text: String, start: Int): Int {
        val l = text.length
        for (i in start until l) {
            var stop = true
            for (c in separators) {
                if (text[i] == c) {
                    stop = false
                    break
                }
            }
            if (stop) return i
        }
        return -1
    }
    private fun indexOfSeparator(text: String): Int {
        return separators.asList().map { text.indexOf(it) }.filter { it >= 0 }.minOrNull() ?: -1
    }

    /**
     * For example, "a, b" gives onWord("a"), plain text ", " and onWord("b"). Word text is not
     * checked for backticks.
     */
    private fun parseWords(text: String) {
        if (text.isEmpty()) return
        var string = text
        while (string.isNotEmpty()) {
            var a = skipSeparators(string, 0)
            if (a < 0) {
                parseBackticks(string)
                break
            } else if (a > 0) {
                val buf = string.substring(0, a)
                string = string.substring(a)
                parseBackticks(buf)
            }
            a = indexOfSeparator(string)
            if (a < 0) a = string.length
            val buf = string.substring(0, a)
            observer.onWord(buf)

            if (a >= string.length) break
            string = string.substring(a)
        }
    }

    private fun parseAngleBrackets(text: String) {
        if (text.isEmpty()) return
        var string = text
        var a = string.indexOf('<')
        if (a >= 0) {
            if (a > 0) {
                val buf = string.substring(0, a)
                string = string.substring(a)
                parseBackticks(buf)
            }
            // str = `<......`
            a = string.indexOf('<')
            var ae = string.indexOf('>')
            // At this point '<' is at index 0, so only a '>' directly after it, as in "<>", is
            // changed to '-'. This repeats until the first '>' is further on, or until none is
            // left.
            while (ae <= a + 1 && ae >= 0) { // `<>`
                string = string.replaceFirst(Regex("\\>"), "-")
                ae = string.indexOf('>')
            }
            // For example, "ab<cd>ef" gives plain "ab", indent, word "cd", indent, plain "ef".
            // With no closing '>', the rest goes through parseBackticks.
            if (ae > a + 1) {
                observer.onIndent(1)
                val buf = string.substring(a + 1, ae)
                parseWords(buf)

                observer.onIndent(1)
                val substr = string.substring(ae + 1)
                parseAngleBrackets(substr)
                return
            } else
                string = string.substring(a)
        }
        parseBackticks(string)
    }

    private fun parseBackticks(text: String) {
        if (text.isEmpty()) return
        val c = text.count { it == '`' }
        // An odd number of backticks leaves the whole text plain. With an even number, only the
        // first pair is used: "x`y`z" gives plain "x", indent, highlight "y", indent, plain "z".
        // An empty pair "``" makes the whole text plain. A pair at the very start sends an empty
        // string to onPlainText first.
        if (c % 2 == 0) {
            val a = text.indexOf('`')
            if (a >= 0) {
                var b = a + 1
                b = text.indexOf('`', b)
                if (b < 0 || a + 1 >= b) {
                    observer.onPlainText(text)
                    return
                }
                var buf = text.substring(0, a)
                observer.onPlainText(buf)

                observer.onIndent(1)
                buf = text.substring(a + 1,b)
                observer.onHighlight(buf)

                observer.onIndent(1)
                buf = text.substring(b + 1)
                parseBackticks(buf)
                return
            }
        }
        observer.onPlainText(text)
    }

    fun parseLine(line: String) {
        var str = line
        if (str.isEmpty()) return

        // A leading '>' adds an indent and then splits the rest into words. A leading '&'
        // highlights the rest as one piece. A trailing '<' is removed and the rest is split into
        // words.
        if (str[0] == '>') {
            observer.onIndent(1)
            str = str.substring(1)
        } else if (str[0] == '&') {
            observer.onIndent(1)
            str = str.substring(1)
            observer.onHighlight(str)
            return
        } else if (str[str.length-1] == '<') {
            str = str.substring(0, str.length-1)
            parseWords(str)
            return
        } else {
            parseAngleBrackets(str)
            return
        }
        parseWords(str)
    }
}
