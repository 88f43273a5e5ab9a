/*
 * Renders a chord diagram onto a copy of a template bitmap, driven by a chord string. drawChord
 * parses the segment before the first dash with parseFretsHex to get fret positions, where the
 * letters A to G encode frets 10 to 16. It separately parses the segment after the dash with
 * parseFrets, and when that parse succeeds its digits are drawn as finger numbers. Both parsers
 * store the per-string characters in reverse, so index 0 comes from the last string character, and
 * then append up to two extra digits that describe a barre. The drawing lays out the barre bar, a
 * label and dot for each string, and four Roman fret numbers starting at a computed base fret.
 */
package unnamed

class ChordRenderer {

    /**
     * Maps 1 to 16 to Roman numerals and anything else to an empty string. drawChord asks only for
     * baseFret to baseFret + 3, and baseFret can be at most 13 because no fret exceeds 16, so
     * every label it requests is in range.
     */
    private fun toRoman(value: Int): String {
        return when(value){
            1 -> "I"
            2 -> "II"
            3 -> "III"
            4 -> "IV"
            5 -> "V"
            6 -> "VI"
            7 -> "VII"
            8 -> "VIII"
            9 -> "IX"
            10 -> "X"
            11 -> "XI"
            12 -> "XII"
            13 -> "XIII"
            14 -> "XIV"
            15 -> "XV"
            16 -> "XVI"
            else -> ""
        }
    }

    /**
     * Parses the second dash-separated segment as decimal digits. It returns null when there is no
     * dash after the first character, no second segment, a bad length or a character outside 0 to
     * 9. The first stringsCount characters are stored reversed and may be x or X for -1; up to two
     * trailing characters must be digits. Example with 6 strings, "C-123456": the result is [6, 5,
     * 4, 3, 2, 1].
     */
    private fun parseFrets(stringsCount: Int, rawChord: String): IntArray? {

        if (rawChord.indexOf('-') <= 0) {
            return null
        }

        // Trailing empty pieces are dropped, so "Am-" yields a single piece and getOrNull(1) below
        // returns null.
        val parts = rawChord.split("-").dropLastWhile(String::isEmpty).toTypedArray()
        val part = parts.getOrNull(1) ?: return null
        if (part.length < stringsCount || part.length > stringsCount + 2) {
            return null
        }
        val padded = IntArray(part.length)
        for (index in 0 until stringsCount) {
            val char = part[stringsCount - 1 - index]
            val fret: Int
            if (char == 'x' || char == 'X') {
                fret = -1
            } else {
                fret = char - '0'
                if (fret < 0 || fret > 9) {
                    return null
                }
            }
            padded[index] = fret
        }
        // Extra characters keep their order and do not accept x; drawChord reads them as the barre
        // fret and a value that sets where the barre starts.
        for (index in stringsCount until part.length) {
            val fret = part[index] - '0'
            if (fret < 0 || fret > 9) {
                return null
            }
            padded[index] = fret
        }
        return padded
    }

    /**
     * Uses the same layout as parseFrets, but on the segment before the first dash, or on the
     * whole string when no dash follows the first character. String characters A to G mean frets
     * 10 to 16. Lower-case letters fall through to the digit branch, where their distance from '0'
     * exceeds 9, so the parse fails. Example with 6 strings, "x32010": the result is [0, 1, 0, 2,
     * 3, -1].
     */
    private fun parseFretsHex(stringsCount: Int, rawChord: String): IntArray? {

        var chord = rawChord
        if (chord.indexOf('-') > 0) {
            val parts = chord.split("-").dropLastWhile(String::isEmpty).toTypedArray()
            chord = parts[0]
        }
        if (chord.length < stringsCount || chord.length > stringsCount + 2) {
            return null
        }
        val padded = IntArray(chord.length)
        for (index in 0 until stringsCount) {
            val char = chord[stringsCount - 1 - index]
            val fret = when (char) {
                'X', 'x' -> -1
                'A' -> 10
                'B' -> 11
                'C' -> 12
                'D' -> 13
                'E' -> 14
                'F' -> 15
                'G' -> 16
                else -> {
                    val fret = char - '0'
                    if (fret < 0 || fret > 9) {
                        return null
                    }
                    fret
                }
            }
            padded[index] = fret
        }
        for (index in stringsCount until chord.length) {
            val fret = chord[index] - '0'
            if (fret < 0 || fret > 9) {
                return null
            }
            padded[index] = fret
        }
        return padded
    }

    /**
     * Returns a copy of stubBmp; when the chord text does not parse, the copy is returned with
     * nothing drawn on it. The horizontal positions of strings are computed from bmp.height, and
     * the fret rows from bmp.width.
     */
    fun drawChord(
        stubBmp: DrawableBitmap,
        accord: String,
        backgroundColor: ColorValue,
        foregroundColor: ColorValue,
        stringCount: Int
    ): DrawableBitmap {

        val bmp = stubBmp.copy()

        val chordFrets = parseFretsHex(stringCount, accord)
        if (chordFrets != null) {
            val canvas = bmp.canvas

            // Example for a bitmap 240 wide and 280 high: footerSpace 20, headerSpace 46,
            // leftShift 30, fretHeightRaw 52, noteRadius 24 and fretWidthRaw 17, which serves as
            // both the dot radius and the half-thickness of the barre.
            val footerSpace = bmp.height / 14
            val headerSpace = bmp.height / 6

            val leftShift = bmp.width / 8
            val fretHeightRaw = (bmp.width - leftShift) / 4
            val noteRadius = leftShift * 4 / 5
            val fretWidthRaw = (bmp.height - footerSpace - headerSpace) / 12

            val paint = TextMeasurer(TypefaceFamily.TF_DEFAULT)
            paint.color = foregroundColor
            val halfFretHeight = fretHeightRaw / 2
            paint.textSize = halfFretHeight

            // Finger numbers come from this second parse; when it returns null, the barre label
            // and all finger digits are skipped but the diagram is still drawn.
            val originalChordFrets = parseFrets(stringCount, accord)
            // The minimum includes the barre fret when one is present, and also -1 for muted and 0
            // for open strings, so any muted or open string forces baseFret to 1. Example: frets
            // 5,7,7,6,5,5 give minFret 5 and baseFret 2, so the rows show II to V.
            val minFret = chordFrets.take(stringCount + 1).minOrNull()?:-1
            val baseFret = maxOf(minFret - 3, 1)

            // Barre:
            val capoFret: Int
            // For six strings, a seventh value is the barre fret. An optional eighth value d sets
            // capo = stringCount - d, which moves the bar's left edge: capo 0 puts it at
            // footerSpace / 3, and capo 1 puts it at fretHeightRaw.
            if (chordFrets.size >= stringCount + 1) {
                capoFret = chordFrets[stringCount]
                val capo: Int
                if (chordFrets.size == stringCount + 2) {
                    capo = stringCount - chordFrets[stringCount + 1]
                } else {
                    capo = 0
                }

                // Vertical centre of the barre fret's row, using the same formula as the dots.
                // Example: barre fret 3 with baseFret 1 gives 2*52 + 30 + 26 = 160.
                val capoCenter = (capoFret - baseFret) * fretHeightRaw + leftShift + halfFretHeight
                val rect = FloatRect(
                    (capo * fretHeightRaw + (1 - capo) * footerSpace / 3).toFloat(),
                    (capoCenter - fretWidthRaw).toFloat(),
                    (bmp.height - headerSpace + footerSpace).toFloat(),
                    (capoCenter + fretWidthRaw).toFloat()
                )
                canvas.drawRoundRect(
                    rect,
                    fretWidthRaw * 1f,
                    fretWidthRaw * 1f,
                    paint)

                if (originalChordFrets != null) {
                    paint.color = backgroundColor
                    // The label is drawn in the background colour inside the bar, then the
                    // foreground colour is restored for all later strokes.
                    canvas.drawText("1", rect.centerX, rect.bottom - (rect.height / 4), paint)
                    paint.color = foregroundColor
                }
            } else {
                capoFret = -1
            }

            // Fret numbers and finger dots for each string:
            val leftPadding = if (stringCount == 6) 0 else 1

            // String positions are fifths of the span between footer and header. Six strings use
            // slots 0 to 5, while any other count starts at slot 1, so four strings take slots 1
            // to 4.
            for (index in 0 until stringCount) {

                val pivotX = footerSpace +
                        (bmp.height - footerSpace - headerSpace) *
                        (index + leftPadding) / 5
                // A muted string gets only an X. Every other string gets its fret number, written
                // on the same baseline, noteRadius.
                if (chordFrets[index] < 0) {
                    canvas.drawText(
                        "X",
                        (pivotX - (footerSpace / 3)).toFloat(),
                        noteRadius.toFloat(),
                        paint
                    )
                } else if (chordFrets[index] >= 0) {
                    canvas.drawText(
                        chordFrets[index].toString(),
                        (pivotX - (footerSpace / 3)).toFloat(),
                        noteRadius.toFloat(),
                        paint
                    )

                    // No dot is drawn for open strings, for strings on the barre fret, or for
                    // frets below baseFret, which would fall above the first row.
                    if (chordFrets[index] != capoFret &&
                        chordFrets[index] != 0 &&
                        chordFrets[index] >= baseFret) {
                        canvas.drawCircle(
                            pivotX.toFloat(),
                            (leftShift + ((chordFrets[index] - baseFret) * fretHeightRaw) + halfFretHeight).toFloat(),
                            fretWidthRaw * 1f, paint
                        )
                    }

                    if (originalChordFrets != null) {
                        // Finger digits appear only for strings whose finger value is positive and
                        // whose fret differs from the barre fret. They are placed at two thirds of
                        // the row rather than its middle, so the baseline sits inside the dot.
                        if (originalChordFrets[index] > 0
                            && (chordFrets.size <= stringCount
                                    || chordFrets[index] != chordFrets[stringCount])) {
                            paint.color = backgroundColor
                            if (chordFrets[index] != capoFret &&
                                chordFrets[index] != 0 &&
                                chordFrets[index] >= baseFret) {
                                canvas.drawText(
                                    (originalChordFrets[index]).toString(),
                                    (pivotX - (footerSpace / 3)).toFloat(),
                                    (leftShift +
                                            ((chordFrets[index] - baseFret) *
                                                    fretHeightRaw) +
                                            (fretHeightRaw * 2 / 3)).toFloat(),
                                    paint
                                )
                            }
                            paint.color = foregroundColor
                        }
                    }
                }
            }

            // Roman fret numbers:
            val romans = (0..3).map { toRoman(it + baseFret) }

            // Width of the widest of the four numerals, so that every numeral can be centred on
            // one shared line. The romans list serves only this measurement; the loop below builds
            // each label again.
            val maxSize = romans
                .map { paint.measure(it) }
                .maxOrNull()?:0

            // Extra offset, in footerSpace units, that shifts the numerals toward smaller x for 3-
            // and 4-string diagrams, whose last string slot stops short of the six-string one.
            val offsetA = when (stringCount) {
                3 -> 4
                4 -> 2
                else -> {
                    0
                }
            }
            for (index in 0..3) {
                val roman = toRoman(baseFret + index)
                // The y position lies half a leftShift below the matching dot centre, putting each
                // numeral's baseline beside its row.
                canvas.drawText(
                    roman,
                    (bmp.height - ((maxSize + paint.measure(roman)) / 2)
                            - (footerSpace * offsetA))
                        .toFloat(),
                    ((3 * leftShift) / 2 +
                            fretHeightRaw * (index + 1) -
                            halfFretHeight).toFloat(),
                    paint)
            }
        }

        return bmp
    }
}
