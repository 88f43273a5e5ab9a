/*
 * Holds nothing: its constructor takes a name and an index but stores neither.
 */
package unnamed;

public class IndexedName {

    public IndexedName(String name, int index) {
    }
}
