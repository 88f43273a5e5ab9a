/*
 * Presenter for an author screen. It shows an author by putting the name in the view's title and
 * passing the author to every delegate that is a ResultCallback2. The other overrides only defer
 * to the base presenter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class AuthorPresenter3 extends ScreenPresenter {
    public AuthorPresenter3(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(DialogAlerter baseView) {
        Intrinsics.checkParameterIsNotNull(baseView, "view");
        super.attachView(baseView);
    }

    public final void showAuthor(Author author) {
        Intrinsics.checkParameterIsNotNull(author, "author");
        // The title is set only when the attached view is a ScreenView; with any other view, or
        // none, this step is skipped without error.
        ScreenView screenView = getView() instanceof ScreenView ? (ScreenView) getView() : null;
        if (screenView != null) {
            screenView.setTitle(author.getName());
        }
        Iterable delegates = getDelegates();
        // Delegates of other types are filtered out first, and each matching one then receives the
        // same author.
        ArrayList callbacks = new ArrayList<>();
        for (Object delegate : delegates) {
            if (delegate instanceof ResultCallback2) {
                callbacks.add(delegate);
            }
        }
        Iterator iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            ((ResultCallback2) iterator.next()).handleResult(author);
        }
    }
}
