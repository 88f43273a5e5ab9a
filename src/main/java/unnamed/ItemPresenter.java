/*
 * Abstract presenter for a list of songs whose subclasses supply the item at a position.
 * toggleItem flips a song's favorite flag in memory, sends the new state with the song's guid
 * through the response factory, and when that completes asks the attached list view to redraw that
 * row. The view reference is kept only while a list view is attached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ItemPresenter extends BasePresenter {

    /**
     * Set only when the attached view is an ItemListView2 and cleared on detach; the async
     * callback reads it at completion time.
     */
    @Nullable
    private ItemListView2 view;
    @NotNull
    private final ResponseFactory interactor;

    public ItemPresenter(@NotNull final GsContext gsContext, @NotNull final AppSettings appPreferences,
                         @NotNull final Analytics2 analytics, @NotNull final SongListViewModel dbInteractor,
                         @NotNull final ResponseFactory interactor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.interactor = interactor;
    }

    @Override
    public void attachView(@NotNull final DialogAlerter view) {
        super.attachView(view);
        // Other DialogAlerter views are still attached through super, but the list-specific
        // reference is left unchanged for them.
        if (view instanceof ItemListView2) {
            this.view = (ItemListView2) view;
        }
    }

    @NotNull
    public abstract GsSong getItemAt(int position);

    /**
     * Изменить состояние элемента.
     *
     * @param position позиция элемента в списке
     */
    public final void toggleItem(int position) {
        final GsSong song = getItemAt(position);
        final Sed sed = song.getSed();
        // The flag is flipped locally before the request, so the value sent is the new state: a
        // non-favorite becomes true.
        sed.setFavorite(!sed.isFavorite());
        // requireNonNull throws NullPointerException when the song has no guid, before any request
        // is made.
        interactor.createResponse(Objects.requireNonNull(sed.getGuid()), sed.isFavorite()).subscribe(new Producer<Unit>() {
            public void doInvoke() {
                // Read inside the callback rather than captured earlier, so a view detached before
                // completion is skipped instead of notified.
                final DataSourceHost view = ItemPresenter.this.view;
                if(view != null) {
                    view.notifyItemChangedAt(position);
                }
            }

            @Override
            public Unit invoke() {
                doInvoke();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
    }

}
