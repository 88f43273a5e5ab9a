/*
 * Callers start loading with load(), and getCharacters gives the Task that carries the letters.
 */
package unnamed;

import java.util.List;

/**
 * The source of a letters list: its title and the first letters of its items, loaded on load().
 */
public interface ChildView {
    String getTitle();

    Task<List<Character>> getCharacters();

    void load();
}
