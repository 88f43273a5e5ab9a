/*
 * Caches file browser presenters by path, in insertion order, and keeps the parent presenter's
 * delegates in step with them. getOrCreatePresenter returns the cached presenter for a path, or
 * builds one around a SongFileEditor and the shared router. Either way, it registers that
 * presenter as a delegate of the parent. removePresenter always detaches the delegate, but drops
 * the cache entry and clears its selection only when forced. clearPresenters clears every
 * selection and empties the cache without detaching delegates.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PresenterRegistry2 implements Presenter {

    private final Map<String, FileBrowserPresenter> presenters;
    private final BasePresenter parentPresenter;
    private final FilePickerRouter router;
    private final GsContext gsContext;
    private final AppSettings appPreferences;
    private final Analytics analytics;
    private final SongListViewModel dbInteractor;

    public PresenterRegistry2(GsContext gsContext,
                              BasePresenter parentPresenter,
                              AppSettings appPreferences,
                              Analytics analytics,
                              SongListViewModel dbInteractor,
                              MainRouter mainRouter) {
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(parentPresenter, "parentPresenter");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(mainRouter, "mainRouter");
        this.gsContext = gsContext;
        this.parentPresenter = parentPresenter;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
        presenters = new LinkedHashMap<>();
        // One router, wrapping the main router, is shared by every presenter this registry builds.
        this.router = new FilePickerRouter(mainRouter);
    }

    public final FileBrowserPresenter getOrCreatePresenter(PickMode pickType,
                                                           String path,
                                                           String song_md5,
                                                           String href) {
        Intrinsics.b(pickType, "pickType");
        Intrinsics.b(path, "path");
        // The cache key is only the path. On a hit, pickType, song_md5 and href are ignored, and
        // the cached presenter keeps the values it was built with.
        FileBrowserPresenter v = presenters.get(path);
        if (v != null) {
            // Registering again on a hit brings back a presenter that removePresenter detached
            // without forcing.
            parentPresenter.addDelegate(v);
            return v;
        } else {
            SongFileEditor editor = new SongFileEditor(gsContext,
                    appPreferences,
                    analytics,
                    dbInteractor,
                    path,
                    song_md5 == null ? "" : song_md5,
                    href);

            FileBrowserPresenter vv = new FileBrowserPresenter(gsContext,
                    appPreferences,
                    analytics,
                    dbInteractor,
                    pickType,
                    editor,
                    this.router
            );

            presenters.put(path, vv);
            parentPresenter.addDelegate(vv);
            return vv;
        }
    }

    public void clearPresenters() {
        for (FileBrowserPresenter item : presenters.values()) {
            item.clearSelection();
        }
        presenters.clear();
    }

    public final void removePresenter(FileBrowserPresenter presenter, boolean forceClearSelection) {
        Intrinsics.b(presenter, "presenter");
        // The parent forgets the presenter even when it stays cached, so a later
        // getOrCreatePresenter for its path registers it again.
        parentPresenter.removeDelegate(presenter);
        if (forceClearSelection) {
            // Finds the first key whose value is this exact instance, compared by identity rather
            // than equals. pp stays null when nothing matches, and then nothing is removed.
            Iterator<String> iterator = presenters.keySet().iterator();
            Object pp;
            while (true) {
                if (!iterator.hasNext()) {
                    pp = null;
                    break;
                }
                pp = iterator.next();
                String key = (String) pp;
                if (presenters.get(key) == presenter) {
                    break;
                }
            }
            String pp2 = (String) pp;
            if (pp2 != null) {
                // For example, with paths a and b cached and b's presenter passed with the force
                // flag, b's selection is cleared and only a remains.
                BasePresenter remove = presenters.get(pp2);
                if (remove != null) {
                    remove.clearSelection();
                }
                this.presenters.remove(pp2);
            }
        }
    }
}
