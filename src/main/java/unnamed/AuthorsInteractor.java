/*
 * Interface of an author list screen's data side: items load through a Task, while the scroll
 * position is read and written directly. DefaultImpls gives no-op position bodies: load returns
 * null and save drops the value.
 */
package unnamed;

import java.util.List;

/**
 * The source of an author list screen: its title, the authors with the list's hint, and the
 * saved scroll position.
 */
public interface AuthorsInteractor {
    String getTitle();

    Task<Pair<List<Author>, String>> loadItems();

    LetterPosition loadScrollPos();

    void saveScrollPos(LetterPosition pos);

    void release();

    /**
     * Bodies for sources that keep no position.
     */
    final class DefaultImpls {
        public static LetterPosition loadScrollPos(AuthorsInteractor $this) {
            return null;
        }

        public static void saveScrollPos(AuthorsInteractor $this, LetterPosition pos) {
        }
    }
}
