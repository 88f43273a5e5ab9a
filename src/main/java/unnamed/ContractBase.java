/*
 * Declares the calls a screen contract offers: starting and refreshing, attaching and detaching
 * screens and presenters, opening screens, finishing with a ScreenData result, sharing text,
 * picking files or directories, and passing on activity and permission results.
 */
package unnamed;

public interface ContractBase {

	void refresh();

	void start();

	void handleActivityResult(int pos, ScreenData dir);

	void shareText(String message, String sub);

	void requestStoragePermission(int delta, VirtualFile path, boolean indetermite);

	void pickDirectory(String path);

	void pickFile(String oldAlbum, String newAlbum);

	void openFileTypeChooser(String oldTitle, String newTitle);

	void attachScreen(Screen2 selection2);

	void detachScreen(Screen2 selection2);

	void addPresenter(BaseSelectionView selection);

	void removePresenter(BaseSelectionView playlist);

	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	void openScreen(Screen2 selection2);

	void finishWithResult(ScreenData baseItem);
}
