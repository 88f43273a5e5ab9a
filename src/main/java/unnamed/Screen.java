/*
 * Named screens of the app, plus an UnknownScreen value.
 */
package unnamed;

public enum Screen {
	LangsManagerScreen,
	HiddenAuthorsScreen,
	HelpScreen,
	EditScreen,
	PickFolderScreen,
	PickFilesScreen,
	GoogleAuthScreen,
	SignInScreen,
	SettingsScreen,
	UnknownScreen
}
