/*
 * Loads comments for the entry's song while a SongCommentsView is attached. attachView starts the
 * load, the result is turned into one line per comment and shown, and detachView stops the load. A
 * view that is not a SongCommentsView gets only the base attach.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the comments on the song of one entry: loads the stored comments and hands them to
 * the view as texts, one per comment.
 */
public final class SongCommentsPresenter extends BasePresenter implements AboutPresenter.ItemClickListener {
    private final SongAuthorEntry sa;
    private final SectionedList<String> comments = new SectionedList<>();
    private SongCommentsView commentsView;
    private Subscription loading;

    public SongCommentsPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SongAuthorEntry sa) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.sa = sa;
    }

    public final SongAuthorEntry getSa() {
        return sa;
    }

    /** The list the view's adapter reads; showComments replaces its items. */
    public final SectionedList<String> getComments() {
        return comments;
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        if (view instanceof SongCommentsView) {
            commentsView = (SongCommentsView) view;
            // The load is keyed by the song's guid, so every author entry of the same song shows
            // the same comments.
            loading = getDbInteractor().loadComments(sa.getGuidSong()).subscribe(list -> {
                // The view is read when the result arrives, so a result that comes after
                // detachView, which clears the field, is dropped.
                SongCommentsView target = commentsView;
                if (target != null) {
                    target.showComments(toTexts(list));
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        commentsView = null;
        if (loading != null) {
            loading.dispose();
            loading = null;
        }
    }

    @Override
    public void onTextClicked(String text) {
        // A comment is plain text; clicking it opens nothing.
    }

    private static List<String> toTexts(List<Comment> list) {
        List<String> texts = new ArrayList<>();
        for (Comment comment : list) {
            String userName = comment.getUserName();
            // A null text becomes empty and a null user name drops the prefix: user Ann with "hi"
            // gives "Ann: hi", and no user gives "hi".
            String text = comment.getText() != null ? comment.getText() : "";
            texts.add(userName != null ? userName + ": " + text : text);
        }
        return texts;
    }
}
