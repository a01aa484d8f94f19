/*
 * Adapts an Android Drawable to SizedPaintable. The constructor fixes width and height and sets
 * the drawable's bounds to match, and drawTo just asks the drawable to draw itself. copy and
 * resize return this same object, so every holder shares one drawable and its size never changes
 * after construction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class DrawableProxy extends SizedPaintable {
  public final Drawable drawable;

  public DrawableProxy(Drawable drawable, int i, int i2) {
    super();
    // getClass() throws NullPointerException on a null drawable before it is stored.
    drawable.getClass();
    this.drawable = drawable;
    this.width = i;
    this.height = i2;
    // The bounds are set only here, so the drawable keeps drawing at the constructor's size.
    drawable.setBounds(0, 0, i, i2);
  }

  @Override
  public final void drawTo(Canvas canvas, Paint paint) {
    canvas.getClass();
    this.drawable.draw(canvas);
  }

  @Override
  public final String toString() {
    Drawable drawable = this.drawable;
    StringBuilder sb = new StringBuilder("DrawableDrawProxy(drawable=");
    sb.append(drawable);
    sb.append(" ,iw = ");
    sb.append(drawable.getIntrinsicWidth());
    sb.append(", ih = ");
    sb.append(drawable.getIntrinsicHeight());
    sb.append(" width = ");
    sb.append(this.width);
    sb.append(", height = ");
    sb.append(this.height);
    sb.append(")");
    return sb.toString();
  }

  public DrawableProxy(Drawable drawable) {
    // Uses the intrinsic size, which Android reports as -1 for a drawable that has none.
    this(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
  }

  @Override
  public final Paintable copy() {
    return this;
  }

  @Override
  public final Paintable resize(int i, int i2) {
    // Both arguments are ignored, so the result keeps its original size.
    return this;
  }
}
