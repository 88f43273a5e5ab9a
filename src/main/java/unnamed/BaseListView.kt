/*
 * Title contract for list screens: set the title, and read back the text shown.
 */
package unnamed

/**
 * The screen's title.
 */
interface BaseListView {
    fun setTitle(title: String)

    val titleText: String?
}
