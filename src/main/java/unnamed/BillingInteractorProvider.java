/*
 * Supplies the application's billing interactor on demand; MainRouter hands this single shared
 * instance to a lazy delegate, which invokes it on first use.
 */
package unnamed;

import ru.garrimex.guitarsongs.GsApplication;
import kotlin.jvm.internal.Lambda;

final class BillingInteractorProvider extends Lambda<BillingInteractor2> implements Producer<BillingInteractor2> {
   public static final BillingInteractorProvider INSTANCE = new BillingInteractorProvider();

   BillingInteractorProvider() {
      super(0);
   }

   @Override
   public final BillingInteractor2 invoke() {
      return GsApplication.Companion.getInstance().getBillingInteractor();
   }
}
