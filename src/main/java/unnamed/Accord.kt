package unnamed

/**
 * One chord of GS_ACCORDS: its name, notation, instrument and fingering layouts (langs).
 */
data class Accord(
    var id: Int = 0,
    var name: String = "",
    var notation: Notation = Notation.EUnknown,
    var type: Instrument = Instrument.EAcousticGuitar,
    var timestamp: Long = 0L,
    var isMarked: Boolean = false,
    var langs: List<String> = emptyList()
)
