/*
 * Reads and writes one float property of a View, chosen by variant: 0 alpha, 1 scaleX, 2 scaleY, 3
 * rotation, 4 rotationX, and any other value rotationY. read and write use the same mapping, so a
 * value read can be written back to the same property. The BaseDrawable argument is cast to View,
 * so anything else fails with ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyAccessor extends ShapeRendererLegacy {
  public final byte variant;

  public ViewPropertyAccessor(byte b) {
    this.variant = b;
  }

  @Override // unnamed.ShapeRendererLegacy
  public final float read(BaseDrawable baseDrawable) {
    switch (this.variant) {
      case 0:
        return ((View) (Object) baseDrawable).getAlpha();
      case 1:
        return ((View) (Object) baseDrawable).getScaleX();
      case 2:
        return ((View) (Object) baseDrawable).getScaleY();
      case 3:
        return ((View) (Object) baseDrawable).getRotation();
      case 4:
        return ((View) (Object) baseDrawable).getRotationX();
      // Negative values and values above 4 land here.
      default:
        return ((View) (Object) baseDrawable).getRotationY();
    }
  }

  @Override // unnamed.ShapeRendererLegacy
  public final void write(BaseDrawable baseDrawable, float f) {
    switch (this.variant) {
      case 0:
        ((View) (Object) baseDrawable).setAlpha(f);
        return;
      case 1:
        ((View) (Object) baseDrawable).setScaleX(f);
        return;
      case 2:
        ((View) (Object) baseDrawable).setScaleY(f);
        return;
      case 3:
        ((View) (Object) baseDrawable).setRotation(f);
        return;
      case 4:
        ((View) (Object) baseDrawable).setRotationX(f);
        return;
      // Matches read: any variant outside 0–4 writes rotationY.
      default:
        ((View) (Object) baseDrawable).setRotationY(f);
        return;
    }
  }
}
