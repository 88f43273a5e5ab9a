/*
 * Shows a fixed list of strings from a SortableDataSource, choosing a layout per position: titles
 * at 0 and 10, a comments title at 8, captions at odd positions and plain text elsewhere. The item
 * at position 4 is rendered as an underlined link whose clicks come back to onClick, which hands
 * the clicked text to the listener set by setListener.
 */
package unnamed

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TextListAdapter(context: Context, private val dataSource: SortableDataSource<String>) : RecyclerView.Adapter<TextListAdapter.TextViewHolder>(), View.OnClickListener {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var listener: AboutPresenter.ItemClickListener? = null

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.textView

        // The adapter itself is the click listener for the gslink span, and LinkMovementMethod is
        // what makes that span respond to taps.
        if (position == 4) {
            view.text = "<u><gslink>$item</gslink></u>".replace(this)
            view.movementMethod = LinkMovementMethod.getInstance()
        } else {
            view.text = item
        }
    }

    override fun getItemViewType(position: Int): Int {
        return (when {
            // Positions 0, 8 and 10 are even, so the odd test never hides them; for example 3
            // gives ListCaption and 6 gives ListText.
            position == 0 || position == 10 -> ItemViewType.Title
            position == 8 -> ItemViewType.CommentsTitle
            position % 2 != 0 -> ItemViewType.ListCaption
            else -> ItemViewType.ListText
        }).value
    }

    override fun onClick(v: View?) {
        (v as? TextView)?.let {
            listener?.onTextClicked(it.text.toString())
        }
    }

    fun setListener(l: AboutPresenter.ItemClickListener?) {
        listener = l
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val b = ItemViewType.fromValue(viewType)
        val layout = when (b) {
            ItemViewType.Title -> R.layout.text_list_title
            ItemViewType.ListText -> R.layout.text_list_text
            ItemViewType.ListCaption -> R.layout.text_list_caption
            ItemViewType.CommentsTitle -> R.layout.text_list_comments_title
        }
        return TextViewHolder(inflater.inflate(layout, parent, false))
    }

    override fun getItemCount(): Int = dataSource.getCount()

    private fun getItem(pos: Int): String = dataSource.getItem(pos)

    enum class ItemViewType(val value: Int) {
        Title(1),
        CommentsTitle(2),
        ListCaption(3),
        ListText(4);

        companion object {
            /**
             * The !! cannot fail for types from getItemViewType, since that only returns values of
             * this enum.
             */
            fun fromValue(i: Int): ItemViewType = values().firstOrNull { it.value == i }!!
        }
    }

    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each of the four layouts must contain a view with id abouttext.
         */
        val textView: TextView = itemView.findViewById(R.id.abouttext)
    }

}

/**
 * Reads the string as HTML; text inside gslink tags becomes a link that calls clickListener.
 */
private fun String.replace(clickListener: View.OnClickListener): android.text.Spanned =
    android.text.Html.fromHtml(this, null, GsLinkTagHandler(clickListener))
