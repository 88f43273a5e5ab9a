/*
 * Adapts a FolderContentsPresenter to ItemListSource. Each list of playlist items it emits is
 * mapped in order to song entries and paired with an empty message. toEntry copies fields one to
 * one, so the list screen sees the same songs as the folder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A playlist's contents as the song list the ad screen reads.
 */
public final class FolderContentsSource implements ItemListSource {
    private final FolderContentsPresenter contents;

    public FolderContentsSource(FolderContentsPresenter contents) {
        Intrinsics.checkNotNull(contents, "contents");
        this.contents = contents;
    }

    @Override
    public Task<Pair<List<SongAuthorEntry>, String>> loadItemsWithError() {
        // The new list is sized to the items and gets one entry per item, so the two lists line up
        // by position.
        return ObservableMapper.map(this.contents.getContents(), items -> {
            List<SongAuthorEntry> entries = new ArrayList<>(items.size());
            for (Playlist item : items) {
                entries.add(toEntry(item));
            }
            // An empty string marks a load without an error message.
            return new Pair<>(entries, "");
        });
    }

    /**
     * The song entry a playlist item stands for: its guids, song, author, rating and removed mark.
     */
    static SongAuthorEntry toEntry(Playlist item) {
        // The last argument is always 0L here, since a playlist item supplies no value for it.
        return new SongAuthorEntry(item.getGuidSong(), item.getGuidAuthor(), item.getSong(), item.getAuthor(), item.getRating(), item.isRemoved(), 0L);
    }
}
