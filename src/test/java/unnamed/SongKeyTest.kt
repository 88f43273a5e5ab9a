/*
 * Tests the chord reader. AccordTransposer is built for default input and Pro output notation, and
 * it takes the song's lines and a stored transpose in analyze. Only after that call can it answer
 * keyIndex, chord and chordOptions. LineParser is checked on its own: it reports each bracketed
 * chord to onWord and the lyrics between chords to onPlainText.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** Chords written in angle brackets over the lyrics are read to find the song's key (Pro notation). */
class SongKeyTest {
    private val song = mutableListOf(
        "<G>Sunny <Em7>day, <C>sweet <D7>melody",
        "<G>walking down the <D7>road"
    )

    @Test
    fun chordsOverLyricsGiveTheKeyAndTheirScaleDegrees() {
        val pro = AccordTransposer(Notation.EDefault, Notation.EPro)
        pro.analyze(song, 0)
        assertEquals(4, pro.keyIndex())
        // format(true, false) gives each chord as its degree in the found key followed by its
        // suffix: G is 1, Em7 is 6m7, C is 4 and D7 is 57.
        assertEquals(listOf("1", "6m7", "4", "57"), listOf("G", "Em7", "C", "D7").map { pro.chord(it).format(true, false) })
    }

    @Test
    fun aStoredTransposeChoosesTheKey() {
        val pro = AccordTransposer(Notation.EDefault, Notation.EPro)
        pro.analyze(song, 2)
        assertEquals("2", pro.chord("E").format(true, false))
        assertEquals("D (I=D, IV=G, V=A)", pro.chordOptions("E")[1])
    }

    @Test
    fun lineParserSplitsChordsFromLyrics() {
        val words = mutableListOf<String>()
        val text = mutableListOf<String>()
        LineParser(object : LineParser.MarkupObserver {
            override fun onIndent(count: Int) {}
            override fun onPlainText(text0: String) { text.add(text0) }
            override fun onHighlight(text0: String) {}
            override fun onWord(word: String) { words.add(word) }
        }).parseLine("<Am>Lyrics <C/G>more")
        assertEquals(listOf("Am", "C/G"), words)
        assertEquals(listOf("Lyrics ", "more"), text)
    }
}
