/*
 * Asks for the Main song load once, in the constructor, and returns that same Task from both
 * getters, so every caller shares one load. Position storage is left to LocationView's default
 * methods, and the title is null.
 */
package unnamed;

import java.util.List;

/**
 * Source of the main list: every song in the chosen song languages, whose first letters the
 * letters screen shows in songs mode.
 */
public final class LetterSongsInteractor extends BaseScreenPresenter implements LocationView {

    private final Task<Pair<List<SongAuthorEntry>, String>> songs;

    public LetterSongsInteractor(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        songs = dbInteractor.loadSongsByType(SongListViewModel.LoadType.Main);
    }

    public Task<Pair<List<SongAuthorEntry>, String>> getAuthorsAndLetters() {
        return songs;
    }

    @Override
    public Task<Pair<List<SongAuthorEntry>, String>> loadItemsWithError() {
        return songs;
    }

    @Override
    public void setPosition(LetterPosition pos) {
        // Java does not inherit these Kotlin interface defaults, so the call goes to
        // LocationView.DefaultImpls explicitly.
        LocationView.DefaultImpls.setPosition(this, pos);
    }

    @Override
    public LetterPosition getPosition() {
        return LocationView.DefaultImpls.getPosition(this);
    }

    @Override
    public String getTitle() {
        return null;
    }
}
