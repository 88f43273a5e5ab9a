package unnamed;

/**
 * Forwards navigation straight to the router and holds no state of its own.
 */
public final class FolderPresenter extends BaseRouterPresenter implements
	AuthorListView,
	FeedbackHandler
{
	public FolderPresenter(MainNavigationRouter router)
	{


		super(router);
	}

	@Override
	public void showAuthor(GsFolder folder)
	{
		// A virtual folder is a folder of the device, named by its path: its song files are listed.
		getRouter().setSubtitle(folder.getName());
	}

	@Override
	public void pickDirectory(String initialPath)
	{
		getRouter().pickDirectory(initialPath);
	}
}
