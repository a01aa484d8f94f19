/*
 * Holds face-mesh helpers: a themed preview wrapper, a code-to-index table, a bundle key check, a
 * clamped smooth step and, chiefly, computeFaceOval, which turns normalized landmark pairs into a
 * pixel-space frame and a grid of displaced contour points. computeFaceOval scales each landmark
 * by the image size, using yCoordinate for y. It measures outline points along a left-to-right
 * axis and its perpendicular with axisOffsetA and axisOffsetB, returns null for degenerate or
 * off-image input, and packs the result into an EdgeFalloffMask. All helpers are static and share
 * no state.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import android.os.Bundle;

import java.util.Collection;
import java.util.Iterator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class FaceMeshUtils {

    /**
     * Wraps the given content in ThemeWrapper.setContent inside a restart group. When the composer
     * reports the flags unchanged it skips the body, and the restart lambda replays the call with
     * the same content and flags.
     */
    public static final void FaceMeshPreview(ComposableLambda composableLambda3, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1686182999);
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            ThemeWrapper.setContent(AppUtils.composableLambda(-2031847721, new ComposeLambdaWrapper(composableLambda3, (byte) 0), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            eventDispatcher3EndRestartGroup.updateScope(new ComposeLambdaWrapper(composableLambda3, i, (byte) 1));
        }
    }

    /**
     * Maps codes from 0 to 19 onto indices 0 to 11, with some codes sharing an index; for example
     * 2, 12 and 13 all give 3. Any code not listed, such as 3, 5, 14, 16, 18 or a negative value,
     * yields -1.
     */
    public static int mapTypeIndex(int i) {
        switch (i) {
            case 0:
            case 1:
                return 0;
            case 2:
            case 12:
            case 13:
                return 3;
            case 4:
                return 7;
            case 6:
                return 5;
            case 7:
                return 4;
            case 8:
                return 6;
            case 9:
                return 1;
            case 10:
                return 2;
            case 11:
                return 8;
            case 15:
                return 9;
            case 17:
                return 10;
            case 19:
                return 11;
            default:
                return -1;
        }
    }

    /**
     * Projects landmark i3, scaled to pixels by width i and height i2, onto a direction: (x minus
     * f) times f2 plus (y minus f3) times f4. With center (100, 50), unit direction (1, 0) and a
     * landmark at pixel (130, 80), the result is 30.
     */
    public static final float axisOffsetA(float f, float f2, float f3, float f4, float[] fArr, int i, int i2, int i3) {
        return ((fArr[i3 * 2] * i) - f) * f2 + ((yCoordinate(i2, i3, fArr) - f3) * f4);
    }

    /**
     * Same projection as axisOffsetA; computeFaceOval calls this one with the perpendicular
     * direction and axisOffsetA with the main axis.
     */
    public static final float axisOffsetB(float f, float f2, float f3, float f4, float[] fArr, int i, int i2, int i3) {
        return ((fArr[i3 * 2] * i) - f) * f2 + ((yCoordinate(i2, i3, fArr) - f3) * f4);
    }

    /**
     * Returns null unless the array holds exactly 956 floats, which is 478 normalized x, y pairs,
     * and both image dimensions are positive.
     */
    public static EdgeFalloffMask computeFaceOval(float[] landmarks, int width, int height, boolean allowPartialFit) {
        if (landmarks.length == 956 && width > 0 && height > 0) {
            for (float value : landmarks) {
                // The negated comparison is also false for NaN, not only for infinities, so any
                // non-finite value rejects the whole input.
                if (!(Math.abs(value) <= Float.MAX_VALUE)) {
                    return null;
                }
            }
            float x33 = landmarks[66];
            float widthF = width;
            // The left reference point is the pixel midpoint of landmarks 33 and 133; the right
            // one below uses 263 and 362.
            float leftX = (landmarks[266] * widthF + x33 * widthF) / 2.0F;
            float y33 = yCoordinate(height, 33, landmarks);
            float leftY = (yCoordinate(height, 133, landmarks) + y33) / 2.0F;
            float x263 = landmarks[526] * widthF;
            float rightX = (landmarks[724] * widthF + x263) / 2.0F;
            float y263 = yCoordinate(height, 263, landmarks);
            float rightY = (yCoordinate(height, 362, landmarks) + y263) / 2.0F;
            float deltaX = rightX - leftX;
            float deltaY = rightY - leftY;
            float distance = (float) Math.hypot(deltaX, deltaY);
            // Reference points 2 pixels apart or closer give no usable axis and would make the
            // unit-vector division unstable.
            if (distance <= 2.0F) {
                return null;
            }
            float axisX = deltaX / distance;
            float axisY = deltaY / distance;
            float horizontal = landmarks[20] * widthF - landmarks[304] * widthF;
            float negAxisY = -axisY;
            // Cross product of the left-to-right axis with the vector from landmark 152 to
            // landmark 10. Its sign picks which perpendicular points toward landmark 10, and a
            // magnitude under 2 means the landmarks lie too close to the axis to decide.
            float orientation = (yCoordinate(height, 10, landmarks) - yCoordinate(height, 152, landmarks)) * axisX + horizontal * negAxisY;
            if (Math.abs(orientation) < 2.0F) {
                return null;
            }
            float sign;
            if (orientation > 0.0F) {
                sign = 1.0F;
            } else {
                sign = -1.0F;
            }
            // The normal is the axis rotated a quarter turn, flipped by sign so that it points to
            // landmark 10's side.
            float normalX = negAxisY * sign;
            float normalY = axisX * sign;
            float centerX = (leftX + rightX) / 2.0F;
            float centerY = (leftY + rightY) / 2.0F;
            int[] outline = EdgeFalloffMask.DEFAULT_INDICES;
            // Four passes over the same default outline give the minimum and maximum projection
            // along the axis and along the normal; an empty outline reaches Failures.fail() and
            // returns null.
            if (outline.length != 0) {
                float maxAlong = axisOffsetA(centerX, axisX, centerY, axisY, landmarks, width, height, outline[0]);
                int lastIndex = outline.length - 1;
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        maxAlong = Math.max(maxAlong, axisOffsetA(centerX, axisX, centerY, axisY, landmarks, width, height, outline[index]));
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                int[] minAlongOutline = EdgeFalloffMask.DEFAULT_INDICES;
                if (minAlongOutline.length != 0) {
                    float minAlong = axisOffsetA(centerX, axisX, centerY, axisY, landmarks, width, height, minAlongOutline[0]);
                    int lastIndex1 = minAlongOutline.length - 1;
                    if (1 <= lastIndex1) {
                        int index = 1;
                        while (true) {
                            minAlong = Math.min(minAlong, axisOffsetA(centerX, axisX, centerY, axisY, landmarks, width, height, minAlongOutline[index]));
                            if (index == lastIndex1) {
                                break;
                            }
                            index++;
                        }
                    }
                    float spanAlong = maxAlong - minAlong;
                    int[] maxAcrossOutline = EdgeFalloffMask.DEFAULT_INDICES;
                    if (maxAcrossOutline.length != 0) {
                        float maxAcross = axisOffsetB(centerX, normalX, centerY, normalY, landmarks, width, height, maxAcrossOutline[0]);
                        int lastIndex2 = maxAcrossOutline.length - 1;
                        if (1 <= lastIndex2) {
                            int index = 1;
                            while (true) {
                                maxAcross = Math.max(maxAcross, axisOffsetB(centerX, normalX, centerY, normalY, landmarks, width, height, maxAcrossOutline[index]));
                                if (index == lastIndex2) {
                                    break;
                                }
                                index++;
                            }
                        }
                        int[] minAcrossOutline = EdgeFalloffMask.DEFAULT_INDICES;
                        if (minAcrossOutline.length != 0) {
                            float minAcross = axisOffsetB(centerX, normalX, centerY, normalY, landmarks, width, height, minAcrossOutline[0]);
                            int lastIndex3 = minAcrossOutline.length - 1;
                            if (1 <= lastIndex3) {
                                int index = 1;
                                while (true) {
                                    minAcross = Math.min(minAcross, axisOffsetB(centerX, normalX, centerY, normalY, landmarks, width, height, minAcrossOutline[index]));
                                    if (index == lastIndex3) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            float spanAcross = maxAcross - minAcross;
                            // Rejects outlines narrower than 32 pixels in either direction, and
                            // reference points closer than a fifth of the along span; with
                            // spanAlong 300, the points must be at least 60 pixels apart.
                            if (!(spanAlong < 32.0F) && !(spanAcross < 32.0F) && !(distance < 0.2F * spanAlong)) {
                                int[] contour = EdgeFalloffMask.CONTOUR_INDICES;
                                // Eleven contour landmarks, indexed 0 to 10, are projected onto
                                // both directions for the gap and bulge steps below.
                                float[] along = new float[11];
                                for (int k = 0; k < 11; k++) {
                                    along[k] = axisOffsetA(centerX, axisX, centerY, axisY, landmarks, width, height, EdgeFalloffMask.CONTOUR_INDICES[k]);
                                }
                                int[] contour1 = EdgeFalloffMask.CONTOUR_INDICES;
                                float[] across = new float[11];
                                for (int k = 0; k < 11; k++) {
                                    across[k] = axisOffsetB(centerX, normalX, centerY, normalY, landmarks, width, height, EdgeFalloffMask.CONTOUR_INDICES[k]);
                                }
                                // Minimum spacing between neighbouring contour projections along
                                // the axis; spanAlong 300 gives 0.9 pixels, and a small span falls
                                // back to 0.01.
                                float gapThreshold = Math.max(0.01F, 0.003F * spanAlong);
                                int[] contour2 = EdgeFalloffMask.CONTOUR_INDICES;
                                IndexRange range = EditorUtils.intRange(0, 10);
                                int start;
                                int end;
                                resolved: {
                                    noGap: {
                                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                                            Iterator iterator = range.iterator();
                                            int index;
                                            // look for two neighbouring contour points closer than the threshold
                                            do {
                                                // A difference at or below the threshold counts as a
                                                // gap, and so does a reversed pair whose difference
                                                // is negative. Finding no gap leaves the full range
                                                // 0 to 10.
                                                if (!((IndexRangeIterator) iterator).hasNext) {
                                                    break noGap;
                                                }
                                                index = ((IndexIterator) iterator).nextInt();
                                            } while (!(along[index + 1] - along[index] <= gapThreshold));
                                            if (!allowPartialFit) {
                                                return null;
                                            }
                                            // A partial fit grows outward from the middle index 5,
                                            // moving start down and end up while each step still
                                            // clears the threshold, so the run stops at the first
                                            // gap on each side.
                                            for (start = 5; start > 0 && along[start] - along[start - 1] > gapThreshold; start--) {}
                                            end = 5;
                                            while (true) {
                                                int[] contour3 = EdgeFalloffMask.CONTOUR_INDICES;
                                                if (end >= 10) {
                                                    break;
                                                }
                                                int next = end + 1;
                                                if (!(along[next] - along[end] > gapThreshold)) {
                                                    break;
                                                }
                                                end = next;
                                            }
                                            // The surviving run must span at least four steps,
                                            // reach past index 5 on both sides and cover 40
                                            // percent of spanAlong. For example, start 2 and end 8
                                            // pass the count and side checks.
                                            if (end - start >= 4 && start < 5 && end > 5 && !(along[end] - along[start] < spanAlong * 0.4F)) {
                                                break resolved;
                                            }
                                            return null;
                                        }
                                    }
                                    start = 0;
                                    end = 10;
                                }
                                // The bulge weight is 0 on the normal's negative half and rises to
                                // 1 at maxAcross; spanAcross is at least 32 here, so the divisor
                                // is positive.
                                float midAcross = (minAcross + maxAcross) / 2.0F;
                                int[] contour4 = EdgeFalloffMask.CONTOUR_INDICES;
                                float[] offsets = new float[11];
                                for (int k = 0; k < 11; k++) {
                                    float weight = Math.max(0.0F, (across[k] - midAcross) / (maxAcross - midAcross));
                                    float offset;
                                    if (k != 0) {
                                        int[] contour5 = EdgeFalloffMask.CONTOUR_INDICES;
                                        if (k != 10) {
                                            // Offsets follow sin squared of k times pi over 10,
                                            // which is zero at both end points and peaks at k 5.
                                            // With spanAcross 200 and weight 1, index 5 moves 36
                                            // pixels.
                                            offset = (float) Math.pow((float) Math.sin(k * 3.141592653589793 / 10.0), 2.0)
                                                    * (0.18F * spanAcross * weight * weight);
                                        } else {
                                            offset = 0.0F;
                                        }
                                    } else {
                                        offset = 0.0F;
                                    }
                                    offsets[k] = offset;
                                }
                                // Four rings of the nine interior contour points give 36 points,
                                // stored as 72 interleaved x, y floats with one mask entry each.
                                float[] points = new float[72];
                                float[] mask = new float[36];
                                int cursor = 0;
                                for (int ring = 1; ring < 5; ring++) {
                                    int[] contour6 = EdgeFalloffMask.CONTOUR_INDICES;
                                    for (int k = 1; k < 10; k++) {
                                        // Ring r moves the point r quarters of its offset along
                                        // the normal, so ring 4 applies the full offset.
                                        float scaled = offsets[k] * ring / 4.0F;
                                        int landmark = EdgeFalloffMask.CONTOUR_INDICES[k];
                                        float px = normalX * scaled + landmarks[landmark * 2] * widthF;
                                        float py = scaled * normalY + yCoordinate(height, landmark, landmarks);
                                        int inside;
                                        if (start <= k && k <= end) {
                                            inside = 1;
                                        } else {
                                            inside = 0;
                                        }
                                        // Points inside the accepted run must stay within the
                                        // image, edges included; points outside the run are kept
                                        // with mask 0 even when they fall off the image.
                                        if (inside != 0
                                                && (!(0.0F <= px) || !(px <= widthF) || !(0.0F <= py) || !(py <= height))) {
                                            return null;
                                        }
                                        // cursor counts floats, so cursor / 2 is the point index
                                        // for the mask.
                                        mask[cursor / 2] = inside != 0 ? 1.0F : 0.0F;
                                        int next = cursor + 1;
                                        points[cursor] = px;
                                        cursor += 2;
                                        points[next] = py;
                                    }
                                }
                                return new EdgeFalloffMask(points, centerX, centerY, axisX, axisY, normalX, normalY, along, across, offsets, spanAcross, start, end, mask);
                            }
                            return null;
                        }
                        Failures.fail();
                        return null;
                    }
                    Failures.fail();
                    return null;
                }
                Failures.fail();
                return null;
            }
            Failures.fail();
        }
        return null;
    }

    /**
     * Pixel y of landmark i2: its normalized y, held in the odd array slot, times height i.
     */
    public static final float yCoordinate(int i, int i2, float[] fArr) {
        return i * fArr[(i2 * 2) + 1];
    }

    /**
     * Returns quietly when the key exists; otherwise it passes the message to LogUtils.logError
     * and gives the caller nothing to check.
     */
    public static void requireBundleKey(Bundle bundle, String str) {
        if (bundle.containsKey(str)) {
            return;
        }
        LogUtils.logError("Bundle must contain ".concat(str));
    }

    /**
     * The input is clamped to 0..1 before CircleSolver.weightedSum, so values outside that range
     * give the same result as the nearer end.
     */
    public static float smoothStep(float f) {
        float fCoerceInFloat = EditorUtils.coerceInFloat(f, 0.0f, 1.0f);
        return CircleSolver.weightedSum(2.0f, fCoerceInFloat, 3.0f, fCoerceInFloat * fCoerceInFloat);
    }
}
