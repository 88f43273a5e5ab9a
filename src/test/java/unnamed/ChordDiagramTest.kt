/*
 * Checks ChordRenderer.drawChord by counting non-white pixels. A fingering it reads leaves ink on
 * the result while the blank diagram passed in stays white; an unreadable one leaves the result
 * blank.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The chord screen draws each fingering of a chord onto the instrument's blank diagram. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class ChordDiagramTest {
    /**
     * A 120x240 bitmap erased to white, so any non-white pixel counts as ink.
     */
    private fun blank() = DrawableBitmap(Bitmap.createBitmap(120, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }, true)

    private fun inked(bmp: DrawableBitmap): Int {
        var n = 0
        // Visits every pixel; the count is 0 only when the bitmap is entirely white.
        for (x in 0 until bmp.width) for (y in 0 until bmp.height) if (bmp.bitmap.getPixel(x, y) != Color.WHITE) n++
        return n
    }

    @Test
    fun fingeringIsDrawnOnACopyOfTheDiagram() {
        val stub = blank()
        val chord = ChordRenderer().drawChord(stub, "x32010-x32010", ColorValue(ColorName.White), ColorValue(ColorName.Black), 6)
        assertTrue(inked(chord) > 0)
        // The stub is checked after drawing: if it is still white, the chord was drawn on a copy.
        assertTrue(inked(stub) == 0)
    }

    @Test
    fun unreadableFingeringLeavesTheDiagramBlank() {
        val chord = ChordRenderer().drawChord(blank(), "x3z", ColorValue(ColorName.White), ColorValue(ColorName.Black), 6)
        assertFalse(inked(chord) > 0)
    }
}
