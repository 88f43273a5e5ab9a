package unnamed;

import java.util.List;

public final class LanguagesPresenter extends BaseScreenPresenter implements LanguagesInteractor {

    private final SongListViewModel dbInteractor;

    public LanguagesPresenter(GsContext gsContext,
                              AppSettings appPreferences,
                              Analytics analytics,
                              SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        this.dbInteractor = dbInteractor;
    }

    @Override
    public AsyncResult<List<Language>> getLanguages(boolean hasSongs) {
        // hasSongs is handed straight to the database query to filter tags.
        AsyncResult<List<Language>> list = dbInteractor.loadLanguageTags(hasSongs);
        // The loaded list is passed through LanguageListMapper before the caller sees it.
        return AsyncResults.map(list, LanguageListMapper.INSTANCE);
    }
}
