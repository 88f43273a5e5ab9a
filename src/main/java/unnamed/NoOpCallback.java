package unnamed;

/**
 * Shared zero-argument callback that does nothing and returns the unit value.
 */
final class NoOpCallback extends Lambda implements Producer {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   NoOpCallback() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.invokeVoid();
      return UnitValue.INSTANCE;
   }

   public final void invokeVoid() {
   }
}
