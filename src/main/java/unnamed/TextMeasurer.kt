/*
 * Wraps one anti-aliased Paint, so colour, boldness and size set through these properties take
 * effect at once on the Paint that measures widths and line height. Widths are truncated to whole
 * pixels.
 */
package unnamed

import android.graphics.Paint

/** The paint that text and chord diagrams are drawn and measured with. */
class TextMeasurer(val font: TypefaceFamily) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { typeface = font.typeface }

    /**
     * The colour is kept here as well as in the paint, because Paint stores only the ARGB int.
     */
    var color: ColorValue = ColorValue(ColorName.Black)
        set(value) {
            field = value
            paint.color = value.argb
        }

    var bold: Boolean
        get() = paint.isFakeBoldText
        set(value) {
            paint.isFakeBoldText = value
        }

    var textSize: Int
        get() = paint.textSize.toInt()
        set(value) {
            paint.textSize = value.toFloat()
        }

    /**
     * Ascent is negative, so this is the full line span: ascent -30 and descent 8 give 38.
     */
    val lineHeight: Int
        get() = paint.fontMetricsInt.let { it.descent - it.ascent }

    /**
     * The property's initial value bypasses its setter, so the default colour is copied into the
     * paint here.
     */
    init {
        paint.color = color.argb
    }

    /**
     * Takes a fractional size, while textSize reads it back truncated to an Int.
     */
    fun setFontSize(size: Float) {
        paint.textSize = size
    }

    fun measure(text: String): Int = paint.measureText(text).toInt()

    fun measureChar(ch: Char): Int = paint.measureText(ch.toString()).toInt()
}
