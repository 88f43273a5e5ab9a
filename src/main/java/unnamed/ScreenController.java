/*
 * Screen lifecycle contract: set a listener, open, pause, destroy, and query the current state.
 */
package unnamed;

public interface ScreenController {
   void setScreenListener(ItemEventListener listener);

   void openScreen(Screen2 screen);

   void destroy();

   void pause();

   AdBanner getScreenState();
}
