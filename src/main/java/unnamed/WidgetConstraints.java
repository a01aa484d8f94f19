/*
 * Snapshot of a widget's edges, transform values, visibility and custom attributes, used as the
 * end points of an interpolation. NaN marks a transform value as unset. interpolate blends two
 * snapshots into an output by progress: it substitutes defaults for unset values, treats
 * visibility 8 and 4 ends specially and blends only the custom variables both ends share. update
 * refreshes the edges and frame values from the target ViewDelegate, and copyFrom deep-copies the
 * custom variables.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import androidx.constraintlayout.core.motion.CustomVariable;

public final class WidgetConstraints {
   /**
    * Source of the edges and frame values. While it is null, update leaves the snapshot unchanged.
    */
   public ViewDelegate target;
   /**
    * The edges are absolute coordinates. Width and height are never stored and are derived as
    * right minus left and bottom minus top.
    */
   public int left;
   public int top;
   public int right;
   public int bottom;
   /**
    * This and every float field below it start as NaN, meaning unset.
    */
   public float horizontalBias;
   public float verticalBias;
   public float pivotX;
   public float pivotY;
   public float rotation;
   public float translationX;
   public float translationY;
   public float translationZ;
   public float scaleX;
   public float scaleY;
   public float alpha;
   /**
    * 0 by default. The values 8 and 4 change how interpolate treats the size and alpha at that
    * end.
    */
   public byte visibility;
   /**
    * Keyed by each CustomVariable's name. copyFrom refills it with new CustomVariable copies.
    */
   public final HashMap customProperties;
   /**
    * Shared by reference when copied, not duplicated.
    */
   public WidgetWrapper wrapper;

   /**
    * The target and edges are copied directly and everything else goes through copyFrom. The
    * custom variables become new objects, while the target and wrapper stay shared with the
    * source.
    */
   public WidgetConstraints(WidgetConstraints c) {
      this.target = null;
      this.left = 0;
      this.top = 0;
      this.right = 0;
      this.bottom = 0;
      this.horizontalBias = Float.NaN;
      this.verticalBias = Float.NaN;
      this.pivotX = Float.NaN;
      this.pivotY = Float.NaN;
      this.rotation = Float.NaN;
      this.translationX = Float.NaN;
      this.translationY = Float.NaN;
      this.translationZ = Float.NaN;
      this.scaleX = Float.NaN;
      this.scaleY = Float.NaN;
      this.alpha = Float.NaN;
      this.customProperties = new HashMap();
      this.visibility = 0;
      this.target = c.target;
      this.left = c.left;
      this.top = c.top;
      this.right = c.right;
      this.bottom = c.bottom;
      this.copyFrom(c);
   }

   /**
    * Returns NaN only when both f1 and f2 are NaN. Otherwise a NaN side is replaced by the default
    * f3 and both go to MathUtil.lerp with f4 as progress. Example: f1 NaN, f2 2, f3 1 turns into
    * lerp(2, 1, f4, 1).
    */
   public static float interpolateFloat(float f1, float f2, float f3, float f4) {
      boolean f1NotNaN = !Float.isNaN(f1);

      boolean f2NotNaN = !Float.isNaN(f2);
      if (!f1NotNaN && !f2NotNaN) {
         return Float.NaN;
      } else {
         if(!f1NotNaN)
            f1 = f3;
         if(!f2NotNaN)
            f2 = f3;

         return MathUtil.lerp(f2, f1, f4, f1);
      }
   }

   public static void interpolate(
           WidgetConstraints out,
           WidgetConstraints start,
           WidgetConstraints end,
           CanvasLayoutEngine engine,
           float progress) {
      // Truncated to a whole percent for the keyframe lookup. Example: progress 0.456 gives 45.6
      // and then 45.
      float progressPercent = progress * 100.0F;
      int progressInt = (int) progressPercent;
      int startLeft = start.left;
      HashMap startCustomProps = start.customProperties;
      int startTop = start.top;
      int endLeft = end.left;
      HashMap endCustomProps = end.customProperties;
      int endTop = end.top;

      int startWidth = start.right - startLeft;
      int startHeight = start.bottom - startTop;
      int endWidth = end.right - endLeft;
      int endHeight = end.bottom - endTop;

      float startAlpha = start.alpha;
      float endAlpha = end.alpha;

      boolean lightness = true;
      // a gone state takes over the size of the other state
      if(start.visibility == 8) {
         // Example: an end size of 100 by 40 moves startLeft by 50 and startTop by 20, then the
         // start takes the 100 by 40 size. An unset alpha becomes 0.
         startLeft -= (int)(endWidth / 2.0F);
         startTop -= (int)(endHeight / 2.0F);
         startWidth = endWidth;
         startHeight = endHeight;
         if(Float.isNaN(startAlpha)) {
            startAlpha = 0.0F;
         }
      }

      if(end.visibility == 8) {
         // Uses startWidth and startHeight as they stand at this point, which already reflect the
         // start branch when both ends have visibility 8.
         endLeft -= (int)(startWidth / 2.0F);
         endTop -= (int)(startHeight / 2.0F);
         endWidth = startWidth;
         endHeight = startHeight;
         if(Float.isNaN(endAlpha)) {
            endAlpha = 0.0F;
         }
      }

      // When only one alpha is set, the unset one becomes 1. When both are unset, both stay NaN
      // and out.alpha ends up NaN.
      if(!Float.isNaN(startAlpha) || Float.isNaN(endAlpha)) {
         if(!Float.isNaN(startAlpha) && Float.isNaN(endAlpha)) {
            endAlpha = 1.0F;
         }
      } else {
         startAlpha = 1.0F;
      }

      // These overrides run after the NaN fill-in, so visibility 4 at either end forces that end's
      // alpha to 0 regardless of what it held.
      if(start.visibility != 4) {
         lightness = false;
      }

      if(lightness) {
         startAlpha = 0.0F;
      }

      if(end.visibility == 4) {
         endAlpha = 0.0F;
      }

      ViewDelegate outTarget = out.target;
      HashMap outCustomProps = out.customProperties;
      HashMap frames;
      float positionProgress;
      // Runs only with a target and at least one entry in framesByProgress. It scans from the
      // truncated percent down to 0, then up to 100, for a frame naming this target's key. Any
      // match calls ErrorHelper.abort and returns, leaving out untouched.
      if(outTarget != null && (frames = engine.framesByProgress).size() > 0) {
         String targetName = out.target.key;

         for(int j = progressInt; j >= 0; --j) {
            HashMap frame = (HashMap)frames.get(Integer.valueOf(j));
            if(frame != null && frame.get(targetName) != null) {
               ErrorHelper.abort();
               return;
            }
         }

         String nstr = out.target.key;

         for(; progressInt <= 100; ++progressInt) {
            HashMap frame = (HashMap)frames.get(Integer.valueOf(progressInt));
            if(frame != null && frame.get(nstr) != null) {
               ErrorHelper.abort();
               return;
            }
         }
         // Gives back progress up to float rounding, so both paths use the same position fraction.
         positionProgress = (progressPercent - 0.0F) / 100.0F;
      } else {
         positionProgress = progress;
      }

      // The output takes the start's target, not its own.
      out.target = start.target;
      // Position uses positionProgress and size uses progress. Example: left 0 to 100 and width 40
      // to 80 at 0.25 give left 25 and right 25 + (20 + 30) = 75.
      int outLeft = out.left = (int)((endLeft - startLeft) * positionProgress + startLeft);
      int outTop = out.top = (int)(positionProgress * (endTop - startTop) + startTop);
      float remaining = 1.0F - progress;
      out.right = outLeft + (int)(endWidth * progress + startWidth * remaining);
      out.bottom = outTop + (int)(endHeight * progress + remaining * startHeight);
      // Defaults used when only one end is set: 0.5 for bias, 0 for pivot, rotation and
      // translation, and 1 for scale and alpha.
      out.horizontalBias = interpolateFloat(start.horizontalBias, end.horizontalBias, 0.5F, progress);
      out.verticalBias = interpolateFloat(start.verticalBias, end.verticalBias, 0.5F, progress);
      out.pivotX = interpolateFloat(start.pivotX, end.pivotX, 0.0F, progress);
      out.pivotY = interpolateFloat(start.pivotY, end.pivotY, 0.0F, progress);
      out.rotation = interpolateFloat(start.rotation, end.rotation, 0.0F, progress);
      out.scaleX = interpolateFloat(start.scaleX, end.scaleX, 1.0F, progress);
      out.scaleY = interpolateFloat(start.scaleY, end.scaleY, 1.0F, progress);
      out.translationX = interpolateFloat(start.translationX, end.translationX, 0.0F, progress);
      out.translationY = interpolateFloat(start.translationY, end.translationY, 0.0F, progress);
      out.translationZ = interpolateFloat(start.translationZ, end.translationZ, 0.0F, progress);
      out.alpha = interpolateFloat(startAlpha, endAlpha, 1.0F, progress);

      // The output map is cleared, then only names present in both the end and the start maps are
      // produced. Names found on one side only are dropped.
      Set valueSet = endCustomProps.keySet();

      outCustomProps.clear();
      Iterator bounds = valueSet.iterator();

      while (bounds.hasNext()) {
         String f = (String) bounds.next();
         if (!startCustomProps.containsKey(f)) {
            continue;
         }

         CustomVariable cva = (CustomVariable) startCustomProps.get(f);
         CustomVariable cvb = (CustomVariable) endCustomProps.get(f);
         // The result copies the start variable, so its type comes from the start.
         CustomVariable attr = new CustomVariable(cva);

         outCustomProps.put(f, attr);
         int n = cva.valueCount();
         short aType = attr.type;

         // For a single value, types 900 and 902 truncate to int, 901 stores the float and 903
         // fails. Any other type keeps the copied start value.
         if (n == 1) {
            float read = interpolateFloat(cva.getValue(), cvb.getValue(), 0.0f, progress);
            Float num = read;
            switch (aType) {
               case 900:
                  attr.intValue = (int) num.floatValue();
                  break;
               case 901:
                  attr.floatValue = read;
                  break;
               case 902:
                  attr.intValue = (int) num.floatValue();
                  break;
               case 903:
                  Assertions.fail("Cannot interpolate String");
                  return;

            }

         } else {
            float[] arrValsA = new float[n];
            float[] arrValsB = new float[n];
            cva.getValues(arrValsA);
            cvb.getValues(arrValsB);

            // The switch runs on every pass, so the value left after the last pass, when all
            // components are blended, is what remains.
            for (int k = 0; k < n; ++k) {
               arrValsA[k] = interpolateFloat(arrValsA[k], arrValsB[k], 0.0f, progress);

               switch (aType) {
                  case 900:
                     attr.intValue = (int) (arrValsA[0]);
                     break;
                  case 901:
                     attr.floatValue = arrValsA[0];
                     break;
                  case 902: {

                     float r = arrValsA[0];
                     float g = arrValsA[1];
                     float b = arrValsA[2];
                     float a = arrValsA[3];
                     // Red, green and blue are square-rooted before scaling to 0..255, while alpha
                     // is scaled linearly. Alpha goes into the top byte. Example: r 0.25 gives
                     // 0.5, then 127.5, which rounds to 128.
                     int ir = Math.round((float) Math.pow(r, 0.5) * 255.0F) & 0xFF;
                     int ig = Math.round((float) Math.pow(g, 0.5) * 255.0F) & 0xFF;
                     int ib = Math.round((float) Math.pow(b, 0.5) * 255.0F) & 0xFF;
                     int ia = Math.round(a * 255.0F) & 0xFF;
                     attr.intValue = ((ir << 16) | (ig << 8) | ib | (ia << 24));
                     break;
                  }
                  case 903:
                     Assertions.fail("Cannot interpolate String");
                     return;

               }

            }
         }
      }
   }

   /**
    * True only when all nine transform values are NaN. The two bias fields are not checked.
    */
   public final boolean isEmptyTransform() {
      return Float.isNaN(this.pivotX)
              && Float.isNaN(this.pivotY)
              && Float.isNaN(this.rotation)
              && Float.isNaN(this.translationX)
              && Float.isNaN(this.translationY)
              && Float.isNaN(this.translationZ)
              && Float.isNaN(this.scaleX)
              && Float.isNaN(this.scaleY)
              && Float.isNaN(this.alpha);
   }

   /**
    * A null argument changes nothing. Target and edges are never copied here, only the transform
    * values, visibility, wrapper and custom variables.
    */
   public final void copyFrom(WidgetConstraints c) {
      if(c != null) {
         this.horizontalBias = c.horizontalBias;
         this.verticalBias = c.verticalBias;
         this.pivotX = c.pivotX;
         this.pivotY = c.pivotY;
         this.rotation = c.rotation;
         this.translationX = c.translationX;
         this.translationY = c.translationY;
         this.translationZ = c.translationZ;
         this.scaleX = c.scaleX;
         this.scaleY = c.scaleY;
         this.alpha = c.alpha;
         this.visibility = c.visibility;
         this.wrapper = c.wrapper;
         this.customProperties.clear();
         Iterator attrs$iterator = c.customProperties.values().iterator();

         while(attrs$iterator.hasNext()) {
            CustomVariable at = (CustomVariable)attrs$iterator.next();
            this.customProperties.put(at.name, new CustomVariable(at));
         }
      }

   }

   /**
    * Reads the edges from the target's position and size, then copies the target's frame. A null
    * target leaves everything as it was.
    */
   public WidgetConstraints update() {
      if(this.target != null) {
         this.left = this.target.getX();
         this.top = this.target.getY();
         this.right = this.target.getX() + this.target.width;
         this.bottom = this.target.getY() + this.target.height;
         this.copyFrom(this.target.frame);
      }

      return this;
   }

   /**
    * A null child is ignored and the current target kept. Otherwise the target is replaced and
    * refreshed at once.
    */
   public WidgetConstraints update(ViewDelegate child) {
      if(child == null) {
         return this;
      } else {
         this.target = child;
         this.update();
         return this;
      }
   }

   /**
    * All edges start at 0 and every transform value is unset.
    */
   public WidgetConstraints() {
      this.target = null;
      this.left = 0;
      this.top = 0;
      this.right = 0;
      this.bottom = 0;
      this.horizontalBias = Float.NaN;
      this.verticalBias = Float.NaN;
      this.pivotX = Float.NaN;
      this.pivotY = Float.NaN;
      this.rotation = Float.NaN;
      this.translationX = Float.NaN;
      this.translationY = Float.NaN;
      this.translationZ = Float.NaN;
      this.scaleX = Float.NaN;
      this.scaleY = Float.NaN;
      this.alpha = Float.NaN;
      this.customProperties = new HashMap();
      this.visibility = 0;
   }

   /**
    * Only the target is stored. The edges stay 0 until update is called.
    */
   public WidgetConstraints(ViewDelegate c) {
      this.target = null;
      this.left = 0;
      this.top = 0;
      this.right = 0;
      this.bottom = 0;
      this.horizontalBias = Float.NaN;
      this.verticalBias = Float.NaN;
      this.pivotX = Float.NaN;
      this.pivotY = Float.NaN;
      this.rotation = Float.NaN;
      this.translationX = Float.NaN;
      this.translationY = Float.NaN;
      this.translationZ = Float.NaN;
      this.scaleX = Float.NaN;
      this.scaleY = Float.NaN;
      this.alpha = Float.NaN;
      this.customProperties = new HashMap();
      this.visibility = 0;
      this.target = c;
   }
}
