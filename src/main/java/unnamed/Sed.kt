/*
 * Holds one song's own settings and decides which of them count as set. Each isXNull check maps a
 * zero or empty value to "not set", and isEmpty, which isRemoved repeats, is true only when every
 * check holds and the favourite flag is off.
 */
package unnamed

/**
 * A song's own settings, one GS_SONG_EXT row: favourite flag, rating, duration, audio link,
 * transpose, font, notes and the sync time. A zero number or an empty text means "not set" and
 * is stored as NULL.
 */
data class Sed(
    var guid: Guid? = null,
    var isFavorite: Boolean = false,
    var rating: Int = 0,
    var duration: Int = 0,
    var audioLink: String? = "",
    var transpose: Int = 0,
    var font: Int = 0,
    var notes: String? = "",
    var sync: Long = 0L
) {
    /**
     * Copies every field. guid is passed as a reference, so both Sed objects share the same Guid
     * instance.
     */
    constructor(sed: Sed) : this(sed.guid, sed.isFavorite, sed.rating, sed.duration, sed.audioLink,
        sed.transpose, sed.font, sed.notes, sed.sync)

    fun isRatingNull(): Boolean = rating == 0

    fun isDurationNull(): Boolean = duration == 0

    fun isTransposeNull(): Boolean = transpose == 0

    fun isFontNull(): Boolean = font == 0

    fun isAudioLinkNull(): Boolean = audioLink.isNullOrEmpty()

    fun isNotesNull(): Boolean = notes.isNullOrEmpty()

    /** True when no setting is set. */
    fun isEmpty(): Boolean = !isFavorite && isRatingNull() && isDurationNull() && isAudioLinkNull() &&
        isTransposeNull() && isFontNull() && isNotesNull()

    /** Nothing set: the song's own settings were cleared. */
    fun isRemoved(): Boolean = isEmpty()
}
