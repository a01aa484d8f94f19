/*
 * Runs one of many small coroutine tasks, picked by the taskKind byte, with target as the object a
 * task acts on and argument as its input. invoke calls create, which copies kind, target and
 * argument into a fresh instance (for a few kinds the coroutine receiver becomes the target), and
 * then calls invokeSuspend on that copy at once; invokeSuspend switches on the kind. Most kinds
 * are short UI, ad, billing, cache or lifecycle steps. Kind 6 hands off to processLandmarks, which
 * refines and then traces eye contours for every face on a bitmap, and kind 13 hands off to
 * applyHairState, which pushes a saved hair state into the editor panels. Each branch casts the
 * untyped fields to the types its kind expects, so pairing a kind with the wrong objects ends in a
 * ClassCastException, and every Throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.ralbenex.bodybeautify.controller.hairstyle.HairstyleController;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import com.ralbenex.codeutils.ToastUtils;

import kotlinx.coroutines.CompletableDeferredImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.ThreadState;

import kotlin.jvm.functions.Function2;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ralbenex.body.stack.FloatArrayBean;
import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig;
import com.ralbenex.bodybeautify.controller.makeup.eyecurve.EyeCurveMakeupConfig;
import com.ralbenex.bodybeautify.controller.makeup.eyecurve.EyeCurveTexture;
import com.ralbenex.commont.source.ImageSource;
import com.ralbenex.database.bean.HairBean;
import com.ralbenex.exporter.fragment.export.request.ImageExportRequest;
import com.ralbenex.imagehelper.ImageHelperKit;
import com.google.android.gms.ads.MobileAds;
import com.google.android.renderscript.Toolkit;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import sun.misc.Unsafe;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * An instance holds the data for exactly one task. The instance that invoke is called on acts as a
 * template: create copies its fields into a new instance, and only that new instance runs
 * invokeSuspend. Two runs of the same template therefore never share a target that create has
 * overwritten.
 */
public final class MultiTaskCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. It also decides how target and
     * argument are cast, so it must always be passed together with objects of the matching types.
     */
    public final byte taskKind;
    /**
     * Left non-final because create assigns it after construction for kinds 1, 4, 23, 24 and 29.
     * For those kinds it holds the receiver that invoke passed as p0 (a filter, bounds, scope or
     * cache entry). For every other kind it is copied from the template.
     */
    public Object target;
    /**
     * The per-task input, such as a slider, a face list, a file or a callback. It is cast per kind
     * in invokeSuspend and is never replaced once the task is built.
     */
    public final Object argument;

    /**
     * This constructor puts the continuation first and is the one create uses for kinds 9 and 10.
     * The other two constructors put the continuation after the data.
     */
    public MultiTaskCoroutine2(Continuation continuation, Object target, Object argument, byte taskKind) {
        this.taskKind = taskKind;
        this.target = target;
        this.argument = argument;
        // The arity of 2 matches the two parameters of Function2, receiver plus continuation, that
        // invoke takes.
        super(2, continuation);
    }

    /**
     * Returns a FaceData2 with one updated FaceLandmarks per input face and a map from face id to
     * the fitted eye contours. It returns null after LogUtils.fail or Preconditions.fail when any
     * face breaks a requirement, so a single bad face fails the whole batch. Each face passes
     * through three steps: detectShape aligns the landmarks, a first pass refines each side
     * contour against image edges, and a second pass traces the curve of the eye corner from
     * colour profiles. Spline and curve data are then built from the final coordinates.
     */
    private final Object processLandmarks(Object result) {
        ResultKt.throwOnFailure(result);
        // Kind 6 carries the preview bitmap as target and the face list as argument.
        Bitmap preview = (Bitmap) this.target;
        List faces = (List) argument;
        BitmapSource2 source = new BitmapSource2(preview);
        // Width and height are read once. They bound the first-pass crop and gate the eye fit
        // further down.
        int height = source.height;
        int width = source.width;
        // A single spline factory is shared by every face in the list. Its output is checked
        // against the final coordinates before it is kept.
        AppUtils4 splineFactory = new AppUtils4((byte) 1);
        // The map is keyed by face id and keeps insertion order, so contours come out in the same
        // order as the faces. A repeated id keeps only the last face's contours.
        Map contours = new LinkedHashMap<>();
        Iterable faceList = (Iterable) faces;
        // The result list is presized from the face list. Faces are appended in input order, one
        // entry per face that passes.
        ArrayList processed = new ArrayList<>(CollectionUtils2.sizeOrDefault(faceList, 10));
        for (FaceLandmarks face : (Iterable<FaceLandmarks>) faceList) {
            LandmarkSet landmarks = face.landmarks;
            // The two-element range list is checked entry by entry. Null entries are skipped, so
            // with both entries null the check never fails.
            ArrayList roi = ArrayUtils.toList(new Float[]{null, null});
            if (!roi.isEmpty()) {
                for (Number number : (ArrayList<Number>) roi) {
                    if (number == null) {
                        continue;
                    }
                    float value = number.floatValue();
                    // A non-null entry must be finite and lie in [0, 1]. The abs test rules out
                    // NaN and both infinities, so 0.5 passes while 1.2 or NaN fails the task.
                    if (Math.abs(value) <= Float.MAX_VALUE && 0.0F <= value && value <= 1.0F) {
                        continue;
                    }
                    LogUtils.fail("Failed requirement.");
                    return null;
                }
            }
            // baseCoords holds the raw landmark positions as interleaved x/y floats. Later steps
            // compare against it to find points that have not moved.
            float[] baseCoords = landmarks.points;
            Topology topology = landmarks.topology;
            // Only the MESH and REFINED_MESH topologies can be processed. Any other topology fails
            // the task before shape detection runs.
            if (!Intrinsics.areEqual(topology, Topology.MESH) && !Intrinsics.areEqual(topology, Topology.REFINED_MESH)) {
                LogUtils.fail("Unsupported landmark topology");
                return null;
            }
            // The order of SIDES must match shape.sides, because both passes read sides by the
            // same running index while iterating SIDES.
            List sides = ShapeAligner.SIDES;
            ContourMode mode = ContourMode.JoinedContour;
            // detectShape returns aligned coordinates along with one SideInfo per contour in
            // SIDES. Each SideInfo holds upper and lower PathScores that the passes below consult.
            ShapeResult shape = ShapeAligner.detectShape(baseCoords, source, mode, sides);
            float[] detectedCoords = shape.coords;
            // contour refinement needs the full landmark set
            if (baseCoords.length >= 936) {
                Iterator sideIterator = ((Iterable) sides).iterator();
                // refined starts as the same object as shape. The first refinement that is
                // accepted copies the coordinate array, so the detected coordinates are never
                // written in place.
                ShapeResult refined = shape;
                int index = 0;
                while (sideIterator.hasNext()) {
                    int nextIndex = index + 1;
                    ContourInfo contour = (ContourInfo) sideIterator.next();
                    // The side is always read from the unrefined shape. Every contour is judged
                    // against the original detection, whatever earlier contours changed.
                    SideInfo side = (SideInfo) shape.sides.get(index);
                    int[] upperIdx = contour.upper;
                    int[] lowerIdx = contour.lower;
                    PathScore upperScore = side.upper;
                    EdgeKind upperKind = upperScore.kind;
                    PathScore lowerScore = side.lower;
                    TaggedTriple refinement;
                    evaluate: {
                        // A side whose upper and lower scores share one of the three reject kinds
                        // is skipped outright. If the kinds differ, or are shared but not a reject
                        // kind, evaluation goes on.
                        if (upperKind == lowerScore.kind) {
                            EdgeKind[] rejectedKinds = new EdgeKind[3];
                            EdgeKind invalidGeometry = EdgeKind.INVALID_GEOMETRY;
                            EdgeKind shapeRejected = EdgeKind.SHAPE_REJECTED;
                            rejectedKinds[0] = EdgeKind.OUT_OF_IMAGE;
                            rejectedKinds[1] = invalidGeometry;
                            rejectedKinds[2] = shapeRejected;
                            if (CollectionUtils2.listOfArray(rejectedKinds).contains(upperScore.kind)) {
                                refinement = null;
                                break evaluate;
                            }
                        }
                        // The span runs from the last upper landmark to the first, taken from the
                        // raw coordinates. For example, endpoints at (100, 50) and (140, 50) give
                        // a 40-pixel span.
                        Vec2 span = ComposeHelpers3.pointAt(ArrayUtils.firstOf(upperIdx), source, baseCoords)
                                .minus(ComposeHelpers3.pointAt(ArrayUtils.lastOf(upperIdx), source, baseCoords));
                        double spanLength = span.length();
                        // Only spans from 12 up to but not including 64 pixels are refined.
                        // Smaller and larger contours are left as detected.
                        if (spanLength >= 12.0 && spanLength < 64.0) {
                            // The points come from detectedCoords and not from the refined array,
                            // which matches reading the side from the unrefined shape.
                            ArrayList upperPoints = ComposeHelpers3.pointsAt(source, detectedCoords, upperIdx);
                            ArrayList lowerPoints = ComposeHelpers3.pointsAt(source, detectedCoords, lowerIdx);
                            // Scaling the span by its inverse length gives a unit direction.
                            // orientNormal derives the perpendicular that every separation below
                            // is measured along.
                            Vec2 direction = span.times(1.0 / spanLength);
                            Vec2 normal = ShapeAligner.orientNormal(direction, baseCoords, width, height);
                            IntProgression2 range = new IntRange2(1, 7, 1);
                            gapCheck: {
                                // If any column in the 1..7 progression has a separation of zero
                                // or less, the upper and lower curves touch or cross, and the side
                                // is dropped.
                                if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                                    Iterator rangeIterator = range.iterator();
                                    do {
                                        if (!((ProgressionIterator) rangeIterator).hasNextFlag) {
                                            break gapCheck;
                                        }
                                    } while (!(ComposeHelpers3.separation(normal, upperPoints, lowerPoints,
                                            ((IntIterator2) rangeIterator).nextInt()) <= 0.0));
                                    refinement = null;
                                    break evaluate;
                                }
                            }
                            IntProgression2 gapRange = new IntRange2(2, 6, 1);
                            ArrayList gaps = new ArrayList<>(CollectionUtils2.sizeOrDefault(gapRange, 10));
                            Iterator gapIterator = gapRange.iterator();
                            while (((ProgressionIterator) gapIterator).hasNextFlag) {
                                gaps.add(Double.valueOf(ComposeHelpers3.separation(normal, upperPoints, lowerPoints,
                                        ((IntIterator2) gapIterator).nextInt())));
                            }
                            // The smallest gap over columns 2..6 must reach max(2, 0.11 × span). A
                            // 40-pixel span needs 4.4, while a 15-pixel span falls back to the
                            // floor of 2.
                            if (!(CollectionUtilsKt.minOfDoubles(gaps) < Math.max(2.0, spanLength * 0.11))) {
                                ArrayList allPoints = CollectionUtilsKt.plus(lowerPoints, upperPoints);
                                // Any point farther than twice the span from the first upper point
                                // counts as an outlier, and the side is dropped.
                                distanceCheck: {
                                    if (!allPoints.isEmpty()) {
                                        Iterator pointIterator = allPoints.iterator();
                                        do {
                                            if (!pointIterator.hasNext()) {
                                                break distanceCheck;
                                            }
                                        } while (!(((Vec2) pointIterator.next()).minus((Vec2) CollectionUtilsKt.first(upperPoints))
                                                .length() > 2.0 * spanLength));
                                        refinement = null;
                                        break evaluate;
                                    }
                                }
                                // The padding grows with the span. A 40-pixel span gives ceil(12)
                                // + 2 = 14 pixels on every side of the point bounds.
                                int padding = (int) Math.ceil(spanLength * 0.3) + 2;
                                Iterator minXIterator = allPoints.iterator();
                                // An empty point list reaches this check, because the distance
                                // check above passes when there are no points. The whole task then
                                // fails here.
                                if (!minXIterator.hasNext()) {
                                    Preconditions.fail();
                                    return null;
                                }
                                double minX = ((Vec2) minXIterator.next()).x;
                                while (minXIterator.hasNext()) {
                                    minX = Math.min(minX, ((Vec2) minXIterator.next()).x);
                                }
                                // left and top are clamped at 0, and right and bottom are clamped
                                // at the image size, so a crop near the border shrinks instead of
                                // failing.
                                int left = Math.max(0, (int) Math.floor(minX) - padding);
                                Iterator minYIterator = allPoints.iterator();
                                if (!minYIterator.hasNext()) {
                                    Preconditions.fail();
                                    return null;
                                }
                                double minY = ((Vec2) minYIterator.next()).y;
                                while (minYIterator.hasNext()) {
                                    minY = Math.min(minY, ((Vec2) minYIterator.next()).y);
                                }
                                int top = Math.max(0, (int) Math.floor(minY) - padding);
                                Iterator maxXIterator = allPoints.iterator();
                                if (!maxXIterator.hasNext()) {
                                    Preconditions.fail();
                                    return null;
                                }
                                double maxX = ((Vec2) maxXIterator.next()).x;
                                while (maxXIterator.hasNext()) {
                                    maxX = Math.max(maxX, ((Vec2) maxXIterator.next()).x);
                                }
                                int right = Math.min(width, (int) Math.ceil(maxX) + padding);
                                Iterator maxYIterator = allPoints.iterator();
                                if (!maxYIterator.hasNext()) {
                                    Preconditions.fail();
                                    return null;
                                }
                                double maxY = ((Vec2) maxYIterator.next()).y;
                                while (maxYIterator.hasNext()) {
                                    maxY = Math.max(maxY, ((Vec2) maxYIterator.next()).y);
                                }
                                int bottom = Math.min(height, (int) Math.ceil(maxY) + padding);
                                PixelRect region = new PixelRect(left, top, right, bottom);
                                // A crop with no area (possible after clamping) skips the side
                                // instead of loading an empty pixel block.
                                if (region.width() > 0 && region.height() > 0) {
                                    // Both fitters and the contrast probe share this one pixel
                                    // patch, cropped around the contour.
                                    TaggedHolder2 patch = new TaggedHolder2(region, PixelBlockLoader.loadBlock(source, region), (byte) 10);
                                    EdgeFitter upperFitter = new EdgeFitter(upperPoints, upperScore, patch, true);
                                    EdgeFitter lowerFitter = new EdgeFitter(lowerPoints, lowerScore, patch, false);
                                    double contrast = ComposeHelpers3.edgeContrast(spanLength, direction,
                                            (Vec2) CollectionUtilsKt.first(upperPoints), patch);
                                    // A contrast below 10 at the corner counts as weak. That alone
                                    // is enough to try the single-contour redetection even when
                                    // both fitters are satisfied.
                                    boolean lowContrast = contrast < 10.0;
                                    boolean adjustUpper = upperFitter.needsAdjustment(spanLength);
                                    boolean adjustLower = lowerFitter.needsAdjustment(spanLength);
                                    // The side is re-examined only when a fitter asks for
                                    // adjustment or the corner contrast is weak. Otherwise the
                                    // detection is kept.
                                    if (adjustUpper || adjustLower || lowContrast) {
                                        // detectShape runs again on just this contour, over the
                                        // bitmap source's origin, to get an alternative placement
                                        // for comparison.
                                        ShapeResult single = ShapeAligner.detectShape(baseCoords, (BitmapSource) source.origin, mode,
                                                CollectionUtils2.listOfOne(contour));
                                        ArrayList singleSides = single.sides;
                                        float[] singleCoords = single.coords;
                                        SideInfo singleSide = (SideInfo) CollectionUtilsKt.single(singleSides);
                                        ArrayList altUpper = ComposeHelpers3.pointsAt(source, singleCoords, upperIdx);
                                        ArrayList altLower = ComposeHelpers3.pointsAt(source, singleCoords, lowerIdx);
                                        // This is how far the alternative corner sits from the
                                        // current one. The gate below limits its length and its
                                        // direction.
                                        Vec2 cornerShift = ((Vec2) CollectionUtilsKt.first(altUpper))
                                                .minus((Vec2) CollectionUtilsKt.first(upperPoints));
                                        boolean moveCorner;
                                        // For example, with a 40-pixel span and a contrast of 7,
                                        // the corner moves only if the alternative is at most 4.8
                                        // px away, does not point backward along the direction,
                                        // and shows a contrast above max(10, 11) = 11.
                                        if (lowContrast && singleSide.upper.accepted && singleSide.lower.accepted
                                                && cornerShift.length() <= 0.12 * spanLength
                                                && ComposeHelpers3.dot(cornerShift, direction) >= -0.001
                                                && ComposeHelpers3.edgeContrast(spanLength, direction,
                                                (Vec2) CollectionUtilsKt.first(altUpper), patch) > Math.max(10.0, contrast + 4.0)) {
                                            moveCorner = true;
                                        } else {
                                            moveCorner = false;
                                        }
                                        // The chosen corner anchors both fitted curves, so upper
                                        // and lower stay joined at the same point.
                                        Vec2 corner = (Vec2) (moveCorner ? CollectionUtilsKt.first(altUpper)
                                                : CollectionUtilsKt.first(upperPoints));
                                        // Both candidate curves are the alternative points shifted
                                        // so that their start lands on the chosen corner. The
                                        // current upper points serve as the reference for the
                                        // shift.
                                        ArrayList upperFit = ComposeHelpers3.shiftedCurve(corner, upperPoints, altUpper);
                                        ArrayList lowerFit = ComposeHelpers3.shiftedCurve(corner, upperPoints, altLower);
                                        boolean useUpper;
                                        // The alternative upper curve is used only if its fitter
                                        // wanted a change, the redetection accepted that side, and
                                        // the fitter accepts the new curve. The lower curve
                                        // follows the same rule.
                                        if (adjustUpper && singleSide.upper.accepted && upperFitter.accepts(upperFit)) {
                                            useUpper = true;
                                        } else {
                                            useUpper = false;
                                        }
                                        boolean useLower;
                                        if (adjustLower && singleSide.lower.accepted && lowerFitter.accepts(lowerFit)) {
                                            useLower = true;
                                        } else {
                                            useLower = false;
                                        }
                                        // If the corner stays and neither curve is replaced,
                                        // nothing changes and the side is dropped.
                                        if (moveCorner || useUpper || useLower) {
                                            // A side that is not replaced is rebuilt from its own
                                            // points shifted to the chosen corner. Both curves
                                            // then share the corner even when only one changed.
                                            if (!useUpper) {
                                                upperFit = ComposeHelpers3.shiftedCurve(corner, upperPoints, upperPoints);
                                            }
                                            if (!useLower) {
                                                lowerFit = ComposeHelpers3.shiftedCurve(corner, upperPoints, lowerPoints);
                                            }
                                            consistency: {
                                                // Both new curves must be consistent with the old
                                                // ones along the direction before the gap band is
                                                // checked.
                                                if (ComposeHelpers3.isConsistent(direction, upperFit, upperPoints)
                                                        && ComposeHelpers3.isConsistent(direction, lowerFit, lowerPoints)) {
                                                    IntProgression2 checkRange = new IntRange2(1, 7, 1);
                                                    if (!(checkRange instanceof Collection) || !((Collection) checkRange).isEmpty()) {
                                                        Iterator checkIterator = checkRange.iterator();
                                                        while (((ProgressionIterator) checkIterator).hasNextFlag) {
                                                            int column = ((IntIterator2) checkIterator).nextInt();
                                                            // In every checked column the new gap must lie
                                                            // within half to one and a half times the old gap.
                                                            // An old gap of 10 allows anything from 5 to 15.
                                                            double minGap = ComposeHelpers3.separation(normal, upperPoints, lowerPoints, column) * 0.5;
                                                            double maxGap = ComposeHelpers3.separation(normal, upperPoints, lowerPoints, column) * 1.5;
                                                            double gap = ComposeHelpers3.separation(normal, upperFit, lowerFit, column);
                                                            if (!(minGap <= gap) || !(gap <= maxGap)) {
                                                                break consistency;
                                                            }
                                                        }
                                                    }
                                                    // The third element is a new SideInfo that keeps the
                                                    // side's name and merges the original and redetected
                                                    // scores for each half.
                                                    refinement = new TaggedTriple(upperFit, lowerFit,
                                                            new SideInfo(side.name,
                                                            ComposeHelpers3.mergeScore(moveCorner, baseCoords, source, useUpper, side.upper,
                                                                    singleSide.upper, upperFit, upperIdx),
                                                            ComposeHelpers3.mergeScore(moveCorner, baseCoords, source, useLower, side.lower,
                                                                    singleSide.lower, lowerFit, lowerIdx)), (byte) 16);
                                                    break evaluate;
                                                }
                                            }
                                            refinement = null;
                                        } else {
                                            refinement = null;
                                        }
                                    } else {
                                        refinement = null;
                                    }
                                } else {
                                    refinement = null;
                                }
                            } else {
                                refinement = null;
                            }
                        } else {
                            refinement = null;
                        }
                    }
                    // The index advances on both branches so that it stays in step with the SIDES
                    // iterator.
                    if (refinement == null) {
                        index = nextIndex;
                    } else {
                        float[] coords;
                        // Only the first accepted refinement copies the array. Later ones write
                        // into that copy through refined.coords.
                        if (refined == shape) {
                            coords = Arrays.copyOf(detectedCoords, detectedCoords.length);
                        } else {
                            coords = refined.coords;
                        }
                        int[] upperIndices = contour.upper;
                        // contour.upper is the same array as upperIdx. The refined points
                        // overwrite only the landmark slots those indices name.
                        TaggedTriple.writePoints(coords, source, upperIndices, (ArrayList) refinement.first);
                        TaggedTriple.writePoints(coords, source, lowerIdx, (ArrayList) refinement.second);
                        ArrayList refinedSides = refined.sides;
                        // The side list is copied before it is changed, so the original shape's
                        // list stays unchanged.
                        ArrayList updatedSides = new ArrayList<>(refinedSides);
                        updatedSides.set(index, (SideInfo) refinement.third);
                        refined = new ShapeResult(coords, updatedSides);
                        index = nextIndex;
                    }
                }
                shape = refined;
            }
            float[] alignedCoords = shape.coords;
            // A shape without coordinates falls back to the raw landmarks, so the eye fit always
            // has an array to work with.
            if (alignedCoords == null) {
                alignedCoords = baseCoords;
            }
            int[] irisTable = LandmarkTable.FIRST_IRIS;
            // The eye fit runs only for a non-empty bitmap. With a width or height of 0 the loop
            // falls through to the failure below and the task returns null.
            if (width > 0 && height > 0) {
                // The same two holders are passed to both fitEye calls, so any state the first
                // call leaves in them is visible to the second.
                ObjectHolder firstRef = new ObjectHolder();
                ObjectHolder secondRef = new ObjectHolder();
                // The fit for index 473 with SECOND_IRIS is passed first and the fit for index 468
                // with FIRST_IRIS second, which fixes the order inside the ContourPair.
                ContourPair eyes = new ContourPair(
                        LandmarkTable.fitEye(alignedCoords, source, firstRef, secondRef, 473, LandmarkTable.SECOND_IRIS),
                        LandmarkTable.fitEye(alignedCoords, source, firstRef, secondRef, 468, LandmarkTable.FIRST_IRIS));
                // The second pass walks SIDES again. This time it traces a curve from the eye
                // corner using colour profiles, and starts from the refined shape.
                Iterator sideIterator = ((Iterable) ShapeAligner.SIDES).iterator();
                ShapeResult current = shape;
                int index = 0;
                float[] workCoords;
                while (true) {
                    // workCoords is re-read at the top of every iteration, so each traced side
                    // sees the changes written by the sides before it.
                    workCoords = current.coords;
                    if (!sideIterator.hasNext()) {
                        break;
                    }
                    int nextIndex = index + 1;
                    ContourInfo contour = (ContourInfo) sideIterator.next();
                    // The scores come from the shape after refinement. A side that was replaced
                    // there carries its merged scores.
                    SideInfo side = (SideInfo) shape.sides.get(index);
                    PathScore upperScore = side.upper;
                    boolean upperAccepted = upperScore.accepted;
                    EdgeKind ambiguous = EdgeKind.AMBIGUOUS;
                    EdgeKind alreadyAligned = EdgeKind.ALREADY_ALIGNED;
                    EdgeKind weakEdge = EdgeKind.WEAK_EDGE;
                    EdgeKind upperKind;
                    // A side is traced only if both halves are accepted, or have the weak-edge,
                    // already-aligned or ambiguous kind. Any reject kind on either half skips it.
                    if (upperAccepted || (upperKind = upperScore.kind) == weakEdge || upperKind == alreadyAligned
                            || upperKind == ambiguous) {
                        PathScore lowerScore = side.lower;
                        EdgeKind lowerKind;
                        if (lowerScore.accepted || (lowerKind = lowerScore.kind) == weakEdge || lowerKind == alreadyAligned
                                || lowerKind == ambiguous) {
                            int[] upperIdx = contour.upper;
                            int[] lowerIdx = contour.lower;
                            // The x slot of the last upper landmark is at index × 2 and its y slot
                            // right after. Both must equal the raw value exactly, so a corner
                            // moved by detectShape itself is skipped too.
                            int cornerOffset = ArrayUtils.lastOf(upperIdx) * 2;
                            // only corners left untouched by the refinement above are traced
                            if (workCoords[cornerOffset] == baseCoords[cornerOffset]) {
                                cornerOffset++;
                                if (workCoords[cornerOffset] == baseCoords[cornerOffset]) {
                                    ArrayList upperPoints = ShapeAligner.collectPoints(source, workCoords, upperIdx);
                                    ArrayList lowerPoints = ShapeAligner.collectPoints(source, workCoords, lowerIdx);
                                    // This span runs from the first upper point to the last, the
                                    // reverse of the first pass, and uses the current coordinates.
                                    Vec2 span = ((Vec2) CollectionUtilsKt.last(upperPoints))
                                            .minus((Vec2) CollectionUtilsKt.first(upperPoints));
                                    double spanLength = span.length();
                                    // Contours shorter than 32 pixels are not traced.
                                    if (!(spanLength < 32.0)) {
                                        Vec2 normal = ShapeAligner.orientNormal(span.times(1.0 / spanLength), baseCoords,
                                                source.getWidth(), source.getHeight());
                                        Vec2 origin = (Vec2) CollectionUtilsKt.first(upperPoints);
                                        Vec2 axisVector = ((Vec2) CollectionUtilsKt.last(upperPoints)).minus(origin);
                                        double axisLength = axisVector.length();
                                        CurveFit fit;
                                        trace: {
                                            // The axis is the same vector as the span. It must
                                            // also stay within 65% of the smaller image side,
                                            // which allows up to 520 px on a 1000 × 800 image.
                                            if (!(axisLength < 32.0)
                                                    && !(axisLength > Math.min(source.getWidth(), source.getHeight()) * 0.65)) {
                                                Vec2 axis = axisVector.times(1.0 / axisLength);
                                                // One grid step is an eightieth of the axis, so a
                                                // 160-pixel axis gives steps of 2 px. Grid rows and
                                                // columns below are counted in these steps.
                                                double step = axisLength / 80.0;
                                                IntProgression2 range = new IntRange2(2, 6, 1);
                                                overlap: {
                                                    // If any column in 2..6 has an opening along the
                                                    // normal of 2 or less, the eye counts as too closed
                                                    // to trace.
                                                    if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                                                        Iterator rangeIterator = range.iterator();
                                                        int column;
                                                        do {
                                                            if (!((ProgressionIterator) rangeIterator).hasNext()) {
                                                                break overlap;
                                                            }
                                                            column = ((IntIterator2) rangeIterator).nextInt();
                                                        } while (!(MathUtil.project(((Vec2) lowerPoints.get(column))
                                                                .minus((Vec2) upperPoints.get(column)), normal) <= 2.0));
                                                        fit = null;
                                                        break trace;
                                                    }
                                                }
                                                Iterator columnIterator = RangeIterators.iterate(2, 6, 1);
                                                // The openings over columns 2..6 are added together
                                                // to give a total opening for the eye.
                                                double openness = 0.0;
                                                while (((ProgressionIterator) columnIterator).hasNext()) {
                                                    int column = ((IntIterator2) columnIterator).nextInt();
                                                    openness = MathUtil.project(((Vec2) lowerPoints.get(column))
                                                            .minus((Vec2) upperPoints.get(column)), normal) + openness;
                                                }
                                                // The total must reach 5 × 0.17 = 0.85 times the
                                                // axis length. A 100-pixel axis needs 85 or more.
                                                if (!(openness < axisLength * 5.0 * 0.17)) {
                                                    // The four grid corners span rows -10 to 30 and
                                                    // columns -20 to 20. With the midpoint of points 4
                                                    // they bound every sample taken below.
                                                    Vec2[] corners = new Vec2[5];
                                                    Vec2 center = ((Vec2) upperPoints.get(4)).plus((Vec2) lowerPoints.get(4)).times(0.5);
                                                    corners[0] = MathUtil.gridPoint(origin, axis, step, normal, -10.0, -20.0);
                                                    corners[1] = MathUtil.gridPoint(origin, axis, step, normal, -10.0, 20.0);
                                                    corners[2] = MathUtil.gridPoint(origin, axis, step, normal, 30.0, -20.0);
                                                    corners[3] = MathUtil.gridPoint(origin, axis, step, normal, 30.0, 20.0);
                                                    corners[4] = center;
                                                    Iterable cornerList = (Iterable) CollectionUtils2.listOfArray(corners);
                                                    Iterator minXIterator = cornerList.iterator();
                                                    if (!minXIterator.hasNext()) {
                                                        Preconditions.fail();
                                                        return null;
                                                    }
                                                    double minX = ((Vec2) minXIterator.next()).x;
                                                    while (minXIterator.hasNext()) {
                                                        minX = Math.min(minX, ((Vec2) minXIterator.next()).x);
                                                    }
                                                    // The bounds are widened by one pixel, then floored
                                                    // or ceiled, so bilinear samples on the edge still
                                                    // have neighbours inside the patch.
                                                    int regionLeft = (int) Math.floor(minX - 1.0);
                                                    Iterator minYIterator = cornerList.iterator();
                                                    if (!minYIterator.hasNext()) {
                                                        Preconditions.fail();
                                                        return null;
                                                    }
                                                    double minY = ((Vec2) minYIterator.next()).y;
                                                    while (minYIterator.hasNext()) {
                                                        minY = Math.min(minY, ((Vec2) minYIterator.next()).y);
                                                    }
                                                    int regionTop = (int) Math.floor(minY - 1.0);
                                                    Iterator maxXIterator = cornerList.iterator();
                                                    if (!maxXIterator.hasNext()) {
                                                        Preconditions.fail();
                                                        return null;
                                                    }
                                                    double maxX = ((Vec2) maxXIterator.next()).x;
                                                    while (maxXIterator.hasNext()) {
                                                        maxX = Math.max(maxX, ((Vec2) maxXIterator.next()).x);
                                                    }
                                                    int regionRight = (int) Math.ceil(maxX + 1.0);
                                                    Iterator maxYIterator = cornerList.iterator();
                                                    if (!maxYIterator.hasNext()) {
                                                        Preconditions.fail();
                                                        return null;
                                                    }
                                                    double maxY = ((Vec2) maxYIterator.next()).y;
                                                    while (maxYIterator.hasNext()) {
                                                        maxY = Math.max(maxY, ((Vec2) maxYIterator.next()).y);
                                                    }
                                                    int regionBottom = (int) Math.ceil(maxY + 1.0);
                                                    PixelRect region = new PixelRect(regionLeft, regionTop, regionRight, regionBottom);
                                                    // Unlike the first pass, this crop is not clamped.
                                                    // If any part falls outside the image, the trace is
                                                    // skipped.
                                                    if (regionLeft >= 0 && regionTop >= 0 && regionRight <= source.getWidth()
                                                            && regionBottom <= source.getHeight()) {
                                                        TaggedHolder2 patch = new TaggedHolder2(region, PixelBlockLoader.loadBlock(source, region),
                                                                (byte) 10);
                                                        // Channel 0 at the eye centre is the baseline for
                                                        // counting bright rows.
                                                        double centerRed = patch.sampleBilinear(center, 0);
                                                        // The profile holds 41 columns, index col standing
                                                        // for grid column col − 20. Each value is channel 0
                                                        // minus channel 2.
                                                        double[] profile = new double[41];
                                                        ArrayList peaks = new ArrayList<>();
                                                        // Rows are scanned from 30 down to 0. brightRows
                                                        // counts matched rows whose peak centre is more than
                                                        // 18 above the centre baseline in channel 0.
                                                        int row = 30;
                                                        int brightRows = 0;
                                                        rows: while (-1 < row) {
                                                            for (int col = 0; col < 41; col++) {
                                                                Vec2 point = MathUtil.gridPoint(origin, axis, step, normal, row, col - 20);
                                                                profile[col] = patch.sampleBilinear(point, 0) - patch.sampleBilinear(point, 2);
                                                            }
                                                            int col = 0;
                                                            while (true) {
                                                                // A row with no peak is skipped while no peak has
                                                                // been found yet. Once peaks exist, the first empty
                                                                // row ends the scan.
                                                                if (col >= 41) {
                                                                    CurvePeak previous = (CurvePeak) CollectionUtilsKt.lastOrNull(peaks);
                                                                    CurvePeak peak = MathUtil.findPeak(row, profile, previous);
                                                                    if (peak == null) {
                                                                        if (previous != null) {
                                                                            break;
                                                                        }
                                                                        row--;
                                                                        continue rows;
                                                                    }
                                                                    // A new peak must keep both its start and its end
                                                                    // within 4 columns of the previous peak. A bigger
                                                                    // jump fails the whole trace.
                                                                    if (previous == null || Math.abs(previous.start - peak.start) <= 4
                                                                            && Math.abs(previous.end - peak.end) <= 4) {
                                                                        double rowValue = row;
                                                                        if (patch.sampleBilinear(MathUtil.gridPoint(origin, axis, step, normal, rowValue,
                                                                                peak.center), 0) > centerRed + 18.0) {
                                                                            brightRows++;
                                                                        }
                                                                        peaks.add(peak);
                                                                        row--;
                                                                        continue rows;
                                                                    }
                                                                } else if (Math.abs(profile[col]) <= Double.MAX_VALUE) {
                                                                    col++;
                                                                    continue;
                                                                }
                                                                // This is reached when a profile value is not finite
                                                                // or a peak jumps too far. Either one abandons the
                                                                // trace for this side.
                                                                fit = null;
                                                                break trace;
                                                            }
                                                            break;
                                                        }
                                                        // At least 5 peak rows are needed, and at least 3 of
                                                        // them bright, before the tip is searched for.
                                                        if (peaks.size() >= 5 && brightRows >= 3) {
                                                            CurvePeak lastPeak = (CurvePeak) CollectionUtilsKt.last(peaks);
                                                            Iterator peakIterator = peaks.iterator();
                                                            if (!peakIterator.hasNext()) {
                                                                Preconditions.fail();
                                                                return null;
                                                            }
                                                            CurvePeak firstPeak = (CurvePeak) peakIterator.next();
                                                            // This is the widest peak over all rows. Peaks are
                                                            // assumed to narrow toward the tip.
                                                            int maxWidth = firstPeak.end - firstPeak.start;
                                                            while (peakIterator.hasNext()) {
                                                                CurvePeak candidate = (CurvePeak) peakIterator.next();
                                                                int candidateWidth = candidate.end - candidate.start;
                                                                if (maxWidth < candidateWidth) {
                                                                    maxWidth = candidateWidth;
                                                                }
                                                            }
                                                            int lastRow = lastPeak.row;
                                                            // The last peak must lie on row 2 or higher, so rows
                                                            // remain below it to scan, and some peak must be at
                                                            // least 7 columns wide.
                                                            if (lastRow >= 2 && maxWidth >= 7) {
                                                                int lastEnd = lastPeak.end;
                                                                int lastStart = lastPeak.start;
                                                                // The last peak may be at most 70% as wide as the
                                                                // widest. With a widest peak of 10, a last width of
                                                                // 8 stops the trace.
                                                                if (!(lastEnd - lastStart > maxWidth * 0.7)) {
                                                                    // Integer division rounds the centre toward zero.
                                                                    // The tip starts at the last peak row and centre
                                                                    // until a better row is found.
                                                                    int lastCenter = (lastStart + lastEnd) / 2;
                                                                    IntHolder tipRow = new IntHolder();
                                                                    tipRow.value = lastRow;
                                                                    IntHolder tipColumn = new IntHolder();
                                                                    tipColumn.value = lastCenter;
                                                                    // The scan covers the eight rows from lastRow − 1
                                                                    // down to lastRow − 8. Because lastRow is at least
                                                                    // 2, the lowest row is -6, which stays inside the
                                                                    // -10..30 rows the patch was sized for.
                                                                    int startRow = lastRow - 1;
                                                                    int endRow = lastRow - 8;
                                                                    double rowScore;
                                                                    double bestScore;
                                                                    if (endRow <= startRow) {
                                                                        int scanRow = startRow;
                                                                        bestScore = 0.0;
                                                                        scan: while (true) {
                                                                            for (int scanCol = 0; scanCol < 41; scanCol++) {
                                                                                Vec2 point = MathUtil.gridPoint(origin, axis, step, normal, scanRow, scanCol - 20);
                                                                                profile[scanCol] = patch.sampleBilinear(point, 0) - patch.sampleBilinear(point, 2);
                                                                            }
                                                                            int scanCol = 0;
                                                                            while (true) {
                                                                                if (scanCol < 41) {
                                                                                    if (Math.abs(profile[scanCol]) <= Double.MAX_VALUE) {
                                                                                        scanCol++;
                                                                                        continue;
                                                                                    }
                                                                                } else if (MathUtil.findPeak(scanRow, profile, lastPeak) == null) {
                                                                                    int columnOffset = lastCenter - 4;
                                                                                    int lastOffset = lastCenter + 4;
                                                                                    offsets: {
                                                                                        int bestOffset;
                                                                                        // Offsets run from lastCenter − 4 to lastCenter + 4,
                                                                                        // and each needs columns offset + 12 and offset + 28
                                                                                        // inside the profile. So lastCenter must lie in [-8,
                                                                                        // 8]; outside that range the trace is abandoned.
                                                                                        if (columnOffset <= lastOffset) {
                                                                                            bestOffset = lastCenter;
                                                                                            rowScore = Double.NEGATIVE_INFINITY;
                                                                                            while (true) {
                                                                                                int middleColumn = columnOffset + 20;
                                                                                                int leftColumn = columnOffset + 12;
                                                                                                if (leftColumn >= 0) {
                                                                                                    int rightColumn = columnOffset + 28;
                                                                                                    if (rightColumn < 41) {
                                                                                                        double middle = profile[middleColumn];
                                                                                                        double leftValue = profile[leftColumn];
                                                                                                        // A column scores its value minus the larger of the
                                                                                                        // two columns 8 away on either side. Ties keep the
                                                                                                        // earlier offset.
                                                                                                        double score = middle - Math.max(leftValue, profile[rightColumn]);
                                                                                                        if (score > rowScore) {
                                                                                                            bestOffset = columnOffset;
                                                                                                            rowScore = score;
                                                                                                        }
                                                                                                        if (columnOffset != lastOffset) {
                                                                                                            columnOffset++;
                                                                                                            continue;
                                                                                                        }
                                                                                                        break;
                                                                                                    }
                                                                                                }
                                                                                                break offsets;
                                                                                            }
                                                                                        } else {
                                                                                            bestOffset = lastCenter;
                                                                                            rowScore = Double.NEGATIVE_INFINITY;
                                                                                        }
                                                                                        // A row whose best score is not finite fails the
                                                                                        // trace. Otherwise the tip moves to the row with the
                                                                                        // highest score above 0.
                                                                                        if (Math.abs(rowScore) <= Double.MAX_VALUE) {
                                                                                            if (rowScore > bestScore) {
                                                                                                tipRow.value = scanRow;
                                                                                                tipColumn.value = bestOffset;
                                                                                                bestScore = rowScore;
                                                                                            }
                                                                                            // When the loop ends, rowScore holds the score of
                                                                                            // the last row scanned, lastRow − 8. The falloff
                                                                                            // test below relies on that.
                                                                                            if (scanRow != endRow) {
                                                                                                scanRow--;
                                                                                                break;
                                                                                            }
                                                                                            break scan;
                                                                                        }
                                                                                    }
                                                                                    fit = null;
                                                                                    break trace;
                                                                                }
                                                                                fit = null;
                                                                                break trace;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        bestScore = 0.0;
                                                                        rowScore = 0.0;
                                                                    }
                                                                    // The best tip score must reach 14.
                                                                    if (!(bestScore < 14.0)) {
                                                                        int tip;
                                                                        // The score must fall off by more than 2 by the last
                                                                        // row. The tip must lie below the first scanned row
                                                                        // and above row 0, and within 19.2 steps of the grid
                                                                        // origin: row 5 with column 3 gives about 5.8 and
                                                                        // passes.
                                                                        if (!(rowScore >= bestScore - 2.0) && (tip = tipRow.value) < startRow
                                                                                && tip > 0
                                                                                && !(Math.hypot(tip, tipColumn.value) > 19.2)) {
                                                                            Vec2 tipPoint = MathUtil.gridPoint(origin, axis, step, normal, tipRow.value,
                                                                                    tipColumn.value);
                                                                            Vec2 start = (Vec2) CollectionUtilsKt.first(upperPoints);
                                                                            // These are the positions of upper points 4 and 5
                                                                            // along the axis, in grid steps measured from the
                                                                            // first upper point.
                                                                            double firstCoordinate = MathUtil.coordinateAlong(start, step,
                                                                                    (Vec2) upperPoints.get(4), axis);
                                                                            double secondCoordinate = MathUtil.coordinateAlong(start, step,
                                                                                    (Vec2) upperPoints.get(5), axis);
                                                                            ArrayList adjustedUpper;
                                                                            adjusted: {
                                                                                fallback: {
                                                                                    // The two positions must be at least 1, in order,
                                                                                    // and no more than 80 steps along. Otherwise the
                                                                                    // upper curve is kept unadjusted.
                                                                                    if (1.0 <= firstCoordinate && firstCoordinate <= secondCoordinate
                                                                                            && !(secondCoordinate > 80.0)) {
                                                                                        Iterator peakScan = peaks.iterator();
                                                                                        Object found;
                                                                                        // The anchor is the first peak, in scan order, whose
                                                                                        // row is at least 3 below both the first peak's row
                                                                                        // and the floor of point 4's position. With rows
                                                                                        // from 30 and a position of 20.4 it needs row 17 or
                                                                                        // less.
                                                                                        do {
                                                                                            if (!peakScan.hasNext()) {
                                                                                                found = null;
                                                                                                break;
                                                                                            }
                                                                                            found = peakScan.next();
                                                                                        } while (((CurvePeak) found).row
                                                                                                > Math.min(((CurvePeak) CollectionUtilsKt.first(peaks)).row,
                                                                                                (int) Math.floor(firstCoordinate)) - 3);
                                                                                        CurvePeak anchor = (CurvePeak) found;
                                                                                        if (anchor != null) {
                                                                                            Vec2[] bounds = new Vec2[4];
                                                                                            int anchorStart = anchor.start;
                                                                                            int anchorRow = anchor.row;
                                                                                            // Ending one row past the ceiling of point 5's
                                                                                            // position keeps the interpolation slot + 1 below
                                                                                            // inside the tracked range.
                                                                                            int lastTrackRow = (int) Math.ceil(secondCoordinate) + 1;
                                                                                            double trackOffset = anchorStart;
                                                                                            // The normal-offset band covers the anchor and both
                                                                                            // points, with 5 steps of margin below and 10.4 + 5
                                                                                            // above. The 10.4 matches the largest shift allowed
                                                                                            // below, so the samples stay inside the patch.
                                                                                            double low = Math.min(trackOffset,
                                                                                                    Math.min(MathUtil.coordinateAlong(start, step,
                                                                                                    (Vec2) upperPoints.get(4), normal),
                                                                                                    MathUtil.coordinateAlong(start, step, (Vec2) upperPoints.get(5), normal)))
                                                                                                    - 5.0;
                                                                                            double high = Math.max(trackOffset,
                                                                                                    Math.max(MathUtil.coordinateAlong(start, step,
                                                                                                    (Vec2) upperPoints.get(4), normal),
                                                                                                    MathUtil.coordinateAlong(start, step, (Vec2) upperPoints.get(5), normal)))
                                                                                                    + 10.4 + 5.0;
                                                                                            double rowStart = anchorRow;
                                                                                            bounds[0] = MathUtil.curvePoint(start, axis, step, normal, rowStart, low);
                                                                                            double rowEnd = lastTrackRow;
                                                                                            bounds[1] = MathUtil.curvePoint(start, axis, step, normal, rowEnd, low);
                                                                                            bounds[2] = MathUtil.curvePoint(start, axis, step, normal, rowStart, high);
                                                                                            bounds[3] = MathUtil.curvePoint(start, axis, step, normal, rowEnd, high);
                                                                                            Iterable boundList = (Iterable) CollectionUtils2.listOfArray(bounds);
                                                                                            Iterator boundMinX = boundList.iterator();
                                                                                            if (!boundMinX.hasNext()) {
                                                                                                Preconditions.fail();
                                                                                                return null;
                                                                                            }
                                                                                            double trackMinX = ((Vec2) boundMinX.next()).x;
                                                                                            while (boundMinX.hasNext()) {
                                                                                                trackMinX = Math.min(trackMinX, ((Vec2) boundMinX.next()).x);
                                                                                            }
                                                                                            int trackLeft = (int) Math.floor(trackMinX - 1.0);
                                                                                            Iterator boundMinY = boundList.iterator();
                                                                                            if (!boundMinY.hasNext()) {
                                                                                                Preconditions.fail();
                                                                                                return null;
                                                                                            }
                                                                                            double trackMinY = ((Vec2) boundMinY.next()).y;
                                                                                            while (boundMinY.hasNext()) {
                                                                                                trackMinY = Math.min(trackMinY, ((Vec2) boundMinY.next()).y);
                                                                                            }
                                                                                            int trackTop = (int) Math.floor(trackMinY - 1.0);
                                                                                            Iterator boundMaxX = boundList.iterator();
                                                                                            if (!boundMaxX.hasNext()) {
                                                                                                Preconditions.fail();
                                                                                                return null;
                                                                                            }
                                                                                            double trackMaxX = ((Vec2) boundMaxX.next()).x;
                                                                                            while (boundMaxX.hasNext()) {
                                                                                                trackMaxX = Math.max(trackMaxX, ((Vec2) boundMaxX.next()).x);
                                                                                            }
                                                                                            int trackRight = (int) Math.ceil(trackMaxX + 1.0);
                                                                                            Iterator boundMaxY = boundList.iterator();
                                                                                            if (!boundMaxY.hasNext()) {
                                                                                                Preconditions.fail();
                                                                                                return null;
                                                                                            }
                                                                                            double trackMaxY = ((Vec2) boundMaxY.next()).y;
                                                                                            while (boundMaxY.hasNext()) {
                                                                                                trackMaxY = Math.max(trackMaxY, ((Vec2) boundMaxY.next()).y);
                                                                                            }
                                                                                            int trackBottom = (int) Math.ceil(trackMaxY + 1.0);
                                                                                            PixelRect trackRegion = new PixelRect(trackLeft, trackTop, trackRight, trackBottom);
                                                                                            // If the tracking crop does not fit wholly inside
                                                                                            // the image, the upper curve is kept unadjusted.
                                                                                            if (trackLeft >= 0 && trackTop >= 0
                                                                                                    && trackRight <= source.getWidth()
                                                                                                    && trackBottom <= source.getHeight()) {
                                                                                                TaggedHolder2 trackPatch = new TaggedHolder2(trackRegion,
                                                                                                        PixelBlockLoader.loadBlock(source, trackRegion), (byte) 10);
                                                                                                // There is one tracked offset per row from the
                                                                                                // anchor row to the last row. The anchor lies at
                                                                                                // least 3 rows before point 4, so the array is never
                                                                                                // empty.
                                                                                                double[] trackOffsets = new double[lastTrackRow - anchorRow + 1];
                                                                                                if (anchorRow <= lastTrackRow) {
                                                                                                    int trackRow = anchorRow;
                                                                                                    while (true) {
                                                                                                        double trackRowValue = trackRow;
                                                                                                        double bestSample = Double.NEGATIVE_INFINITY;
                                                                                                        int bestShift = 0;
                                                                                                        // Each row tests 13 offsets in half steps, from 3
                                                                                                        // below the current offset to 3 above. The first
                                                                                                        // maximum of channel 0 wins.
                                                                                                        for (int shift = -6; shift < 7; shift++) {
                                                                                                            double sample = MathUtil.sampleAt(trackPatch, start, axis, step, normal,
                                                                                                                    trackRowValue, shift * 0.5 + trackOffset, 0);
                                                                                                            if (sample > bestSample) {
                                                                                                                bestSample = sample;
                                                                                                                bestShift = shift;
                                                                                                            }
                                                                                                        }
                                                                                                        trackOffset = bestShift * 0.5 + trackOffset;
                                                                                                        // Tracking gives up when the best shift hits the
                                                                                                        // edge of the search window, or its sample is under
                                                                                                        // 18. Either case falls back to the unadjusted
                                                                                                        // curve.
                                                                                                        if (Math.abs(bestShift) == 6 || !(bestSample >= 18.0)) {
                                                                                                            break fallback;
                                                                                                        }
                                                                                                        // The tracked point must also be at least 5 brighter
                                                                                                        // in channel 0 than in channel 2.
                                                                                                        if (!(bestSample - MathUtil.sampleAt(trackPatch, start, axis, step, normal,
                                                                                                                trackRowValue, trackOffset, 2) >= 5.0)) {
                                                                                                            break fallback;
                                                                                                        }
                                                                                                        trackOffsets[trackRow - anchorRow] = trackOffset;
                                                                                                        if (trackRow == lastTrackRow) {
                                                                                                            break;
                                                                                                        }
                                                                                                        trackRow++;
                                                                                                    }
                                                                                                }
                                                                                                adjustedUpper = new ArrayList<>(upperPoints);
                                                                                                // Only upper points 4 and 5 can be moved by the
                                                                                                // tracked ridge. All other points keep their
                                                                                                // positions.
                                                                                                for (int pointIndex = 4; pointIndex < 6; pointIndex++) {
                                                                                                    double coordinate;
                                                                                                    if (pointIndex == 4) {
                                                                                                        coordinate = firstCoordinate;
                                                                                                    } else {
                                                                                                        coordinate = secondCoordinate;
                                                                                                    }
                                                                                                    int whole = (int) Math.floor(coordinate);
                                                                                                    // The slot is at least 3 because point 4's position
                                                                                                    // is at least 3 rows past the anchor, and slot + 1
                                                                                                    // stays in the array thanks to the extra last row.
                                                                                                    int slot = whole - anchorRow;
                                                                                                    double lowerOffset = trackOffsets[slot];
                                                                                                    double tracked = BitmapUtils.lerp(trackOffsets[slot + 1], lowerOffset,
                                                                                                            coordinate - whole, lowerOffset);
                                                                                                    double currentOffset = MathUtil.coordinateAlong(start, step,
                                                                                                            (Vec2) upperPoints.get(pointIndex), normal);
                                                                                                    double shiftAmount = tracked - currentOffset;
                                                                                                    double opening = MathUtil.coordinateAlong(start, step,
                                                                                                            (Vec2) lowerPoints.get(pointIndex), normal) - currentOffset;
                                                                                                    // A point moves only when the shift is at least 0.6
                                                                                                    // in pixels (shift × step), at most min(10.4, 35% of
                                                                                                    // the opening), and the sample there beats the
                                                                                                    // current one by more than 8. An opening of 20 caps
                                                                                                    // the shift at 7.
                                                                                                    if (shiftAmount * step >= 0.6
                                                                                                            && shiftAmount <= Math.min(10.4, opening * 0.35)
                                                                                                            && MathUtil.sampleAt(trackPatch, start, axis, step, normal, coordinate,
                                                                                                            tracked, 0) > MathUtil.sampleAt(trackPatch, start, axis, step, normal,
                                                                                                            coordinate, currentOffset, 0) + 8.0) {
                                                                                                        adjustedUpper.set(pointIndex,
                                                                                                                MathUtil.curvePoint(start, axis, step, normal, coordinate, tracked));
                                                                                                    }
                                                                                                }
                                                                                                break adjusted;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // This is the fallback for every early exit in the
                                                                                // tracking: the detected upper points are used as
                                                                                // they are.
                                                                                adjustedUpper = upperPoints;
                                                                            }
                                                                            // Upper and lower curves are both traced from the
                                                                            // same tip and peaks. If either trace returns null,
                                                                            // the side keeps its points.
                                                                            ArrayList tracedUpper = MathUtil.traceCurve(origin, axis, step, tipRow, normal,
                                                                                    tipPoint, peaks, tipColumn, adjustedUpper, true);
                                                                            ArrayList tracedLower;
                                                                            if (tracedUpper != null && (tracedLower = MathUtil.traceCurve(origin, axis,
                                                                                    step, tipRow, normal, tipPoint, peaks, tipColumn, lowerPoints,
                                                                                    false)) != null) {
                                                                                // In columns 1..3 the traced lower curve must stay
                                                                                // strictly below the upper one along the normal, or
                                                                                // the fit is dropped.
                                                                                IntProgression2 orderRange = new IntRange2(1, 3, 1);
                                                                                ordering: {
                                                                                    if (!(orderRange instanceof Collection)
                                                                                            || !((Collection) orderRange).isEmpty()) {
                                                                                        Iterator orderIterator = orderRange.iterator();
                                                                                        int column;
                                                                                        do {
                                                                                            if (!((ProgressionIterator) orderIterator).hasNext()) {
                                                                                                break ordering;
                                                                                            }
                                                                                            column = ((IntIterator2) orderIterator).nextInt();
                                                                                        } while (!(MathUtil.project(((Vec2) tracedLower.get(column))
                                                                                                .minus((Vec2) tracedUpper.get(column)), normal)
                                                                                                <= 0.0));
                                                                                        fit = null;
                                                                                        break trace;
                                                                                    }
                                                                                }
                                                                                Iterator strengthIterator = peaks.iterator();
                                                                                if (!strengthIterator.hasNext()) {
                                                                                    Preconditions.fail();
                                                                                    return null;
                                                                                }
                                                                                double maxStrength = ((CurvePeak) strengthIterator.next()).strength;
                                                                                while (strengthIterator.hasNext()) {
                                                                                    maxStrength = Math.max(maxStrength, ((CurvePeak) strengthIterator.next()).strength);
                                                                                }
                                                                                // Confidence is the weaker of the tip score and the
                                                                                // strongest peak, divided by 48 and clamped to [0,
                                                                                // 1]. A tip score of 24 and a peak of 30 give 0.5.
                                                                                double confidence = RangeUtils.clamp(Math.min(bestScore, maxStrength) / 48.0, 0.0,
                                                                                        1.0);
                                                                                fit = new CurveFit(tracedUpper, tracedLower, confidence);
                                                                            } else {
                                                                                fit = null;
                                                                            }
                                                                        } else {
                                                                            fit = null;
                                                                        }
                                                                    } else {
                                                                        fit = null;
                                                                    }
                                                                } else {
                                                                    fit = null;
                                                                }
                                                            } else {
                                                                fit = null;
                                                            }
                                                        } else {
                                                            fit = null;
                                                        }
                                                    } else {
                                                        fit = null;
                                                    }
                                                } else {
                                                    fit = null;
                                                }
                                            } else {
                                                fit = null;
                                            }
                                        }
                                        if (fit != null) {
                                            ArrayList lowerCurve = fit.lower;
                                            ArrayList upperCurve = fit.upper;
                                            SideInfo fitted = new SideInfo(contour.name,
                                                    ShapeAligner.scoreCurve(fit, baseCoords, source, upperCurve, upperIdx),
                                                    ShapeAligner.scoreCurve(fit, baseCoords, source, lowerCurve, lowerIdx));
                                            // The first traced side copies the array, so
                                            // shape.coords and the raw landmarks are never written
                                            // in place.
                                            if (current == shape) {
                                                workCoords = Arrays.copyOf(workCoords, workCoords.length);
                                            }
                                            TaggedTriple.writePoints(workCoords, source, upperIdx, upperCurve);
                                            TaggedTriple.writePoints(workCoords, source, lowerIdx, lowerCurve);
                                            // The side list is copied and only this side's entry
                                            // is replaced by the freshly scored fit.
                                            ArrayList updatedSides = CollectionUtilsKt.toMutableList(current.sides);
                                            updatedSides.set(index, fitted);
                                            current = new ShapeResult(workCoords, updatedSides);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The index advances for every contour, traced or not, to stay aligned with
                    // SIDES.
                    index = nextIndex;
                }
                // At this point workCoords holds the coordinates of the last shape,
                // current.coords. A null array falls back to the raw landmarks.
                if (workCoords == null) {
                    workCoords = baseCoords;
                }
                LutConfig curveData = ImageFixRenderer.buildCurveData(workCoords, source, eyes);
                // The spline gets its own copy of the coordinates. It is kept only when its stored
                // coordinates and size still match the final ones.
                FitSpline spline = splineFactory.createFittedSpline(source, Arrays.copyOf(workCoords, workCoords.length));
                if (spline == null || !Arrays.equals(spline.coords, workCoords) || spline.width != source.getWidth()
                        || spline.height != source.getHeight()) {
                    spline = null;
                }
                // The landmark set is rebuilt only when the array object differs from the raw one,
                // which covers any alignment, refinement or trace.
                if (workCoords != baseCoords) {
                    landmarks = LandmarkSet.withPoints(landmarks, workCoords);
                }
                contours.put(face.id, eyes);
                // The copied face carries the final landmarks, the spline (possibly null) and the
                // curve data.
                processed.add(FaceLandmarks.copyWith(face, landmarks, spline, curveData, 1));
                continue;
            }
            // This is reached when the bitmap has no area. The task fails and nothing already
            // collected is returned.
            LogUtils.fail("Failed requirement.");
            return null;
        }
        // The face list and the contour map go out together. The contour map holds the eye
        // contours by face id.
        return new FaceData2(processed, contours);
    }

    /**
     * Kind 13 restores a saved hair editing state from the TransformState onto the detector and
     * its two panels. When the state carries no info, nothing changes and Unit is returned.
     */
    private final Object applyHairState(Object result) {
        ResultKt.throwOnFailure(result);
        HairStackDetector detector = (HairStackDetector) this.target;
        HairStateInfo state = ((TransformState) argument).info;
        if (state != null) {
            // The owner id and tag are captured before the lock is taken, and written back before
            // LogUtils.apply runs.
            byte owner = LogUtils.state().ownerId;
            byte tag = LogUtils.state().ownerTag;
            if (LogUtils.state().enabled) {
                byte previousOwner;
                byte previousTag;
                // The values found under the lock are the ones restored afterwards.
                synchronized (LogUtils.state()) {
                    previousOwner = LogUtils.state().ownerId;
                    previousTag = LogUtils.state().ownerTag;
                }
                LogUtils.state().ownerId = owner;
                LogUtils.state().ownerTag = tag;
                // The owner fields are restored whether apply returns or throws, but only while
                // they still hold this call's pair, so a newer writer is left alone. The Throwable
                // is rethrown.
                try {
                    LogUtils.apply(state);
                } catch (Throwable e) {
                    synchronized (LogUtils.state()) {
                        if (LogUtils.state().ownerId == owner && LogUtils.state().ownerTag == tag) {
                            LogUtils.state().ownerId = previousOwner;
                            LogUtils.state().ownerTag = previousTag;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.state()) {
                    if (LogUtils.state().ownerId == owner && LogUtils.state().ownerTag == tag) {
                        LogUtils.state().ownerId = previousOwner;
                        LogUtils.state().ownerTag = previousTag;
                    }
                }
            }
            // The mode is first passed to updateSelection and then to applySelection, before the
            // transform rectangle is set from the state's edges.
            detector.updateSelection(state.mode);
            detector.applySelection(state.mode);
            detector.transform.set(state.left, state.top, state.right, state.bottom);
            HairPanelState panel = detector.hairPanel;
            HairBean hair = state.hair;
            HairColor color = state.color;
            float hue = state.hue;
            float saturation = state.saturation;
            float lightness = state.lightness;
            boolean reversed = state.reversed;
            String style = state.style;
            // The hair bean is both selected and written into the panel's hair state cell, so the
            // panel and its observers see the same value.
            panel.selectHair(hair);
            ((MutableFloatState) panel.hairState()).setValue(hair);
            // The reversed flag is written through the lazily created state cell by updateState.
            ValueState reversedState = (ValueState) panel.reversedLazy.getValue();
            Boolean reversedValue = reversed;
            MutableFloatState reversedCell = (MutableFloatState) reversedState;
            reversedCell.updateState(null, reversedValue);
            ((MutableFloatState) panel.styleState()).setValue(style);
            // The colour, hue, saturation and lightness reach the hair panel in one call.
            panel.applyColor(color, hue, saturation, lightness);
            ColorPanel colorPanel = detector.colorPanel;
            float brightness = state.brightness;
            String label = state.label;
            // The saved brightness goes to the colour panel's slider, with 4 as its second
            // argument, and the label goes to the panel's lazy label cell.
            colorPanel.controller.getSlider().setValue(brightness, 4);
            ((MutableFloatState) (ValueState) colorPanel.labelLazy.getValue()).setValue(label);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the instance that will actually run, with the same kind. Target and argument are
     * copied from this template, except for kinds 1, 4, 23, 24 and the default, which take the
     * coroutine receiver as their target.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.taskKind;
        Object arg = argument;
        switch (kind) {
            case 0:
                return new MultiTaskCoroutine2((SliderPreset) this.target, (SnappingSlider) arg, continuation, (byte) 0);
            case 1:
                {
                    // The receiver kinds keep their template argument but replace the target with
                    // value, the object passed to invoke as p0.
                    MultiTaskCoroutine2 task = new MultiTaskCoroutine2((FilterEffect) arg, continuation, (byte) 1);
                    task.target = value;
                    return task;
                }
            case 2:
                return new MultiTaskCoroutine2((ItemSource3) this.target, (ObjectHolder) arg, continuation, (byte) 2);
            case 3:
                return new MultiTaskCoroutine2((SliderRenderer) this.target, (String) arg, continuation, (byte) 3);
            case 4:
                {
                    MultiTaskCoroutine2 task = new MultiTaskCoroutine2((Flow) arg, continuation, (byte) 4);
                    task.target = value;
                    return task;
                }
            case 5:
                return new MultiTaskCoroutine2((ChildViewMap) this.target, (FaceMakeupFilter) arg, continuation, (byte) 5);
            case 6:
                return new MultiTaskCoroutine2((Bitmap) this.target, (List) arg, continuation, (byte) 6);
            case 7:
                return new MultiTaskCoroutine2((Application) this.target, (BillingManager) arg, continuation, (byte) 7);
            case 8:
                return new MultiTaskCoroutine2((Application) this.target, (BillingManager2) arg, continuation, (byte) 8);
            case 9:
                // Kinds 9 and 10 use the constructor that takes the continuation first. The target
                // and argument are the same.
                return new MultiTaskCoroutine2(continuation, (SplashAdLoader) this.target, (Application) arg, (byte) 9);
            case 10:
                return new MultiTaskCoroutine2(continuation, (CompletableDeferredImpl) this.target, (MultiTypeHolder) arg, (byte) 10);
            // case 11 is HairEditorController.updateRenderParams
            case 12:
                return new MultiTaskCoroutine2((ShapeAligner2) this.target, (String) arg, continuation, (byte) 12);
            case 13:
                return new MultiTaskCoroutine2((HairStackDetector) this.target, (TransformState) arg, continuation, (byte) 13);
            case 14:
                return new MultiTaskCoroutine2((HairStackDetector) this.target, (float[]) arg, continuation, (byte) 14);
            case 15:
                return new MultiTaskCoroutine2((HairstyleController) this.target, (List) arg, continuation, (byte) 15);
            // case 16 is HairImageView.setHairMask
            // case 17 is HairImageView.setMeshData
            // case 18 is HairImageView.applyRenderParams (dyeHair)
            case 19:
                return new MultiTaskCoroutine2((Function1) this.target, (Function1) arg, continuation, (byte) 19);
            case 20:
                return new MultiTaskCoroutine2((ImageFixContent) this.target, (File) arg, continuation, (byte) 20);
            case 21:
                return new MultiTaskCoroutine2((ImageExportRequest) this.target, (EditorHolder) arg, continuation, (byte) 21);
            case 22:
                return new MultiTaskCoroutine2((ImageFixLambda) this.target, (IntHolder) arg, continuation, (byte) 22);
            case 23:
                {
                    MultiTaskCoroutine2 task = new MultiTaskCoroutine2((Function0) arg, continuation, (byte) 23);
                    task.target = value;
                    return task;
                }
            case 24:
                {
                    MultiTaskCoroutine2 task = new MultiTaskCoroutine2((LifecycleBoundScope) arg, continuation, (byte) 24);
                    task.target = value;
                    return task;
                }
            case 26:
                return new MultiTaskCoroutine2((BaseStrokeView) this.target, (CoroutineScope) arg, continuation, (byte) 26);
            case 27:
                return new MultiTaskCoroutine2((LocalAdjustController) this.target, (String) arg, continuation, (byte) 27);
            case 28:
                return new MultiTaskCoroutine2((ValueSupplier2) this.target, (List) arg, continuation, (byte) 28);
            // Every kind without its own case is rebuilt as kind 29, with the CacheOwner argument
            // and the receiver, a CacheEntry, as target.
            default:
                {
                    MultiTaskCoroutine2 task = new MultiTaskCoroutine2((CacheOwner) arg, continuation, (byte) 29);
                    task.target = value;
                    return task;
                }
        }
    }

    /**
     * Creates a fresh task for the receiver and continuation, and runs its body straight away with
     * Unit as the resume value.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.taskKind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kinds whose body produces nothing return Unit themselves and ignore the result of
            // invokeSuspend.
            case 0:
                {
                    ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((MultiTaskCoroutine2) create((GPUImageFilter) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            // Kind 4 receives a BodyBounds as p0. create stores it as the target that
            // invokeSuspend pushes into the flow.
            case 4:
                {
                    ((MultiTaskCoroutine2) create((BodyBounds) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                // Kinds 5, 6, 12, 20, 22, 23, 27, 28 and the default pass their body's value
                // through, such as a lookup result, a Uri, a Bitmap, a Boolean or a FaceData2.
                return ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
            case 6:
                return ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
            case 7:
                {
                    ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            // case 11 (HairEditorController's colouring) is HairEditorController.updateRenderParams
            case 12:
                return ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
            case 13:
                {
                    ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            // case 16 (HairImageView's hair mask) is HairImageView.setHairMask
            // case 17 (HairImageView's mesh) is HairImageView.setMeshData
            // case 18 (HairImageView's hair colouring) is HairImageView.applyRenderParams (dyeHair)
            case 19:
                {
                    ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 20:
                return ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
            case 21:
                {
                    ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 22:
                return ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
            case 23:
                return ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
            case 24:
                {
                    ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 26:
                {
                    ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 27:
                return ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
            case 28:
                return ((MultiTaskCoroutine2) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(unit);
            default:
                // The default branch takes a CacheEntry receiver, matching the kind-29 task that
                // create builds.
                return ((MultiTaskCoroutine2) create((CacheEntry) p0, (Continuation) p1)).invokeSuspend(unit);
        }
    }

    /**
     * Runs the body for taskKind. Every branch first rethrows a failed resume result through
     * ResultKt.throwOnFailure, then casts target and argument for its kind.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The try wraps every branch, so each Throwable passes through sneakyThrow and reaches the
        // caller unchanged.
        try {
            switch (this.taskKind) {
                case 0:
                    {
                        SliderBase slider = (SnappingSlider) argument;
                        ResultKt.throwOnFailure(result);
                        SliderPreset preset = (SliderPreset) this.target;
                        // A non-custom preset places the slider at the configured ratio scaled to
                        // percent, so a ratio of 0.45 gives 45. A null or custom preset gives 70.
                        if (preset != null && !preset.isCustom()) {
                            slider.setValue((float) (HairstyleConfig.current.ratio * 100.0));
                        } else {
                            slider.setValue(70.0F);
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        // The filter is the receiver that create stored as target. It is handed to
                        // the effect's callback together with the effect itself.
                        GPUImageFilter filter = (GPUImageFilter) this.target;
                        ResultKt.throwOnFailure(result);
                        FilterEffect effect = (FilterEffect) argument;
                        effect.onFilter.invoke(filter, effect);
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(result);
                        UserSessionCompanion companion = UserSession.Companion;
                        UserSession session = companion.getInstance();
                        AppLifecycleOwner owner = AppLifecycleOwner.INSTANCE;
                        ItemSource3 itemSource = (ItemSource3) this.target;
                        // Two callbacks on the same item source, variant 0 for the VIP value and
                        // variant 1 for the user value, observe the app lifecycle owner. They stay
                        // active for as long as that owner is.
                        ItemSource3Callback vipObserver = new ItemSource3Callback(itemSource, (byte) 0);
                        ((ObservableData) ((LazyValue) session.vipLive).getValue()).observe(owner, vipObserver);
                        ItemSource3Callback userObserver = new ItemSource3Callback(itemSource, (byte) 1);
                        ((ObservableData) ((LazyValue) session.userLive).getValue()).observe(owner, userObserver);
                        FirebaseAnalytics firebaseAnalytics = itemSource.analytics;
                        ObjectHolder productHolder = (ObjectHolder) argument;
                        String productDetails = (String) productHolder.value;
                        com.google.android.gms.internal.measurement.c measurement = firebaseAnalytics.a;
                        // The product details string is handed under the key
                        // supportedProductDetails to a MeasurementCall built around the analytics
                        // object's measurement field.
                        measurement.c(new MeasurementCall(measurement, "supportedProductDetails", productDetails));
                        BillingManager2 billing = (BillingManager2) companion.getInstance().billing;
                        ItemSourceLambda listener = new ItemSourceLambda(productHolder, itemSource, (byte) 0);
                        // Setting the listener replaces any purchase listener already on the
                        // shared billing manager.
                        billing.purchaseListener = listener;
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(result);
                        SliderRenderer renderer = (SliderRenderer) this.target;
                        ((DiskCache) renderer.cacheLazy.getValue()).download((String) argument, renderer.listener);
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        BodyBounds bounds = (BodyBounds) this.target;
                        ResultKt.throwOnFailure(result);
                        ((Flow) argument).setValue(bounds);
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        ResultKt.throwOnFailure(result);
                        // Kind 5 gathers every image URL and eye-curve texture that the active
                        // makeup configs need, rebuilds both caches to hold exactly those, and
                        // returns lookup functions over the new maps.
                        ArrayList urls = new ArrayList<>();
                        ArrayList curveTextures = new ArrayList<>();
                        LookupCache configs = (ChildViewMap) this.target;
                        Object[] values = configs.values;
                        long[] metadata = configs.metadata;
                        // lastGroup is the index of the last full group of eight slots. A metadata
                        // array shorter than two words means nothing is scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                // Each metadata word packs eight slot bytes, lowest byte first.
                                // The constant in the test is 0x8080808080808080, all eight high
                                // bits set.
                                long word = metadata[group];
                                // groups without any occupied slot are skipped
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For every group before the last, (group − lastGroup) is
                                    // negative, its complement is non-negative and the shift gives
                                    // 0, so 8 slots are read. For the last group the shift gives
                                    // 1, so only 7 slots are read.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot byte below 128 marks an occupied slot, whose
                                        // value sits at index group × 8 + slot.
                                        if ((word & 0xffL) < 128L) {
                                            EyeCurveMakeupConfig[] curveConfigs = new EyeCurveMakeupConfig[2];
                                            MakeupConfig config = (MakeupConfig) values[(group << 3) + slot];
                                            curveConfigs[0] = config.getEyeliner();
                                            curveConfigs[1] = config.getEyelashes();
                                            ArrayList eyeCurveConfigs = ArrayUtils.toList(curveConfigs);
                                            ArrayList activeConfigs = new ArrayList<>();
                                            // An eyeliner or eyelash config contributes its
                                            // textures only when its intensity is above 0.
                                            for (Object element : eyeCurveConfigs) {
                                                if (((EyeCurveMakeupConfig) element).getIntensity() > 0.0F) {
                                                    activeConfigs.add(element);
                                                }
                                            }
                                            for (EyeCurveMakeupConfig curveConfig : (ArrayList<EyeCurveMakeupConfig>) activeConfigs) {
                                                CollectionUtils3.addAll((Iterable) curveConfig.getTextures(), curveTextures);
                                            }
                                            // Lenses add the left image first and the right image
                                            // only after it. A null left image with lenses active
                                            // fails the task through LogUtils.fail, while a null
                                            // right image is simply left out.
                                            if (config.getLensesEnabled() && config.getLensesIntensity() > 0.0F) {
                                                String lensesLeftImage = config.getLensesLeftImage();
                                                if (lensesLeftImage != null) {
                                                    urls.add(lensesLeftImage);
                                                    String lensesRightImage = config.getLensesRightImage();
                                                    if (lensesRightImage != null) {
                                                        urls.add(lensesRightImage);
                                                    }
                                                } else {
                                                    LogUtils.fail("Required value was null.");
                                                    return null;
                                                }
                                            }
                                            // A freckle image is requested only at an intensity
                                            // above 0. A null image is left out without failing.
                                            if (config.getFreckleIntensity() > 0.0F) {
                                                String freckleImage = config.getActiveFreckleImage$TelsaTecVideo_body_globalGoogleRelease();
                                                if (freckleImage != null) {
                                                    urls.add(freckleImage);
                                                }
                                            }
                                        }
                                        // Shifting by one byte brings the next slot's metadata
                                        // into the low bits.
                                        word >>= 8;
                                    }
                                    // Reading fewer than eight slots only happens on the last
                                    // group, so the scan stops there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group != lastGroup) {
                                    group++;
                                } else {
                                    break;
                                }
                            }
                        }
                        MakeupCache makeupCache = ((FaceMakeupFilter) argument).imageCache;
                        LinkedHashMap newStickers;
                        // The sticker map is rebuilt under the cache's lock. Each URL reuses an
                        // entry from the new map, then from the old cache, and is resolved only if
                        // neither has one.
                        synchronized (makeupCache) {
                            newStickers = new LinkedHashMap<>();
                            for (String stickerUrl : (ArrayList<String>) urls) {
                                VariantHolder holder = (VariantHolder) newStickers.get(stickerUrl);
                                if (holder == null) {
                                    holder = (VariantHolder) makeupCache.entries.get(stickerUrl);
                                    if (holder == null) {
                                        holder = StringResolver2.resolve(stickerUrl, null, null);
                                    }
                                }
                                // A URL listed twice keeps a single entry. Replacing the whole map
                                // below drops every cached entry whose URL is no longer requested.
                                newStickers.put(stickerUrl, holder);
                            }
                            makeupCache.entries = newStickers;
                        }
                        CurveCache curveCache = ((FaceMakeupFilter) argument).curveCache;
                        LinkedHashMap newCurves;
                        // Curve textures are rebuilt the same way under their own lock, using the
                        // texture object itself as the key.
                        synchronized (curveCache) {
                            newCurves = new LinkedHashMap<>();
                            for (EyeCurveTexture texture : (ArrayList<EyeCurveTexture>) curveTextures) {
                                BoxedSlot slot = (BoxedSlot) newCurves.get(texture);
                                if (slot == null) {
                                    slot = (BoxedSlot) ((Map) curveCache.entries).get(texture);
                                    if (slot == null) {
                                        // A texture missing from the cache gets its layout
                                        // computed from its point and position. The layout's
                                        // colour and width/height pair are used to resolve the
                                        // image, and its locator is boxed with the result.
                                        PairAcceptor layout = CurveLayouts.compute(texture.getPoint(), texture.getPosition());
                                        String image = texture.getImage();
                                        ColorSource2 color = layout.color;
                                        Integer num = layout.width;
                                        Integer num2 = layout.height;
                                        VariantHolder holder = StringResolver2.resolve(image, color, new ObjectPair2(num, num2));
                                        Locator3 locator3 = layout.locator;
                                        slot = new BoxedSlot(holder, locator3);
                                    }
                                }
                                newCurves.put(texture, slot);
                            }
                            curveCache.entries = newCurves;
                        }
                        // The curve map backs lookup variant 0 and the sticker map backs variants
                        // 1 and 2, so all three read the caches as just rebuilt.
                        return BeautyUtils2.buildResult((ChildViewMap) this.target, new MapLookupFunction(newCurves, (byte) 0),
                                new MapLookupFunction(newStickers, (byte) 1), new MapLookupFunction(newStickers, (byte) 2));
                    }
                case 6:
                    return processLandmarks(result);
                case 7:
                    {
                        // Kind 7 initialises the mobile ads SDK with a callback that holds the
                        // billing manager and the application.
                        BillingManager billingManager = (BillingManager) argument;
                        ResultKt.throwOnFailure(result);
                        try {
                            Application application = (Application) this.target;
                            // Cancellation is rethrown so the coroutine still ends. Any other
                            // failure only marks the billing manager's init state as -1.
                            MobileAds.initialize(application, new GoogleAdsCallback(billingManager, application));
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            new StringBuilder("Google广告初始化失败 :").append(Log.getStackTraceString(e));
                            boolean adsEnabled = AdsShowUtil.enabled;
                            billingManager.setInitState(-1);
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        // Lifecycle callbacks are registered only when an application is present.
                        // A null target ends the task with no effect.
                        ResultKt.throwOnFailure(result);
                        Application application = (Application) this.target;
                        if (application != null) {
                            BillingManager2 billingManager = (BillingManager2) argument;
                            application.registerActivityLifecycleCallbacks(new ActivityCallback(billingManager, (byte) 0));
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        // The splash loader receives the application together with a fixed ad unit
                        // id.
                        ResultKt.throwOnFailure(result);
                        ((SplashAdLoader) this.target).load((Application) argument, "<splash-ad-unit-id>");
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        // Kind 10 builds an ad request and hands the deferred to the loader, which
                        // completes it.
                        CompletableDeferredImpl deferred = (CompletableDeferredImpl) this.target;
                        ResultKt.throwOnFailure(result);
                        try {
                            AdRequestBuilder builder = new AdRequestBuilder((byte) 1);
                            AdRequestWrapper adRequest = new AdRequestWrapper(builder);
                            boolean adsEnabled = AdsShowUtil.enabled;
                            AdLoaderHelper.load((Application) ((MultiTypeHolder) argument).value, "<ad-unit-id>", adRequest, deferred);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            // A failure before or during the load call completes the deferred with
                            // the exception, so anyone waiting on it is released. Cancellation is
                            // rethrown instead.
                            deferred.fail(e);
                        }
                        return Unit.INSTANCE;
                    }
                // case 11 is HairEditorController.updateRenderParams
                case 12:
                    // Returns whatever the shared cache manager loads for the given key.
                    ResultKt.throwOnFailure(result);
                    return CacheManager.getInstance().load((String) argument);
                case 13:
                    return applyHairState(result);
                case 14:
                    {
                        HairStackDetector detector = (HairStackDetector) this.target;
                        ResultKt.throwOnFailure(result);
                        // A new random id is made on every run, so each stored array gets its own
                        // key.
                        String jsonId = "Array-" + UUID.randomUUID();
                        try {
                            DiskCache cache = detector.stack.getCache();
                            float[] values = (float[]) argument;
                            cache.put(jsonId, new FloatArrayBean(values));
                        } catch (Exception e) {
                            // a failed cache write still publishes the id
                        }
                        // The id is published to the style state even when storing the array
                        // failed.
                        MutableFloatState styleState = (MutableFloatState) detector.hairPanel.styleState();
                        styleState.updateState(null, jsonId);
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        ResultKt.throwOnFailure(result);
                        // The hair colour entry is shown only when the list holds the fixed
                        // string. Comparison uses Intrinsics.areEqual, so a null element never
                        // matches.
                        View entry = ((HairstyleController) this.target).getViewBinding().getHairColorEntry();
                        Object match = null;
                        // Each element is cast to String before it is compared, so a non-String
                        // element throws a ClassCastException.
                        for (Object element : (List) argument) {
                            if (Intrinsics.areEqual((String) element, "发型发色")) {
                                match = element;
                                break;
                            }
                        }
                        entry.setVisibility(match != null ? View.VISIBLE : View.GONE);
                        return Unit.INSTANCE;
                    }
                // case 16 is HairImageView.setHairMask
                // case 17 is HairImageView.setMeshData
                // case 18 is HairImageView.applyRenderParams (dyeHair)
                case 19:
                    {
                        ResultKt.throwOnFailure(result);
                        Integer imageIndex = EditorHolder.pendingImage;
                        // A pending index of null or -1 means no image is waiting, and nothing is
                        // applied.
                        if (imageIndex != null && imageIndex.intValue() != -1) {
                            Function1 onApplied = (Function1) this.target;
                            Function1 lookup = (Function1) argument;
                            Integer filterIndex = EditorHolder.pendingFilter;
                            ImageFixController controller = (ImageFixController) lookup.invoke(imageIndex);
                            if (controller != null) {
                                controller.applyFilter(filterIndex);
                                // The callback is told false only after a controller was found and
                                // the filter applied. The pending filter passed on may itself be
                                // null.
                                onApplied.invoke(Boolean.FALSE);
                            }
                        }
                        // Both pending fields are cleared on every completed run, whether or not
                        // anything was applied.
                        EditorHolder.pendingImage = null;
                        EditorHolder.pendingFilter = null;
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        ResultKt.throwOnFailure(result);
                        // The bitmap is saved to the absolute path of the given file. The Uri
                        // points at the file that ImageUtil.save returns.
                        Bitmap bitmap = ((ImageFixContent) this.target).getBitmap();
                        String savePath = ((File) argument).getAbsolutePath();
                        return Uri.fromFile(ImageUtil.save(bitmap, new File(savePath)));
                    }
                case 21:
                    {
                        ResultKt.throwOnFailure(result);
                        ImageExportRequest request = (ImageExportRequest) this.target;
                        // The export request travels to the fragment as a parcelable under the key
                        // request, and the fragment is shown for result code 100.
                        ExportImageFragment2 fragment = new ExportImageFragment2();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("request", request);
                        fragment.setArguments(bundle);
                        ((EditorHolder) argument).showForResult(fragment, 100);
                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        ResultKt.throwOnFailure(result);
                        ImageFixLambda loader = (ImageFixLambda) this.target;
                        // Loader kind 11 decodes its image source at the requested size. Any other
                        // kind treats its payload as a Bitmap and scales it to a size × size
                        // square.
                        int size = ((IntHolder) argument).value;
                        byte loaderKind = loader.kind;
                        Object payload = loader.payload;
                        Bitmap bitmap;
                        switch (loaderKind) {
                            case 11:
                                {
                                    ImageSource imageSource = (ImageSource) payload;
                                    Integer pending = EditorHolder.pendingImage;
                                    bitmap = imageSource.decode(size);
                                    break;
                                }
                            default:
                                {
                                    Bitmap original = (Bitmap) payload;
                                    Integer pending = EditorHolder.pendingImage;
                                    bitmap = BitmapScaler.scale(original, size, size);
                                    break;
                                }
                        }
                        return bitmap;
                    }
                case 23:
                    {
                        // Kind 23 runs a blocking Function0 on the current thread while the
                        // coroutine's Job stays able to interrupt it.
                        CoroutineScope scope = (CoroutineScope) this.target;
                        ResultKt.throwOnFailure(result);
                        CoroutineContext coroutineContext = scope.getCoroutineContext();
                        Function0 block = (Function0) argument;
                        // runs the block on this thread; an interrupt from cancellation becomes a CancellationException
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            ThreadState threadState = new ThreadState();
                            // requireJob needs a Job in the scope's context. The handler
                            // registered on that Job links its cancellation to this ThreadState.
                            threadState.cancelHandle = JobUtils.registerCancelHandler(JobUtils.requireJob(coroutineContext), true,
                                    threadState);
                            while (true) {
                                Unsafe unsafe = UnsafeAccess.UNSAFE;
                                long offset = ThreadState.STATE_OFFSET;
                                // State 0 is confirmed with a compare-and-swap and the loop
                                // retries if the state changed in the meantime. States 2 and 3 run
                                // the block as well, and any other state is reported through
                                // ThreadState.invalidState.
                                int state = unsafe.getIntVolatile(threadState, offset);
                                if (state != 0) {
                                    if (state != 2 && state != 3) {
                                        ThreadState.invalidState(state);
                                        throw null;
                                    }
                                } else if (!unsafe.compareAndSwapInt(threadState, offset, state, 0)) {
                                    continue;
                                }
                                try {
                                    return block.invoke();
                                } finally {
                                    // clearInterrupt runs after the block whether it returns or
                                    // throws.
                                    threadState.clearInterrupt();
                                }
                            }
                        } catch (InterruptedException e) {
                            // The interrupt is kept as the cause of the CancellationException.
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 24:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.target;
                        LifecycleBoundScope observer = (LifecycleBoundScope) argument;
                        LifecycleHandle lifecycle = observer.lifecycle;
                        // The observer is attached when the lifecycle stage compares at or above
                        // INITIALIZED in enum order. Otherwise the scope's coroutine context is
                        // cancelled with no cause.
                        if (((LifecycleStateHolder) lifecycle).currentStage.compareTo(LifecycleStage.INITIALIZED) >= 0) {
                            lifecycle.addObserver(observer);
                        } else {
                            JobUtils.cancel(scope.getCoroutineContext(), null);
                        }
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        ResultKt.throwOnFailure(result);
                        BaseStrokeView strokeView = (BaseStrokeView) this.target;
                        CoroutineScope eventScope = (CoroutineScope) argument;
                        BitmapLayer bitmapLayer = strokeView.layer;
                        // The stroke view's bitmap layer receives the scope that its events are
                        // handled in.
                        bitmapLayer.eventScope = eventScope;
                        return Unit.INSTANCE;
                    }
                case 27:
                    ResultKt.throwOnFailure(result);
                    // Returns whatever the controller's lazily created disk cache holds for the
                    // key.
                    return ((DiskCache) ((LocalAdjustController) this.target).cacheLazy.getValue()).get((String) argument);
                case 28:
                    {
                        ResultKt.throwOnFailure(result);
                        Collection items = (Collection) (List) argument;
                        // Every item's attributes go into one CategoryStat before it is built.
                        CategoryStat stat = new CategoryStat();
                        for (Item item : (Collection<Item>) items) {
                            stat.add(item.attributes);
                        }
                        // True when the upper end of the hue range is above 30. An upper end of 31
                        // gives true and 30 gives false.
                        return ((Number) stat.build().hueStats.range().getUpper()).intValue() > 30;
                    }
                default:
                    {
                        CacheEntry entry = (CacheEntry) this.target;
                        ResultKt.throwOnFailure(result);
                        // True when the entry's id equals the owner's current id, compared with
                        // Intrinsics.areEqual so that two nulls count as equal.
                        return Intrinsics.areEqual(entry.getId(), ((CacheOwner) argument).currentId.getValue());
                    }
            }
        } catch (Throwable thrown) {
            // Generic erasure lets the Throwable escape unchecked. The declared RuntimeException
            // return only lets the call sit after throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves target null. create fills it with the receiver for kinds 1, 4, 23, 24 and 29.
     */
    public MultiTaskCoroutine2(Object argument, Continuation continuation, byte taskKind) {
        this.taskKind = taskKind;
        this.argument = argument;
        super(2, continuation);
    }

    /**
     * The general constructor, used by create for most kinds with target and argument copied from
     * the template.
     */
    public MultiTaskCoroutine2(Object target, Object argument, Continuation continuation, byte taskKind) {
        this.taskKind = taskKind;
        this.target = target;
        this.argument = argument;
        super(2, continuation);
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as it is
     * without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
