package unnamed;

/**
 * Navigation targets used by presenters after a list action.
 */
public interface ScreenRouter {

	public void openShare(SyncRequest shareAction);

	public void returnToList();
}
