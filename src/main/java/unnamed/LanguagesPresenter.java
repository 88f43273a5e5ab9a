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
        // true asks for every language, removed ones too (the languages screen offers them for
        // download); false for those whose songs are here, the database's main ones.
        Observable2<List<Language>> list = dbInteractor.loadLanguageTags(!hasSongs);
        // The loaded list is passed through LanguageListMapper before the caller sees it.
        return ObservableMapper.map(list, LanguageListMapper.INSTANCE);
    }
}
