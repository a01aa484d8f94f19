/*
 * Computes a mask weight for a point from a piecewise description along a segment range, and
 * reports the bounds of its active points. interpolate projects the point into (u, v) coordinates,
 * finds the segment of uBounds between startIndex and endIndex that contains u, and blends that
 * segment's start and end values by the position inside it. The result is then multiplied by
 * smoothStep ramps at both ends of the range and at both edges in v. transform widens given bounds
 * by each x,y pair in values whose entry in points is non-zero.
 */
package unnamed;

import java.util.Iterator;

public final class EdgeFalloffMask implements PathMath {
   public final float[] values;
   public final float originX;
   public final float originY;
   public final float uScaleX;
   public final float uScaleY;
   public final float vScaleX;
   public final float vScaleY;
   public final float[] uBounds;
   public final float[] startValues;
   public final float[] endValues;
   public final float falloff;
   public final int startIndex;
   public final int endIndex;
   public final float[] points;
   public static final int[] FACE_OVAL_INDICES = new int[]{21, 54, 103, 67, 109, 10, 338, 297, 332, 284, 251};
   public static final int[] CONTOUR_INDICES = ContourConfig.DEFAULT.toIndexArray();

   @Override
   public float interpolate(float x, float y) {
      // Each coordinate is a dot product of the offset from the origin with a scale vector; with
      // origin (0,0), uScale (1,0) and vScale (0,1), u is x and v is y.
      float u = (x - this.originX) * this.uScaleX + (y - this.originY) * this.uScaleY;
      float v = (x - this.originX) * this.vScaleX + (y - this.originY) * this.vScaleY;
      Iterable<Integer> range = EditorUtils.intRangeUntil(this.startIndex, this.endIndex);
      Iterator iterator = range.iterator();

      // find the segment whose bounds contain u
      Integer found;
      while (true) {
         if (iterator.hasNext()) {
            int candidate = ((Number)iterator.next()).intValue();
            // The first segment with uBounds[i] <= u <= uBounds[i+1] wins, so a u exactly on a
            // shared bound falls into the lower segment.
            if (!(u >= this.uBounds[candidate]) || !(u <= this.uBounds[candidate + 1])) {
               continue;
            }

            found = candidate;
            break;
         }

         // No segment contains u, so points outside the covered u range get zero weight.
         found = null;
         break;
      }

      if (found != null) {
         int index = found;
         float lower = this.uBounds[index];
         // Fraction of the way through the segment; bounds 2 and 6 with u = 3 give t = 0.25.
         float t = (u - lower) / (this.uBounds[index + 1] - lower);
         float start = this.startValues[index];
         float startValue = MathUtils2.lerp(this.startValues[index + 1], start, t, start);
         float end = this.endValues[index];
         float endValue = MathUtils2.lerp(this.endValues[index + 1], end, t, end);
         // Position across the whole index range; startIndex 0, endIndex 10, index 4 and t 0.5
         // give 0.45.
         float progress = (index + t - this.startIndex) / (this.endIndex - this.startIndex);
         // Both end ramps reach an argument of 1 once progress is 0.15 away from that end, so the
         // weight only tapers near the ends of the range.
         float startWeight = FaceMeshUtils.smoothStep(progress / 0.15F);
         float edgeWeight = FaceMeshUtils.smoothStep((1.0F - progress) / 0.15F) * startWeight;
         float lowMargin = this.falloff * 0.1F;
         // The lower v edge ramps over a margin of 10% of falloff, with the argument going from 0
         // at startValue minus the margin to 1 at startValue.
         float lowWeight = FaceMeshUtils.smoothStep((v - startValue + lowMargin) / lowMargin) * edgeWeight;
         float highMargin = this.falloff * 0.08F;
         // The upper edge sits at startValue + endValue, so endValue acts as a width; the argument
         // is 1 there and reaches 0 one margin (8% of falloff) beyond it.
         return FaceMeshUtils.smoothStep((startValue + endValue + highMargin - v) / highMargin) * lowWeight;
      } else {
         return 0.0F;
      }
   }

   @Override
   public float[] getPoints() {
      return this.points;
   }

   public EdgeFalloffMask(
      float[] values,
      float originX,
      float originY,
      float uScaleX,
      float uScaleY,
      float vScaleX,
      float vScaleY,
      float[] uBounds,
      float[] startValues,
      float[] endValues,
      float falloff,
      int startIndex,
      int endIndex,
      float[] points
   ) {
      this.values = values;
      this.originX = originX;
      this.originY = originY;
      this.uScaleX = uScaleX;
      this.uScaleY = uScaleY;
      this.vScaleX = vScaleX;
      this.vScaleY = vScaleY;
      this.uBounds = uBounds;
      this.startValues = startValues;
      this.endValues = endValues;
      this.falloff = falloff;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.points = points;
   }

   @Override
   public PixelBounds transform(PixelBounds bounds) {
      float left = bounds.left;
      float top = bounds.top;
      float right = bounds.right;
      float bottom = bounds.bottom;
      int index = 0;
      // Steps through even indices from 0 to the progression's last term, each the start of an x,y
      // pair in values.
      int last = ComponentHelper.progressionLast(0, 71, 2);
      if (last >= 0) {
         // grow the bounds by every point that is in use
         while (true) {
            // points has one entry per pair, so index / 2 picks the entry for the pair at index.
            if (this.points[index / 2] != 0.0F) {
               left = Math.min(left, this.values[index]);
               right = Math.max(right, this.values[index]);
               top = Math.min(top, this.values[index + 1]);
               bottom = Math.max(bottom, this.values[index + 1]);
            }

            if (index == last) {
               break;
            }

            index += 2;
         }
      }

      // The result contains the input bounds, so it never shrinks them.
      return new PixelBounds(left, top, right, bottom);
   }

   @Override
   public float[] getValues() {
      return this.values;
   }
}
