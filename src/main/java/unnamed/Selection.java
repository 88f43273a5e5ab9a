/*
 * Describes a selection by its range, its size and whether it is active.
 */
package unnamed;

public interface Selection {
   LabeledSource getRange();

   int getSize();

   boolean isActive();
}
