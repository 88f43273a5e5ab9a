/*
 * Looks up chord entries in the song DAO by name. With an instrument set, each chord name, plus
 * any bass note after a slash, is cut to its first word and reformatted through a transposer from
 * the user's notation to itself before the lookup; with no instrument the raw name is queried.
 */
package unnamed

class AccordLoader(private val dao: SongDao,
				   private val accordName: String,
				   private val instrument: Instrument?,
				   private val userNotation: Notation) {

	fun loadChords(): List<Accord> {
		return instrument?.let { selectedInstrument ->
			val anTransposer = AccordTransposer(userNotation, userNotation)
			// A slash must come after index 0; the name splits on "/" with or without spaces, e.g.
			// "Am / C" or "Am/C".
			if (accordName.indexOf('/') > 0) {
				val tmpAccordNames = accordName.split("/").map { it.trim() }.dropLastWhile { it.isEmpty() }.toTypedArray()
				val tone1 = anTransposer.chord(firstWord(tmpAccordNames[0]))
				val tone2 = anTransposer.chord(firstWord(tmpAccordNames[1]))
				dao.getAccords(selectedInstrument, tone1.format(true,true), tone2.format(true,true))
			} else {
				val tone = anTransposer.chord(firstWord(accordName))
				dao.getAccords(selectedInstrument, tone.format(true,true))
			}
		} ?: dao.getAccords(accordName)
	}

	/**
	 * Keeps the text before the first space, so "Am7 sus" gives "Am7"; with no space, or a space
	 * at index 0, the whole string is returned.
	 */
	private fun firstWord(accordName: String): String {
		val space = accordName.indexOf(' ')
		return if (space > 0) accordName.substring(0, space) else accordName
	}

}
