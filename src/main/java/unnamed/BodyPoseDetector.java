package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarker;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The reshape overlay's pose detector: PoseDetectionCoroutine's MultiTypeHolder(context, model, dirty)
 * (that name stands for several other things in the tree, so this one is named for what it
 * is). As its one caller uses it: MediaPipe's pose landmarker over the loaded pose model, on the whole
 * photo (processWholeImage) or on full-height blocks side by side, each as wide as the photo is high
 * (detectTextBlocks, the caller's IMAGE_BLOCKS mode: a wide group photo cut into squares; a tall photo is
 * one block), each block's poses mapped back onto the photo and a pose whose centre lies
 * near one already found dropped. The report gives the poses as BodyData (33 points, 0..1 of the photo).
 */
public final class BodyPoseDetector {
    private static final int MAX_POSES = 4;
    private final Context context;
    private final LoadResult2 model;

    /** dirty is the caller's choice of mode (blocks when true); the caller calls the matching method. */
    public BodyPoseDetector(Context context, LoadResult2 model, boolean dirty) {
        this.context = context;
        this.model = model;
    }

    private PoseLandmarker createLandmarker() {
        return PoseLandmarker.createFromOptions(context, PoseLandmarker.PoseLandmarkerOptions.builder()
                .setBaseOptions(BaseOptions.builder().setModelAssetPath(model.modelPath).build())
                .setRunningMode(RunningMode.IMAGE)
                .setNumPoses(MAX_POSES)
                .build());
    }

    public BodyPoseDetectionReport processWholeImage(Bitmap bitmap, long startAt) {
        long prepareAt = SystemClock.elapsedRealtime();
        PoseLandmarker landmarker = createLandmarker();
        List<BodyData> poses = new ArrayList<>();
        long inferenceAt;
        try {
            inferenceAt = SystemClock.elapsedRealtime();
            addPoses(landmarker.detect(new BitmapImageBuilder(bitmap).build()), 0, bitmap.getWidth(), bitmap, poses);
        } finally {
            landmarker.close();
        }
        long end = SystemClock.elapsedRealtime();
        return new BodyPoseDetectionReport(poses, BodyPoseMode.WHOLE_IMAGE, 1, poses.isEmpty() ? 1 : 0,
                inferenceAt - prepareAt, end - inferenceAt, end - startAt);
    }

    public BodyPoseDetectionReport detectTextBlocks(Bitmap bitmap, long startAt) {
        long prepareAt = SystemClock.elapsedRealtime();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int side = Math.min(width, height);
        // Full-height blocks side by side, evenly spaced from one edge to the other (overlapping).
        int count = (width + side - 1) / side;
        PoseLandmarker landmarker = createLandmarker();
        List<BodyData> poses = new ArrayList<>();
        int emptyOrFailed = 0;
        long inference = 0L;
        try {
            for (int index = 0; index < count; index++) {
                int left = count == 1 ? 0 : (int) ((long) index * (width - side) / (count - 1));
                Bitmap block = Bitmap.createBitmap(bitmap, left, 0, side, height);
                long inferenceAt = SystemClock.elapsedRealtime();
                int before = poses.size();
                try {
                    addPoses(landmarker.detect(new BitmapImageBuilder(block).build()), left, side, bitmap, poses);
                } catch (RuntimeException e) {
                    LogUtils.error(e);
                }
                inference += SystemClock.elapsedRealtime() - inferenceAt;
                if (poses.size() == before) {
                    emptyOrFailed++;
                }
            }
        } finally {
            landmarker.close();
        }
        long end = SystemClock.elapsedRealtime();
        return new BodyPoseDetectionReport(poses, BodyPoseMode.IMAGE_BLOCKS, count, emptyOrFailed,
                end - prepareAt - inference, inference, end - startAt);
    }

    /** Adds the result's poses, their points mapped from a full-height block (left, width) onto the photo. */
    private static void addPoses(PoseLandmarkerResult result, int left, int blockWidth, Bitmap photo, List<BodyData> poses) {
        for (List<NormalizedLandmark> landmarks : result.landmarks()) {
            float[] points = landmarksToFloatArray(landmarks);
            for (int index = 0; index < points.length; index += 2) {
                if (points[index] != -1.0F || points[index + 1] != -1.0F) {
                    points[index] = (left + points[index] * blockWidth) / photo.getWidth();
                }
            }
            float centreX = averageLandmarkComponent(0, points);
            float centreY = averageLandmarkComponent(1, points);
            if (centreX == Float.POSITIVE_INFINITY || poses.size() >= MAX_POSES) {
                continue;
            }
            boolean seen = false;
            for (BodyData pose : poses) {
                if (Math.abs(averageLandmarkComponent(0, pose.points) - centreX) < 0.1F
                        && Math.abs(averageLandmarkComponent(1, pose.points) - centreY) < 0.1F) {
                    seen = true;
                }
            }
            if (!seen) {
                poses.add(new BodyData(points, poses.size(), "mediapipe-pose", "MediaPipe Pose"));
            }
        }
    }

    // (From AppHelper: the pose landmarks' two helpers.)
    // Averages one coordinate over the 33 landmarks whose position is finite and close to the unit square.
    public static float averageLandmarkComponent(int component, float[] coordinates) {
      float sum = 0.0F;
      int count = 0;

      // Reads x/y pairs at 2i and 2i+1, so coordinates needs at least 66 entries; component 0
      // selects x and component 1 selects y.
      for (int index = 0; index < 33; index++) {
         int offset = index * 2;
         float x = coordinates[offset];
         float y = coordinates[offset + 1];
         // The abs check rejects NaN and infinities. The 0.15 margin keeps points slightly outside
         // the frame, while the -1 placeholders fall outside and are skipped.
         if (Math.abs(x) <= Float.MAX_VALUE && Math.abs(y) <= Float.MAX_VALUE && -0.15F <= x && x <= 1.15F
               && -0.15F <= y && y <= 1.15F) {
            sum += coordinates[offset + component];
            count++;
         }
      }

      if (count > 0) {
         return sum / count;
      }
      // Infinity means no landmark qualified; callers must test for it before using the result.
      // For example, valid x values of 0.2 and 0.4 with the rest at -1 give 0.3.
      return Float.POSITIVE_INFINITY;
   }

   // Flattens up to 33 landmarks into x/y pairs; landmarks that are not visible or present enough stay at -1.
   public static float[] landmarksToFloatArray(List<NormalizedLandmark> landmarks) {
      // A landmark with no visibility or presence value counts as fully visible and is kept.
      Float fallback = 1.0F;
      int size = 66;
      float[] coordinates = new float[size];

      for(int index = 0; index < size; ++index) {
         coordinates[index] = -1.0F;
      }

      // Landmarks past the 33rd are ignored; with fewer than 33, the remaining slots stay at -1.
      int count = Math.min(landmarks.size(), 33);

      for(int index = 0; index < count; ++index) {
         NormalizedLandmark landmark = (NormalizedLandmark)landmarks.get(index);
         Float visibility = (Float)landmark.visibility().orElse(fallback);
         Float presence = (Float)landmark.presence().orElse(fallback);
         // Both thresholds are inclusive; a landmark that fails either one keeps its -1 pair.
         if (visibility >= 0.35F && presence >= 0.35F) {
            coordinates[index * 2] = landmark.x();
            coordinates[index * 2 + 1] = landmark.y();
         }
      }

      return coordinates;
   }

}
