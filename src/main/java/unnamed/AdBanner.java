/*
 * Banner ad contract: its type, loading state, show and hide on a Screen2, lifecycle calls and a
 * load listener.
 */
package unnamed;

public interface AdBanner {
    AdType getAdType();

    boolean isLoading();

    void reset();

    void destroy();

    void pause();

    Object getView();

    void show(Screen2 activity, String adType);

    String getName();

    void hide(Screen2 activity);

    void setLoadListener(AdLoadListener listener);
}
