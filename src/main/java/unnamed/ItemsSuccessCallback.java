/*
 * Shared one-argument success callback for loaded playlists: apply casts its argument to a List of
 * Playlist and hands it to onItemsLoaded, which only runs the null check, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class ItemsSuccessCallback extends Lambda implements Converter2 {
    public static final ItemsSuccessCallback INSTANCE = new ItemsSuccessCallback();

    ItemsSuccessCallback() {
        super(1);
    }

    @Override
    public Object apply(Object value) {
        onItemsLoaded((List<Playlist>) value);
        return Unit.INSTANCE;
    }

    public final void onItemsLoaded(List<Playlist> it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
