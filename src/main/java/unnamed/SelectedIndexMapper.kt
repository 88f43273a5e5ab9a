/*
 * Returns the index when its flag is checked, otherwise null, for use with mapIndexed.
 */
package unnamed

object SelectedIndexMapper: (Int, Boolean) -> Int? {
    fun indexIfChecked(index: Int, checked: Boolean): Int? {
        if (checked) {
            return index
        }

        return null
    }

    override fun invoke(p1: Int, p2: Boolean): Int? {
        return indexIfChecked(p1, p2)
    }
}
