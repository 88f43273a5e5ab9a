/*
 * Writes song-author entries and authors, each returning an observable of an integer.
 */
package unnamed;

import java.util.List;

public interface DataWriter {

    Observable2<Integer> writeSongAuthorEntries(List<SongAuthorEntry> entries);
    
    Observable2<Integer> writeAuthors(List<Author> authors);
}
