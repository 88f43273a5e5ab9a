/*
 * Pairs each choice with one of the platform's built-in typefaces.
 */
package unnamed

import android.graphics.Typeface

/** The typeface a TextMeasurer draws with. */
enum class TypefaceFamily(val typeface: Typeface) {
    TF_DEFAULT(Typeface.DEFAULT),
    TF_MONOSPACE(Typeface.MONOSPACE)
}
