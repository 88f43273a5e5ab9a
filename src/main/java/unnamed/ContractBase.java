package unnamed;

public interface ContractBase {

	void refresh();

	void onLoadStarted();

	void onItemChanged(int pos, ScreenData dir);

	void onMessage(String message, String sub);

	void navigateTo(int delta, VirtualFile path, boolean indetermite);

	void openPath(String path);

	void onAlbumChanged(String oldAlbum, String newAlbum);

	void onTitleChanged(String oldTitle, String newTitle);

	void onTrackAdded(Screen2 selection2);

	void onTrackRemoved(Screen2 selection2);

	void onPlaylistSelected(BaseSelectionView selection);

	void onPlaylistRemoved(BaseSelectionView playlist);

	/**
	 * grantResults pairs with permissions by index, as in Android's permission-result callback.
	 */
	void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	void onTrackSelected(Screen2 selection2);

	void openItem(ScreenData baseItem);
}
