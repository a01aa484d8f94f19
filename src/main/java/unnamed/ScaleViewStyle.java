/*
 * Holds the drawing style for a ScaleView: three fixed ARGB colours, a 16dp text size and a 2dp
 * stroke width converted to pixels from the view's context, a lazily built TextPaint and one Rect.
 * The pixel sizes are computed once, at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;

import com.ralbenex.commont.render.crop.ScaleView;

public final class ScaleViewStyle {
   public final ScaleView scaleView;
   public final int highlightColor;
   public final int gridColor;
   public final int textColor;
   public final float textSizePx;
   public final float strokeWidthPx;
   public final LazyValue textPaintLazy;
   public final Rect bounds;

   public ScaleViewStyle(ScaleView scaleView) {
      this.scaleView = scaleView;
      this.highlightColor = Color.argb(255, 0, 248, 255);
      this.gridColor = Color.argb(255, 208, 199, 124);
      this.textColor = Color.argb(255, 85, 85, 87);
      Context context = scaleView.getContext();
      // Converted once, so a later change in display density is not reflected here.
      this.textSizePx = DisplayUnits.dpToPx(context, 16.0F);
      context = scaleView.getContext();
      this.strokeWidthPx = DisplayUnits.dpToPx(context, 2.0F);
      // The factory runs on the first getTextPaint call, and the same paint is returned after
      // that.
      this.textPaintLazy = new LazyValue(new TextPaintFactory(scaleView, (byte)4), null);
      // One Rect kept for the style's whole lifetime and shared by its callers.
      this.bounds = new Rect();
   }

   /**
    * Casts the lazily built value to TextPaint; the first call builds it.
    */
   public final TextPaint getTextPaint() {
      return (TextPaint)this.textPaintLazy.getValue();
   }
}
