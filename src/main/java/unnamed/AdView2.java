/*
 * Contract for an ad view: a listener, Screen attach and detach, ScreenAd matching, and load,
 * ready and active state queries.
 */
package unnamed;

public interface AdView2 {
    String getName();

    void setListener(AdEventListener adEventListener);

    void setSong(Screen song);

    boolean matches(ScreenAd screen);

    boolean isReady();

    void attachSong(Screen song);

    boolean isActive();

    void detachSong(Screen song);

    boolean isLoaded();

    boolean isLoading();
}
