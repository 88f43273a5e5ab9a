/*
 * Gives callers one read-write text, so they can read and replace the edited text without touching
 * the view behind it.
 */
package unnamed

/**
 * A screen that edits one text.
 */
interface TextEditView {
    var textValue: String
}
