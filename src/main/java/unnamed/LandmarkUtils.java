/*
 * Geometry helpers for face landmarks. They flatten landmark lists into interleaved x, y arrays,
 * read a point back scaled to pixel size, fold angles into a half-turn range, and measure the
 * largest weighted offset of points from a reference point.
 */
package unnamed;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class LandmarkUtils {
  public static final List eyeDefinitions = Arrays.asList(
      new EyeDefinition[]{new EyeDefinition("right", 33, 133, ContourConfig.POINT_C.get(),
          ContourConfig.POINT_D.get(), 468, ContourConfig.POINT_I.get()),
          new EyeDefinition("left", 263, 362, ContourConfig.POINT_E.get(),
              ContourConfig.POINT_F.get(), 473, ContourConfig.POINT_J.get())});

  /**
   * The landmarks as interleaved x, y pairs, the form landmarkAt reads (its callers,
   * MediaPipeFaceDetector's contours).
   */
  public static float[] flattenPoints(List<NormalizedLandmark> landmarks) {
    float[] points = new float[landmarks.size() * 2];
    for (int i = 0; i < landmarks.size(); i++) {
      points[i * 2] = landmarks.get(i).x();
      points[i * 2 + 1] = landmarks.get(i).y();
    }
    return points;
  }

  public static final DoublePoint2 landmarkAt(float[] fArr, int i, int i2, int i3) {
    // Point i3 occupies slots 2*i3 and 2*i3+1. For i3 = 5 and a 10-float array, slot 11 is past
    // the end, so the result is null.
    int i4 = i3 * 2;
    if (i4 + 1 >= fArr.length) {
      return null;
    }
    double d = fArr[i4];
    double d2 = fArr[i4 + 1];
    // NaN and infinite coordinates fail this test and give null; otherwise x is scaled by i and y
    // by i2.
    if (Math.abs(d) <= Double.MAX_VALUE && Math.abs(d2) <= Double.MAX_VALUE) {
      return new DoublePoint2(d * i, d2 * i2);
    }
    return null;
  }

  /**
   * % keeps the sign of d, and the two adjustments bring the result into [-π/2, π/2). For d = 2.0
   * the remainder is 2.0, which is at least π/2, so the result is 2.0 − π ≈ −1.14.
   */
  public static double normalizeAngle(double d) {
    double d2 = d % 3.141592653589793d;
    if (d2 < -1.5707963267948966d) {
      d2 += 3.141592653589793d;
    }
    return d2 >= 1.5707963267948966d ? d2 - 3.141592653589793d : d2;
  }

  /**
   * For each point p, computes |(p.y − a.y)·b.y + (p.x − a.x)·b.x|, where a is the first point
   * argument and b the second. Returns the largest such value but never less than 1.0, and an
   * empty list throws.
   */
  public static double maxDistance(ArrayList arrayList, DoublePoint2 doublePoint2,
      DoublePoint2 doublePoint22) {
    double d = doublePoint22.x;
    Iterator it = arrayList.iterator();
    if (it.hasNext()) {
      DoublePoint2 doublePoint23 = (DoublePoint2) it.next();
      double abs = Math.abs(
          lerp(doublePoint23.y, doublePoint2.y, doublePoint22.y,
              (doublePoint23.x - doublePoint2.x) * d));
      while (it.hasNext()) {
        DoublePoint2 doublePoint24 = (DoublePoint2) it.next();
        abs = Math.max(abs, Math.abs(
            lerp(doublePoint24.y, doublePoint2.y, doublePoint22.y,
                (doublePoint24.x - doublePoint2.x) * d)));
      }
      return Math.max(1.0d, abs);
    }
    // Preconditions.failNoElements: Kotlin's maxOf over an empty list.
    throw new NoSuchElementException();
  }

  /**
   * MiscUtils.lerp's one line ((d - d2) * d3 + d4), which maxDistance names; MiscUtils, a bag of ad
   * and logging helpers, doesn't build.
   */
  private static double lerp(double d, double d2, double d3, double d4) {
    return ((d - d2) * d3) + d4;
  }
}
