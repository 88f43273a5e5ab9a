/*
 * Both calls answer through an Observable2 carrying an Integer count instead of returning it
 * directly.
 */
package unnamed;

import java.util.List;

/**
 * Copies songs or authors into the user's own list; each result is the number copied.
 */
public interface SongInteractor {
    Observable2<Integer> insertSongs(List<SongAuthorEntry> sas);

    Observable2<Integer> insertAuthors(List<Author> authors);
}
