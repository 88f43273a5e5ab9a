/*
 * Turns a sortable data source into single-text rows. Each row inflates text_list_text and, on
 * bind, writes label(item) into its abouttext view, while selection handling stays in
 * MultiSelectAdapter.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

/**
 * One-line rows with a selection mode; a row shows its item's label (by default its text).
 */
class StringListAdapter<E> @JvmOverloads constructor(
        context: Context,
        dataSource: SortableDataSource<out E>,
        observer: MultiSelectAdapter.MultiSelectObserver,
        private val label: (E) -> String = { it.toString() }
) : MultiSelectAdapter<E, ItemViewHolder2>(context, dataSource, observer) {

    // The adapter passes itself as the holder's listener, so row clicks come back to its own
    // handling.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder2 =
            ItemViewHolder2(getInflater().inflate(R.layout.text_list_text, parent, false), this)

    /**
     * Selection is kept by id, so each row's id is its position.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun bindItem(position: Int, holder: ItemViewHolder2) {
        // The TextView is looked up on every bind, so each row layout must contain an abouttext
        // view.
        holder.itemView.findViewById<TextView>(R.id.abouttext).text = label(getItem(position))
    }
}
