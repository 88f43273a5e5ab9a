package unnamed;

/**
 * Lists hidden authors using the hidden authors data source and the Hidden list type.
 */
public final class HiddenAuthorsPresenter extends ScrollPosListPresenter {

	public HiddenAuthorsPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
		super(gsContext, appPreferences, analytics, dbInteractor, gsContext.getDataSources().getHiddenAuthorsDataSource(), SongListViewModel.ListType.Hidden);
	}

}
