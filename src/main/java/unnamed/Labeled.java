/*
 * Listable item that also supplies a text label.
 */
package unnamed;

public interface Labeled extends Listable {
    String getLabel();
}
