/*
 * Base for items comparable with each other; concrete subclasses must supply compareTo.
 */
package unnamed;

public abstract class SortableItem implements Comparable<SortableItem> {
}
