/*
 * Actions a context menu can trigger, such as delete, share, edit, print or accept.
 */
package unnamed;

public enum ContextMenuAction {
    DeleteItems,
    RestoreItems,
    GoToAuthor,
    ShareItems,
    SaveToFileItems,
    CopyToMySongs,
    EditAuthor,
    EditSong,
    EditPlFolder,
    DuplicatePlFolder,
    AddToPlaylist,
    Print,
    Accept;
}
