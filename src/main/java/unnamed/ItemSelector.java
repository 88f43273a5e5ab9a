/*
 * Tracks selection of Screen2 items, with an enabled flag, an emptiness check and a listener.
 */
package unnamed;

public interface ItemSelector
{
    boolean getEnabled();
    void setListener(InterstitialListener listener);
    boolean isSelected(Screen2 screen2);
    void select(Screen2 screen2);
    void deselect(Screen2 screen2);
    boolean isEmpty();
}
