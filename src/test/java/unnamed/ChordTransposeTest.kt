/*
 * Checks AccordTransposer. Each chord is read in the song's notation, shifted by the semitones set
 * on its number, and formatted in the user's notation; chordOptions lists the twelve shifts for
 * the transpose dialog.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The song viewer shows each chord of a song shifted by the song's transpose setting. */
class ChordTransposeTest {
    private fun shown(transposer: AccordTransposer, steps: Int, vararg chords: String) =
        chords.map { transposer.chord(it).also { c -> c.number = steps }.format(true, false) }

    @Test
    fun songChordsMoveByTheTransposeSetting() {
        val default = AccordTransposer(Notation.EDefault, Notation.EDefault)
        assertEquals(listOf("Bm", "G", "D/A", "C", "F#7"), shown(default, 2, "Am", "F", "C/G", "Bb", "E7"))
        assertEquals("Am", default.chord("Am").format(false, false))
    }

    @Test
    fun chordsAreReadInTheSongsNotationAndShownInTheUsers() {
        assertEquals(listOf("C", "H"), shown(AccordTransposer(Notation.EGerman, Notation.EGerman), 1, "H", "B"))
        assertEquals(listOf("h"), shown(AccordTransposer(Notation.EDefault, Notation.EPolish), 2, "Am"))
        assertEquals(listOf("Cm", "D"), shown(AccordTransposer(Notation.ESpanish, Notation.EDefault), 3, "LAm", "SI"))
    }

    @Test
    fun transposeDialogListsEachIntervalWithTheFirstChord() {
        val options = AccordTransposer(Notation.EDefault, Notation.EDefault).chordOptions("Am")
        // Index i holds the shift i - 5, so the list runs from -5 at 0 through 0 at 5 to +6 at 11.
        assertEquals(12, options.size)
        assertEquals(" -5    (Em)", options[0])
        assertEquals("  0    (Am)", options[5])
        assertEquals("+ 2    (Bm)", options[7])
    }
}
