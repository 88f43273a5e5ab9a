package unnamed;

/**
 * Lists hidden authors under the removed-authors title and the Hidden list type.
 */
public final class HiddenAuthorsPresenter extends ScrollPosListPresenter {

	public HiddenAuthorsPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
		super(gsContext, appPreferences, analytics, dbInteractor, gsContext.getLocalizer().getRemovedAuthors(), SongListViewModel.ListType.Hidden);
	}

}
