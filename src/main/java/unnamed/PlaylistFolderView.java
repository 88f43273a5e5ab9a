package unnamed;

/**
 * The folder list screen as the folder presenters see it: its dialogs and its list.
 */
public interface PlaylistFolderView extends DialogAlerter, DataSourceHost {
}
