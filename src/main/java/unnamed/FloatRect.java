/*
 * Mutable rectangle of four float edges; center X and height are derived from them on each call.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FloatRect {
  private float left;
  private float top;
  private float right;
  private float bottom;

  public final float getCenterX() {
    // Midpoint of the horizontal edges: left 10 and right 30 give 20.
    return 0.5F * (left + right);
  }

  public final float getLeft() {
    return left;
  }

  public final void setBottom(float value) {
    bottom = value;
  }

  public final float getBottom() {
    return bottom;
  }

  public final void setRight(float value) {
    right = value;
  }

  public final void setTop(float value) {
    top = value;
  }

  public final float getRight() {
    return right;
  }

  public final float getTop() {
    return top;
  }

  public final float getHeight() {
    // Edge order is not checked: top 50 and bottom 20 give -30.
    return bottom - top;
  }

  public FloatRect(float px, float py, float wx,float wy) {
    left = px;
    top = py;
    right = wx;
    bottom = wy;
  }

  public FloatRect(
      float px, float py, float wx, float wy, int mask, DefaultConstructorMarker dcm) {
    // Each mask bit replaces one argument with 0: bit 1 left, 2 top, 4 right, 8 bottom. Mask 5
    // zeroes left and right.
    this(
        (mask & 1) != 0 ? 0f : px,
        (mask & 2) != 0 ? 0f : py,
        (mask & 4) != 0 ? 0f : wx,
        (mask & 8) != 0 ? 0f : wy);
  }
}
