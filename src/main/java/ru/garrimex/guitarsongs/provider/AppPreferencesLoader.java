/*
 * Supplies the application's settings object as a zero-argument function, so a lazy holder fetches
 * it from the running application instance on first use.
 */
package ru.garrimex.guitarsongs.provider;

import ru.garrimex.guitarsongs.GsApplication;

import unnamed.AppSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppPreferencesLoader extends Lambda<AppSettings> implements Function0<AppSettings> {
   public static final AppPreferencesLoader INSTANCE = new AppPreferencesLoader();

   AppPreferencesLoader() {
      super(0);
   }

   @Override
   public final AppSettings invoke() {
      return GsApplication.Companion.getInstance().getAppPreferences();
   }
}
