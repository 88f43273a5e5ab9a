/*
 * Ordering contract for comparing two SortItem values.
 */
package unnamed;

public interface OrderComparator {
	int compare(SortItem o1, SortItem o2);
}
