/*
 * Draws a number inside a circle as an Android Drawable, restyling itself when state_selected is
 * gained or lost. onBoundsChange packs the bounds' offset and size into two longs and drops the
 * cached text layout. draw translates the canvas and hands drawing to the state's resources, which
 * call drawContent to fill a circle, stroke its outline and draw the text. layout() measures the
 * count lazily, shrinking the font until it fits, and density conversions go to a DensityDelegate6
 * built from the resources' density.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class LayoutTextDrawable extends Drawable implements DensityConverter {
   public final DrawableConstantState state;
   /**
    * Outline stroke; it must be non-null before layout() or drawContent run, since both read it.
    */
   public Stroke style;
   /**
    * Null until layout() measures; onBoundsChange resets it so the next draw measures again at the
    * new size.
    */
   public TextLayoutResult cachedLayout;
   public int count;
   /**
    * Float bits of width in the high 32 bits and of height in the low 32 bits.
    */
   public long size;
   public final DensityDelegate6 density;
   /**
    * The fill while selected, and the text and usually the outline colour while not selected.
    */
   public long unselectedColor;
   public boolean selected;
   /**
    * Float bits of left in the high half and of top in the low half.
    */
   public long topLeftOffset;

   /**
    * size and topLeftOffset start at zero, so draw paints nothing until bounds are set.
    */
   public LayoutTextDrawable(DrawableConstantState state) {
      Density density = state.resources.getDensity();
      this.density = new DensityDelegate6(density.getDensity(), density.getFontScale());
      this.state = state;
      this.topLeftOffset = 0L;
      this.size = 0L;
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
   public final long pxToSp(float value) {
      return this.density.pxToSp(value);
   }

   /**
    * Font size starts from the sp value for the shorter bounds side, taken from the low 32 bits of
    * the packed result. Width is that side minus the rounded stroke width, at least 1; for
    * example, bounds 120×80 with stroke 4.4 give width 76.
    */
   public final TextLayoutResult layout() {
      TextLayoutResult textLayoutResult = this.cachedLayout;
      if (textLayoutResult == null) {
         String annotatedText = String.valueOf(this.count);
         TextMeasurer layoutFactory = (TextMeasurer) this.state.drawableHolder.getValue();
         float minFontSize = 0.1F;
         int minSide = Math.min(this.getBounds().width(), this.getBounds().height());
         float fontSize = Float.intBitsToFloat((int) this.density.pxIntToSp(minSide));
         int width = minSide - Math.round(this.style.getWidth());
         if (width < 1) {
            width = 1;
         }

         // Shrink the text by 10% per pass while it overflows and stays above the minimum size
         do {
            // Measuring uses white, while drawContent passes its own colour to drawText.
            long color = PackedColor.White;

            textLayoutResult = TextMeasuring.measure(layoutFactory, annotatedText, color, fontSize, width);
            // The size shrinks after each measurement, so passes use f, 0.9f, 0.81f and so on. The
            // loop stops once the text fits or the next size is 0.1 or below.
            fontSize = fontSize * 0.9F;
         } while (Float.compare(minFontSize, fontSize) < 0 && textLayoutResult.getHasVisualOverflow());

         this.cachedLayout = textLayoutResult;
      }

      return textLayoutResult;
   }

   public final void updateSize(Rect bounds) {
      // Calls the superclass directly, because this class's onBoundsChange calls updateSize and
      // would recurse.
      super.onBoundsChange(bounds);
      float left = bounds.left;
      float top = bounds.top;
      long packedLeft = Float.floatToRawIntBits(left);
      // Masking the low half keeps a negative top's sign-extended bits out of the high half; left
      // 10 and top 20 pack to bits(10f) << 32 | bits(20f).
      this.topLeftOffset = Float.floatToRawIntBits(top) & 4294967295L | packedLeft << 32;
      float width = bounds.width();
      float height = bounds.height();
      this.size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
   }

   @Override
   public final float pxIntToDp(int value) {
      return this.density.pxIntToDp(value);
   }

   public final void drawContent(DrawSurface surface) {
      long bkgColor;
      if (!this.selected) {
         bkgColor = PackedColor.White;
      } else {
         bkgColor = this.unselectedColor;
      }

      DrawSurface.drawCircleDefaults(surface, bkgColor, 0.0F, 0L, 0.0F, null, 126);
      // The outline turns white only when the state's changingFlag is set and the drawable is
      // selected.
      if (!this.state.changingFlag || !this.selected) {
         bkgColor = this.unselectedColor;
      } else {
         bkgColor = PackedColor.White;
      }

      DrawSurface.drawCircleDefaults(surface, bkgColor, 0.0F, 0L, 0.0F, this.style, 110);
      // Each axis is (centre − integer layout size) / 2; a centre x of 50 and text width 20 give x
      // = 15.
      float x = (Float.intBitsToFloat((int)(surface.getCenter() >> 32)) - ((int)(TextMeasuring.size(this.layout()) >> 32))) / 2.0F;
      float y = (Float.intBitsToFloat((int)(surface.getCenter() & 4294967295L)) - ((int)(TextMeasuring.size(this.layout()) & 4294967295L))) / 2.0F;
      long offset = (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 4294967295L);
      long textColor = this.selected ? PackedColor.White : this.unselectedColor;
      TextMeasuring.drawText(surface, this.layout(), textColor, offset);
   }

   @Override
   public final float pxToDp(float value) {
      return value / this.density.density;
   }

   @Override
   public final void draw(Canvas canvas) {
      // Nothing is drawn while width or height is zero or negative, such as before the first
      // bounds change.
      if (!(Float.intBitsToFloat((int)(this.size >> 32)) <= 0.0F)) {
         if (!(Float.intBitsToFloat((int)(this.size & 4294967295L)) <= 0.0F)) {
            float tx = Float.intBitsToFloat((int)(this.topLeftOffset >> 32));
            float ty = Float.intBitsToFloat((int)(this.topLeftOffset & 4294967295L));
            // restoreToCount in finally undoes the translation even if drawing throws.
            int canvasState = canvas.save();
            canvas.translate(tx, ty);

            try {
                // Draws through the state's shared draw scope over this canvas at the drawable's size.
                ResourceLoader drawScopeHolder = this.state.resources;
                drawScopeHolder.draw(canvas, this.size, () -> this.drawContent(drawScopeHolder.canvas));
            } finally {
                canvas.restoreToCount(canvasState);
            }
         }
      }
   }

   @Override
   public final ConstantState getConstantState() {
      return (ConstantState)this.state;
   }

   @Override
   public final float getDensity() {
      return this.density.density;
   }

   @Override
   public final float getFontScale() {
      return this.density.fontScale;
   }

   /**
    * -3 is PixelFormat.TRANSLUCENT.
    */
   @Override
   public final int getOpacity() {
      return -3;
   }

   @Override
   public final int dpToRoundedPx(float value) {
      return this.density.dpToRoundedPx(value);
   }

   @Override
   public final float dpToPx(float value) {
      return this.density.density * value;
   }

   @Override
   public final void onBoundsChange(Rect bounds) {
      this.updateSize(bounds);
      // The cached layout depends on the shorter bounds side, so it is discarded here.
      this.cachedLayout = null;
   }

   @Override
   public final boolean onLayoutDirectionChanged(int layoutDirection) {
      // 0 maps to Ltr and any other value to Rtl.
      this.state.resources.setLayoutDirection(layoutDirection == 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl);
      return true;
   }

   @Override
   public final boolean onStateChange(int[] stateSet) {
      boolean isSelected = ArraysKt.contains(stateSet, android.R.attr.state_selected);
      // Returns true only when selection flips, so a redraw is requested only for a visible
      // change.
      if (isSelected != this.selected) {
         this.selected = isSelected;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setAlpha(int alpha) {
      RangesKt.coerceIn((float)alpha / 255.0F, 0.0F, 1.0F);
   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
      if (colorFilter != null) {
         AndroidColorFilter_androidKt.asComposeColorFilter(colorFilter);
      }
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
