/*
 * Base RecyclerView adapter that reads items and the item count from a SortableDataSource and
 * leaves row binding to subclasses through bindItem. It resolves three theme colours once, when it
 * is built. It forwards holder clicks to an ItemClickListener and applies drag moves and swipes to
 * the data source before telling RecyclerView. Click listeners are set on a holder's view when it
 * is attached and cleared when it is detached, so only attached rows deliver clicks.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.garrimex.guitarsongs.GsApplication

abstract class BaseListAdapter<E, VH:ItemViewHolder2> : RecyclerView.Adapter<VH>, SwipeMoveCallback.MoveSwipeListener, ItemViewHolder2.ItemListener {
	protected val dataSource: SortableDataSource<out E>
	private val inflater: LayoutInflater
	private val observer: ItemClickListener
	/**
	 * Resolved from the application instance on first access, not at construction.
	 */
	protected val localizer: Localizer by lazy { GsApplication.instance.gsContext.localizer }
	protected val textColor: Int
	protected val backgroundColor: Int
	protected val dividerColor: Int

	constructor(context: Context, dataSource: SortableDataSource<out E>, observer: ItemClickListener) : super() {
		this.dataSource = dataSource
		this.observer = observer
		inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// One TypedValue is reused as scratch space for all three colour lookups.
		val value = TypedValue()
		textColor = ArgumentsHelper.resolveColor(context.resources, context.theme, value, R.attr.textColor)
		backgroundColor = ArgumentsHelper.resolveColor(context.resources, context.theme, value, R.attr.backgroundColor)
		dividerColor = ArgumentsHelper.resolveColor(context.resources, context.theme, value, R.attr.dividerColor)
	}

	fun getItem(position: Int): E {
		return dataSource.getItem(position)
	}

	override fun getItemCount(): Int {
		return dataSource.count
	}

	/**
	 * Open so a subclass can supply another listener; the click forwarding below goes through this
	 * method, not the field.
	 */
	protected open fun getObserver(): ItemClickListener {
		return observer
	}

	/**
	 * Bubbles the item one step at a time. For a move from 1 to 4 the data source moves (1,2),
	 * (2,3), (3,4) and rows 1 to 4 are redrawn. For 4 to 1 it moves (4,3), (3,2), (2,1) over the
	 * same rows. When both positions are equal nothing moves and one row is refreshed.
	 */
	override fun onItemMoved(fromPosition: Int, toPosition: Int) {
		if (fromPosition < toPosition) {
			for (i in fromPosition until toPosition) {
				dataSource.move(i, i + 1)
			}
			notifyItemRangeChanged(fromPosition, toPosition - fromPosition + 1)
		} else {
			if (fromPosition >= toPosition + 1) {
				var i = fromPosition
				while (i >= toPosition + 1) {
					dataSource.move(i, i - 1)
					i--
				}
			}
			notifyItemRangeChanged(toPosition, fromPosition - toPosition + 1)
		}
		// Sent after the data source is already reordered, so RecyclerView animates the row into a
		// list that already holds it at toPosition.
		notifyItemMoved(fromPosition, toPosition)
	}

	/** Text colour of an active row. */
	protected fun getSelectedColor(): Int = textColor

	/** Text colour of an inactive row, the greyed divider colour. */
	protected fun getDefaultColor(): Int = dividerColor

	/** Shows the rating as a number; a zero rating leaves the view empty. */
	protected fun bindRating(view: TextView, rating: Int) {
		view.text = if (rating != 0) rating.toString() else ""
		view.visibility = View.VISIBLE
	}

	protected fun getInflater(): LayoutInflater {
		return inflater
	}

	/**
	 * Deletes the one swiped position from the data source before removing its row, so the item
	 * count and the data agree.
	 */
	override fun onItemSwiped(position: Int) {
		dataSource.delete(listOf(position))
		notifyItemRemoved(position)
	}

	protected abstract fun bindItem(position: Int, holder: VH)

	/**
	 * Each holder is its own click and long-click listener and reports its position back through
	 * ItemListener.
	 */
	override fun onViewAttachedToWindow(holder: VH) {
		super.onViewAttachedToWindow(holder)
		holder.itemView.setOnClickListener(holder)
		holder.itemView.setOnLongClickListener(holder)
	}

	override fun onViewDetachedFromWindow(holder: VH) {
		super.onViewDetachedFromWindow(holder)
		holder.itemView.setOnClickListener(null)
		holder.itemView.setOnLongClickListener(null)
	}

	override fun onItemClick(position: Int) {
		getObserver().onItemClick(position)
	}

	override fun onItemLongClick(view: View, position: Int) {
		getObserver().onItemLongClick(view, position)
	}

	override fun onBindViewHolder(holder: VH, position: Int) {
		bindItem(position, holder)
	}

	interface ItemClickListener {
		fun onItemClick(position:Int)
		fun onItemLongClick(view:View, position:Int)
	}
}
