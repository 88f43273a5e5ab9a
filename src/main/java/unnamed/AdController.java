/*
 * The contract each ad network's interstitial implements: an event listener, loading per screen,
 * select and deselect per screen, showing, and load-state queries.
 */
package unnamed;

/**
 * One network's interstitial as AdController2 rotates them: loaded for a screen, shown on a
 * screen that may show ads, and reporting its events to an AdListenerHolder.
 */
public interface AdController {
    String getName();

    boolean getEnabled();

    boolean getEmpty();

    void setListener(AdListenerHolder listener);

    void load(Screen2 screen);

    void select(Screen2 screen);

    void deselect(Screen2 screen);

    boolean show(PurchasableScreen screen);

    boolean isLoaded();

    boolean isLoading();
}
