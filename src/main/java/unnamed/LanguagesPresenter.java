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
    public Observable2<List<Language>> getLanguages(boolean hasSongs) {
        // hasSongs is handed straight to the database query to filter tags.
        Observable2<List<Language>> list = dbInteractor.loadLanguageTags(hasSongs);
        // The loaded list is passed through LanguageListMapper before the caller sees it.
        return ObservableMapper.map(list, LanguageListMapper.INSTANCE);
    }
}
