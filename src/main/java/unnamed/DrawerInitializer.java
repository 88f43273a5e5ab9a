package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory creating the single SongDrawer used by each presenter.
 */
final class DrawerInitializer extends Lambda<SongDrawer> implements Producer<SongDrawer> {
   public static final DrawerInitializer INSTANCE = new DrawerInitializer();

   DrawerInitializer() {
      super(0);
   }

   @Override
   public final SongDrawer invoke() {
      return new SongDrawer();
   }
}
