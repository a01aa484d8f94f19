/*
 * Builds a per-pixel alpha mask for a bitmap from a MediaPipe image segmenter and refines it with
 * OpenCV. The public segment(Context, Bitmap, float[]) drives the path. It shrinks the input, gets
 * alpha bytes from segment(Context, Bitmap), cleans and feathers them in refineMask, turns them
 * into a bitmap and scales that back to the source size. Face landmarks arrive as normalized x,y
 * pairs; buildFeatureMasks turns them into eye and lip masks through convex hulls and padded
 * polygon fills, and refineMask uses and then releases those Mats. The static verbose flag gates
 * all logging and timing, and startTimer returns 0 while it is off so logElapsed stays silent.
 */
package unnamed;

import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.ByteBufferExtractor;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import kotlin.NoWhenBranchMatchedException;
import kotlin.math.MathKt;

import kotlin.ranges.RangesKt;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public final class SkinColorSegmenter {
   /**
    * Confidence ramp used by combineConfidenceMasks: at or below the probable threshold alpha is
    * 0, at or above the foreground threshold it is 255, and in between it rises linearly over the
    * full-confidence range, which equals the gap between the two thresholds (0.65 - 0.25).
    */
   private static final float MODEL_FOREGROUND_THRESHOLD = 0.65F;
   private static final float MODEL_PROBABLE_FOREGROUND_THRESHOLD = 0.25F;
   private static final float MODEL_MASK_FULL_CONFIDENCE_RANGE = 0.39999998F;
   private static final float MODEL_MASK_MIN_CONFIDENCE = 0.0F;
   private static final int MODEL_MASK_ALPHA_MAX = 255;

   // Enables debug logging and timing.
   public static volatile boolean verbose;
   /**
    * Indices into the interleaved x,y landmark array, where index i reads floats 2i and 2i+1;
    * drawFaceMasks reads exactly these 20 lip entries, and fillRegion fills the convex hull of
    * each eye list.
    */
   public static final int[] lipIndices = {61, 146, 91, 181, 84, 17, 314, 405, 321, 375, 291, 409, 270, 269, 267, 0, 37, 39, 40,
           185};
   public static final int[] rightEyeIndices = {263, 249, 390, 373, 374, 380, 381, 382, 362, 466, 388, 387, 386, 385, 384, 398};
   public static final int[] leftEyeIndices = {33, 7, 163, 144, 145, 153, 154, 155, 133, 246, 161, 160, 159, 158, 157, 173};
   /**
    * Selects how the model is loaded; segment(Context, Bitmap) switches on its kind ordinal and
    * reads its path.
    */
   public final ModelSource source;
   /**
    * Longest side allowed for processing, in pixels; 0 disables downscaling in scaleDownIfNeeded.
    */
   public final short maxSide;
   /**
    * Decides in refineMask whether GrabCut runs, and through its ordinal sets the iteration count
    * runGrabCut passes to grabCut.
    */
   public final GrabCutMode grabCutMode;

   public SkinColorSegmenter(ModelSource source, int maxSide, GrabCutMode grabCutMode) {
      this.source = source;
      this.maxSide = (short) maxSide;
      this.grabCutMode = grabCutMode;
      // The check uses the int argument; a negative limit is logged and rejected with an exception
      // after the fields are assigned.
      if (maxSide < 0) {
         LogUtils.warn("Max processing long side must be non-negative");
         throw null;
      }
   }

   /**
    * Maps the landmark indices to pixel points, takes their convex hull and fills it into mask
    * with 255, grown outward by padding pixels. Returns false and leaves mask untouched when the
    * hull has fewer than three points or an area under 4 square pixels, or when fillPolygon
    * rejects the padded, clamped polygon.
    */
   public static boolean fillRegion(Mat mask, float[] landmarks, int[] indices, int width, int height, double padding) {
      ArrayList<Point> points = new ArrayList<>(indices.length);
      for (int index : indices) {
         points.add(landmarkPoint(landmarks, index, width, height));
      }

      ArrayList<Point> hull = convexHull(points);
      if (hull.size() >= 3 && !(polygonArea(hull) < 4.0)) {
         return fillPolygon(mask, hull, padding, width, height);
      }
      return false;
   }

   /**
    * Builds the lip hull from the 20 lip landmarks and draws three masks from it: outerMask gets
    * the hull as is, innerMask the hull shrunk by innerBand, and lipMask a blurred fill of the
    * hull shrunk by outerBand, capped by the unshrunk hull. The masks are expected to be zeroed
    * single-channel height-by-width Mats, since the fills only add 255 pixels. Returns true if any
    * of the three received pixels.
    */
   public static boolean drawFaceMasks(Mat outerMask, Mat innerMask, Mat lipMask, float[] landmarks, int width, int height, double radius) {
      ArrayList<Point> points = new ArrayList<>(20);
      for (int i = 0; i < 20; i++) {
         points.add(landmarkPoint(landmarks, lipIndices[i], width, height));
      }

      ArrayList<Point> hull = convexHull(points);
      if (hull.size() >= 3 && !(polygonArea(hull) < 4.0)) {
         // Bands scale with radius, the face width passed by buildFeatureMasks, and stay within 2
         // to 12 pixels; radius 400 gives an inner band of 5.6 and an outer one of 4.8, while
         // radius 100 gives 1.4 and 1.2, both raised to 2.
         double innerBand = RangesKt.coerceIn(radius * 0.014, 2.0, 12.0);
         double outerBand = RangesKt.coerceIn(radius * 0.012, 2.0, 12.0);
         boolean outerFilled = fillPolygon(outerMask, hull, 0.0, width, height);
         boolean innerFilled = fillPolygon(innerMask, hull, -innerBand, width, height);
         // These scratch Mats hold undefined data until zeroed inside the try, and the finally
         // block releases them on every path.
         Mat mouthMask = new Mat(height, width, CvType.CV_8UC1);
         Mat maxBandMask = new Mat(height, width, CvType.CV_8UC1);
         Mat tmp = new Mat();

         boolean lipFilled;
         try {
            mouthMask.setTo(new Scalar(0.0));
            maxBandMask.setTo(new Scalar(0.0));
            boolean mouthFilled = fillPolygon(mouthMask, hull, -outerBand, width, height);
            boolean bandFilled = fillPolygon(maxBandMask, hull, 0.0, width, height);
            if (mouthFilled && bandFilled) {
               // Size (0,0) lets OpenCV derive the kernel from sigma, here 1% of radius clamped to
               // 1.2..8 (4.0 for radius 400), so the shrunken mouth fill fades out at its edge.
               Imgproc.GaussianBlur(mouthMask, tmp, new Size(0.0, 0.0), RangesKt.coerceIn(radius * 0.01, 1.2, 8.0));
               // The per-pixel minimum with the full hull clips any blur that spread past the lip
               // outline, and the result lands in lipMask.
               Core.min(tmp, maxBandMask, lipMask);
               lipFilled = Core.countNonZero(lipMask) > 0;
            } else {
               lipFilled = false;
            }
         } finally {
            mouthMask.release();
            maxBandMask.release();
            tmp.release();
         }

         // Any one drawn mask counts as success, so callers can receive a set where only some
         // masks hold pixels.
         return outerFilled || innerFilled || lipFilled;
      }
      return false;
   }

   // GrabCut labels: 0 background, 1 foreground, 2 probable background, 3 probable foreground.
   public static void applyFeatureMasks(Mat grabCutMask, FeatureMasks featureMasks) {
      // Without landmarks nothing is overridden. The lip hull is marked probable background first,
      // then its shrunken core is forced to definite background; the order matters because the
      // second call overwrites part of the first.
      if (featureMasks == null) {
         return;
      }
      grabCutMask.setTo(new Scalar(2.0), featureMasks.lipProbableBackground);
      grabCutMask.setTo(new Scalar(0.0), featureMasks.lipBackgroundSeed);
   }

   public static float[] readConfidence(MPImage confidenceImage, int expectedPixels) {
      if (confidenceImage != null) {
         // The rewind makes reading start at the first pixel whatever position the extracted
         // buffer had.
         ByteBuffer buffer = ByteBufferExtractor.extract(confidenceImage);
         ((Buffer) buffer).rewind();
         // A buffer holding at least four bytes per pixel is read as native-order 32-bit floats;
         // NaN and infinite values become 0 and the rest are clamped to 0..1. This test comes
         // first, so any buffer large enough for floats is never read as bytes.
         if (buffer.remaining() >= expectedPixels * 4) {
            buffer.order(ByteOrder.nativeOrder());
            float[] result = new float[expectedPixels];
            for (int i = 0; i < expectedPixels; i++) {
               float value = buffer.getFloat();
               float clamped = 0.0F;
               if (!Float.isNaN(value) && !Float.isInfinite(value)) {
                  clamped = RangesKt.coerceIn(value, 0.0F, 1.0F);
               }
               result[i] = clamped;
            }
            return result;
         }

         // Fallback for 8-bit masks.
         if (buffer.remaining() >= expectedPixels) {
            // Each unsigned byte maps to byte/255, so 255 reads as 1.0 and 128 as about 0.502.
            float[] result = new float[expectedPixels];
            for (int i = 0; i < expectedPixels; i++) {
               result[i] = (buffer.get() & 0xff) / 255.0F;
            }
            return result;
         }
      }
      // Null means the image was missing or too small for either layout; combineConfidenceMasks
      // treats it as absent data.
      return null;
   }

   /**
    * Merges hair and skin confidence into one alpha byte per pixel by taking the larger value and
    * passing it through the threshold ramp; a missing mask counts as 0 everywhere. Returns null
    * when both masks are unreadable or every resulting alpha is 0.
    */
   public static byte[] combineConfidenceMasks(MPImage hairConfidence, MPImage skinConfidence, int expectedPixels) {
      long startedAt = startTimer();
      float[] hairValues = readConfidence(hairConfidence, expectedPixels);
      float[] skinValues = readConfidence(skinConfidence, expectedPixels);
      if (hairValues == null && skinValues == null) {
         return null;
      }

      byte[] output = new byte[expectedPixels];
      boolean allZero = true;
      int nonZero = 0;

      for (int i = 0; i < expectedPixels; i++) {
         float hairValue = hairValues != null ? hairValues[i] : MODEL_MASK_MIN_CONFIDENCE;
         float skinValue = skinValues != null ? skinValues[i] : MODEL_MASK_MIN_CONFIDENCE;
         float value = Math.max(hairValue, skinValue);
         float alphaScale;
         if (value <= MODEL_PROBABLE_FOREGROUND_THRESHOLD) {
            alphaScale = MODEL_MASK_MIN_CONFIDENCE;
         } else if (value >= MODEL_FOREGROUND_THRESHOLD) {
            alphaScale = 1.0F;
         } else {
            // Linear ramp between the thresholds: a value of 0.35 gives (0.35 - 0.25) / 0.4 =
            // 0.25, then 0.25 * 255 + 0.5 = 64.25, so the byte becomes 64.
            alphaScale = (value - MODEL_PROBABLE_FOREGROUND_THRESHOLD) / MODEL_MASK_FULL_CONFIDENCE_RANGE;
         }

         // Adding 0.5 before the int cast rounds to nearest, and the clamp keeps the byte within
         // 0..255.
         int alphaInt = RangesKt.coerceIn((int) (alphaScale * MODEL_MASK_ALPHA_MAX + 0.5F), 0, 255);
         output[i] = (byte) alphaInt;
         if (alphaInt != 0) {
            allZero = false;
            ++nonZero;
         }
      }

      // The ratio is logged before the empty check, so an all-zero result is still reported when
      // verbose.
      logPixelRatio(nonZero, expectedPixels, "confidence mask alpha");
      if (allZero) {
         LogUtils.warn("MediaPipe returned empty confidence masks");
         return null;
      }
      logElapsed(startedAt, "confidence mask conversion");
      return output;
   }

   // Monotone chain convex hull over points sorted by their coordinates.
   public static ArrayList<Point> convexHull(ArrayList<Point> points) {
      // Sorting by x then y lets duplicates be dropped by comparing each point only with the last
      // kept one, and lets each chain be built in a single sweep.
      Iterable<Point> sorted = (Iterable<Point>) CollectionsKt.sortedWith(points, Comparator.comparingDouble((Point p) -> p.x).thenComparingDouble(p -> p.y));
      ArrayList<Point> unique = new ArrayList<>();
      for (Point point : sorted) {
         Point last = (Point) CollectionsKt.lastOrNull(unique);
         // A point within 1e-6 of the last kept point on both axes counts as a duplicate and is
         // skipped.
         if (last != null && !(Math.abs(last.x - point.x) > 1e-06) && !(Math.abs(last.y - point.y) > 1e-06)) {
            continue;
         }
         unique.add(point);
      }
      // Two or fewer distinct points form no polygon; callers then reject the result by its size.
      if (unique.size() <= 2) {
         return unique;
      }

      ArrayList<Point> lower = new ArrayList<>();
      for (Point point : unique) {
         while (lower.size() >= 2) {
            Point first = lower.get(lower.size() - 2);
            Point second = lower.get(lower.size() - 1);
            // The expression is the cross product of (second - first) and (point - first); a value
            // of zero or less means the last kept point makes no strict left turn, so it is
            // popped. Collinear points are removed too, leaving only corner vertices.
            if (!((point.y - first.y) * (second.x - first.x) - (point.x - first.x) * (second.y - first.y) <= 0.0)) {
               break;
            }
            lower.remove(lower.size() - 1);
         }
         lower.add(point);
      }

      ArrayList<Point> upper = new ArrayList<>();
      // The upper chain applies the same test while sweeping from the last sorted point back to
      // the first.
      for (int i = unique.size() - 1; i >= 0; i--) {
         Point point = unique.get(i);
         while (upper.size() >= 2) {
            Point first = upper.get(upper.size() - 2);
            Point second = upper.get(upper.size() - 1);
            if (!((point.y - first.y) * (second.x - first.x) - (point.x - first.x) * (second.y - first.y) <= 0.0)) {
               break;
            }
            upper.remove(upper.size() - 1);
         }
         upper.add(point);
      }

      // Each chain ends with the point the other chain starts with, so both last entries are
      // dropped before joining to avoid repeated corners; the result lists the upper chain
      // followed by the lower one.
      lower.remove(lower.size() - 1);
      upper.remove(upper.size() - 1);
      return (ArrayList<Point>) CollectionsKt.plus(upper, lower);
   }

   /**
    * Turns landmarks into the four masks refineMask uses: hardExclusion covers both eyes, and the
    * three lip masks come from drawFaceMasks. Returns null when landmarks are null, shorter than
    * 936 floats or hold any non-finite value or one outside 0..1, when the face is narrower than
    * 24 pixels, or when nothing could be drawn. On success the caller owns the returned Mats and
    * must release them.
    */
   public static FeatureMasks buildFeatureMasks(int width, int height, float[] landmarks) {
      FeatureMasks featureMasks = null;
      // 936 floats are 468 interleaved x,y pairs; only these leading values are validated, and the
      // highest index used, 466, reads floats 932 and 933.
      if (landmarks != null && landmarks.length >= 936) {
         boolean success = false;
         for (int i = 0; i < 936; i++) {
            float value = landmarks[i];
            // Math.abs(value) <= Float.MAX_VALUE is false for NaN and infinities, so together with
            // the range tests any non-finite or out-of-range coordinate rejects the whole set.
            if (!(Math.abs(value) <= Float.MAX_VALUE) || !(0.0F <= value) || !(value <= 1.0F)) {
               return null;
            }
         }

         Point leftEar = landmarkPoint(landmarks, 234, width, height);
         Point rightEar = landmarkPoint(landmarks, 454, width, height);
         // The pixel distance between landmarks 234 and 454 is the face width that scales every
         // padding and band below; points (100, 200) and (340, 200) give 240.
         double dx = rightEar.x - leftEar.x;
         double dy = rightEar.y - leftEar.y;
         double faceWidth = Math.sqrt(dy * dy + dx * dx);
         if (faceWidth < 24.0) {
            return null;
         }

         // New Mats hold undefined data, so each is zeroed before the fill helpers add 255 regions
         // to it.
         Mat hardExclusion = new Mat(height, width, CvType.CV_8UC1);
         Mat lipProbableBackground = new Mat(height, width, CvType.CV_8UC1);
         Mat lipBackgroundSeed = new Mat(height, width, CvType.CV_8UC1);
         Mat lipSoftExclusion = new Mat(height, width, CvType.CV_8UC1);
         hardExclusion.setTo(new Scalar(0.0));
         lipProbableBackground.setTo(new Scalar(0.0));
         lipBackgroundSeed.setTo(new Scalar(0.0));
         lipSoftExclusion.setTo(new Scalar(0.0));

         try {
            // Eye padding is 3% of the face width clamped to 2..48 pixels; a 240-pixel face gives
            // 7.2.
            double eyePadding = faceWidth * 0.03;
            boolean rightEyeFilled = fillRegion(hardExclusion, landmarks, rightEyeIndices, width, height, RangesKt.coerceIn(eyePadding, 2.0, 48.0));
            // The right eye result is kept in its own variable so both eye fills always run; the
            // left fill is evaluated before the || and so is never skipped.
            boolean eyeRegionFilled = fillRegion(hardExclusion, landmarks, leftEyeIndices, width, height, RangesKt.coerceIn(eyePadding, 2.0, 48.0)) || rightEyeFilled;
            // drawFaceMasks is evaluated before the eye result, so the lip masks are drawn even
            // when the eyes already succeeded; either one is enough to hand out the masks.
            if (drawFaceMasks(lipProbableBackground, lipBackgroundSeed, lipSoftExclusion, landmarks, width, height, faceWidth) || eyeRegionFilled) {
               success = true;
               featureMasks = new FeatureMasks(hardExclusion, lipProbableBackground, lipBackgroundSeed, lipSoftExclusion);
            }
         } finally {
            // Releasing only on failure keeps the masks alive for the caller on success and frees
            // native memory if a fill throws or nothing was drawn.
            if (!success) {
               hardExclusion.release();
               lipProbableBackground.release();
               lipBackgroundSeed.release();
               lipSoftExclusion.release();
            }
         }
         return featureMasks;
      }
      return null;
   }

   /**
    * Moves each vertex along the ray from the vertex centroid by expansion pixels (positive grows,
    * negative shrinks), clamps the result into the image and fills it with 255 as a convex
    * polygon. Returns false without drawing when fewer than three points remain or the area is
    * under 4 square pixels. The fill relies on the points being convex, as the hulls passed by
    * callers are.
    */
   public static boolean fillPolygon(Mat mask, ArrayList<Point> points, double expansion, int width, int height) {
      double centerX = 0.0;
      for (Point p : points) {
         centerX += p.x;
      }
      centerX /= points.size();
      double centerY = 0.0;
      for (Point p : points) {
         centerY += p.y;
      }
      centerY /= points.size();

      // Move every point away from (or towards) the centroid by the expansion.
      ArrayList<Point> expanded = new ArrayList<>(points.size());
      for (Point p : points) {
         double dx = p.x - centerX;
         double dy = p.y - centerY;
         // The floor of 1e-4 avoids dividing by zero for a vertex sitting on the centroid.
         double length = Math.max(Math.sqrt(dy * dy + dx * dx), 1.0E-4);
         // A shrink is capped so each vertex stays at least 1 pixel from the centroid instead of
         // crossing it: a vertex 10 pixels out with expansion -12 moves by -9 and ends 1 pixel
         // away.
         double offset = expansion < 0.0 ? Math.max(expansion, -length + 1.0) : expansion;
         expanded.add(new Point(dx / length * offset + p.x, dy / length * offset + p.y));
      }

      ArrayList<Point> polygon = new ArrayList<>(expanded.size());
      for (Point p : expanded) {
         // Clamping to the last valid row and column can flatten a polygon lying mostly outside
         // the image, which the area check below then rejects.
         polygon.add(new Point(RangesKt.coerceIn(p.x, 0.0, width - 1), RangesKt.coerceIn(p.y, 0.0, height - 1)));
      }

      if (polygon.size() >= 3 && !(polygonArea(polygon) < 4.0)) {
         Point[] pointArray = polygon.toArray(new Point[0]);
         Point[] corners = Arrays.copyOf(pointArray, pointArray.length);
         MatOfPoint polygonMat = new MatOfPoint();
         if (corners.length != 0) {
            int length = corners.length;
            if (length > 0) {
               // makeType(4, 2) is CV_32S with two channels, the point layout fillConvexPoly
               // expects; the int casts below truncate coordinates toward zero.
               polygonMat.create(length, 1, CvType.makeType(4, 2));
            }

            int[] coordinates = new int[length * 2];
            for (int index = 0; index < length; index++) {
               Point corner = corners[index];
               coordinates[index * 2] = (int) corner.x;
               coordinates[index * 2 + 1] = (int) corner.y;
            }
            polygonMat.put(0, 0, coordinates);
         }

         try {
            // The finally releases the point Mat even if the fill throws.
            Imgproc.fillConvexPoly(mask, polygonMat, new Scalar(255.0));
         } finally {
            polygonMat.release();
         }
         return true;
      }
      return false;
   }

   /**
    * Turns a GrabCut label mask into a binary one: pixels labelled 1 or 3 become 255 and labels 0
    * and 2 become 0, since inRange writes 255 only where the value equals the bound.
    */
   public static void smoothMask(Mat source, Mat destination) {
      Mat detail = new Mat();
      Mat loose = new Mat();

      try {
         Core.inRange(source, new Scalar(1.0), new Scalar(1.0), detail);
         Core.inRange(source, new Scalar(3.0), new Scalar(3.0), loose);
         Core.bitwise_or(detail, loose, destination);
      } finally {
         detail.release();
         loose.release();
      }
   }

   /**
    * Index 234 reads floats 468 and 469 and multiplies them by width and height, turning
    * normalized coordinates into pixels.
    */
   public static Point landmarkPoint(float[] landmarks, int index, int width, int height) {
      int offset = index * 2;
      return new Point((double) landmarks[offset] * width, (double) landmarks[offset + 1] * height);
   }

   public static void logElapsed(long startedAt, String label) {
      // A start of 0 comes from startTimer while verbose was off, so a measurement begun before
      // logging was enabled is not reported with a bogus duration.
      if (verbose && startedAt != 0L) {
         double durationMs = (System.nanoTime() - startedAt) / 1E06;
         String formatted = String.format(Locale.US, "%.2f ms", durationMs);
         Log.d("SkinColorSegmenter", new StringBuilder(label).append(" took ").append(formatted).toString());
      }
   }

   public static void logPixelRatio(int nonZero, int total, String label) {
      if (verbose) {
         // A zero total logs 0% instead of dividing by zero.
         double percent = total > 0 ? nonZero * 100.0 / total : 0.0;
         String formatted = String.format(Locale.US, "%.2f%%", percent);
         Log.d("SkinColorSegmenter",
                 new StringBuilder(label).append(" nonZero=").append(nonZero).append("/").append(total).append(" (").append(formatted)
                 .append(")").toString());
      }
   }

   /**
    * Writes each alpha byte into all four ARGB channels, so 255 becomes opaque white and 0
    * transparent black. alpha is read row by row with stride width, so its length is expected to
    * be width times height.
    */
   public static Bitmap maskToBitmap(int width, int height, byte[] alpha) {
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      int[] pixels = new int[alpha.length];
      for (int i = 0; i < alpha.length; i++) {
         int value = alpha[i] & 0xff;
         pixels[i] = Color.argb(value, value, value, value);
      }

      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      return bitmap;
   }

   // Shoelace formula.
   public static double polygonArea(ArrayList<Point> points) {
      int size = points.size();
      double sum = 0.0;
      for (int i = 0; i < size; i++) {
         Point current = points.get(i);
         Point next = points.get((i + 1) % points.size());
         sum += current.x * next.y - next.x * current.y;
      }
      // The absolute value makes the result independent of vertex order; a 2-by-2 square gives a
      // sum of 8 and an area of 4, exactly the smallest area the callers accept.
      return Math.abs(sum) * 0.5;
   }

   /**
    * Returns 0 when verbose is off, which logElapsed treats as no measurement.
    */
   public static long startTimer() {
      return verbose ? System.nanoTime() : 0L;
   }

   /**
    * Cleans the model's alpha bytes for source: opens and closes the mask, zeroes the eye regions,
    * optionally reshapes it with GrabCut on the image colors, feathers it with a blur and
    * subtracts the soft lip mask. alpha must hold width times height bytes in row order. Throws
    * IllegalArgumentException when nothing survives the cleanup, and releases every Mat it
    * created, the feature masks included, on all paths.
    */
   public final byte[] refineMask(Bitmap source, byte[] alpha, float[] landmarks) {
      long pipelineStartedAt = startTimer();
      if (verbose) {
         Log.d("SkinColorSegmenter", "refine mask start");
      }

      int w = source.getWidth();
      int h = source.getHeight();
      Mat colorImage = new Mat();
      Mat grayImage = new Mat();
      Mat gatingMask = new Mat(h, w, CvType.CV_8UC1);
      Mat openedMask = new Mat();
      Mat closedMask = new Mat();
      Mat grabCutAlpha = new Mat();
      Mat grabCutMask = new Mat();
      Mat floatMask = new Mat();
      Mat blurredMask = new Mat();
      Mat alpha8 = new Mat();
      // The feature masks are built before the try; the finally releases them here, while
      // buildFeatureMasks frees them itself when it fails.
      FeatureMasks featureMasks;
      if (!verbose) {
         featureMasks = buildFeatureMasks(w, h, landmarks);
      } else {
         long featureMaskStartedAt = System.nanoTime();
         try {
            featureMasks = buildFeatureMasks(w, h, landmarks);
         } finally {
            logElapsed(featureMaskStartedAt, "feature mask generation");
         }
      }

      Mat morphKernel = null;
      try {
         // Copies the byte mask into the h-by-w single-channel Mat row by row.
         gatingMask.put(0, 0, alpha);
         morphKernel = Imgproc.getStructuringElement(Imgproc.MORPH_ELLIPSE, new Size(5.0, 5.0));

         if (!verbose) {
            // Operation 2 is MORPH_OPEN and 3 is MORPH_CLOSE: opening with the 5x5 ellipse removes
            // small bright specks, and the closing that follows fills small holes.
            Imgproc.morphologyEx(gatingMask, openedMask, 2, morphKernel);
         } else {
            long openStartedAt = System.nanoTime();
            try {
               Imgproc.morphologyEx(gatingMask, openedMask, 2, morphKernel);
            } finally {
               logElapsed(openStartedAt, "morphology open");
            }
         }

         if (!verbose) {
            Imgproc.morphologyEx(openedMask, closedMask, 3, morphKernel);
         } else {
            long closeStartedAt = System.nanoTime();
            try {
               Imgproc.morphologyEx(openedMask, closedMask, 3, morphKernel);
            } finally {
               logElapsed(closeStartedAt, "morphology close");
            }
         }

         if (featureMasks != null) {
            // Eye pixels are cleared before counting and before GrabCut, so they neither count
            // toward the pixel total nor survive the erosion that seeds definite GrabCut
            // foreground.
            closedMask.setTo(new Scalar(0.0), featureMasks.hardExclusion);
         }

         int closedPixelCount = Core.countNonZero(closedMask);
         int totalPixels = h * w;
         logPixelRatio(closedPixelCount, totalPixels, "refined closed mask");
         if (closedPixelCount > 0) {
            Mat sourceMask;
            // GrabCut runs only when enabled and more than 256 pixels remain; smaller masks go
            // straight to feathering.
            if (grabCutMode != GrabCutMode.DISABLED && closedPixelCount > 256) {
               if (verbose) {
                  Log.d("SkinColorSegmenter", "refine mask running GrabCut");
               }

               Utils.bitmapToMat(source, colorImage);
               // Utils.bitmapToMat produces 4-channel RGBA, and grabCut requires 8-bit 3-channel
               // BGR input, hence this conversion.
               Imgproc.cvtColor(colorImage, grayImage, Imgproc.COLOR_RGBA2BGR);
               boolean grabCutOk;
               if (!verbose) {
                  grabCutOk = runGrabCut(grayImage, closedMask, grabCutAlpha, featureMasks);
               } else {
                  long grabCutStartedAt = System.nanoTime();
                  try {
                     grabCutOk = runGrabCut(grayImage, closedMask, grabCutAlpha, featureMasks);
                  } finally {
                     logElapsed(grabCutStartedAt, "GrabCut");
                  }
               }
               // If GrabCut throws, the morphologically cleaned mask is used instead, so a failure
               // degrades the result rather than aborting.
               sourceMask = grabCutOk ? grabCutAlpha : closedMask;
            } else {
               if (verbose) {
                  Log.d("SkinColorSegmenter", "refine mask skipping GrabCut: closedPixelCount=" + closedPixelCount + ", grabCutMode=" + grabCutMode);
               }
               sourceMask = closedMask;
            }

            // GrabCut output holds labels 0..3 and must be mapped to 0/255, while the closed mask
            // already holds alpha values and is copied unchanged.
            if (sourceMask == grabCutAlpha) {
               smoothMask(grabCutAlpha, grabCutMask);
            } else {
               closedMask.copyTo(grabCutMask);
            }

            if (featureMasks != null) {
               // The exclusion is applied again because GrabCut may relabel eye pixels as
               // foreground.
               grabCutMask.setTo(new Scalar(0.0), featureMasks.hardExclusion);
            }

            if (!verbose) {
               // Scaling by 1/255 maps 255 to 1.0; the later conversion multiplies by 255 to undo
               // it.
               grabCutMask.convertTo(floatMask, CvType.CV_32F, 0.00392156862745098);
            } else {
               long convertStartedAt = System.nanoTime();
               try {
                  grabCutMask.convertTo(floatMask, CvType.CV_32F, 0.00392156862745098);
               } finally {
                  logElapsed(convertStartedAt, "mask float conversion");
               }
            }

            if (!verbose) {
               // Sigma 2.2 with size (0,0) softens the mask edge over a few pixels on each side.
               Imgproc.GaussianBlur(floatMask, blurredMask, new Size(0.0, 0.0), 2.2);
            } else {
               long blurStartedAt = System.nanoTime();
               try {
                  Imgproc.GaussianBlur(floatMask, blurredMask, new Size(0.0, 0.0), 2.2);
               } finally {
                  logElapsed(blurStartedAt, "mask feather blur");
               }
            }

            if (!verbose) {
               // Multiplying by 255 while converting to 8-bit rounds and saturates the values back
               // into 0..255.
               blurredMask.convertTo(alpha8, CvType.CV_8UC1, 255.0);
            } else {
               long alphaConvertStartedAt = System.nanoTime();
               try {
                  blurredMask.convertTo(alpha8, CvType.CV_8UC1, 255.0);
               } finally {
                  logElapsed(alphaConvertStartedAt, "mask u8 conversion");
               }
            }

            if (featureMasks != null) {
               // OpenCV's 8-bit subtract saturates at 0, so the soft lip mask fades alpha out
               // inside the mouth without wrapping around.
               Core.subtract(alpha8, featureMasks.lipSoftExclusion, alpha8);
            }

            byte[] result = new byte[totalPixels];
            alpha8.get(0, 0, result);
            logElapsed(pipelineStartedAt, "refine mask total");
            if (verbose) {
               Log.d("SkinColorSegmenter", "refine mask complete");
            }
            return result;
         } else {
            // An empty mask after cleanup raises an exception, whereas the model-side empty checks
            // return null.
            throw new IllegalArgumentException("Skin segmentation result is empty");
         }
      } finally {
         colorImage.release();
         grayImage.release();
         gatingMask.release();
         openedMask.release();
         closedMask.release();
         grabCutAlpha.release();
         grabCutMask.release();
         floatMask.release();
         blurredMask.release();
         alpha8.release();
         if (morphKernel != null) {
            morphKernel.release();
         }
         if (featureMasks != null) {
            featureMasks.hardExclusion.release();
            featureMasks.lipProbableBackground.release();
            featureMasks.lipBackgroundSeed.release();
            featureMasks.lipSoftExclusion.release();
         }
      }
   }

   /**
    * Seeds a GrabCut label mask from the cleaned alpha mask and runs GrabCut in place on output.
    * Everything starts as probable background (2), pixels the 3x3 dilation reaches become probable
    * foreground (3), pixels the 3x3 erosion keeps become foreground (1), and pixels whose dilated
    * value is at most 1 become background (0); later writes win, and the lip overrides come last.
    * Returns false if OpenCV or the mode switch throws.
    */
   public final boolean runGrabCut(Mat bgr, Mat mask, Mat output, FeatureMasks featureMasks) {
      Mat obviousForeground = new Mat();
      Mat possibleForeground = new Mat();
      Mat enclosingForeground = new Mat();
      Mat bgdModel = new Mat();
      Mat fgdModel = new Mat();
      Mat kernel = new Mat();

      try {
         Imgproc.erode(mask, obviousForeground, kernel, new Point(-1.0, -1.0));
         Imgproc.dilate(mask, possibleForeground, kernel, new Point(-1.0, -1.0));
         // THRESH_BINARY_INV writes 255 where the dilated value is 1 or less, marking pixels with
         // no real foreground anywhere in their neighborhood.
         Imgproc.threshold(possibleForeground, enclosingForeground, 1.0, 255.0, Imgproc.THRESH_BINARY_INV);
         output.create(mask.rows(), mask.cols(), CvType.CV_8UC1);
         output.setTo(new Scalar(2.0));
         output.setTo(new Scalar(3.0), possibleForeground);
         output.setTo(new Scalar(1.0), obviousForeground);
         output.setTo(new Scalar(0.0), enclosingForeground);
         applyFeatureMasks(output, featureMasks);
         // The rectangle spans the whole image; with GC_INIT_WITH_MASK the seeded labels, not the
         // rectangle, set the initial regions.
         Rect rect = new Rect(0, 0, bgr.cols(), bgr.rows());
         // Enum ordinals 0, 1 and 2 give 0, 1 and 2 iterations from the labels above. Any other
         // ordinal throws, which the catch turns into false.
         int ordinal = grabCutMode.ordinal();
         int mode;
         if (ordinal != 0) {
            if (ordinal != 1) {
               mode = 2;
               if (ordinal != 2) {
                  throw new NoWhenBranchMatchedException();
               }
            } else {
               mode = 1;
            }
         } else {
            mode = 0;
         }

         // bgdModel and fgdModel are scratch colour models filled by grabCut; only the label mask
         // in output is kept afterwards.
         Imgproc.grabCut(bgr, output, rect, bgdModel, fgdModel, mode, Imgproc.GC_INIT_WITH_MASK);
      } catch (RuntimeException e) {
         return false;
      } finally {
         obviousForeground.release();
         possibleForeground.release();
         enclosingForeground.release();
         bgdModel.release();
         fgdModel.release();
         kernel.release();
      }
      return true;
   }

   /**
    * The skin mask of source at its own size, from the model's mask refined around the face's
    * landmarks (may be null). Moved here from RetouchCoroutine case 14 (the segment coroutine).
    */
   public final SkinColorMask segment(Context context, Bitmap source, float[] landmarks) {
      // Zero-sized bitmaps are logged and yield null without touching the model.
      if (source.getWidth() > 0 && source.getHeight() > 0) {
          long startTime = startTimer();
          Bitmap sourceBitmap = source;
          float[] fArr = landmarks;
          SkinColorSegmenter skinColorSegmenter = this;
          if (verbose) {
              Log.d("SkinColorSegmenter",
                      new StringBuilder("segment start: size=").append(sourceBitmap.getWidth()).append("x").append(sourceBitmap.getHeight()).append(", useConfidenceMask=true, hasFaceLandmarks=").append(fArr != null)
                              .append(", maxProcessingLongSide=").append(skinColorSegmenter.maxSide)
                              .append(", grabCutMode=").append(skinColorSegmenter.grabCutMode).toString());
          }
          // Segmentation runs on a possibly shrunk copy, and the mask bitmap is built at its
          // size.
          Bitmap scaledSource = scaleDownIfNeeded(source);
          try {
              Context applicationContext = context.getApplicationContext();
              applicationContext.getClass();
              byte[] segmentMask = this.segment(applicationContext, scaledSource);
              // The model found nothing (segment reports an empty mask as null): no skin mask.
              if (segmentMask == null) {
                  return null;
              }
              // Landmarks are normalized, so the same array lines up with the shrunk copy without
              // rescaling; refineMask throws if its cleaned mask is empty, and that exception
              // propagates to the caller.
              byte[] refinedMask = this.refineMask(scaledSource, segmentMask, landmarks);
              Bitmap maskBitmap;
              if (!verbose) {
                  maskBitmap = maskToBitmap(scaledSource.getWidth(), scaledSource.getHeight(), refinedMask);
              } else {
                  long outputStart = System.nanoTime();
                  try {
                      maskBitmap = maskToBitmap(scaledSource.getWidth(), scaledSource.getHeight(), refinedMask);
                  } finally {
                      logElapsed(outputStart, "mask bitmap output");
                  }
              }
              // Bilinear scaling (filter true) brings the mask back to the caller's size, for
              // example from 1024x768 up to a 4000x3000 source.
              if (maskBitmap.getWidth() != source.getWidth() || maskBitmap.getHeight() != source.getHeight()) {
                  if (!verbose) {
                      maskBitmap = Bitmap.createScaledBitmap(maskBitmap, source.getWidth(), source.getHeight(), true);
                  } else {
                      long scaleStart = System.nanoTime();
                      try {
                          maskBitmap = Bitmap.createScaledBitmap(maskBitmap, source.getWidth(), source.getHeight(), true);
                      } finally {
                          logElapsed(scaleStart, "mask bitmap scaling");
                      }
                  }
              }
              logElapsed(startTime, "segment total");
              if (verbose) {
                  Log.d("SkinColorSegmenter", "segment complete");
              }
              return new SkinColorMask(maskBitmap);
          } finally {
              // Only the copy made by scaleDownIfNeeded is recycled; the caller's bitmap is left
              // intact.
              if (scaledSource != source) {
                  scaledSource.recycle();
              }
          }
      }
      LogUtils.warn("Bitmap is empty");
      return null;
   }

    // Shrinks the input so that its longer side does not exceed maxSide; 0 means no limit.
    private Bitmap scaleDownIfNeeded(Bitmap bitmap) {
        if (this.maxSide == 0) {
            return bitmap;
        }
        int iMax = Math.max(bitmap.getWidth(), bitmap.getHeight());
        short s = this.maxSide;
        if (iMax <= s) {
            return bitmap;
        }
        // The ratio shrinks the longer side to exactly maxSide: 4000x3000 with maxSide 1024 gives
        // 0.256, so 1024x768; each side is kept at least 1 pixel.
        double d = (double) s / iMax;
        int iMax2 = Math.max(1, MathKt.roundToInt(bitmap.getWidth() * d));
        int iMax3 = Math.max(1, MathKt.roundToInt(bitmap.getHeight() * d));
        if (verbose) {
            Log.d("SkinColorSegmenter",
                    new StringBuilder("processing bitmap scaled: ").append(bitmap.getWidth()).append("x").append(bitmap.getHeight()).append(" -> ")
                            .append(iMax2).append("x").append(iMax3).toString());
        }
        if (!verbose) {
            return Bitmap.createScaledBitmap(bitmap, iMax2, iMax3, true);
        }
        long nanoTime = System.nanoTime();
        try {
            return Bitmap.createScaledBitmap(bitmap, iMax2, iMax3, true);
        } finally {
            logElapsed(nanoTime, "input bitmap scaling");
        }
    }

   /**
    * Runs the image segmenter once on source and returns one alpha byte per pixel: from the hair
    * and skin confidence masks when usable, otherwise 255 for category 2 or 3 and 0 elsewhere.
    * Returns null when the model path cannot be resolved or no pixel is selected. A new segmenter
    * is created for each call and closed before returning, also when segmentation throws.
    */
   public final byte[] segment(Context context, Bitmap source) {
      long pipelineStartedAt = startTimer();
      if (verbose) {
         Log.d("SkinColorSegmenter", "MediaPipe segment start");
      }

      ImageSegmenter.ImageSegmenterOptions.Builder optionsBuilder = ImageSegmenter.ImageSegmenterOptions.builder();
      BaseOptions.Builder baseOptionsBuilder = BaseOptions.builder();
      ModelSource modelSource = this.source;
      String path = modelSource.path;
      // Kind ordinal 0 uses the path as an app asset, 1 reads a file into a buffer, and 2 accepts
      // a file, a directory holding the model under a fixed relative path, or a relative path used
      // as an asset; an absolute path that is neither file nor directory returns null before any
      // segmenter exists.
      switch (modelSource.kind.ordinal()) {
         case 0:
            baseOptionsBuilder.setModelAssetPath(path);
            break;
         case 1:
            baseOptionsBuilder.setModelAssetBuffer(ModelSource.loadBuffer(new File(path)));
            break;
         case 2:
            File assetLocation = new File(path);
            if (assetLocation.isFile()) {
               baseOptionsBuilder.setModelAssetBuffer(ModelSource.loadBuffer(assetLocation));
            } else if (assetLocation.isDirectory()) {
               baseOptionsBuilder.setModelAssetBuffer(ModelSource.loadBuffer(new File(assetLocation, "model/selfie_multiclass_256x256.tflite")));
            } else {
               if (assetLocation.isAbsolute()) {
                  LogUtils.warn("Asset Delivery model path is not a readable file or directory: ".concat(path));
                  return null;
               }
               baseOptionsBuilder.setModelAssetPath(path);
            }
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // Both mask kinds are requested so the category mask is available as a fallback when
      // confidence masks are missing or empty.
      ImageSegmenter segmenter = ImageSegmenter.createFromOptions(context,
              optionsBuilder.setBaseOptions(baseOptionsBuilder.build()).setRunningMode(RunningMode.IMAGE).setOutputCategoryMask(true)
              .setOutputConfidenceMasks(true).build());

      byte[] result;
      try {
         MPImage image = new BitmapImageBuilder(source).build();
         ImageSegmenter.SegmentationOptions segmentationOptions = ImageSegmenter.SegmentationOptions.builder()
                 .setOutputWidth(source.getWidth()).setOutputHeight(source.getHeight()).build();
         ImageSegmenterResult segmentationResult;
         if (!verbose) {
            segmentationResult = segmenter.segment(image, segmentationOptions);
         } else {
            long modelStartedAt = System.nanoTime();
            try {
               segmentationResult = segmenter.segment(image, segmentationOptions);
            } finally {
               logElapsed(modelStartedAt, "MediaPipe model inference");
            }
         }

         // orElseThrow throws NoSuchElementException when no category mask is present, and the
         // catch below closes the segmenter before rethrowing it.
         MPImage categoryMask = (MPImage) segmentationResult.categoryMask().orElseThrow();
         int totalPixels = source.getWidth() * source.getHeight();
         Optional<List<MPImage>> confidenceMasks = segmentationResult.confidenceMasks();
         List<MPImage> masks;
         if (confidenceMasks != null) {
            masks = confidenceMasks.orElse(null);
         } else {
            masks = null;
         }

         // Mask 2 is hair and mask 3 is body skin.
         MPImage hairConfidence = masks != null ? (MPImage) CollectionsKt.getOrNull(masks, 2) : null;
         MPImage skinConfidence = masks != null ? (MPImage) CollectionsKt.getOrNull(masks, 3) : null;
         byte[] combinedConfidence = combineConfidenceMasks(hairConfidence, skinConfidence, totalPixels);
         if (combinedConfidence != null) {
            if (verbose) {
               Log.d("SkinColorSegmenter", "MediaPipe using confidence masks");
            }
            logElapsed(pipelineStartedAt, "MediaPipe total");
            result = combinedConfidence;
         } else {
            if (verbose) {
               Log.d("SkinColorSegmenter", "MediaPipe confidence masks unavailable, falling back to category mask");
            }

            ByteBuffer categoryBuffer = ByteBufferExtractor.extract(categoryMask);
            if (verbose) {
               Log.d("SkinColorSegmenter", "MediaPipe using category mask");
            }

            long conversionStartedAt = startTimer();
            byte[] alpha = new byte[totalPixels];
            ((Buffer) categoryBuffer).rewind();
            // Reading stops at the smaller of the pixel count and the bytes available; any pixels
            // beyond that stay 0.
            int count = Math.min(totalPixels, categoryBuffer.remaining());
            boolean allZero = true;
            int nonZero = 0;

            for (int i = 0; i < count; i++) {
               int category = categoryBuffer.get() & 0xff;
               boolean selected = category == 2 || category == 3;
               if (selected) {
                  ++nonZero;
                  allZero = false;
               }
               // The byte -1 is 0xFF, full alpha.
               alpha[i] = (byte) (selected ? -1 : 0);
            }

            logPixelRatio(nonZero, totalPixels, "category mask alpha");
            if (!allZero) {
               logElapsed(conversionStartedAt, "category mask conversion");
            } else {
               LogUtils.warn("MediaPipe returned an empty category mask");
               alpha = null;
            }
            logElapsed(pipelineStartedAt, "MediaPipe total");
            result = alpha;
         }
      } catch (Throwable e) {
         // closeFinally closes the segmenter and attaches any close failure to e as suppressed
         // before the original error is rethrown.
         CloseableKt.closeFinally(segmenter, e);
         throw e;
      }

      // On the normal path the segmenter is closed directly, and a failure while closing
      // propagates.
      CloseableKt.closeFinally(segmenter, null);
      return result;
   }
}
