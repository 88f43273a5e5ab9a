package unnamed;

import kotlin.Lazy;

/**
 * Lazy factory creating the single SongDrawer used by each presenter.
 */
final class DrawerInitializer extends nl<SongDrawer> implements yk<SongDrawer> {
   public static final DrawerInitializer INSTANCE = new DrawerInitializer();

   DrawerInitializer() {
      super(0);
   }

   @Override
   public final SongDrawer invoke() {
      return new SongDrawer();
   }
}
