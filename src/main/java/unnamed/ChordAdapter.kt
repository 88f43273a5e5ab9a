/*
 * A RecyclerView adapter that shows a list of drawer items, draws primary items as a title with a
 * tinted note icon, and reports chord choices to an Observer. The list is empty until setItems is
 * called. A click goes through onItemClicked to selectChord, which stores the id, tells the
 * observer, and then rebinds every row so the highlight follows selectedId.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class ChordAdapter(private val context: Context, private val observer: Observer): RecyclerView.Adapter<ChordViewHolder>(), ChordViewHolder.ChordClickListener {

    interface Observer {
        fun onChordSelected(accordId: Int)
    }

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var selectedId = -1
    private var items: List<DrawerItem> = listOf()
    private val tintColor: Int

    init {
        val typedValue = TypedValue()
        // The theme attribute is resolved once to a color resource, so every icon gets the same
        // tint.
        context.getTheme().resolveAttribute(R.attr.noteIconColorResId, typedValue, true)
        tintColor = ContextCompat.getColor(context, typedValue.resourceId)
    }

    override fun onViewAttachedToWindow(holder: ChordViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The holder is its own click listener, and the listener is removed again on detach.
        holder.itemView.setOnClickListener(holder)
    }

    override fun onBindViewHolder(holder: ChordViewHolder, position: Int) {
        val item = items[position]
        if (item is DrawerItem.PrimaryItem) {
            val title = holder.itemView.findViewById<TextView>(R.id.item_chord_title)
            title.text = item.title

            val icon = holder.itemView.findViewById<ImageView>(R.id.item_chord_icon)
            val iconImage = NoteDrawable(context)
            iconImage.icon = item.icon
            iconImage.color = tintColor
            iconImage.setSize(20)
            icon.setImageDrawable(iconImage)
            // Rows are rebound through notifyDataSetChanged after each selection, so only the row
            // whose id matches selectedId stays activated.
            holder.itemView.isActivated = item.id == selectedId
        }
    }

    fun setItems(value: List<DrawerItem>) {
        this.items = value
        notifyDataSetChanged()
    }

    override fun onViewDetachedFromWindow(holder: ChordViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.setOnClickListener(null)
    }

    override fun onItemClicked(position: Int) {
        val item = items[position]
        if (item is DrawerItem.PrimaryItem) {
            selectChord(item.id)
        }
    }

    fun selectChord(id: Int) {
        // The observer still receives id 10, but that id is never stored, so the previously
        // highlighted row stays highlighted.
        if (id != 10) {
            selectedId = id
        }
        observer.onChordSelected(id)
        markSelected(id)
    }

    fun markSelected(id: Int) {
        if (id != 10) {
            selectedId = id
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        if (item is DrawerItem.PrimaryItem) {
            return 1
        }
        // The types are 1 for a chord, 2 for a divider and 0 for any other item;
        // onCreateViewHolder picks the layout from these values.
        return if (item is DrawerItem.DividerItem) 2 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ChordViewHolder {
        val itemResId: Int
        if (type == 1) {
            itemResId = R.layout.accord_list_item_chord
        } else if (type != 2) {
            itemResId = R.layout.accord_list_item_empty
        } else {
            itemResId = R.layout.accord_list_item_header
        }
        val itemView = inflater.inflate(itemResId, parent, false)
        return ChordViewHolder(itemView, this)
    }

    companion object {
    }
}
