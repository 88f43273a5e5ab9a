/*
 * Puts a song written in German notation through the splitter and then the chord cache, checking
 * line splitting, notation detection and transposition in one pass.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The viewer splits a song into lines, finds the notation its chords are written in and shows
 * each chord transposed by the song's setting in the user's notation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SongChordsTest {
    @Test
    fun germanChordsOfASongAreShownTransposedInTheUsersNotation() {
        val song = GsSong(name = "Song", text = "<Am>Lyrics <H7>more\n<B>end\n\n")
        song.sed.transpose = 2
        val entry = SongAuthorEntry(song, Author(null, "Author", false, 2, false, false, 0L))

        // The text ends in two newlines, yet only one empty last line is expected, so the splitter
        // drops a final empty piece.
        val split = SongSplitter(TextRenderer()).splitSong(entry, true, true, 1000, FloatRect(0f, 0f, 0f, 0f))!!
        assertEquals(listOf("<Am>Lyrics <H7>more", "<B>end", ""), split.textLines)

        val chords = ChordNotationCache(Notation.EDefault)
        chords.loadSong(split)
        assertEquals(Notation.EGerman, chords.notation.inputNotation)
        // Transposed by 2: Am becomes Bm, German H7 (B7) becomes C#7, and German B (B-flat)
        // becomes C, all written in the default notation.
        assertEquals(listOf("Bm", "C#7", "C"), listOf("Am", "H7", "B").map { chords.getChordBuffer(it).format(true, false) })
    }
}
