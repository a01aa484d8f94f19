/*
 * Abstract drawing node that sends its unit conversions, density, font scale, context and
 * invalidation to a ContextDensity delegate, most of them through the delegate's density field.
 * Subclasses supply measuring and drawing, while attach, detach, reset and visibility hooks
 * default to doing nothing. Visibility is tracked in a local flag and mirrored into the delegate's
 * empty flag, and any matrix change triggers a redraw through the delegate.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public abstract class ForwardingDensityNode implements DensityConverter, ViewHost, TransformableChild {
   /**
    * Starts true and changes only through setVisible.
    */
   public boolean visible;
   public final ContextDensity delegate;

   public ForwardingDensityNode(ContextDensity delegate) {
      this.delegate = delegate;
      this.visible = true;
   }

   @Override
   public void onMatrixChanged(ObservableMatrix matrix) {
      this.invalidate();
   }

   public int getNodeId() {
      throw null;
   }

   public void onAttach() {
   }

   public void onDetach() {
   }

   public void onReset() {
   }

   public abstract void onMeasure();

   public abstract void drawContent(Canvas canvas);

   public abstract void draw(AdjustRenderDelegate renderDelegate);

   // True when either half of the packed size is zero or negative.
   public static boolean isEmptySize(long packedSize) {
      // The long holds two 32-bit values. For 0x0000000A00000005 both halves are 10 and 5, so it
      // is not empty. For 0x0000000A00000000 the low half is 0, so it is empty.
      if ((int)(packedSize >> 32) > 0 && (int)(packedSize & 4294967295L) > 0) {
         return false;
      } else {
         return true;
      }
   }

   public void onVisibilityChanged(boolean visible) {
   }

   @Override
   public final long pxToSp(float value) {
      return this.delegate.density.pxToSp(value);
   }

   @Override
   public final long dpToSp(float value) {
      return this.delegate.density.dpToSp(value);
   }

   @Override
   public final float dpToPx(float value) {
      // Unlike most conversions here, dpToPx and pxToDp call the delegate itself rather than its
      // density field.
      return this.delegate.dpToPx(value);
   }

   @Override
   public final int dpToRoundedPx(float value) {
      return this.delegate.density.dpToRoundedPx(value);
   }

   @Override
   public final long packedDpToPx(long value) {
      return this.delegate.density.packedDpToPx(value);
   }

   @Override
   public final float pxToDp(float value) {
      return this.delegate.pxToDp(value);
   }

   @Override
   public final long pxIntToSp(int value) {
      return this.delegate.density.pxIntToSp(value);
   }

   @Override
   public final float pxIntToDp(int value) {
      return this.delegate.density.pxIntToDp(value);
   }

   @Override
   public final long packedPxToDp(long value) {
      return this.delegate.density.packedPxToDp(value);
   }

   @Override
   public final float spToPx(long value) {
      return this.delegate.density.spToPx(value);
   }

   @Override
   public final float spToDpValue(long value) {
      return this.delegate.density.spToDpValue(value);
   }

   public final Context getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final float getDensity() {
      return this.delegate.density.density;
   }

   @Override
   public final float getFontScale() {
      return this.delegate.density.fontScale;
   }

   @Override
   public final void invalidate() {
      this.delegate.invalidate();
   }

   public final void setVisible(boolean visible) {
      ContextDensity delegate = this.delegate;
      boolean changed;
      // The delegate's flag is written only when it differs from the requested value. With visible
      // true and isEmpty false, setEmpty(true) is called; with both true nothing is written.
      if (visible != delegate.isEmpty()) {
         changed = true;
      } else {
         changed = false;
      }

      boolean wasVisible = this.visible;
      this.visible = visible;
      if (changed) {
         delegate.setEmpty(visible);
      }

      // The hook fires only when this node's own flag actually changes, after the field already
      // holds the new value.
      if (wasVisible != visible) {
         this.onVisibilityChanged(visible);
      }

   }
}
