/*
 * Renders a short song with chords and checks that taps find the drawn chords. SongSplitter lays
 * the text out 600 pixels wide, and SongRenderer paints it onto a bitmap canvas. Through the
 * callback, the renderer reports each line's top and height and each chord's rectangle to the
 * shared TouchTracker. The tap helpers then feed MotionEvents into one Item2, whose scrollOffset
 * findHit applies to the event's y. Rendering must therefore happen before any tap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Parcel
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The viewer draws a song's chords over its lyrics and, on a tap, finds the chord under the
 * finger, transposed as shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SongRenderTest {
    private val tracker = TouchTracker()
    private val callback = object : SongRenderer.Callback {
        override fun onSizeChanged(index: Int, top: Int, height: Int) = tracker.setSize(top, height)
        override fun onChordSelected(left: Int, top: Int, right: Int, bottom: Int, chord: Chord) =
            tracker.addHit(TouchTracker.Hit.ChordHit(left, top, right, bottom, chord))
        override fun getCanvas(): BitmapCanvas? = null
    }

    private val event = Item2<MotionEvent>()

    /**
     * Each call appends to the same event collection, so a down and its later up are judged
     * together, and the result for the latest event is returned.
     */
    private fun touch(action: Int, x: Float, y: Float): TouchTracker.Hit? {
        event.add(MotionEvent.obtain(0, 0, action, x, y, 0))
        return tracker.findHit(event)
    }

    private fun tap(x: Float, y: Float, scrolled: Int = 0): TouchTracker.Hit? {
        event.scrollOffset = scrolled
        touch(MotionEvent.ACTION_DOWN, x, y)
        return touch(MotionEvent.ACTION_UP, x, y)
    }

    @Test
    fun tappingADrawnChordFindsItTransposed() {
        val song = GsSong(name = "Song", text = "<Am>       <E7>\nLyrics of the line\n<C>\nEnd\n\n")
        // With a transpose of 2, the chords are read two semitones up: E7 becomes F#7 and C
        // becomes D.
        song.sed.transpose = 2
        val entry = SongAuthorEntry(song, Author(null, "Author", false, 2, false, false, 0L))
        val drawer = TextRenderer()
        drawer.setFontSize(20f)
        val margins = FloatRect(0f, 0f, 0f, 0f)
        val split = SongSplitter(drawer).splitSong(entry, true, true, 600, margins)!!
        val painter = AndroidCanvasPainter()
        painter.setCanvas(Canvas(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)))

        SongRenderer(Notation.EDefault).render(drawer, painter, margins, 0, split, true, false,
            null, null, false, Instrument.EAcousticGuitar, callback)

        val lineHeight = drawer.lineHeight
        val char = drawer.measureChar(' ', 1)
        // "<E7>" starts at column 11 of the first line, its name one column further
        val e7 = tap(12f + 12 * char + 1, 12f + lineHeight / 2) as TouchTracker.Hit.ChordHit
        assertEquals("F#7", e7.chord.format(true, false))
        // the tapped chord travels to the chord panel in a parcel
        val parcel = Parcel.obtain()
        ChordParcel(e7.chord).writeToParcel(parcel, 0)
        // Rewinds the parcel so the read starts at the written chord rather than at its end.
        parcel.setDataPosition(0)
        assertEquals("F#7", ChordParcel(parcel).chord.format(true, false))
        // "<C>" on the third line, reached through a scrolled view
        val c = tap(12f + char + 1, 2f * lineHeight + lineHeight / 2 - 100 + 12, 100) as TouchTracker.Hit.ChordHit
        assertEquals("D", c.chord.format(true, false))
        // lyrics are no chord, and a press that slides off the chord is no tap
        assertNull(tap(12f + char, 12f + lineHeight + 2))
        event.scrollOffset = 0
        touch(MotionEvent.ACTION_DOWN, 12f + char + 1, 12f + 2)
        touch(MotionEvent.ACTION_MOVE, 300f, 12f + 2)
        assertNull(touch(MotionEvent.ACTION_UP, 300f, 12f + 2))
        // A y one pixel into the third line, as recorded through setSize, maps to line index 2.
        assertEquals(2, tracker.findIndex(12 + 2 * lineHeight + 1))
    }
}
