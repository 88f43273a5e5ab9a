package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory creating the single TextRenderer used by each presenter.
 */
final class DrawerInitializer extends Lambda<TextRenderer> implements Producer<TextRenderer> {
   public static final DrawerInitializer INSTANCE = new DrawerInitializer();

   DrawerInitializer() {
      super(0);
   }

   @Override
   public final TextRenderer invoke() {
      return new TextRenderer();
   }
}
