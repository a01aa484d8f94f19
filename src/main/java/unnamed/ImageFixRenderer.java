/*
 * Holds static helpers alongside an index-navigation base class. computeViewportCropRects fits
 * every size into the sensor rect and intersects the fits. It then places an aspect-ratio viewport
 * in that intersection by scale type, flips it by rotation and mirroring, and maps it back into
 * each size's coordinates. extractEyeRegions validates a landmark array and builds up to two eye
 * regions, whose builders write contour and packed data into shared holders. The navigation
 * methods derive "not last" and "not first" variants from the abstract nextIndex and
 * previousIndex.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Rational;

import com.zalnero.removal.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Base class for index navigation plus a set of helpers (the stroke-mask tools' panel moved to
 * StrokeMaskPanel); subclasses define nextIndex and previousIndex, where -1 means "no such index".
 */
public abstract class ImageFixRenderer implements IndexNavigator {
    /**
     * Both are built once in the static block, each wrapping its own SharedContentLambda.
     */
    public static final ComposableContent firstContent;
    public static final ComposableContent secondContent;

    static {
        SharedContentLambda firstLambda = new SharedContentLambda((byte) 27);
        firstContent = new ComposableContent(-876721963, firstLambda, false);
        SharedContentLambda secondLambda = new SharedContentLambda((byte) 28);
        secondContent = new ComposableContent(-1391532243, secondLambda, false);
    }

    /**
     * Returns one rect per key of sizes, all covering the same crop region on the sensor. It
     * returns null for an unrecognized scale type. A scaleType of 3 skips the viewport step and
     * uses the plain intersection of all fitted sizes.
     */
    public static HashMap computeViewportCropRects(Rect sensorRect, boolean mirroredBase, Rational aspectRatio,
            int rotationDegrees, int scaleType, int direction, Map sizes) {
        int width = sensorRect.width();
        Checks.requireTrueMessage(width > 0 && sensorRect.height() > 0,
                "Cannot compute viewport crop rects zero sized sensor rect.");
        RectF sensorRectF = new RectF(sensorRect);
        HashMap matrices = new HashMap<>();
        // Starts as the whole sensor and is narrowed by each fitted size. E.g. sensor 4000x3000
        // with a 1920x1080 size: CENTER scales by min(2.083, 2.778), giving 4000x2250 offset by
        // 375, so cropRect becomes (0,375,4000,2625).
        RectF cropRect = new RectF(sensorRect);
        for (Map.Entry entry : (Set<Map.Entry>) sizes.entrySet()) {
            Matrix matrix = new Matrix();
            RectF surfaceRect = new RectF(0.0F, 0.0F, ((CameraSizeHolder) entry.getValue()).size.getWidth(),
                    ((CameraSizeHolder) entry.getValue()).size.getHeight());
            matrix.setRectToRect(surfaceRect, sensorRectF, Matrix.ScaleToFit.CENTER);
            matrices.put((CameraId) entry.getKey(), matrix);
            RectF mapped = new RectF();
            matrix.mapRect(mapped, surfaceRect);
            // RectF.intersect leaves cropRect unchanged when the two rects do not overlap.
            cropRect.intersect(mapped);
        }
        Rational rotatedRatio = AspectRatios.scaleRational(rotationDegrees, aspectRatio);
        if (scaleType != 3) {
            Matrix matrix = new Matrix();
            RectF ratioRect = new RectF(0.0F, 0.0F, rotatedRatio.getNumerator(), rotatedRatio.getDenominator());
            // Types 0, 1 and 2 align the ratio rect at the start, center or end of cropRect
            // without distorting it. E.g. a 1:1 ratio in (0,375,4000,2625) scales by 2250, and
            // CENTER gives (875,375,3125,2625).
            if (scaleType != 0) {
                if (scaleType != 1) {
                    if (scaleType != 2) {
                        LogUtils.logError(StringUtil.withPrefix(scaleType, "Unexpected scale type: "));
                        return null;
                    }
                    matrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.END);
                } else {
                    matrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.CENTER);
                }
            } else {
                matrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.START);
            }
            RectF viewPort = new RectF();
            matrix.mapRect(viewPort, ratioRect);
            // A direction of 1 inverts the mirror state given by mirroredBase.
            boolean mirrored = mirroredBase ^ direction == 1;
            // Each valid rotation and mirror pair selects one transform about cropRect's center.
            // (0, not mirrored) or (90, mirrored) keeps the viewport. (0, mirrored) or (270, not
            // mirrored) flips it horizontally. (90, not mirrored) or (180, mirrored) flips it
            // vertically. (180, not mirrored) or (270, mirrored) flips it both ways. Any other
            // rotation throws.
            if (!(rotationDegrees == 0 && !mirrored) && !(rotationDegrees == 90 && mirrored)) {
                if (!(rotationDegrees == 0 && mirrored) && !(rotationDegrees == 270 && !mirrored)) {
                    if (!(rotationDegrees == 90 && !mirrored) && !(rotationDegrees == 180 && mirrored)) {
                        if (!(rotationDegrees == 180 && !mirrored) && !(rotationDegrees == 270 && mirrored)) {
                            throw new IllegalArgumentException(
                                    "Invalid argument: mirrored " + mirrored + " rotation " + rotationDegrees);
                        }
                        // Reflection is y' = 2*centerY - y, so the old bottom becomes the new top
                        // and the rect stays ordered. Both flips run here, vertical first.
                        float centerY = cropRect.centerY();
                        float doubleY = centerY + centerY;
                        RectF flipped = new RectF(viewPort.left, doubleY - viewPort.bottom, viewPort.right,
                                doubleY - viewPort.top);
                        float centerX = cropRect.centerX();
                        float doubleX = centerX + centerX;
                        cropRect = new RectF(doubleX - flipped.right, flipped.top, doubleX - flipped.left,
                                flipped.bottom);
                    } else {
                        float centerY = cropRect.centerY();
                        float doubleY = centerY + centerY;
                        cropRect = new RectF(viewPort.left, doubleY - viewPort.bottom, viewPort.right,
                                doubleY - viewPort.top);
                    }
                } else {
                    // E.g. with centerX 2000, viewport (0,375,1000,1375) becomes
                    // (3000,375,4000,1375).
                    float centerX = cropRect.centerX();
                    float doubleX = centerX + centerX;
                    cropRect = new RectF(doubleX - viewPort.right, viewPort.top, doubleX - viewPort.left,
                            viewPort.bottom);
                }
            } else {
                cropRect = viewPort;
            }
        }
        // Each size's surface-to-sensor matrix is inverted to bring the final crop back into that
        // size's space, then rounded to integers. mappedRect and inverse are reused and
        // overwritten on each pass.
        HashMap result = new HashMap<>();
        RectF mappedRect = new RectF();
        Matrix inverse = new Matrix();
        for (Map.Entry entry : (Set<Map.Entry>) matrices.entrySet()) {
            ((Matrix) entry.getValue()).invert(inverse);
            inverse.mapRect(mappedRect, cropRect);
            Rect rounded = new Rect();
            mappedRect.round(rounded);
            result.put((CameraId) entry.getKey(), rounded);
        }
        return result;
    }

    /**
     * Returns null when the frame has no area, when fewer than 956 values are given, when any
     * value is not finite, or when neither eye produces any output.
     */
    public static EyeLandmarkResult extractEyeRegions(float[] landmarks, ImageFrame frame, EyeVisibility visibility) {
        // getClass acts as a null check, throwing NullPointerException for null landmarks or
        // visibility.
        landmarks.getClass();
        visibility.getClass();
        EyeState second = visibility.second;
        VisibilityStatus firstStatus = visibility.first.status;
        VisibilityStatus notEvaluated = VisibilityStatus.NOT_EVALUATED;
        VisibilityStatus visible = VisibilityStatus.VISIBLE;
        // An eye is built when its status is VISIBLE or NOT_EVALUATED. The separate visible flags
        // pass true only for VISIBLE.
        int checkFirst = firstStatus == visible || firstStatus == notEvaluated ? 1 : 0;
        VisibilityStatus secondStatus = second.status;
        int checkSecond = secondStatus == visible || secondStatus == notEvaluated ? 1 : 0;
        boolean firstVisible = firstStatus == visible;
        boolean secondVisible = secondStatus == visible;
        int width = frame.width;
        int height = frame.height;
        if (width > 0 && height > 0) {
            if (landmarks.length >= 956) {
                int length = landmarks.length;
                for (int position = 0; position < length; position++) {
                    // rejects NaN and infinite values
                    if (!(Math.abs(landmarks[position]) <= Float.MAX_VALUE)) {
                        return null;
                    }
                }
                ValueHolder packedFirst = new ValueHolder();
                ValueHolder packedSecond = new ValueHolder();
                int[] firstIndices = EyeIndices.FIRST_EYE.toArray();
                int[] secondIndices = EyeIndices.SECOND_EYE.toArray();
                ValueHolder secondContour = new ValueHolder();
                ValueHolder firstContour = new ValueHolder();
                EyeRegion secondRegion;
                if (checkSecond != 0) {
                    // Both builds receive the same packedSecond and packedFirst holders, so either
                    // eye may fill them.
                    secondRegion = EyeRegionBuilder.build(width, height, frame, packedSecond, packedFirst, landmarks,
                            468, secondIndices, firstIndices, secondVisible, new RefSetter(secondContour, (byte) 6));
                } else {
                    secondRegion = null;
                }
                EyeRegion firstRegion;
                if (checkFirst != 0) {
                    firstRegion = EyeRegionBuilder.build(width, height, frame, packedSecond, packedFirst, landmarks,
                            473, firstIndices, secondIndices, firstVisible, new RefSetter(firstContour, (byte) 7));
                } else {
                    firstRegion = null;
                }
                // Any single non-null region, contour or packed array is enough to produce a
                // result.
                if (firstRegion == null && secondRegion == null && firstContour.value == null
                        && secondContour.value == null && (long[]) packedFirst.value == null
                        && (long[]) packedSecond.value == null) {
                    return null;
                }
                return new EyeLandmarkResult(width, height, landmarks, firstRegion, secondRegion,
                        (EyeContourData) firstContour.value, (EyeContourData) secondContour.value,
                        (long[]) packedFirst.value, (long[]) packedSecond.value);
            }
            return null;
        }
        // Reached only when the frame width or height is not positive.
        LogUtils.logFailure("Failed requirement.");
        return null;
    }

    @Override
    public int getNextIfNotLast(int index) {
        int next = nextIndex(index);
        if (next == -1 || nextIndex(next) == -1) {
            return -1;
        }
        return next;
    }

    @Override
    public int getPrevious(int index) {
        return previousIndex(index);
    }

    @Override
    public int getNext(int index) {
        return nextIndex(index);
    }

    @Override
    public int getPreviousIfNotFirst(int index) {
        // Mirror of getNextIfNotLast: the first index is never returned, because it has no
        // predecessor.
        int previous = previousIndex(index);
        if (previous == -1 || previousIndex(previous) == -1) {
            return -1;
        }
        return previous;
    }

    public abstract int nextIndex(int index);

    public abstract int previousIndex(int index);
}
