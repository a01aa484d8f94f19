/*
 * Abstract callback for font load results, plus a static helper that reuses a text layout result
 * when nothing it depends on has changed. resolveTextLayout first tests the caller's layout, then
 * the shared TextLayoutResult.lastLayout, comparing direction, resolved overflow, density and
 * modifier; if neither matches it builds a new result and stores it in lastLayout.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.TextLayoutResult;

public abstract class FontCallback {
   public static final float DEFAULT_SCALE;
   public static final float DEFAULT_SIZE_TF;
   public static final float MIN_SCALE;
   public static final float MAX_STROKE_WIDTH;
   public static final float MIN_ALPHA;
   public static final ByteTag tag;

   public static TextLayoutResult resolveTextLayout(
      TextLayoutResult layout,
      LayoutDirection direction,
      ComposeState state,
      DensityConverter densityConverter,
      ComposeModifier2 modifier
   ) {
      // The modifier is compared by reference, so an equal but distinct modifier forces a rebuild;
      // density must match exactly as a float.
      if (layout != null
         && direction == layout.direction
         && SnapshotUtils.resolveOverflow(state, direction).equals(layout.overflow)
         && densityConverter.getDensity() == layout.densityFontScale.density
         && modifier == layout.modifierState) {
         return layout;
      } else {
         layout = TextLayoutResult.lastLayout;
         if (layout != null
            && direction == layout.direction
            && SnapshotUtils.resolveOverflow(state, direction).equals(layout.overflow)
            && densityConverter.getDensity() == layout.densityFontScale.density
            && modifier == layout.modifierState) {
            return layout;
         } else {
            ComposeState resolved = SnapshotUtils.resolveOverflow(state, direction);
            float density = densityConverter.getDensity();
            // lastLayout is one shared slot, overwritten on every miss.
            return TextLayoutResult.lastLayout = new TextLayoutResult(
               direction, resolved, new DensityFontScale(density, densityConverter.getFontScale()), modifier
            );
         }
      }
   }

   public abstract void onFontLoadFailed(int reason);

   public abstract void onFontLoaded(Typeface typeface, boolean flag);

   static {
      DEFAULT_SCALE = 1.0F;
      DEFAULT_SIZE_TF = 8.0F;
      MIN_SCALE = 1.0F;
      MAX_STROKE_WIDTH = 3.0F;
      MIN_ALPHA = 1.0F;
      tag = new ByteTag((byte)13);
   }
}
