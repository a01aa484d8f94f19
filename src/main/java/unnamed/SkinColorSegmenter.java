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
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import kotlin.NoWhenBranchMatchedException;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class SkinColorSegmenter {
   private static final float MODEL_FOREGROUND_THRESHOLD = 0.65F;
   private static final float MODEL_PROBABLE_FOREGROUND_THRESHOLD = 0.25F;
   /**
    * This equals 0.65 - 0.25 in float. It must track the two thresholds above, or the ramp will
    * not reach 1.0 exactly at the foreground threshold.
    */
   private static final float MODEL_MASK_FULL_CONFIDENCE_RANGE = 0.39999998F;
   private static final float MODEL_MASK_MIN_CONFIDENCE = 0.0F;
   private static final int MODEL_MASK_ALPHA_MAX = 255;

   // Enables debug logging and timing.
   public static volatile boolean verbose;
   public static final int[] lipIndices = {61, 146, 91, 181, 84, 17, 314, 405, 321, 375, 291, 409, 270, 269, 267, 0, 37, 39, 40,
           185};
   public static final int[] rightEyeIndices = {263, 249, 390, 373, 374, 380, 381, 382, 362, 466, 388, 387, 386, 385, 384, 398};
   public static final int[] leftEyeIndices = {33, 7, 163, 144, 145, 153, 154, 155, 133, 246, 161, 160, 159, 158, 157, 173};
   public final ModelSource source;
   public final short maxSide;
   public final GrabCutMode grabCutMode;

   public SkinColorSegmenter(ModelSource source, int maxSide, GrabCutMode grabCutMode) {
      this.source = source;
      this.maxSide = (short) maxSide;
      this.grabCutMode = grabCutMode;
      if (maxSide < 0) {
         LogUtils.warn("Max processing long side must be non-negative");
         throw null;
      }
   }

   public static boolean fillRegion(Mat mask, float[] landmarks, int[] indices, int width, int height, double padding) {
      ArrayList<PointD> points = new ArrayList<>(indices.length);
      for (int index : indices) {
         points.add(landmarkPoint(landmarks, index, width, height));
      }

      ArrayList<PointD> hull = convexHull(points);
      if (hull.size() >= 3 && !(polygonArea(hull) < 4.0)) {
         return fillPolygon(mask, hull, padding, width, height);
      }
      return false;
   }

   public static boolean drawFaceMasks(Mat outerMask, Mat innerMask, Mat lipMask, float[] landmarks, int width, int height, double radius) {
      ArrayList<PointD> points = new ArrayList<>(20);
      // The loop bound of 20 matches the length of lipIndices.
      for (int i = 0; i < 20; i++) {
         points.add(landmarkPoint(landmarks, lipIndices[i], width, height));
      }

      ArrayList<PointD> hull = convexHull(points);
      if (hull.size() >= 3 && !(polygonArea(hull) < 4.0)) {
         // Bands scale with face width. A 400 px face gives an inner band of 5.6 px, an outer band
         // of 4.8 px and, below, 4.0. All three are clamped to their ranges.
         double innerBand = EditorUtils.coerceInDouble(radius * 0.014, 2.0, 12.0);
         double outerBand = EditorUtils.coerceInDouble(radius * 0.012, 2.0, 12.0);
         boolean outerFilled = fillPolygon(outerMask, hull, 0.0, width, height);
         boolean innerFilled = fillPolygon(innerMask, hull, -innerBand, width, height);
         Mat mouthMask = new Mat(height, width, MatTypes.CV_8UC1);
         Mat maxBandMask = new Mat(height, width, MatTypes.CV_8UC1);
         Mat tmp = new Mat();

         boolean lipFilled;
         try {
            mouthMask.m(new ScalarValue(0.0));
            maxBandMask.m(new ScalarValue(0.0));
            boolean mouthFilled = fillPolygon(mouthMask, hull, -outerBand, width, height);
            boolean bandFilled = fillPolygon(maxBandMask, hull, 0.0, width, height);
            if (mouthFilled && bandFilled) {
               Imgproc.a(mouthMask, tmp, new DoublePoint(0.0, 0.0), EditorUtils.coerceInDouble(radius * 0.01, 1.2, 8.0));
               Core.a(tmp, maxBandMask, lipMask);
               lipFilled = Core.c(lipMask) > 0;
            } else {
               lipFilled = false;
            }
         } finally {
            mouthMask.k();
            maxBandMask.k();
            tmp.k();
         }

         // True when any one of the three masks got content. The caller treats that as success.
         return outerFilled || innerFilled || lipFilled;
      }
      return false;
   }

   // GrabCut labels: 0 background, 1 foreground, 2 probable background, 3 probable foreground.
   public static void applyFeatureMasks(Mat grabCutMask, FeatureMasks featureMasks) {
      if (featureMasks == null) {
         return;
      }
      // The seed label is written after the probable-background label, so where the two overlap
      // the pixel ends as 0.
      grabCutMask.n(new ScalarValue(2.0), featureMasks.lipProbableBackground);
      grabCutMask.n(new ScalarValue(0.0), featureMasks.lipBackgroundSeed);
   }

   public static float[] readConfidence(MPImage confidenceImage, int expectedPixels) {
      if (confidenceImage != null) {
         ByteBuffer buffer = ByteBufferExtractor.extract(confidenceImage);
         ((Buffer) buffer).rewind();
         // Float masks need 4 bytes per pixel, read in native order. Non-finite values become 0
         // and the rest are clamped to [0, 1].
         if (buffer.remaining() >= expectedPixels * 4) {
            buffer.order(ByteOrder.nativeOrder());
            float[] result = new float[expectedPixels];
            for (int i = 0; i < expectedPixels; i++) {
               float value = buffer.getFloat();
               float clamped = 0.0F;
               if (!Float.isNaN(value) && !Float.isInfinite(value)) {
                  clamped = EditorUtils.coerceInFloat(value, 0.0F, 1.0F);
               }
               result[i] = clamped;
            }
            return result;
         }

         // Fallback for 8-bit masks.
         if (buffer.remaining() >= expectedPixels) {
            float[] result = new float[expectedPixels];
            for (int i = 0; i < expectedPixels; i++) {
               result[i] = (buffer.get() & 0xff) / 255.0F;
            }
            return result;
         }
      }
      return null;
   }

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
         // Confidence maps to alpha as a linear ramp between 0.25 and 0.65. For example, 0.45
         // gives (0.45 - 0.25) / 0.4 = 0.5, and 0.5 * 255 + 0.5 truncates to 128. Values at or
         // below 0.25 give 0, and values at or above 0.65 give 255.
         if (value <= MODEL_PROBABLE_FOREGROUND_THRESHOLD) {
            alphaScale = MODEL_MASK_MIN_CONFIDENCE;
         } else if (value >= MODEL_FOREGROUND_THRESHOLD) {
            alphaScale = 1.0F;
         } else {
            // A missing mask counts as zero, so either one alone is enough. Per pixel the higher
            // of hair and skin confidence wins.
            alphaScale = (value - MODEL_PROBABLE_FOREGROUND_THRESHOLD) / MODEL_MASK_FULL_CONFIDENCE_RANGE;
         }

         int alphaInt = EditorUtils.coerceInInt((int) (alphaScale * MODEL_MASK_ALPHA_MAX + 0.5F), 0, 255);
         output[i] = (byte) alphaInt;
         if (alphaInt != 0) {
            allZero = false;
            ++nonZero;
         }
      }

      logPixelRatio(nonZero, expectedPixels, "confidence mask alpha");
      // An all-zero result is reported as null, not as an empty mask, so the caller falls back to
      // the category mask.
      if (allZero) {
         LogUtils.warn("MediaPipe returned empty confidence masks");
         return null;
      }
      logElapsed(startedAt, "confidence mask conversion");
      return output;
   }

   // Monotone chain convex hull over points sorted by their coordinates.
   public static ArrayList<PointD> convexHull(ArrayList<PointD> points) {
      PointSortKeys sortKeys = new PointSortKeys((byte) 25);
      Iterable<PointD> sorted = (Iterable<PointD>) CollectionsKt.sortedWith(points, new SortKeyComparator(sortKeys, (byte) 24));
      ArrayList<PointD> unique = new ArrayList<>();
      for (PointD point : sorted) {
         PointD last = (PointD) CollectionsKt.lastOrNull(unique);
         // Points closer than 1e-6 on both axes count as duplicates. This relies on the sort
         // having made duplicates adjacent.
         if (last != null && !(Math.abs(last.x - point.x) > 1e-06) && !(Math.abs(last.y - point.y) > 1e-06)) {
            continue;
         }
         unique.add(point);
      }
      // With two or fewer distinct points there is no hull, and they come back unchanged. Callers
      // reject these through the size check.
      if (unique.size() <= 2) {
         return unique;
      }

      ArrayList<PointD> lower = new ArrayList<>();
      for (PointD point : unique) {
         while (lower.size() >= 2) {
            PointD first = (PointD) ListElements.fromEnd(2, lower);
            PointD second = (PointD) ListElements.fromEnd(1, lower);
            // A cross product of zero or less pops the last point, so collinear points are dropped
            // from the hull.
            if (!((point.y - first.y) * (second.x - first.x) - (point.x - first.x) * (second.y - first.y) <= 0.0)) {
               break;
            }
            lower.remove(lower.size() - 1);
         }
         lower.add(point);
      }

      ArrayList<PointD> upper = new ArrayList<>();
      for (int i = unique.size() - 1; i >= 0; i--) {
         PointD point = unique.get(i);
         while (upper.size() >= 2) {
            PointD first = (PointD) ListElements.fromEnd(2, upper);
            PointD second = (PointD) ListElements.fromEnd(1, upper);
            if (!((point.y - first.y) * (second.x - first.x) - (point.x - first.x) * (second.y - first.y) <= 0.0)) {
               break;
            }
            upper.remove(upper.size() - 1);
         }
         upper.add(point);
      }

      // The last point of each chain is the first point of the other, so it is removed to avoid
      // listing the endpoints twice.
      lower.remove(lower.size() - 1);
      upper.remove(upper.size() - 1);
      return (ArrayList<PointD>) CollectionsKt.plus(upper, lower);
   }

   public static FeatureMasks buildFeatureMasks(int width, int height, float[] landmarks) {
      FeatureMasks featureMasks = null;
      if (landmarks != null && landmarks.length >= 936) {
         boolean success = false;
         // 936 values are 468 landmarks stored as interleaved x, y pairs. A single NaN, infinite
         // or out-of-[0, 1] value rejects the whole set and yields no masks.
         for (int i = 0; i < 936; i++) {
            float value = landmarks[i];
            // This comparison is false for NaN and for both infinities, so it also rejects
            // non-finite values.
            if (!(Math.abs(value) <= Float.MAX_VALUE) || !(0.0F <= value) || !(value <= 1.0F)) {
               return null;
            }
         }

         PointD leftEar = landmarkPoint(landmarks, 234, width, height);
         PointD rightEar = landmarkPoint(landmarks, 454, width, height);
         double dx = rightEar.x - leftEar.x;
         double dy = rightEar.y - leftEar.y;
         double faceWidth = Math.sqrt(dy * dy + dx * dx);
         // Faces narrower than 24 px between points 234 and 454 get no feature masks.
         if (faceWidth < 24.0) {
            return null;
         }

         Mat hardExclusion = new Mat(height, width, MatTypes.CV_8UC1);
         Mat lipProbableBackground = new Mat(height, width, MatTypes.CV_8UC1);
         Mat lipBackgroundSeed = new Mat(height, width, MatTypes.CV_8UC1);
         Mat lipSoftExclusion = new Mat(height, width, MatTypes.CV_8UC1);
         hardExclusion.m(new ScalarValue(0.0));
         lipProbableBackground.m(new ScalarValue(0.0));
         lipBackgroundSeed.m(new ScalarValue(0.0));
         lipSoftExclusion.m(new ScalarValue(0.0));

         try {
            // Eye padding is 3% of face width, clamped to [2, 48]. A 400 px face gives 12 px.
            double eyePadding = faceWidth * 0.03;
            boolean rightEyeFilled = fillRegion(hardExclusion, landmarks, rightEyeIndices, width, height, EditorUtils.coerceInDouble(eyePadding, 2.0, 48.0));
            // The left-eye fill is written before the || so it always runs, even when the right
            // eye already succeeded.
            boolean eyeRegionFilled = fillRegion(hardExclusion, landmarks, leftEyeIndices, width, height, EditorUtils.coerceInDouble(eyePadding, 2.0, 48.0)) || rightEyeFilled;
            // drawFaceMasks comes first so the lip masks are drawn even when an eye region was
            // filled.
            if (drawFaceMasks(lipProbableBackground, lipBackgroundSeed, lipSoftExclusion, landmarks, width, height, faceWidth) || eyeRegionFilled) {
               success = true;
               featureMasks = new FeatureMasks(hardExclusion, lipProbableBackground, lipBackgroundSeed, lipSoftExclusion);
            }
         } finally {
            // Once a FeatureMasks is built it owns all four mats, and the caller handles them.
            // This block touches them only on failure.
            if (!success) {
               hardExclusion.k();
               lipProbableBackground.k();
               lipBackgroundSeed.k();
               lipSoftExclusion.k();
            }
         }
         return featureMasks;
      }
      return null;
   }

   public static boolean fillPolygon(Mat mask, ArrayList<PointD> points, double expansion, int width, int height) {
      double centerX = 0.0;
      for (PointD p : points) {
         centerX += p.x;
      }
      // The centre is the plain average of the vertices, not the area centroid. An empty list
      // gives NaN here, but then nothing is drawn and the method returns false.
      centerX /= points.size();
      double centerY = 0.0;
      for (PointD p : points) {
         centerY += p.y;
      }
      centerY /= points.size();

      // Move every point away from (or towards) the centroid by the expansion.
      ArrayList<PointD> expanded = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(points, 10));
      for (PointD p : points) {
         double dx = p.x - centerX;
         double dy = p.y - centerY;
         double length = Math.max(Math.sqrt(dy * dy + dx * dx), 1.0E-4);
         // A negative expansion is capped at length - 1, so a vertex moves at most to 1 px from
         // the centroid and never crosses it. The 1e-4 floor above avoids dividing by zero for a
         // vertex on the centroid.
         double offset = expansion < 0.0 ? Math.max(expansion, -length + 1.0) : expansion;
         expanded.add(new PointD(dx / length * offset + p.x, dy / length * offset + p.y));
      }

      ArrayList<PointD> polygon = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(expanded, 10));
      for (PointD p : expanded) {
         polygon.add(new PointD(EditorUtils.coerceInDouble(p.x, 0.0, width - 1), EditorUtils.coerceInDouble(p.y, 0.0, height - 1)));
      }

      // Checked after clamping to the image, since clamping can flatten a polygon lying mostly
      // off-image.
      if (polygon.size() >= 3 && !(polygonArea(polygon) < 4.0)) {
         PointD[] pointArray = polygon.toArray(new PointD[0]);
         PointD[] corners = Arrays.copyOf(pointArray, pointArray.length);
         PolygonMat polygonMat = new PolygonMat();
         if (corners.length != 0) {
            int length = corners.length;
            if (length > 0) {
               polygonMat.e(length, 1, MatTypes.makeType(4, 2));
            }

            int[] coordinates = new int[length * 2];
            for (int index = 0; index < length; index++) {
               PointD corner = corners[index];
               // Casting to int truncates toward zero, so coordinates are rounded down, never to
               // the nearest pixel.
               coordinates[index * 2] = (int) corner.x;
               coordinates[index * 2 + 1] = (int) corner.y;
            }
            polygonMat.setPoints(coordinates);
         }

         try {
            Imgproc.e(mask, polygonMat, new ScalarValue(255.0));
         } finally {
            polygonMat.k();
         }
         return true;
      }
      return false;
   }

   public static void smoothMask(Mat source, Mat destination) {
      Mat detail = new Mat();
      Mat loose = new Mat();

      try {
         Core.e(source, new ScalarValue(1.0), new ScalarValue(1.0), detail);
         Core.e(source, new ScalarValue(3.0), new ScalarValue(3.0), loose);
         Core.b(detail, loose, destination);
      } finally {
         detail.k();
         loose.k();
      }
   }

   public static PointD landmarkPoint(float[] landmarks, int index, int width, int height) {
      int offset = index * 2;
      // Landmarks are normalised. Index 234 reads entries 468 and 469, scaled by width and height.
      return new PointD((double) landmarks[offset] * width, (double) landmarks[offset + 1] * height);
   }

   public static void logElapsed(long startedAt, String label) {
      // startTimer returns 0 when verbose was off at the start, so turning verbose on mid-run logs
      // nothing for that span.
      if (verbose && startedAt != 0L) {
         double durationMs = (System.nanoTime() - startedAt) / 1E06;
         String formatted = String.format(Locale.US, "%.2f ms", durationMs);
         Log.d("SkinColorSegmenter", new StringBuilder(label).append(" took ").append(formatted).toString());
      }
   }

   public static void logPixelRatio(int nonZero, int total, String label) {
      if (verbose) {
         // A zero total reports 0% instead of dividing by zero.
         double percent = total > 0 ? nonZero * 100.0 / total : 0.0;
         String formatted = String.format(Locale.US, "%.2f%%", percent);
         Log.d("SkinColorSegmenter",
                 new StringBuilder(label).append(" nonZero=").append(nonZero).append("/").append(total).append(" (").append(formatted)
                 .append(")").toString());
      }
   }

   public static Bitmap maskToBitmap(int width, int height, byte[] alpha) {
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      int[] pixels = new int[alpha.length];
      for (int i = 0; i < alpha.length; i++) {
         int value = alpha[i] & 0xff;
         pixels[i] = Color.argb(value, value, value, value);
      }

      // alpha must hold at least width * height entries. Each pixel repeats the mask value in all
      // four channels.
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      return bitmap;
   }

   // Shoelace formula.
   public static double polygonArea(ArrayList<PointD> points) {
      int size = points.size();
      double sum = 0.0;
      for (int i = 0; i < size; i++) {
         PointD current = points.get(i);
         PointD next = points.get((i + 1) % points.size());
         sum += current.x * next.y - next.x * current.y;
      }
      // Taking the absolute value makes the area independent of vertex orientation. Fewer than
      // three points give 0.
      return Math.abs(sum) * 0.5;
   }

   public static long startTimer() {
      return verbose ? System.nanoTime() : 0L;
   }

   /**
    * alpha must hold width * height bytes in row-major order, matching source.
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
      Mat gatingMask = new Mat(h, w, MatTypes.CV_8UC1);
      Mat openedMask = new Mat();
      Mat closedMask = new Mat();
      Mat grabCutAlpha = new Mat();
      Mat grabCutMask = new Mat();
      Mat floatMask = new Mat();
      Mat blurredMask = new Mat();
      Mat alpha8 = new Mat();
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
         gatingMask.i(alpha);
         morphKernel = Imgproc.g(new DoublePoint(5.0, 5.0));

         // Open runs before close: isolated specks are removed first so that closing does not grow
         // them into blobs.
         if (!verbose) {
            Imgproc.i(gatingMask, openedMask, 2, morphKernel);
         } else {
            long openStartedAt = System.nanoTime();
            try {
               Imgproc.i(gatingMask, openedMask, 2, morphKernel);
            } finally {
               logElapsed(openStartedAt, "morphology open");
            }
         }

         if (!verbose) {
            Imgproc.i(openedMask, closedMask, 3, morphKernel);
         } else {
            long closeStartedAt = System.nanoTime();
            try {
               Imgproc.i(openedMask, closedMask, 3, morphKernel);
            } finally {
               logElapsed(closeStartedAt, "morphology close");
            }
         }

         // The hard exclusion is applied before counting, so excluded pixels cannot alone keep the
         // mask non-empty.
         if (featureMasks != null) {
            closedMask.n(new ScalarValue(0.0), featureMasks.hardExclusion);
         }

         int closedPixelCount = Core.c(closedMask);
         int totalPixels = h * w;
         logPixelRatio(closedPixelCount, totalPixels, "refined closed mask");
         if (closedPixelCount > 0) {
            Mat sourceMask;
            // GrabCut runs only when it is enabled and more than 256 pixels survive. Otherwise the
            // closed mask is used directly.
            if (grabCutMode != GrabCutMode.DISABLED && closedPixelCount > 256) {
               if (verbose) {
                  Log.d("SkinColorSegmenter", "refine mask running GrabCut");
               }

               Utils.a(source, colorImage);
               Imgproc.b(colorImage, grayImage);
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
               // If GrabCut fails, the cleaned mask is used instead and no exception propagates.
               sourceMask = grabCutOk ? grabCutAlpha : closedMask;
            } else {
               if (verbose) {
                  Log.d("SkinColorSegmenter", "refine mask skipping GrabCut: closedPixelCount=" + closedPixelCount + ", grabCutMode=" + grabCutMode);
               }
               sourceMask = closedMask;
            }

            if (sourceMask == grabCutAlpha) {
               smoothMask(grabCutAlpha, grabCutMask);
            } else {
               closedMask.d(grabCutMask);
            }

            // The exclusion is applied again because GrabCut and smoothing can put foreground back
            // inside the eye regions.
            if (featureMasks != null) {
               grabCutMask.n(new ScalarValue(0.0), featureMasks.hardExclusion);
            }

            if (!verbose) {
               // 0.00392156862745098 is 1/255, mapping 0..255 onto 0..1 for the blur. The u8
               // conversion below multiplies by 255 to map back.
               grabCutMask.c(floatMask, MatTypes.CV_32F, 0.00392156862745098);
            } else {
               long convertStartedAt = System.nanoTime();
               try {
                  grabCutMask.c(floatMask, MatTypes.CV_32F, 0.00392156862745098);
               } finally {
                  logElapsed(convertStartedAt, "mask float conversion");
               }
            }

            if (!verbose) {
               Imgproc.a(floatMask, blurredMask, new DoublePoint(0.0, 0.0), 2.2);
            } else {
               long blurStartedAt = System.nanoTime();
               try {
                  Imgproc.a(floatMask, blurredMask, new DoublePoint(0.0, 0.0), 2.2);
               } finally {
                  logElapsed(blurStartedAt, "mask feather blur");
               }
            }

            if (!verbose) {
               blurredMask.c(alpha8, MatTypes.CV_8UC1, 255.0);
            } else {
               long alphaConvertStartedAt = System.nanoTime();
               try {
                  blurredMask.c(alpha8, MatTypes.CV_8UC1, 255.0);
               } finally {
                  logElapsed(alphaConvertStartedAt, "mask u8 conversion");
               }
            }

            if (featureMasks != null) {
               Core.g(alpha8, featureMasks.lipSoftExclusion, alpha8);
            }

            byte[] result = new byte[totalPixels];
            alpha8.g(result);
            logElapsed(pipelineStartedAt, "refine mask total");
            if (verbose) {
               Log.d("SkinColorSegmenter", "refine mask complete");
            }
            return result;
         } else {
            // Thrown when nothing survives the morphology and exclusion. Callers must expect this
            // rather than a null result.
            throw new IllegalArgumentException("Skin segmentation result is empty");
         }
      } finally {
         colorImage.k();
         grayImage.k();
         gatingMask.k();
         openedMask.k();
         closedMask.k();
         grabCutAlpha.k();
         grabCutMask.k();
         floatMask.k();
         blurredMask.k();
         alpha8.k();
         if (morphKernel != null) {
            morphKernel.k();
         }
         if (featureMasks != null) {
            featureMasks.hardExclusion.k();
            featureMasks.lipProbableBackground.k();
            featureMasks.lipBackgroundSeed.k();
            featureMasks.lipSoftExclusion.k();
         }
      }
   }

   public final boolean runGrabCut(Mat bgr, Mat mask, Mat output, FeatureMasks featureMasks) {
      Mat obviousForeground = new Mat();
      Mat possibleForeground = new Mat();
      Mat enclosingForeground = new Mat();
      Mat bgdModel = new Mat();
      Mat fgdModel = new Mat();
      Mat kernel = new Mat();

      try {
         Imgproc.d(mask, obviousForeground, kernel, new PointD(-1.0, -1.0));
         Imgproc.c(mask, possibleForeground, kernel, new PointD(-1.0, -1.0));
         Imgproc.j(possibleForeground, enclosingForeground, 1.0, 1);
         output.e(mask.l(), mask.b(), MatTypes.CV_8UC1);
         // The default label is probable background. The later calls override it in order, and the
         // feature masks take precedence last.
         output.m(new ScalarValue(2.0));
         output.n(new ScalarValue(3.0), possibleForeground);
         output.n(new ScalarValue(1.0), obviousForeground);
         output.n(new ScalarValue(0.0), enclosingForeground);
         applyFeatureMasks(output, featureMasks);
         SizeI rect = new SizeI(bgr.b(), bgr.l());
         // Enum ordinals 0, 1 and 2 map to modes 0, 1 and 2. Any other ordinal throws, which the
         // catch turns into false.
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

         Imgproc.h(bgr, output, rect, bgdModel, fgdModel, mode);
      } catch (RuntimeException e) {
         return false;
      } finally {
         obviousForeground.k();
         possibleForeground.k();
         enclosingForeground.k();
         bgdModel.k();
         fgdModel.k();
         kernel.k();
      }
      return true;
   }

   public final byte[] segment(Context context, Bitmap source) {
      long pipelineStartedAt = startTimer();
      if (verbose) {
         Log.d("SkinColorSegmenter", "MediaPipe segment start");
      }

      ImageSegmenter.ImageSegmenterOptions.Builder optionsBuilder = ImageSegmenter.ImageSegmenterOptions.builder();
      BaseOptions.Builder baseOptionsBuilder = BaseOptions.builder();
      ModelSource modelSource = this.source;
      String path = modelSource.path;
      switch (modelSource.kind.ordinal()) {
         case 0:
            baseOptionsBuilder.setModelAssetPath(path);
            break;
         case 1:
            baseOptionsBuilder.setModelAssetBuffer(ModelSource.loadBuffer(new File(path)));
            break;
         // A file is loaded directly, and a directory is searched for the bundled model. A
         // relative path that is neither falls back to an asset path. An absolute one fails with
         // null.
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
            Failures.noWhenBranch();
            return null;
      }

      ImageSegmenter segmenter = ImageSegmenter.createFromOptions(context,
              optionsBuilder.setBaseOptions(baseOptionsBuilder.build()).setRunningMode(RunningMode.IMAGE).setOutputCategoryMask(true)
              .setOutputConfidenceMasks(true).build());

      byte[] result;
      try {
         MPImage image = new BitmapImageBuilder(source).build();
         // Output size is forced to the source size so that each mask has exactly width * height
         // entries.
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

         // The category mask is required even when confidence masks end up being used. Its absence
         // throws.
         MPImage categoryMask = (MPImage) segmentationResult.categoryMask().orElseThrow(new ErrorSuppliers((byte) 1));
         int totalPixels = source.getWidth() * source.getHeight();
         Optional<List<MPImage>> confidenceMasks = segmentationResult.confidenceMasks();
         List<MPImage> masks;
         if (confidenceMasks != null) {
            masks = confidenceMasks.orElse(null);
         } else {
            masks = null;
         }

         // Mask 2 is hair and mask 3 is body skin.
         MPImage hairConfidence = masks != null ? (MPImage) ListUtils.getOrNull(2, masks) : null;
         MPImage skinConfidence = masks != null ? (MPImage) ListUtils.getOrNull(3, masks) : null;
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
            // A short buffer leaves the remaining pixels at 0 instead of reading past its end.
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
               // Categories 2 and 3, the same classes as the confidence path, become alpha 255.
               // All others become 0.
               alpha[i] = (byte) (selected ? -1 : 0);
            }

            logPixelRatio(nonZero, totalPixels, "category mask alpha");
            if (!allZero) {
               logElapsed(conversionStartedAt, "category mask conversion");
            } else {
               LogUtils.warn("MediaPipe returned an empty category mask");
               // Like an empty confidence mask, an empty category mask yields null.
               alpha = null;
            }
            logElapsed(pipelineStartedAt, "MediaPipe total");
            result = alpha;
         }
      } catch (Throwable e) {
         // The segmenter is closed on both the failure and the success path. The original error is
         // rethrown.
         CloseableKt.closeFinally(segmenter, e);
         throw e;
      }

      CloseableKt.closeFinally(segmenter, null);
      return result;
   }
}
