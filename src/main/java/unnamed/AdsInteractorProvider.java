/*
 * Supplies the application-wide ads interactor on demand; MainRouter passes this single shared
 * instance to a lazy delegate, which calls it once.
 */
package unnamed;

import ru.garrimex.guitarsongs.GsApplication;
import kotlin.jvm.internal.Lambda;

final class AdsInteractorProvider extends Lambda<AdsInteractor> implements Producer<AdsInteractor> {
   public static final AdsInteractorProvider INSTANCE = new AdsInteractorProvider();

   AdsInteractorProvider() {
      super(0);
   }

   @Override
   public final AdsInteractor invoke() {
      return GsApplication.Companion.getInstance().getAdsInteractor();
   }
}
