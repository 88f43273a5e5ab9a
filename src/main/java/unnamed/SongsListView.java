/*
 * Marks a song-list view as a DataSourceHost without adding any members.
 */
package unnamed;

public interface SongsListView extends DataSourceHost {
}
