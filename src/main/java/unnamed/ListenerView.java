/*
 * Content view that a view listener can be set on.
 */
package unnamed;

public interface ListenerView extends ContentView {

    void setListener(ViewListener listener);
}
