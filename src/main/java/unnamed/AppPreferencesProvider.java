/*
 * Supplies the application's settings object on demand; MainRouter hands this single shared
 * instance to a lazy delegate, which invokes it once.
 */
package unnamed;

import ru.garrimex.guitarsongs.GsApplication;
import kotlin.jvm.internal.Lambda;

final class AppPreferencesProvider extends Lambda<AppSettings> implements Producer<AppSettings> {
   public static final AppPreferencesProvider INSTANCE = new AppPreferencesProvider();

   AppPreferencesProvider() {
      super(0);
   }

   @Override
   public final AppSettings invoke() {
      return GsApplication.Companion.getInstance().getAppPreferences();
   }
}
