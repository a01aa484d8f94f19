/*
 * A density converter that passes each override to a wrapped DensityConverter while also holding
 * state for a sheet shadow. That state is a white anti-aliased fill paint with a shadow layer, a
 * snapshot visibility state that starts Hidden, a float offset state, a packed int size state and
 * a collector built around a SheetDrawAction. drawShadow fills a shape's outline with that paint,
 * shifted vertically by an offset. getIntSize combines the stored size with the SizeHolder value.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ShadowDensity implements DensityConverter {
   public final DensityConverter density;
   public final SizeHolder sizeHolder;
   public final AnimationListener shadowPaint;
   public final MutableState visibilityState;
   public final FloatProperty2 offsetState;
   public final SuspendingCollector3 collector;
   public final MutableState intSizeState;

   public ShadowDensity(DensityConverter density, CoroutineScope scope) {
      SizeHolder holder = new SizeHolder();
      this.density = density;
      this.sizeHolder = holder;
      AnimationListener shadowPaint = new AnimationListener();
      Paint.Style style = Paint.Style.FILL;
      Paint paint = shadowPaint.paint;
      paint.setStyle(style);
      paint.setAntiAlias(true);
      paint.setColor(ColorUtils2.toArgb(PackedColor.White));
      // The 6dp blur radius and 4dp y-offset are converted to pixels through the wrapped density,
      // so the shadow scales with screen density.
      paint.setShadowLayer(density.dpToPx(6.0F), 0.0F, density.dpToPx(4.0F), Color.parseColor("#0F000000"));
      this.shadowPaint = shadowPaint;
      this.visibilityState = SnapshotStateKt.mutableStateOf(SheetState.Hidden, SnapshotStateKt.structuralEqualityPolicy());
      this.offsetState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
      SheetDrawAction drawAction = new SheetDrawAction(this, (byte) 4);
      var defaults = StateHandles.DEFAULT;
      this.collector = new SuspendingCollector3(drawAction);
      // DelayState(0L) packs a width and height of zero, which getIntSize later unpacks from the
      // high and low 32 bits.
      this.intSizeState = SnapshotStateKt.mutableStateOf(new DelayState(0L), SnapshotStateKt.structuralEqualityPolicy());
   }

   // Bit 4 of mask resets offsetY to 0, bit 8 takes the size from the draw scope.
   public static void drawShadow(
      ShadowDensity shadow, DrawSurface drawScope, float offsetY, long size, MemoizedProvider shape, int mask
   ) {
      if ((mask & 4) != 0) {
         offsetY = 0.0F;
      }

      if ((mask & 8) != 0) {
         size = drawScope.getCenter();
      }

      // The size packs width in the high 32 bits and height in the low 32 bits as float bits.
      // Nothing is drawn when either value is at or below zero; for example, a 0×100 size returns
      // without drawing.
      if (!(Float.intBitsToFloat((int) (size >> 32)) <= 0.0F)
         && !(Float.intBitsToFloat((int) (0xffffffffL & size)) <= 0.0F)) {
         // The outline comes from the shape's cached computation for this size, layout direction
         // and draw scope.
         PathSource outline = shape.computeCached(
            size, drawScope.getLayoutDirection(), drawScope
         );
         ((MultiTargetHolder) drawScope.getSize().transform).moveTo(0.0F, offsetY);

         // The canvas is translated by offsetY before drawing and back by the negated offset in
         // finally, so later drawing sees an unchanged transform even if drawing throws.
         try {
            PathRenderer.draw(drawScope.getSize().getCanvas(), outline, shadow.shadowPaint);
         } finally {
            ((MultiTargetHolder) drawScope.getSize().transform).moveTo(-0.0F, -offsetY);
         }
         return;
      }
   }

   @Override
   public final long packedPxToDp(long value) {
      return this.density.packedPxToDp(value);
   }

   @Override
   public final float spToDpValue(long value) {
      return this.density.spToDpValue(value);
   }

   @Override
   public final long pxIntToSp(int value) {
      return this.density.pxIntToSp(value);
   }

   @Override
   public final long dpToPackedPx(float value) {
      return this.density.dpToPackedPx(value);
   }

   // Packs the stored width with a height of the holder's value in px plus three times the stored height.
   public final long getIntSize() {
      MutableState sizeState = this.intSizeState;
      int widthPx = (int) (((DelayState) sizeState.getValue()).value >> 32);
      int heightPx = (int) (((DelayState) sizeState.getValue()).value & 0xffffffffL);
      SizeHolder holder = this.sizeHolder;
      float height = holder.state.value;
      // Masking with 0xffffffffL keeps the int sum from sign-extending into the width half. For
      // example, a stored width of 200 and height of 10, with a holder value of 16dp at density 2,
      // gives 32 + 30 = 62. The result then packs 200 in the high half and 62 in the low half.
      long packedHeight = this.density.dpToRoundedPx(height) + heightPx * 3 & 0xffffffffL;
      return (long) widthPx << 32 | packedHeight;
   }

   @Override
   public final float pxIntToDp(int value) {
      return this.density.pxIntToDp(value);
   }

   public final SheetState getVisibility() {
      // The cast relies on the state holding a SheetState, as the constructor sets it up.
      return (SheetState) this.visibilityState.getValue();
   }

   @Override
   public final float pxToDp(float value) {
      return this.density.pxToDp(value);
   }

   @Override
   public final float getDensity() {
      return this.density.getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.density.getFontScale();
   }

   @Override
   public final int dpToRoundedPx(float value) {
      return this.density.dpToRoundedPx(value);
   }

   @Override
   public final float dpToPx(float value) {
      return this.density.dpToPx(value);
   }

   @Override
   public final float spToPx(long value) {
      return this.density.spToPx(value);
   }

   @Override
   public final long dpToSp(float value) {
      return this.density.dpToSp(value);
   }

   @Override
   public final long packedDpToPx(long value) {
      return this.density.packedDpToPx(value);
   }
}
