/*
 * Delay and duration are exchanged as text rather than numbers, and name, duration and delay each
 * have their own error slot. Dialogs come through the inherited DialogAlerter.
 */
package unnamed

/**
 * The song editor screen as SongEditPresenter fills and reads it: one value per field, the
 * notation as a spinner position, and an error shown at a field that failed validation.
 */
interface SongEditView : DialogAlerter {
    var nameValue: String
    var delayValue: String
    var durationValue: String
    var commentsValue: String
    var notationPos: Int

    fun setRootVisible(isVisible: Boolean)

    fun setSpinnerValues(values: List<String>)

    fun showNameError(text: String)

    fun showDurationError(text: String)

    fun showDelayError(text: String)
}
