/*
 * Canvas with a fixed width and height given at construction. Its draw methods check their
 * arguments and draw nothing, so only the dimensions it reports have any effect.
 */
package unnamed;

public final class FixedSizeCanvas implements BitmapCanvas {
   private final int height;
   private final int width;

   public FixedSizeCanvas(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public void drawBitmap(DrawableBitmap bitmap, int left, int top, int right, int bottom) {
      Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
   }

   @Override
   public void drawShape(DrawableBitmap bitmap, Layout matrix, TextMeasurer paint) {
      Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
      Intrinsics.checkParameterIsNotNull(matrix, "matrix");
   }

   @Override
   public void drawText(String text, float x, float y, TextMeasurer paint) {
      Intrinsics.checkParameterIsNotNull(text, "text");
      Intrinsics.checkParameterIsNotNull(paint, "paint");
   }

   @Override
   public int getHeight() {
      return this.height;
   }

   @Override
   public int getWidth() {
      return this.width;
   }
}
