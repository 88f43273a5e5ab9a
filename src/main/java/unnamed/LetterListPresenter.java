/*
 * Shows a list of letters and routes a picked letter onward. Attaching a list-hosting view shows
 * progress and subscribes to the interactor's letters. On success the letters become the list
 * data, list delegates are refreshed with the count, and the list or an empty state is shown; on
 * failure the error is only logged. Detaching drops the view and disposes the subscription.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LetterListPresenter
        extends BaseListPresenter<Character> {

    private Subscription listSubscription;

    private final ChildView interactor;
    private final CharInputHandler router;

    private DataSourceHost listView;

    public LetterListPresenter(
            GsContext gsContext,
            AppSettings appPreferences,
            Analytics2 analytics,
            SongListViewModel dbInteractor,
            ChildView interactor,
            CharInputHandler router) {
        super(gsContext, appPreferences, analytics, dbInteractor);

        this.interactor = interactor;
        this.router = router;
    }

    /**
     * True only between an attach with a list-hosting view and the next detach.
     */
    public final boolean getHasView() {
        return (listView != null);
    }

    @Override
    public void clearSelection() {
        super.clearSelection();
        // After the base clears the selection, the interactor is asked to load again.
        interactor.load();
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);

        if (view instanceof DataSourceHost) {
            listView = (DataSourceHost)view;
            // Progress shows until the letters arrive; on failure only a log entry is written, so
            // nothing here replaces the progress state.
            showProgress();

            listSubscription = interactor.getCharacters().onSuccessOrFailure(
                    new Converter2<List<Character>, Unit>() {
                        public void onLetters(List<Character> list) {
                            showLetters(list);
                        }

                        @Override
                        public Unit apply(List<Character> characters) {
                            onLetters(characters);
                            return Unit.INSTANCE;
                        }
                    },
                    new Converter2<Exception, Unit>() {
                        public void onError(Exception e) {
                            LogUtils.error(getAnalytics().getLogger(), "Unexpected error in LetterListPresenter: " + e);
                        }

                        @Override
                        public Unit apply(Exception e) {
                            onError(e);
                            return Unit.INSTANCE;
                        }
                    });
        }

        // Checked separately from the list host, so one view can be both and also get the title.
        if (view instanceof ScreenView) {
            String title;

            title = interactor.getTitle();
            ((ScreenView)view).setTitle(title);
        }
    }

    @Override
    public void onSelect(int position) {
        char c;

        // The position must index a letter from the items last set by showLetters.
        c = getData().getItems().get(position);
        router.onCharEntered(c);
    }


    // region internal interface

    private void showLetters(List<Character> chars) {
        getData().setItems(chars);

        for (Object delegate : getDelegates()) {
            if (delegate instanceof BaseListPresenter2) {
                ((BaseListPresenter2) delegate).refreshView(chars.size());
            }
        }

        // The count is read back from the data rather than from chars; zero letters shows the
        // no-data state.
        if (getData().getCount() > 0) {
            showList();
        } else {
            showNoData();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        listView = null;

        // Null when no list-hosting view was ever attached, since no subscription was made then.
        if (listSubscription != null) listSubscription.dispose();
    }

    // endregion
}
