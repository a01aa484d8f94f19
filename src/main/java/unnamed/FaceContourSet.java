/*
 * Builds two adjusted contour outlines, labelled left and right, from a flat landmark array scaled
 * to width and height. Each side gathers six point groups by fixed landmark indices, and
 * ShapePaths.buildOutline turns them with two reference points into a ShapeOutline. The widest
 * base across both outlines sets a reference width. A narrower base gets a smoothstep factor and,
 * when its top path is long enough, a spline-resampled side curve stored as ShapeSideData. An
 * inner path whose first control point differs from its first tangent has its tangents pushed
 * along its direction. All work runs in the constructor, and the results are left in contours.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntProgressionIterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FaceContourSet {
    /**
     * One adjusted outline per side, in left-then-right order.
     */
    public final ArrayList contours;
    public final int width;
    public final int height;
    /**
     * A private copy of the caller's array, so later changes to that array cannot move the points.
     */
    public final float[] landmarks;
    /**
     * Copied from shadowConfig.upperMaskHeight.
     */
    public final float scaleX;
    /**
     * Copied from shadowConfig.innerCornerFeather.
     */
    public final float scaleY;

    public FaceContourSet(float[] landmarks, int width, int height, EyeShadowConfig shadowConfig) {
        // Null check on landmarks before the copy.
        landmarks.getClass();

        this.width = width;
        this.height = height;
        this.landmarks = Arrays.copyOf(landmarks, landmarks.length);
        this.scaleX = shadowConfig.upperMaskHeight;
        this.scaleY = shadowConfig.innerCornerFeather;

        PrimitiveIntList leftEyeUpper = ContourConfig.leftEyeUpper;
        // Each index in leftEyeUpper becomes one point through pointFromArray, in list order.
        ArrayList leftEyeUpperPoints = new ArrayList(CollectionUtils.sizeOrDefault(leftEyeUpper, 10));
        Iterator leftUpperIterator = leftEyeUpper.iterator();
        while (leftUpperIterator.hasNext()) {
            int index = ((Number) leftUpperIterator.next()).intValue();
            leftEyeUpperPoints.add(ShapePaths.pointFromArray(this.landmarks, width, height, index));
        }

        PrimitiveIntList leftEyeLower = ContourConfig.leftEyeLower;
        ArrayList leftEyeLowerPoints = new ArrayList(CollectionUtils.sizeOrDefault(leftEyeLower, 10));
        Iterator leftLowerIterator = leftEyeLower.iterator();
        while (leftLowerIterator.hasNext()) {
            int index = ((Number) leftLowerIterator.next()).intValue();
            leftEyeLowerPoints.add(ShapePaths.pointFromArray(this.landmarks, width, height, index));
        }

        ArrayList leftEyeCornerPoints = ShapePaths.pointsFromIndices(width, height, this.landmarks, 226, 25, 110, 24, 23, 22, 26, 112, 243);

        PrimitiveIntList leftBrow = ContourConfig.leftBrow;
        leftBrow.getClass();
        // only the first five brow indices are used
        ListSlice leftBrowHead = new ListSlice(leftBrow, 0, 5);
        // Iterates only the five-element slice, so later brow indices contribute no points.
        IntProgressionIterator leftBrowIterator = new IntProgressionIterator(leftBrowHead, (byte) 0);
        ArrayList leftBrowPoints = new ArrayList(CollectionUtils.sizeOrDefault(leftBrowHead, 10));
        while (leftBrowIterator.hasNext()) {
            int index = ((Number) leftBrowIterator.next()).intValue();
            leftBrowPoints.add(ShapePaths.pointFromArray(this.landmarks, width, height, index));
        }

        // The group order here is the order buildOutline receives. The fifth index list begins and
        // ends at 157, closing a loop, and the sixth retraces part of it.
        List left = CollectionUtils.listOfArray(new List[]{
                leftEyeUpperPoints,
                leftEyeLowerPoints,
                leftEyeCornerPoints,
                leftBrowPoints,
                ShapePaths.pointsFromIndices(width, height, this.landmarks, 157, 56, 190, 244, 112, 26, 22, 153, 154, 155, 133, 173, 157),
                ShapePaths.pointsFromIndices(width, height, this.landmarks, 157, 173, 133, 155, 154, 153)
        });

        // The right side repeats the left-side construction with its own index lists.
        PrimitiveIntList rightEyeUpper = ContourConfig.rightEyeUpper;
        ArrayList rightEyeUpperPoints = new ArrayList(CollectionUtils.sizeOrDefault(rightEyeUpper, 10));
        Iterator rightUpperIterator = rightEyeUpper.iterator();
        while (rightUpperIterator.hasNext()) {
            int index = ((Number) rightUpperIterator.next()).intValue();
            rightEyeUpperPoints.add(ShapePaths.pointFromArray(this.landmarks, width, height, index));
        }

        PrimitiveIntList rightEyeLower = ContourConfig.rightEyeLower;
        ArrayList rightEyeLowerPoints = new ArrayList(CollectionUtils.sizeOrDefault(rightEyeLower, 10));
        Iterator rightLowerIterator = rightEyeLower.iterator();
        while (rightLowerIterator.hasNext()) {
            int index = ((Number) rightLowerIterator.next()).intValue();
            rightEyeLowerPoints.add(ShapePaths.pointFromArray(this.landmarks, width, height, index));
        }

        ArrayList rightEyeCornerPoints = ShapePaths.pointsFromIndices(width, height, this.landmarks, 446, 255, 339, 254, 253, 252, 256, 341, 463);

        PrimitiveIntList rightBrow = ContourConfig.rightBrow;
        rightBrow.getClass();
        ListSlice rightBrowHead = new ListSlice(rightBrow, 0, 5);
        IntProgressionIterator rightBrowIterator = new IntProgressionIterator(rightBrowHead, (byte) 0);
        ArrayList rightBrowPoints = new ArrayList(CollectionUtils.sizeOrDefault(rightBrowHead, 10));
        while (rightBrowIterator.hasNext()) {
            int index = ((Number) rightBrowIterator.next()).intValue();
            rightBrowPoints.add(ShapePaths.pointFromArray(this.landmarks, width, height, index));
        }

        ArrayList rightNosePoints = ShapePaths.pointsFromIndices(width, height, this.landmarks, 384, 286, 414, 464, 341, 256, 252, 380, 381, 382, 362, 398, 384);
        ArrayList rightLowerPoints = ShapePaths.pointsFromIndices(width, height, this.landmarks, 384, 398, 362, 382, 381, 380);

        List right = CollectionUtils.listOfArray(new List[]{
                rightEyeUpperPoints,
                rightEyeLowerPoints,
                rightEyeCornerPoints,
                rightBrowPoints,
                rightNosePoints,
                rightLowerPoints
        });

        // Each outline also gets two reference points at fixed indices: 33 and 133 on the left,
        // 263 and 362 on the right.
        List outlines = CollectionUtils.listOfArray(new ShapeOutline[]{
                ShapePaths.buildOutline("left", ShapePaths.pointFromArray(this.landmarks, width, height, 33), ShapePaths.pointFromArray(this.landmarks, width, height, 133), left, shadowConfig),
                ShapePaths.buildOutline("right", ShapePaths.pointFromArray(this.landmarks, width, height, 263), ShapePaths.pointFromArray(this.landmarks, width, height, 362), right, shadowConfig)
        });
        Iterable iterable = (Iterable) outlines;
        Iterator iterator = iterable.iterator();
        // The maximum below starts from the first outline, so an empty list is rejected first.
        // With the two outlines built above, this branch is not taken.
        if (!iterator.hasNext()) {
            Preconditions.throwNoElement();
            throw null;
        }

        // maxWidth ends as the larger of the two base widths.
        double maxWidth = ((ShapeOutline)iterator.next()).base.width;
        while (iterator.hasNext()) {
            maxWidth = Math.max(maxWidth, ((ShapeOutline)iterator.next()).base.width);
        }

        ArrayList contours = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));

        for (ShapeOutline outline : (Iterable<ShapeOutline>) iterable) {
            PathData basePath = outline.base;
            PathData topPath = outline.top;

            // For example, a base as wide as maxWidth gives t = (0.84 - 1) / 0.16 = -1; one at
            // 0.76 of it gives t = 0.5; one at 0.68 gives t = 1. Only a positive smoothstep factor
            // leads to the side curve.
            double t = (0.84 - basePath.width / maxWidth) / 0.16;
            double factor = CurveBase.smoothstep(t);

            ShapeSideData sideData = null;
            if (factor > 0.0) {
                List points = topPath.points;
                if (points != null) {
                    // The anchor must have at least four points before it. indexOf returns -1 when
                    // the anchor is absent, which also fails this test.
                    int centerIndex = points.indexOf(topPath.anchor);
                    if (centerIndex >= 4) {
                        // For example, centerIndex 9 gives midIndex 4, and drop then removes the
                        // first five points.
                        int midIndex = centerIndex / 2;
                        List subList = CollectionsKt.drop((Iterable) points, midIndex + 1);
                        // cumulative[k] is the arc length from subList[0] to subList[k]; entry 0
                        // stays 0, and only entries up to midIndex are filled.
                        double[] cumulative = new double[subList.size()];

                        // leaving this block early keeps sideData null
                        resample:
                        {
                            // Only the first midIndex segments are measured. A segment shorter
                            // than 0.01 counts as degenerate and abandons the side curve.
                            if (1 <= midIndex) {
                                int cumulativeIndex = 1;
                                while (true) {
                                    Vector2 prev = (Vector2) subList.get(cumulativeIndex - 1);
                                    Vector2 curr = (Vector2) subList.get(cumulativeIndex);
                                    double segment = CurveBase.distance(prev, curr);
                                    if (segment < 0.01) break resample;
                                    cumulative[cumulativeIndex] = cumulative[cumulativeIndex - 1] + segment;
                                    if (cumulativeIndex == midIndex) {
                                        break;
                                    }
                                    cumulativeIndex++;
                                }
                            }
                            // The side curve is also abandoned when the two ends of subList lie
                            // within 1.0 of each other.
                            if (CurveBase.distance((Vector2) CollectionsKt.first(subList), (Vector2) CollectionsKt.last(subList)) < 1.0) {
                                break resample;
                            }

                            // x and y are splined separately against arc length, so samples are
                            // spaced by distance along the curve rather than by point index.
                            ArrayList xPoints = new ArrayList(CollectionUtils.sizeOrDefault((Iterable) subList, 10));
                            int iX = 0;
                            for (Object item : subList) {
                                int i = iX++;
                                if (i < 0) CollectionUtils.throwIndexOverflow();
                                Vector2 p = (Vector2) item;
                                xPoints.add(new CurvePoint(cumulative[i], p.x));
                            }
                            SplineInterpolator splineX = new SplineInterpolator(xPoints);

                            ArrayList yPoints = new ArrayList(CollectionUtils.sizeOrDefault((Iterable) subList, 10));
                            int iY = 0;
                            for (Object item : subList) {
                                int i = iY++;
                                if (i < 0) CollectionUtils.throwIndexOverflow();
                                Vector2 p = (Vector2) item;
                                yPoints.add(new CurvePoint(cumulative[i], p.y));
                            }
                            SplineInterpolator splineY = new SplineInterpolator(yPoints);

                            // Starts from subList's first point and adds six samples per measured
                            // segment, each placed from the segment start and its length. With
                            // midIndex 4, that gives 1 + 24 = 25 points.
                            Curve2 resampled = CollectionUtils.newBuffer();
                            resampled.add(CollectionsKt.first(subList));
                            if (1 <= midIndex) {
                                int rIndex = 1;
                                while (true) {
                                    for (int sub = 1; sub < 7; ++sub) {
                                        double tSeg = cumulative[rIndex - 1];
                                        double tTarget = cumulative[rIndex] - tSeg;
                                        double u = MiscUtils.scaleAndOffset(tTarget, sub, 6.0, tSeg);
                                        resampled.add(new Vector2(splineX.interpolate(u), splineY.interpolate(u)));
                                    }
                                    if (rIndex == midIndex) break;
                                    rIndex++;
                                }
                            }
                            Curve2 resampledList = CollectionUtils.finalizeList(resampled);

                            // Two polygons: the original top points, and the points after midIndex
                            // followed by the resampled curve.
                            List combined = CollectionUtils.listOfArray(new List[]{
                                    points,
                                    ListUtils.concatLists(((Iterable) CollectionsKt.drop((Iterable) points, midIndex + 1)),
                                            resampledList)
                            });

                            // Each polygon is flattened to x0, y0, x1, y1 and so on, so a
                            // three-point list becomes a six-element array.
                            ArrayList polygons = new ArrayList(CollectionUtils.sizeOrDefault((Iterable) combined, 10));
                            for (List poly : (Iterable<List>) combined) {
                                double[] flat = new double[poly.size() * 2];
                                for (int i2 = 0; i2 < flat.length; ++i2) {
                                    flat[i2] = (i2 % 2 == 0 ? ((Vector2) poly.get(i2 / 2)).x : ((Vector2) poly.get(i2 / 2)).y);
                                }
                                polygons.add(flat);
                            }

                            // Padding is 5.5% of the base width; a width of 200 gives 11.
                            double padding = basePath.width * 0.055;
                            List controlPoints = basePath.tangents;
                            // dirVal runs from the middle entry of basePath.tangents (held in
                            // controlPoints here) to the middle control point. Its length, floored
                            // at 1.0 and multiplied by 1.2, later divides the normal.
                            int idx = controlPoints.size() / 2;
                            Vector2 dirVal = ((Vector2) basePath.controlPoints.get(idx)).minus((Vector2) controlPoints.get(idx));
                            double len = dirVal.length();
                            if (len < 1.0) len = 1.0;
                            double scaleAmt = len * 1.2;

                            // The perpendicular (-y, x) of the resampled chord is flipped to point
                            // along dirVal. For example, chord (1,0) gives (0,1); dirVal (0,-2)
                            // flips it to (0,-1); scaleAmt 2.4 then yields (0,-0.4167).
                            Vector2 endDir = ((Vector2) CollectionsKt.last(resampledList)).minus((Vector2) CollectionsKt.first(resampledList)).normalized();
                            double dx = -endDir.y;
                            double dy = endDir.x;
                            double dot = dx * dirVal.x + dy * dirVal.y < 0.0 ? -1.0 : 1.0;
                            double invScale = 1.0 / scaleAmt;
                            Vector2 direction = new Vector2(dx * dot * invScale, dy * dot * invScale);

                            // The bounds cover both the resampled and the original top points,
                            // grown by padding plus one.
                            sideData = new ShapeSideData(resampledList, polygons, CurveBase.boundsOf(ListUtils.concatLists(resampledList, (Collection) points)).expand(padding + 1.0), padding, factor, direction);
                        }
                    }
                }
            }
            // Without side data the base path is reused as is; otherwise a copy carrying sideData
            // takes its place.
            PathData updatedBase = sideData == null ? basePath : PathData.copy(basePath, null, null, null, sideData, 0x0FFFFF);

            PathData inner = outline.inner;
            List innerControl = inner.controlPoints;
            Vector2 forward = inner.direction;

            // The inner adjustment runs only when the first control point and the first tangent
            // are not equal.
            if (!Intrinsics.areEqual(CollectionsKt.first(innerControl), CollectionsKt.first(inner.tangents))) {
                Collection tanList = inner.tangents;
                ArrayList mutableTangents = new ArrayList(tanList);
                int n = ((Collection) innerControl).size();
                int aIdx = 0;

                // The walk moves forward while each control point lies ahead of inner.center along
                // forward (d1 > 0), and stops at the first one at or behind it.
                while (aIdx < n) {
                    Vector2 cp = (Vector2) innerControl.get(aIdx);
                    double d1 = cp.minus(inner.center).dot(forward);
                    if (d1 <= 0.0) break;

                    // When a control point leads its tangent by d2, the tangent moves by forward
                    // times min(d2, d1). For example, d1 = 3 and d2 = 5 move it by forward times
                    // 3.
                    double d2 = cp.minus((Vector2) mutableTangents.get(aIdx)).dot(forward);
                    if (d2 > 0.0) {
                        Vector2 adj = forward.times(Math.min(d2, d1));
                        mutableTangents.set(aIdx, ((Vector2) mutableTangents.get(aIdx)).plus(adj));
                    }

                    ++aIdx;
                }

                // The new control list is the adjusted tangents in reverse order, followed by the
                // original control points, and its bounds are widened by margin.
                ArrayList newCtrl = ListUtils.concatLists(new ReversedListView((List) mutableTangents), (Collection) innerControl);
                double margin = CurveBase.boundsOf(inner.outline).min - inner.offset.x;
                inner = PathData.copy(inner, newCtrl, mutableTangents, CurveBase.boundsOf(newCtrl).expand(margin), null, 0x1FEFF5);
            }

            // Side label, tail and top path are kept; only base and inner may have been replaced.
            contours.add(new ShapeOutline(outline.side, updatedBase, inner, outline.tail, topPath));
        }
        this.contours = contours;
    }
}
