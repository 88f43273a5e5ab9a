/*
 * A namespace for ItemClickListener, which receives the text of a clicked list entry.
 */
package unnamed

/**
 * Holds the listener of clicks on the texts of a text list; the presenter itself is not part of
 * the code present, only its listener type is used.
 */
interface AboutPresenter {
    interface ItemClickListener {
        fun onTextClicked(text: String)
    }
}
