/*
 * Presenter combining marker and selection-listener roles that exposes its sectioned data.
 */
package unnamed;

public interface Presenter2<T> extends ExtendedMarker, SelectionListener2 {

    SectionedList<T> getData();
}
