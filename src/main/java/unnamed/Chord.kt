/*
 * Keeps the raw chord name and hands all rendering to its AccordTransposer. The same Chord can
 * therefore be shown shifted or unshifted, and in any user notation.
 */
package unnamed

/**
 * A chord name as written in a song, read in its transposer's input notation and shifted by
 * number semitones (the song's transpose setting).
 */
data class Chord(val transposer: AccordTransposer, var number: Int, val name: String) {
    companion object {
        /** Characters that may stand between chords on a chord line without being lyrics. */
        @JvmField
        val symbols = "|/-()[]:.,"
    }

    /**
     * @param transposed shifts the chord by number semitones
     * @param internal keeps the internal (German) naming instead of the user notation
     */
    fun format(transposed: Boolean, internal: Boolean): String {
        // With transposed false the shift is 0, so the name is only re-spelled. A Chord with
        // number 2 then shows as written, not two semitones up.
        return transposer.transpose(name, if (transposed) number else 0, internal)
    }

    /** The same chord shown in another user notation. */
    fun transpose(userNotation: Notation): Chord {
        return Chord(AccordTransposer(transposer.inputNotation, userNotation, transposer.key), number, name)
    }
}
