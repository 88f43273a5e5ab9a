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
        return ObservableMapper.map(this.contents.getContents(), items -> {
            List<SongAuthorEntry> entries = new ArrayList<>(items.size());
            for (Playlist item : items) {
                entries.add(ItemSortingDataSource.toEntry(item));
            }
            // An empty string marks a load without an error message.
            return new Pair<>(entries, "");
        });
    }
}
