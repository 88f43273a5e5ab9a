package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder элемента списка, обрабатывающий его нажатие.
 */
public final class ItemClickViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final ItemClickListener listener;

    /**
     * Создает новый имстанс ViewHolder.
     *
     * @param view представление элемента
     * @param observer объект, ожидающий нажатия
     */
    public ItemClickViewHolder(View view, ItemClickListener observer) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.listener = observer;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The adapter position can be NO_POSITION while an item is being removed or the adapter is
        // changing; such clicks are dropped.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onItemClicked(position);
        }
    }

    /**
     * Объект, ожидающий нажатия на элемент списка.
     */
    public interface ItemClickListener {
        /**
         * Обрабатывает нажатие.
         *
         * @param position позиция элемента в списке
         */
        void onItemClicked(int position);
    }
}
