package unnamed

/**
 * Responsible for transposing accords.
 * Handles B vs. H, spanish note names and lower/upper case minor chords.
 * An unknown input notation is treated like the default notation.
 * Internally the German naming ('H' instead of 'B') is used.
 */
data class AccordTransposer @JvmOverloads constructor(
    val inputNotation: Notation,
    val userNotation: Notation,
    val key: Char = ' '
) {
    companion object {
        private val NOTES_GERMAN = listOf(
            "C","C# / Db","D","D# / Eb",
            "E","F","F# / Gb","G",
            "G# / Ab","A","A# / B","H")
        private val NOTES_DEFAULT = listOf(
            "C","C# / Db","D","D# / Eb",
            "E","F","F# / Gb","G",
            "G# / Ab","A","A# / Bb","B")
        private val NOTES_SPANISH = listOf(
            "DO","DO# / REb","RE","RE# / MIb",
            "MI","FA","FA# / SOLb","SOL",
            "SOL# / LAb","LA","LA# / SIb","SI")
        private val NOTES_POLISH = listOf(
            "C","C# / Db","D","D# / Eb",
            "E","F","F# / Gb","G",
            "G# / Ab","A","A# / B","H")

        /**
         * Moves each internal note up one semitone. Flats map to the next natural note, so "Db"
         * becomes "D" and not "D#". The step "A" → "B" → "H" covers B flat in the German naming.
         */
        private val NEXT_NOTE = mapOf(
            "A" to "B", "A#" to "H", "B" to "H",
            "H" to "C", "C" to "C#", "C#" to "D", "Db" to "D",
            "D" to "D#", "D#" to "E", "Eb" to "E", "E" to "F",
            "F" to "F#", "F#" to "G", "Gb" to "G", "G" to "G#",
            "G#" to "A", "Ab" to "A"
        )

        private val KNOWN_NOTES = NEXT_NOTE.keys

        /**
         * Converts a name in default notation to the internal naming.
         * Examples : Bb -> B, B -> H
         */
        fun fromDefaultB(accordName: String): String {

            // Only the first matching pair is applied, and every occurrence of it is replaced.
            // "Bb" is checked before "B", so "Bb" becomes "B" and is not turned into "Hb".
            for((find, replace) in listOf("Bb" to "B", "B" to "H")) {
                if (accordName.contains(find)) return accordName.replace(find, replace)
            }

            return accordName
        }

        /**
         * Converts lower case minor chords to the internal naming.
         * Examples : a -> Am, h -> Hm
         */
        fun fromLowerMinor(accordName: String): String {

            // Only the first lower case letter found is replaced, anywhere in the name. In "Ab",
            // for example, the "b" is found before the "h" entry is checked.
            for((find, replace) in listOf(
                "a" to "Am",
                "b" to "Bm",
                "h" to "Hm",
                "c" to "Cm",
                "d" to "Dm",
                "e" to "Em",
                "f" to "Fm",
                "g" to "Gm"
            )) {
                if (accordName.contains(find)) return accordName.replace(find, replace)
            }

            return accordName
        }

        /**
         * Converts a name in spanish notation to the internal naming.
         * Examples : DO -> C, SIb -> B, SI -> H
         */
        fun fromSpanish(accordName: String): String {

            // The three-letter names come before the two-letter ones, and "SIb" comes before "SI".
            // This keeps "SOL" and "SIb" from being cut short.
            for((find, replace) in listOf(
                "DO" to "C", "RE" to "D", "MI" to "E", "FA" to "F",
                "SOL" to "G", "LA" to "A", "SIb" to "B", "SI" to "H",
                "Do" to "C", "Re" to "D", "Mi" to "E", "Fa" to "F",
                "Sol" to "G", "La" to "A", "Sib" to "B", "Si" to "H"
            )) {
                if (accordName.contains(find)) return accordName.replace(find, replace)
            }

            return accordName
        }

        /**
         * Converts a name from the internal naming to the default notation.
         * Examples : B -> Bb, H -> B
         */
        fun toDefaultB(accordName: String): String {

            // "B" is checked first. A name that holds "H" but also "B" only has its "B" changed.
            for((find, replace) in listOf("B" to "Bb", "H" to "B")) {
                if (accordName.contains(find)) return accordName.replace(find, replace)
            }
            return accordName
        }

        /**
         * Converts minor chords from the internal naming to lower case.
         * Examples : Am -> a, A -> A
         */
        fun toLowerMinor(accordName: String): String {

            for((find, replace) in listOf(
                "Am" to "a",
                "Bm" to "b",
                "Hm" to "h",
                "Cm" to "c",
                "Dm" to "d",
                "Em" to "e",
                "Fm" to "f",
                "Gm" to "g"
            )) {
                if (accordName.contains(find)) return accordName.replace(find, replace)
            }
            return accordName
        }

        /**
         * Converts a name from the internal naming to the spanish notation.
         * Examples : C -> DO, B -> SIb, H -> SI
         */
        fun toSpanish(accordName: String): String {

            for((find, replace) in listOf(
                "C" to "DO", "D" to "RE", "E" to "MI", "F" to "FA",
                "G" to "SOL", "A" to "LA", "B" to "SIb", "H" to "SI"
            )) {
                if (accordName.contains(find)) return accordName.replace(find, replace)
            }
            return accordName
        }
    }

    /**
     * Use after sanitizing an accord!
     */
    private fun transposeOnce(name: String): String {
        var root = "??"
        var extension: String? = null
        // Tries every prefix of the name and keeps the longest one found in NEXT_NOTE, so "C#m"
        // uses "C#" rather than "C". A name with no known prefix returns "??".
        for (letterCount in 1..name.length) {
            val candidate = name.substring(0, letterCount)
            val next = NEXT_NOTE[candidate]
            if (next != null) {
                // we do not want to stop 'earliest' case
                // we want to allow 'greedy' case with two letters
                root = next
                // Whatever follows the matched root is carried over unchanged, for example "m7" in
                // "Am7". A result of "A" + "m7" becomes "B" + "m7" = "Bm7".
                extension = name.substring(letterCount)
            }
        }
        if (!extension.isNullOrEmpty()) {
            root += extension
        }
        return root
    }

    /**
     * @param steps between 0 and 11!
     */
    private fun transposeSteps(name: String, steps: Int): String {
        var note = name
        for (i in 0 until steps) {
            note = transposeOnce(note)
            // Once a step gives "??", later steps would only give "??" again, so the loop stops
            // early.
            if (note == "??") break
        }
        return note
    }

    private fun isDigits(input: CharSequence): Boolean {
        for (char in input) if (char !in '0'..'9') return false
        return true
    }


    /**
     * @param steps between 0 and 11!
     */
    private fun convertNote(input: String, steps: Int, hasAccidental: Boolean): String {
        var chord = normalizeInput(input)
        // Pro mode does not shift notes. convertToPro turns the note into a scale degree relative
        // to the key instead.
        if (userNotation != Notation.EPro) {
            chord = transposeSteps(chord, steps)
        }
        if (hasAccidental) {
            // result stays in the internal naming
            return chord
        }
        chord = when(userNotation){
            Notation.EDefault -> toDefaultB(chord)
            Notation.EPolish -> toLowerMinor(chord)
            Notation.ESpanish -> toSpanish(chord)
            Notation.EPro -> convertToPro(chord)
            else -> chord
        }
        return chord
    }

    // Pro stuff

    private val transposer = if (userNotation == Notation.EPro) KeyDetector(key) else null

    /**
     * Converts a note to its scale degree (starting at 1) relative to the key.
     * Notes that are not found become "X".
     */
    private fun convertToPro(input: String): String {
        val proTransposer = transposer ?: return input
        val key = proTransposer.key
        val labels = proTransposer.neighbors ?: return input
        // which scale degree is this?
        val index = labels.indexOf(input[0])
        // Only the first character is treated as the note, and the rest of the input is kept.
        if (index < 0) return "X" + input.substring(1)
        // Distance from the key within labels, wrapped around. With 12 labels, key at index 10 and
        // note at index 2, the delta is -8 + 12 = 4, so the result is "5".
        var delta = (index - labels.indexOf(key))
        // can be negative
        if (delta < 0) delta += labels.size
        return (delta + 1).toString() + input.substring(1)
    }

    /**
     * Converts the input from the input notation to the internal naming.
     */
    private fun normalizeInput(input: String): String {
        return when (inputNotation) {
            Notation.ESpanish -> fromSpanish(input)
            Notation.EPolish -> fromLowerMinor(input)
            Notation.EDefault -> fromDefaultB(input)
            Notation.EUnknown -> fromDefaultB(input)
            else -> if (input.startsWith("Hb"))
                input.replace("Hb", "B")
            else
                input
        }
    }


    // general API

    /**
     * Transposes an accord, also slash accords like A/G.
     * @param steps between 0 and 11!
     * @param keyNotAccord if true, the result is not converted to the user notation
     */
    fun transpose(accordName: String, steps: Int, keyNotAccord: Boolean): String {
        return if (accordName.contains("/")) {
            val parts = accordName.split("/").dropLastWhile { it.isEmpty() }
            // A name with more than one "/", or an empty first part such as "/G", gives "??". A
            // trailing "/" is dropped by dropLastWhile, so "Am/" is converted as a single note.
            if (parts.size != 2) "??" else
                convertNote(parts[0], steps, keyNotAccord) +
                        "/" +
                        convertNote(parts[1], steps, keyNotAccord)
        }
        else {
            convertNote(accordName, steps, keyNotAccord)
        }
    }

    /**
     * Note names in the user notation.
     */
    fun noteNames(): List<String> {
        return when(userNotation) {
            Notation.EDefault -> NOTES_DEFAULT
            Notation.ESpanish -> NOTES_SPANISH
            Notation.EPolish -> NOTES_POLISH
            Notation.EGerman -> NOTES_GERMAN
            else -> NOTES_DEFAULT
        }
    }

    /**
     * Transposing options for the user, each showing the interval and the
     * resulting accord for the passed accord.
     */
    fun chordOptions(firstAccord: String): List<String> {
        // Pro mode lists the transposer's labels instead of intervals. The transposer always
        // exists when userNotation is EPro.
        if (userNotation == Notation.EPro) return transposer!!.labels
        var result = mutableListOf<String>()
        for (interval in 0..11) {
            // The label is interval - 5. Negative values already carry their "-", while 0 and
            // positive values get a space or "+" in front.
            val sign = if (interval in 0..4) "" else if (interval == 5) " " else "+"
            val delta = interval - 5
            // (interval + 7) % 12 is the same semitone shift as delta, taken mod 12. For interval
            // 0 this is 7, which is -5.
            result.add("$sign $delta" + "    (${convertNote(firstAccord, ((interval) + 7) % 12, false)})")
        }
        return result
    }

    fun analyze(text: MutableList<String>, width: Int) {
        if (userNotation != Notation.EPro) return
        transposer?.analyze(text, width)
    }

    /**
     * @return whether the accord starts with a known note; for slash accords the
     * second part may also be a number
     */
    fun isValidAccord(accordName: String): Boolean {
        val cleaned = normalizeInput(accordName)
        if (cleaned.isEmpty()) return false
        // A "/" at index 0 is not treated as a slash accord, so the name falls through to the
        // prefix check and fails.
        if (cleaned.indexOf('/') > 0) {
            val parts = cleaned.split("/").dropLastWhile { it.isEmpty() }
            if (parts.size != 2) return false
            // e.g. Am/G
            return (isValidAccord(parts[0])) && (isValidAccord(parts[1]) || isDigits(parts[1].replace("-", "")))
        }
        for (note in KNOWN_NOTES) {
            if (cleaned.startsWith(note)) return true
        }
        return false
    }

    fun chord(name: String): Chord {
        return Chord(this, 0, name)
    }

    /**
     * Do not use if not in Pro mode!
     */
    fun keyIndex(): Int {
        // transposer is null unless userNotation is EPro, so calling this outside Pro mode throws.
        return transposer!!.indexOfKey()
    }
}
