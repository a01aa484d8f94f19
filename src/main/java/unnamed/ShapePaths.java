/*
 * Builds geometry for a set of paired shapes and provides the Compose, OpenCV and compact
 * hash-chain helpers that go with it. buildShapeSet is the main entry point: it orients the six
 * input contours from the start anchor toward the end anchor, builds upper and lower side shapes
 * with buildSideShape, builds a bridge strip that is pushed inward until it clears the outline,
 * and builds a closed inner-corner loop, returning all four in one ShapeSet. The polygon,
 * relaxation and smoothing helpers support that path. DrawContent keeps a remembered PinnedItem in
 * step with the parent supplied by the composition local, moving its pin when the parent changes.
 * The pow2 array and findEntry helpers store chained hash buckets in byte, short or int arrays.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.collections.CollectionsKt;

import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.opencv.core.Mat;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ShapePaths {
    public static final ColorRole defaultContentRole = ColorRole.OnSurface;
    /**
     * Set from defaultContentRole, so the default icon role and the default content role are the
     * same value, ColorRole.OnSurface.
     */
    public static final ColorRole defaultIconRole = defaultContentRole;
    public static final float iconSize = 20.0F;
    public static final ColorRole primaryRole = ColorRole.Primary;
    public static final float largeSize = 40.0F;
    public static final ColorRole onSurfaceVariantRole = ColorRole.OnSurfaceVariant;

    /**
     * Composable body that remembers one PinnedItem per key and state pair, keeps its index and
     * parent current, and renders content with the item installed as the new value of
     * ReactiveConfig.DEFAULT_CONFIG. Each parameter owns a three-bit slot in $changed; the caller
     * may already have marked a slot, and only unmarked slots are asked of the composer.
     */
    public static final void DrawContent(
            Object key,
            int index,
            PinnedItemList state,
            ComposableLambda content,
            Composer $composer,
            int $changed
    ) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(872548579);
        int $dirty = $changed;
        // A slot left at zero means the caller gave no change information, so the composer
        // compares the argument: 2 marks it unchanged and 4 marks it changed.
        if (($changed & 6) == 0) {
            $dirty |= ((! $composer2.changed(key)) ? 2 : 4);
        }

        if (($changed & 48) == 0) {
            $dirty |= ((! $composer2.changed(index)) ? 16 : 32);
        }

        if (($changed & 384) == 0) {
            $dirty |= ((! $composer2.changed(state)) ? 128 : 256);
        }

        if (($changed & 3072) == 0) {
            $dirty |= ((! $composer2.changed(content)) ? 1024 : 2048);
        }

        // 1170 is 2|16|128|1024, every parameter marked unchanged, and 1171 adds bit 0; the body
        // is skipped only when that exact pattern holds and shouldExecute agrees.
        if ($composer2.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            // A new PinnedItem is created only when key or state changed or nothing is remembered
            // yet, so the same item object survives ordinary recompositions.
            boolean keysChanged = $composer2.changed(key) | $composer2.changed(state);
            Object remembered = $composer2.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (keysChanged || remembered == emptyValue) {
                remembered = new PinnedItem(key, state);
                $composer2.updateRememberedValue(remembered);
            }

            PinnedItem pinnedItem = (PinnedItem) remembered;
            // The index is copied on every pass, including passes that reuse the remembered item.
            pinnedItem.index = index;
            MutableState parentState = pinnedItem.state;
            CompositionSlot localSlot = ReactiveConfig.DEFAULT_CONFIG;
            // The parent is whatever PinnedItem the surrounding composition provides under the
            // same slot that this method later provides to its own content, so nested calls form a
            // parent chain.
            PinnedItem parent = (PinnedItem) $composer2.consume(localSlot);

            // Parent changes are applied without recording snapshot reads.
            Snapshot2 snapshot = ComposerContext.currentSnapshot();
            EditorUtils10 observer;
            if (snapshot != null) {
                observer = snapshot.getObserver();
            } else {
                observer = null;
            }

            // The snapshot is made non-observable before reading and writing parentState, and the
            // finally block restores it with the saved observer even if pin or release throws.
            Snapshot2 nonObservable = ComposerContext.makeCurrentNonObservable(snapshot);

            try {
                if (parent != (PinnedItem) parentState.getValue()) {
                    parentState.setValue(parent);
                    // The pin moves from the old parent to the new one only while this item is
                    // itself pinned; with a pin count of zero, only parentState is updated and
                    // pinnedItem.parent keeps its old value.
                    if (pinnedItem.pinCount > 0) {
                        PinnedItem oldParent = pinnedItem.parent;
                        if (oldParent != null) {
                            oldParent.release();
                        }

                        if (parent != null) {
                            parent.pin();
                        }
                        pinnedItem.parent = parent;
                    }
                }
            } finally {
                ComposerContext.restoreNonObservable(snapshot, nonObservable, observer);
            }

            // The effect object is rebuilt only when the remembered item changes, so
            // rememberSingle receives the same effect for as long as the item stays the same.
            boolean itemChanged = $composer2.changed(pinnedItem);
            Object effect = $composer2.rememberedValue();
            if (itemChanged || effect == emptyValue) {
                effect = new StateFunction2(pinnedItem, (byte) 3);
                $composer2.updateRememberedValue(effect);
            }

            RuntimeUtils.rememberSingle(pinnedItem, (EditorUtils10) effect, $composer2);
            // Shifting $dirty right by 6 and masking with 112 moves the content slot, bits 10 to
            // 12, into bits 4 to 6, the slot of render's second argument.
            ComposeHelpers.render(
                    localSlot.newValueHolder(pinnedItem),
                    content,
                    $composer2, ($dirty >> 6 & 112) | 8
            );
        } else {
            // Nothing in the group changed, so the composer keeps the previous output.
            $composer2.skipToGroupEnd();
        }

        // The restart scope is null when the group read no state; otherwise it stores a callback
        // holding the same arguments so the group can be recomposed on its own.
        EventDispatcher3 restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.callback = new ComposeCaller((byte) 4, index, $changed, content, key, state);
        }
    }

    /**
     * Reads a one-column CV_32SC2 Mat as a list of native Mat addresses: each row holds two ints
     * that together form one 64-bit value, which is wrapped by the Mat constructor that takes a
     * native address. On a type or shape mismatch, it logs an error and returns without clearing
     * dest.
     */
    public static void getOrCreateLinkedShadowNodes(Mat m, ArrayList dest) {
        int count = m.rows();

        if (!(MatTypes.CV_32SC2 == m.type() && m.cols() == 1)) {
            LogUtils.logError(m, "CvType.CV_32SC2 != m.type() ||  m.cols()!=1\n");
            return;
        }

        dest.clear();

        // Each row holds two ints, so the buffer needs count * 2 slots; for example, 3 rows need 6
        // ints.
        int[] buffer = new int[count * 2];
        m.h(buffer);

        for (int i = 0; i < count; i++) {
            int index = i * 2;
            // The first int gives the high 32 bits and the second the low 32 bits, masked so a
            // negative low int is not sign-extended; the ints 1 and -1 combine to
            // 0x00000001FFFFFFFF.
            long combined = ((long) buffer[index] << 32)
                    | (buffer[index + 1] & 0xffffffffL);
            Mat newMat = new Mat(combined);
            dest.add(newMat);
        }
    }

    /**
     * Returns the centroid of the points as the plain mean of x and the mean of y; (0,0) and (2,4)
     * give (1,2). An empty list divides zero by zero and yields NaN coordinates.
     */
    public static Vector2 createEffectViewportRegistry(List points) {
        double sumX = 0.0;
        for (Vector2 v : (List<Vector2>) points) sumX += v.x;
        double avgX = sumX / points.size();

        double sumY = 0.0;
        for (Vector2 v : (List<Vector2>) points) sumY += v.y;
        double avgY = sumY / points.size();

        return new Vector2(avgX, avgY);
    }

    /**
     * Builds one side shape from 15 samples along two curves. For each sample, it finds matching
     * points m1 and m2 on the primary and secondary curves and derives an inner point (profileA),
     * an outer point (profileB) and a width. When anchorDirection is given, it may rebuild the
     * leading samples so they taper back toward the start anchor. It then joins the two profiles
     * into one outline and derives the centers, feathering, softness and bounds stored in
     * PathData. Only the string "upper" selects the upper rules; any other type takes the lower
     * rules.
     */
    public static PathData buildSideShape(
            String type,
            List<Vector2> primaryPoints,
            List<Vector2> secondaryPoints,
            Vector2 startAnchor,
            Vector2 endAnchor,
            double size,
            double shapeBias,
            Vector2 anchorDirection
    ) {
        boolean isUpper = type.equals("upper");
        Vector2 tangent = endAnchor.minus(startAnchor).normalized();
        List<Vector2> profileA = new ArrayList<>();
        List<Vector2> profileB = new ArrayList<>();
        List<Double> widths = new ArrayList<>();

        GradientCurve curvePrimary = new GradientCurve(primaryPoints, startAnchor, tangent, size);
        GradientCurve curveSecondary = new GradientCurve(secondaryPoints, startAnchor, tangent, size);

        for (int i = 0; i < 15; i++) {
            // t runs over 15 steps from i = 0 to 14 through MiscUtils.scaleAndOffset, with a span
            // of 1.44 and a lead of -0.4 for the upper shape, or 1.28 and -0.24 for the lower, so
            // early samples can fall before the curve start.
            double t = MiscUtils.scaleAndOffset(1.0 + (isUpper ? 0.4 : 0.24) + 0.04, i, 14.0, -(isUpper ? 0.4 : 0.24));

            Vector2 m1 = pointAtOffset(isUpper, t, size, primaryPoints, curvePrimary);
            Vector2 m2 = pointAtOffset(isUpper, t, size, secondaryPoints, curveSecondary);

            Vector2 delta = m2.minus(m1);
            double span = delta.length();
            // The upper side keeps a floor of 1.0 on the span; the lower side uses the larger of
            // 28% of size and 1, so with size 100 every lower span counts as at least 28.
            double baseWidth = isUpper ? Math.max(1.0, 1.0) : Math.max(size * 0.28, 1.0);

            double safeSpan = Math.max(span, baseWidth);
            // The span as a fraction of size is held between 0.06 and 0.36, and spanBlend maps
            // 0.08 to 0.30 onto 0 to 1; a ratio of 0.2 gives (0.2 - 0.08) / 0.22 = 0.545.
            double spanRatio = CurveBase.clamp(safeSpan / size, 0.06, 0.36);
            double spanBlend = CurveBase.clamp((spanRatio - 0.08) / 0.22, 0.0, 1.0);
            // insideWeight is near 1 for samples before t = 0.08 and falls as t passes toward
            // 0.26, weighting the lower shape's start.
            double insideWeight = 1.0 - CurveBase.smoothstep((t - 0.08) / 0.18);
            // A shapeBias of 1 sets taperControl to 0 and removes sideLift entirely; a bias of 0
            // keeps the full lift.
            double taperControl = 1.0 - CurveBase.clamp(shapeBias,0.0,1.0);

            double sideLift = CurveBase.smoothstep((t - 0.28) / 0.42) * taperControl;
            double midFactor;
            if (isUpper) {
                // For the upper side, the inner point sits 8% of the way from m1 to m2, plus up to
                // 4% for wide spans and up to 22% from sideLift, held between 4% and 38%.
                midFactor = CurveBase.clamp(0.08 + spanBlend * 0.04 + 0.22 * sideLift, 0.04, 0.38);
            } else {
                double raw2 = CurveBase.clamp(0.05 + spanBlend * 0.03, 0.04, 0.11);
                midFactor = MiscUtils.lerp(1.0, insideWeight, raw2 - 0.012, 0.012);
            }

            Vector2 lineDir = delta.normalized();
            Vector2 midPoint = CurveBase.lerpPoint(m1, m2, midFactor);
            // On the upper side, the outer point is the lerp at factor 1.0, which lands on m2; on
            // the lower side, it extends from m1 along the m1 to m2 direction by 1.15 times the
            // span.
            Vector2 endPoint = isUpper ? CurveBase.lerpPoint(m1, m2, 1.0) : m1.plus(lineDir.times(safeSpan * 1.15));
            double pinchBase = CurveBase.clamp(size * (isUpper ? 0.014 : 0.006), isUpper ? 0.7 : 0.45, safeSpan * (isUpper ? 0.08 : 0.06));
            double midPinch = CurveBase.clamp(size * (isUpper ? 0.012 : 0.008), isUpper ? 0.45 : 1.3, safeSpan * (isUpper ? 0.06 : 0.08));

            // The pinch fades in once the span exceeds 1.5: a span of exactly 1.5 gives pinchScale
            // 0 and leaves both points unpinched, and it reaches 1 when the excess covers
            // pinchBase + midPinch.
            double pinchScale = Math.min(1.0, Math.max(0.0, safeSpan - 1.5) / (pinchBase + midPinch));
            double skewOffset = isUpper ? 0.0 : 0.16 * (midPinch * pinchScale);

            midPoint = midPoint.plus(lineDir.times((isUpper ? 1.0 : 0.42 + insideWeight * 0.18) * (pinchBase * pinchScale)));
            endPoint = endPoint.plus(lineDir.times(-skewOffset));

            double skewFactor = isUpper ? 0.25 * sideLift : 0.0;
            // Only the upper side blends the inner point toward the outer point, by a quarter of
            // sideLift, so later samples lean outward; when skewFactor is 0, midPoint is used as
            // is.
            Vector2 finalPoint = skewFactor > 0 ? CurveBase.lerpPoint(midPoint, endPoint, skewFactor) : midPoint;

            profileA.add(finalPoint);
            profileB.add(endPoint);
            widths.add(safeSpan);
        }

        // buildShapeSet passes a direction only for the lower side, so this rework of the leading
        // samples never runs for the upper side.
        if (anchorDirection != null) {
            int midIndex = profileA.size() / 2;
            Vector2 midDelta = profileB.get(midIndex).minus(profileA.get(midIndex));
            // The sign of the cross product between the tangent and the middle sample's
            // inner-to-outer vector gives the side the shape opens to; a zero means there is no
            // side, and the block is skipped.
            double rotation = tangent.cross(midDelta);

            if (rotation != 0.0) {
                Integer rotationIndex = null;

                Iterator candidates = MiscUtils3.rangeIterator(0, midIndex, 1);
                while (candidates.hasNext()) {
                    int j = ((Number) candidates.next()).intValue();
                    // A candidate must have its inner point at or past the start anchor along the
                    // tangent and open to the same side as the middle sample; the first such index
                    // becomes the pivot.
                    if (!(profileA.get(j).minus(startAnchor).dot(tangent) >= 0.0) || !(tangent.cross(profileB.get(j).minus(profileA.get(j))) * rotation > 0.0)) {
                        continue;
                    }

                    rotationIndex = j;
                    break;
                }

                if (rotationIndex != null) {
                    int pivot = rotationIndex.intValue();

                    IntRange leadingRange = EditorUtils.intRangeUntil(0, pivot);
                    boolean hasFlip = false;

                    if (!(leadingRange instanceof Collection) || !((Collection<?>) leadingRange).isEmpty()) {
                        Iterator leadingIndices = leadingRange.iterator();
                        while (leadingIndices.hasNext()) {
                            int i = ((Number) leadingIndices.next()).intValue();

                            // Any earlier sample whose inner-to-outer vector opens to the other
                            // side, or is parallel to the tangent, counts as a flip and triggers
                            // the rebuild.
                            double dir = tangent.cross(profileB.get(i).minus(profileA.get(i)));
                            if (dir * rotation <= 0.0) {
                                hasFlip = true;
                                break;
                            }
                        }
                    }

                    if (hasFlip) {
                        Vector2 residualDelta = profileB.get(pivot).minus(profileA.get(pivot));
                        Vector2 anchorFirst = (Vector2) CollectionsKt.first(profileA);
                        // preAlignment is how far the first inner point lies behind the start
                        // anchor along the tangent; the rebuild runs only when it is positive.
                        double preAlignment = startAnchor.minus(anchorFirst).dot(tangent);

                        if (preAlignment > 0.0) {
                            // The taper runs along anchorDirection when that points against the
                            // tangent, and otherwise straight back along the reversed tangent.
                            Vector2 taperDirection = (anchorDirection.dot(tangent) < 0.0)
                                    ? anchorDirection
                                    : tangent.times(-1.0);

                            // The taper anchor is placed behind the start anchor at the same
                            // distance the first inner point has from it.
                            Vector2 taperAnchor = startAnchor.plus(taperDirection.times(CurveBase.distance(startAnchor, anchorFirst)));
                            double crossX = -tangent.y;
                            double crossY = tangent.x;
                            // The normal is the tangent turned by 90 degrees and flipped by the
                            // sign of rotation, so the bulge below moves the inner points away
                            // from the side the shape opens to.
                            double turnSign = Math.signum(rotation);

                            double normalX = crossX * turnSign;
                            double normalY = crossY * turnSign;

                            // Index in 1 until pivot whose point lies closest to the start anchor along the tangent.
                            Iterator closestCandidates = EditorUtils.intRangeUntil(1, pivot).iterator();
                            Object closest;
                            if (! closestCandidates.hasNext()) {
                                closest = null;
                            } else {
                                closest = closestCandidates.next();
                                if (closestCandidates.hasNext()) {
                                    double minDistance = Math.abs(profileA.get(((Number) closest).intValue()).minus(startAnchor).dot(tangent));
                                    do {
                                        Object candidate = closestCandidates.next();
                                        double candidateDistance = Math.abs(profileA.get(((Number) candidate).intValue()).minus(startAnchor).dot(tangent));
                                        if (Double.compare(minDistance, candidateDistance) > 0) {
                                            minDistance = candidateDistance;
                                            closest = candidate;
                                        }
                                    } while (closestCandidates.hasNext());
                                }
                            }

                            Integer strongAlignmentSamples = (Integer) closest;

                            // With no index between 1 and the pivot, the whole leading run up to
                            // the pivot is tapered.
                            int strongAlignment = (strongAlignmentSamples != null) ? strongAlignmentSamples : pivot;

                            for (int j = 0; j < strongAlignment; j++) {
                                double ratio = (double) j / (double) strongAlignment;
                                Vector2 basePoint = CurveBase.lerpPoint(taperAnchor, startAnchor, ratio);

                                // The factor 4r(1 - r) is 0 at both ends of the taper and peaks at
                                // 1 when r = 0.5, so the bulge is greatest midway.
                                double curveStrength = 4.0 * ratio * (1.0 - ratio);
                                // The bulge is the smaller of 22% of preAlignment and a quarter of
                                // the pivot's inner-to-outer length; for example, preAlignment 10
                                // and length 8 give min(2.2, 2.0) = 2.0.
                                double vectorScale = curveStrength * (Math.min(preAlignment * 0.22, residualDelta.length() * 0.25));

                                profileA.set(j, new Vector2(basePoint.x - normalX * vectorScale, basePoint.y - normalY * vectorScale));
                                // The outer point starts on the taper line and moves to the full
                                // pivot offset as smoothstep(r) rises, so the shape widens
                                // smoothly from the taper tip.
                                profileB.set(j, basePoint.plus(residualDelta.times(CurveBase.smoothstep(ratio))));
                            }

                            Vector2 anchorReference = profileA.get(pivot);

                            for (int j = strongAlignment; j < pivot; j++) {
                                // The denominator is never zero here, because the loop runs only
                                // while strongAlignment is below the pivot.
                                double lerpFactor = (double) (j - strongAlignment) / (double) (pivot - strongAlignment);
                                profileA.set(j, CurveBase.lerpPoint(startAnchor, anchorReference, lerpFactor));
                                // Samples between the closest index and the pivot lie on a
                                // straight line from the start anchor to the pivot's inner point,
                                // each with the same offset to its outer point.
                                profileB.set(j, profileA.get(j).plus(residualDelta));
                            }
                        }
                    }
                }
            }
        }

        // The outline runs back along a reversed view of the outer profile and then forward along
        // the inner profile.
        List<Vector2> mergedProfile = ListUtils.plusLists(new ReversedListView(profileB), profileA);

        double featherGuess = size * (isUpper ? 0.0085 : 0.01);
        // With size 100 and the upper feather of 0.85, this is max(12, max(16.8, 0.816)) = 16.8;
        // the middle term always exceeds 12% of size, so the result is 0.168 × size unless the
        // feather term is larger.
        double highlightRadius = Math.max(size * 0.12, Math.max(size * 0.24 * 0.7, featherGuess * 0.12 * 8.0));
        Vector2 anchorVector = tangent.times(-1.0);
        Vector2 innerCenter = CurveBase.midpoint((Vector2) CollectionsKt.first(profileA), (Vector2) CollectionsKt.first(profileB));
        Vector2 outerCenter = CurveBase.midpoint((Vector2) CollectionsKt.last(profileA), (Vector2) CollectionsKt.last(profileB));

        double shapeSoftness = (isUpper ? 1.0 : 0.72) * 1.0;

        double widthSum = 0.0;
        for (double w : widths) widthSum += w;
        // The mean width is divided by 40 and scaled by 1.0 for the upper side or 0.82 for the
        // lower, then held between 0.4 and 1; an upper mean of 20 gives 0.5.
        double averageWidth = CurveBase.clamp((widthSum / Math.max(1, widths.size())) / 40.0 * (isUpper ? shapeSoftness : 0.82), 0.4, 1.0);

        Bounds bounds = CurveBase.boundsOf(mergedProfile).inset(highlightRadius);
        return new PathData(
                type,
                mergedProfile,
                profileA,
                profileB,
                startAnchor,
                size,
                anchorVector,
                innerCenter,
                outerCenter,
                featherGuess,
                shapeSoftness,
                averageWidth,
                bounds,
                null, null, null, null, null,
                2088960
        );
    }

    /**
     * For the upper side with a negative t and at least two points, extends a straight line from
     * the first point away from the second, a distance of -t × size; points (10,0) and (20,0) with
     * t = -0.1 and size 100 give (0,0). All other cases use the curve's own extrapolation.
     */
    public static final Vector2 pointAtOffset(
            boolean isUpper,
            double t,
            double size,
            List points,
            GradientCurve curve
    ) {
        if (isUpper && t < 0.0 && points.size() >= 2) {
            Vector2 direction = ((Vector2) points.get(0))
                    .minus((Vector2) points.get(1))
                    .normalized();

            return ((Vector2) points.get(0))
                    .plus(direction.times(-t * size));
        }
        return curve.extrapolate(t);
    }

    /**
     * Keeps a point from lying behind origin along direction by removing the negative part of its
     * projection. A point already ahead is returned unchanged, and only a unit direction moves it
     * exactly onto the boundary.
     */
    public static Vector2 clampAlongDirection(
            Vector2 point,
            Vector2 origin,
            Vector2 direction
    ) {
        double projection = point.minus(origin).dot(direction);
        if (projection >= 0.0) return point;
        return point.plus(direction.times(-projection));
    }

    /**
     * Converts the listed point indices of an interleaved coordinate array into scaled points, in
     * the order the indices are given.
     */
    public static final ArrayList scaledPoints(int width, int height, float[] coords, int... indices) {
        ArrayList points = new ArrayList<>(indices.length);
        for (int index : indices) {
            points.add(scaledPoint(coords, width, height, index));
        }
        return points;
    }

    /**
     * Point index i reads coords[2i] as x and coords[2i+1] as y and scales them by width and
     * height; coords [0.5, 0.25] with width 200 and height 400 give (100, 100).
     */
    public static final Vector2 scaledPoint(float[] coords, int width, int height, int index) {
        int offset = index * 2;
        return new Vector2((double) coords[offset] * width, (double) coords[offset + 1] * height);
    }

    /**
     * Builds all four shapes of one set. contours must hold at least six lists, used as upper,
     * lower, lower guide, upper guide, inner corner and corner targets; the first four are
     * oriented from the start anchor toward the end anchor. The upper side is built first because
     * its contour supplies the lower side's anchorDirection. The bridge uses upper.secondaryEdge
     * and lower.primaryEdge, so both sides must be built before it.
     */
    public static ShapeSet buildShapeSet(String name, Vector2 startAnchor, Vector2 endAnchor, List contours, ShapeSettings settings) {
        float shapeBias = settings.bias;
        // size is the anchor distance with a floor of 1, so coincident anchors still give nonzero
        // scales below.
        double size = Math.max(1.0, CurveBase.distance(startAnchor, endAnchor));
        Vector2 tangent = endAnchor.minus(startAnchor).normalized();
        Vector2 inward = tangent.times(-1.0);
        List upperContour = checkAttachedList((List) contours.get(0), startAnchor, endAnchor);
        List lowerContour = checkAttachedList((List) contours.get(1), startAnchor, endAnchor);
        ArrayList lowerGuide = smoothPoints(checkAttachedList((List) contours.get(2), startAnchor, endAnchor));
        List upperGuide = checkAttachedList((List) contours.get(3), startAnchor, endAnchor);
        Collection upperCollection = (Collection) upperContour;
        // The outline joins the lower contour, wrapped in the same ListWrapper that
        // checkAttachedList returns for reversed order, with the upper contour; it is the polygon
        // that the bridge must keep clear of.
        ArrayList outline = ListUtils.plusLists(new ListWrapper(lowerContour), upperCollection);
        ArrayList smoothedUpperGuide = smoothPoints(upperGuide);
        GradientCurve guideCurve = new GradientCurve(smoothedUpperGuide, startAnchor, tangent, size);
        GradientCurve upperCurve = new GradientCurve(upperContour, startAnchor, tangent, size);
        ArrayList upperSamples = new ArrayList<>(15);
        for (int i = 0; i < 15; i++) {
            double t = MiscUtils.scaleAndOffset(i, 0.96, 14.0, 0.02);
            Vector2 guidePoint = guideCurve.sample(t);
            Vector2 offset = upperCurve.sample(t).minus(guidePoint);
            double offsetLength = Math.max(1.0, offset.length());
            // Each sample starts at the guide point and moves toward the upper contour by a
            // distance near 3.5% of size, kept between 16% and 34% of the gap; size 100 and a gap
            // of 20 give 3.5, within 3.2 to 6.8.
            upperSamples.add(guidePoint.plus(offset.times(1.0 / offsetLength).times(CurveBase.clamp(size * 0.035, offsetLength * 0.16, offsetLength * 0.34))));
        }
        PathData upper = buildSideShape("upper", smoothPoints(upperSamples), upperContour, startAnchor, endAnchor, size, shapeBias, null);
        Vector2 upperEnd = upper.endCenter;
        Vector2 upperStart = upper.startCenter;
        // The lower side gets the direction from the second upper contour point to the first,
        // which guides its tapered lead-in.
        PathData lower = buildSideShape("lower", lowerContour, lowerGuide, startAnchor, endAnchor, size, shapeBias,
                ((Vector2) upperContour.get(0)).minus((Vector2) upperContour.get(1)).normalized());
        // bend is how far along the upper shape's center line the middle upper contour point
        // falls, as a fraction of that line's length held between 0 and 1; a projection of 30 on a
        // line of 60 gives 0.5.
        upper.bend = CurveBase.clamp(((Vector2) upperContour.get(upperContour.size() / 2)).minus(upperStart).dot(upperEnd.minus(upperStart).normalized())
                / Math.max(1.0, CurveBase.distance(upperStart, upperEnd)), 0.0, 1.0);
        upper.taperProfile = buildTaperProfile(CollectionsKt.take(upperContour, 3), startAnchor, endAnchor, 0.5);
        lower.taperProfile = buildTaperProfile(CollectionsKt.take(lowerContour, 3), startAnchor, endAnchor, 0.3);
        Vector2 axis = endAnchor.minus(startAnchor).normalized();
        ArrayList bridgeTop = new ArrayList<>();
        ArrayList bridgeBottom = new ArrayList<>();
        ArrayList bridgeWidths = new ArrayList<>();
        List upperEdge = upper.secondaryEdge;
        GradientCurve upperEdgeCurve = new GradientCurve(upperEdge, startAnchor, axis, size);
        List lowerEdge = lower.primaryEdge;
        GradientCurve lowerEdgeCurve = new GradientCurve(lowerEdge, startAnchor, axis, size);
        for (int step = 0; step < 15; step++) {
            double t = MiscUtils.scaleAndOffset(step, 0.12, 14.0, -0.12);
            // The last step is forced to t = 0 for both edges, and the lines below collapse it
            // onto the start anchor.
            Vector2 top = upperEdgeCurve.extrapolate(step == 14 ? 0.0 : t);
            if (step == 14) {
                t = 0.0;
            }
            Vector2 bottom = lowerEdgeCurve.extrapolate(t);
            ObjectPair2 pair;
            if (step == 14) {
                pair = new ObjectPair2(startAnchor, startAnchor);
            } else {
                Vector2 clampedTop = clampAlongDirection(top, startAnchor, inward);
                Vector2 clampedBottom = clampAlongDirection(bottom, startAnchor, inward);
                pair = new ObjectPair2(clampedTop, clampedBottom);
            }
            // The relaxation moves the pair inward until the segment between them no longer enters
            // the outline; the last pair, fixed at the start anchor, is passed through unchanged.
            ObjectPair2 relaxed = relaxPoint((Vector2) pair.first, (Vector2) pair.second, startAnchor, inward, outline, size, step == 14);
            Object second = relaxed.second;
            Object first = relaxed.first;
            bridgeTop.add(first);
            bridgeBottom.add(second);
            // Widths are recorded from this first relaxation, with a floor of 1, and are not
            // updated by the second pass below.
            bridgeWidths.add(Double.valueOf(Math.max(CurveBase.distance((Vector2) first, (Vector2) second), 1.0)));
        }
        int count = bridgeTop.size();
        for (int step = 0; step < count; step++) {
            // A second relaxation pass runs over the already relaxed pairs, again leaving the
            // final pair untouched.
            ObjectPair2 relaxed = relaxPoint((Vector2) bridgeTop.get(step), (Vector2) bridgeBottom.get(step), startAnchor, inward, outline, size,
                    step == bridgeTop.size() - 1);
            bridgeTop.set(step, relaxed.first);
            bridgeBottom.set(step, relaxed.second);
        }
        Vector2 anchorPoint = startAnchor;
        ArrayList quads = new ArrayList<>();
        // The push step is the larger of 0.75 and 0.8% of size, the same step relaxPoint uses;
        // size 100 gives 0.8.
        double pushStep = Math.max(0.75, 0.008 * size);
        int lastIndex = bridgeTop.size() - 1;
        int next;
        for (int index = 0; index < lastIndex; index = next) {
            Object[] corners = new Vector2[4];
            // Each quad takes the consecutive pairs i and i+1 in the order top i, top i+1, bottom
            // i+1, bottom i, so its corners run around its edge.
            corners[0] = bridgeTop.get(index);
            next = index + 1;
            corners[1] = bridgeTop.get(next);
            corners[2] = bridgeBottom.get(next);
            corners[3] = bridgeBottom.get(index);
            Iterable cornerList = (Iterable) CollectionUtils.listOf(corners);
            ArrayList quad = new ArrayList<>(CollectionUtils.sizeOrDefault(cornerList, 10));
            for (Vector2 corner : (Iterable<Vector2>) cornerList) {
                quad.add(clampAlongDirection(corner, startAnchor, inward));
            }
            // Push overlapping quads inward until they clear the outline.
            if (polygonsIntersect(quad, outline)) {
                for (int attempt = 0; attempt < 64; attempt++) {
                    Vector2 shift = inward.times(pushStep);
                    ArrayList moved = new ArrayList<>(CollectionUtils.sizeOrDefault(quad, 10));
                    for (Vector2 corner : (ArrayList<Vector2>) quad) {
                        // Corners at the start anchor stay pinned there while the others move; a
                        // quad that still overlaps after 64 pushes is left out of quads.
                        moved.add(isSamePoint(corner, startAnchor) ? anchorPoint : clampAlongDirection(corner.plus(shift), startAnchor, inward));
                    }
                    if (!polygonsIntersect(moved, outline)) {
                        quads.add(moved);
                        break;
                    }
                    quad = moved;
                }
            } else {
                quads.add(quad);
            }
        }
        double feather = size * 0.0075;
        PathData bridge;
        // With no quads, a small placeholder bar is placed ahead of the start anchor: with size
        // 100, the center lies max(4, 3.5) = 4 inward and the half width is max(2, 1.8) = 2.
        if (quads.isEmpty()) {
            double normalX = -inward.y;
            double normalY = inward.x;
            double hypot = Math.hypot(normalX, normalY);
            Vector2 normal;
            // A zero-length inward vector, from coincident anchors, falls back to the x axis as
            // the normal.
            if (hypot == 0.0) {
                normal = new Vector2(1.0, 0.0);
            } else {
                normal = new Vector2(normalX / hypot, normalY / hypot);
            }
            Vector2 center = startAnchor.plus(inward.times(Math.max(4.0, size * 0.035)));
            double halfWidth = Math.max(2.0, 0.018 * size);
            Vector2 left = center.plus(normal.times(-halfWidth));
            Vector2 right = center.plus(normal.times(halfWidth));
            ArrayList leftEdge = new ArrayList<>(3);
            for (int k = 0; k < 3; k++) {
                leftEdge.add(left);
            }
            ArrayList rightEdge = new ArrayList<>(3);
            for (int k = 0; k < 3; k++) {
                rightEdge.add(right);
            }
            Bounds bounds = CurveBase.boundsOf(CollectionUtils.listOf(new Vector2[]{left, right})).inset(feather);
            EmptyItems noItems = EmptyItems.INSTANCE;
            bridge = new PathData("bridge", noItems, leftEdge, rightEdge, startAnchor, size, inward, center, center, feather, 0.0, 0.0, bounds,
                    noItems, null, null, null, outline, 1949696);
        } else {
            ArrayList flattened = CollectionUtils.flatten(quads);
            Collection firstTop = (Collection) CollectionUtils.listOfSingle(((List) quads.get(0)).get(0));
            ArrayList tops = new ArrayList<>(CollectionUtils.sizeOrDefault(quads, 10));
            for (List quad : (ArrayList<List>) quads) {
                tops.add((Vector2) quad.get(1));
            }
            // The top edge collects the second corner of every quad, and the first quad's first
            // corner is joined with ListUtils.plusLists; the bottom edge is built the same way
            // from the third and fourth corners.
            ArrayList topEdge = ListUtils.plusLists(tops, firstTop);
            Collection firstBottom = (Collection) CollectionUtils.listOfSingle(((List) quads.get(0)).get(3));
            ArrayList bottoms = new ArrayList<>(CollectionUtils.sizeOrDefault(quads, 10));
            for (List quad : (ArrayList<List>) quads) {
                bottoms.add((Vector2) quad.get(2));
            }
            ArrayList bottomEdge = ListUtils.plusLists(bottoms, firstBottom);
            double radius = Math.max(size * 0.12, Math.max(0.24 * size * 0.7, feather * 0.12 * 8.0));
            Vector2 startCenter = CurveBase.midpoint((Vector2) CollectionsKt.first(topEdge), (Vector2) CollectionsKt.first(bottomEdge));
            Vector2 endCenter = CurveBase.midpoint((Vector2) CollectionsKt.last(topEdge), (Vector2) CollectionsKt.last(bottomEdge));
            double widthSum = 0.0;
            for (Number number : (ArrayList<Number>) bridgeWidths) {
                widthSum = number.doubleValue() + widthSum;
            }
            // The mean bridge width is divided by 34, scaled by 0.78 and held between 0.25 and
            // 0.8; a mean of 20 gives about 0.459.
            double softness = CurveBase.clamp(widthSum / Math.max(1, bridgeWidths.size()) / 34.0 * 0.78, 0.25, 0.8);
            Bounds bounds = CurveBase.boundsOf(flattened).inset(radius);
            bridge = new PathData("bridge", flattened, topEdge, bottomEdge, startAnchor, size, inward, startCenter, endCenter, feather, 0.96,
                    softness, bounds, quads, null, null, null, outline, 1949696);
        }
        List innerCorner = (List) contours.get(4);
        List cornerLoop;
        // The corner contour is closed by appending its first point, unless its ends already
        // coincide within isSamePoint's tolerance.
        if (isSamePoint((Vector2) CollectionsKt.first(innerCorner), (Vector2) CollectionsKt.last(innerCorner))) {
            cornerLoop = CollectionsKt.toList((Iterable) innerCorner);
        } else {
            cornerLoop = ListUtils.plusElement((Collection) innerCorner, CollectionsKt.first(innerCorner));
        }
        List cornerTargets = (List) contours.get(5);
        // The head takes at least two points and otherwise 40% of the loop rounded up; a ten-point
        // loop gives a head of 4.
        int headCount = Math.max(2, (int) Math.ceil(cornerLoop.size() * 0.4));
        double cornerFeather = CommonUtils.interpolateScaled(settings.cornerScale, 0.0075, 0.0045, size);
        Iterable cornerIterable = (Iterable) cornerLoop;
        List head = CollectionsKt.take(cornerIterable, headCount);
        Collection cornerStart = (Collection) CollectionUtils.listOfSingle(cornerLoop.get(0));
        // The tail runs from the end of the head up to, but not including, the loop's last point,
        // which for a closed loop repeats the first; the tail is then wrapped and joined to the
        // first point.
        List tail = cornerLoop.subList(headCount, cornerLoop.size() - 1);
        ArrayList tailLoop = ListUtils.plusLists(new ListWrapper(tail), cornerStart);
        Vector2 cornerCenter = createEffectViewportRegistry(cornerLoop);
        Vector2 targetCenter = createEffectViewportRegistry(cornerTargets);
        Bounds cornerBounds = CurveBase.boundsOf(cornerLoop).inset(Math.max(size * 0.035, 0.12 * cornerFeather * 8.0));
        List cornerPoints = CollectionUtils.listOfSingle(cornerLoop);
        // The span keeps the loop length minus the target count plus one points, with at least
        // two; ten loop points and four targets give seven.
        List cornerSpan = CollectionsKt.take(cornerIterable, Math.max(2, cornerLoop.size() - cornerTargets.size() + 1));
        PathData innerCornerShape = new PathData("innerCorner", cornerLoop, head, tailLoop, startAnchor, size, tangent, cornerCenter, targetCenter,
                cornerFeather, 0.72, 0.58, cornerBounds, cornerPoints, cornerTargets, cornerSpan, endAnchor, outline, 1835008);
        return new ShapeSet(name, upper, lower, bridge, innerCornerShape);
    }

    /**
     * Turns exactly the first three sorted positions of the points into a TaperProfile, with each
     * position measured along the anchor axis as a fraction of the anchor distance and held
     * between 0 and 1. Returns null for fewer than three points or when the three sorted positions
     * are not strictly increasing. For example, anchors (0,0) and (100,0) with points at x = 10,
     * 30 and 20 give 0.1, 0.2 and 0.3.
     */
    public static TaperProfile buildTaperProfile(List points, Vector2 startAnchor, Vector2 endAnchor, double weight) {
        if (points.size() >= 3) {
            Vector2 axis = endAnchor.minus(startAnchor).normalized();
            double length = Math.max(1.0, CurveBase.distance(startAnchor, endAnchor));
            Iterable pointIterable = (Iterable) points;
            ArrayList positions = new ArrayList<>(CollectionUtils.sizeOrDefault(pointIterable, 10));
            for (Vector2 point : (Iterable<Vector2>) pointIterable) {
                positions.add(Double.valueOf(CurveBase.clamp(point.minus(startAnchor).dot(axis) / length, 0.0, 1.0)));
            }
            List sortedPositions = CollectionsKt.sorted(positions);
            if (((Number) sortedPositions.get(0)).doubleValue() < ((Number) sortedPositions.get(1)).doubleValue()
                    && ((Number) sortedPositions.get(1)).doubleValue() < ((Number) sortedPositions.get(2)).doubleValue()) {
                return new TaperProfile(((Number) sortedPositions.get(0)).doubleValue(), ((Number) sortedPositions.get(1)).doubleValue(),
                        ((Number) sortedPositions.get(2)).doubleValue(), weight, startAnchor, axis, length);
            }
        }
        return null;
    }

    /**
     * Reports overlap when any vertex of polygonA lies inside polygonB, or when any edge of A
     * properly crosses an edge of B. Only A's vertices are tested for containment. An empty
     * polygonA returns false.
     */
    public static boolean polygonsIntersect(ArrayList<Vector2> polygonA, ArrayList<Vector2> polygonB) {

        if (!polygonA.isEmpty()) {
            for (Vector2 point : polygonA) {
                if (CurveBase.isInsidePolygon(point, polygonB)) {
                    return true;
                }
            }
        }
        int edgeCount = polygonA.size();

        // Proper crossing test for every pair of edges.
        for (int edge = 0; edge < edgeCount; edge++) {
            int otherCount = polygonB.size();

            for (int otherEdge = 0; otherEdge < otherCount; otherEdge++) {
                Vector2 start = polygonA.get(edge);
                Vector2 end = polygonA.get((edge + 1) % polygonA.size());
                Vector2 otherStart = polygonB.get(otherEdge);
                Vector2 otherEnd = polygonB.get((otherEdge + 1) % polygonB.size());

                double side1 = end.minus(start).cross(otherStart.minus(start));
                double side2 = end.minus(start).cross(otherEnd.minus(start));
                double side3 = otherEnd.minus(otherStart).cross(start.minus(otherStart));
                double side4 = otherEnd.minus(otherStart).cross(end.minus(otherStart));

                // The strict sign tests mean that touching endpoints and collinear overlaps do not
                // count as crossings; both segments must straddle each other's lines.
                boolean crosses = ((side1 > 0.0) && (side2 < 0.0)) || ((side1 < 0.0) && (side2 > 0.0));
                if (crosses) {
                    crosses = ((side3 > 0.0) && (side4 < 0.0)) || ((side3 < 0.0) && (side4 > 0.0));
                    if (crosses) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Unless secondCall is set, pushes both points along the anchor direction in steps until no
     * interior sample of the segment between them lies inside the polygon. After each push, both
     * points are kept from falling behind the secondary point along the anchor direction. It stops
     * after 64 pushes and returns the last positions whether they cleared the polygon or not.
     */
    public static ObjectPair2 relaxPoint(
            Vector2 primary,
            Vector2 centrePoint,
            Vector2 secondary,
            Vector2 anchor,
            ArrayList<Vector2> polygon,
            double size,
            boolean secondCall
    ) {
        if (secondCall) return new ObjectPair2(primary, centrePoint);

        Vector2 primary1 = primary;
        Vector2 centrePoint1 = centrePoint;
        // With size 100 the step is 0.8; below size 93.75 the 0.75 floor applies.
        double stepSize = Math.max(0.75, size * 0.008);

        for (int iteration = 0; iteration < 64; iteration++) {
            IntRange steps = EditorUtils.intRangeUntil(1, 9);
            boolean inside = false;

            if (!(steps instanceof Collection) || !((Collection<?>) steps).isEmpty()) {
                Iterator stepIterator = steps.iterator();
                while (stepIterator.hasNext()) {
                    int step = ((Number) stepIterator.next()).intValue();
                    // The samples at k/9 cover the inside of the segment only, so an endpoint
                    // touching the polygon does not by itself trigger a push.
                    Vector2 midPoint = CurveBase.lerpPoint(primary1, centrePoint1, step / 9.0);

                    if (CurveBase.isInsidePolygon(midPoint, polygon)) {
                        inside = true;
                        break;
                    }
                }
            }

            if (!inside) {
                return new ObjectPair2(primary1, centrePoint1);
            }

            Vector2 shift = anchor.times(stepSize);
            primary1 = clampAlongDirection(primary1.plus(shift), secondary, anchor);
            centrePoint1 = clampAlongDirection(centrePoint1.plus(shift), secondary, anchor);
        }

        return new ObjectPair2(primary1, centrePoint1);
    }

    /**
     * Returns the series as is when its first point is nearer the first anchor and its last point
     * nearer the second, judged by the summed distances; otherwise it returns the series wrapped
     * in ListWrapper. A tie keeps the original order.
     */
    public static List checkAttachedList(
            List<Vector2> outerSeries,
            Vector2 primaryCurve,
            Vector2 tangent
    ) {
        double forwardScore = CurveBase.distance(
                (Vector2) CollectionsKt.first(outerSeries),
                primaryCurve
        ) + CurveBase.distance(
                (Vector2) CollectionsKt.last(outerSeries),
                tangent
        );

        double reversedScore = CurveBase.distance(
                (Vector2) CollectionsKt.last(outerSeries),
                primaryCurve
        ) + CurveBase.distance(
                (Vector2) CollectionsKt.first(outerSeries),
                tangent
        );

        if (forwardScore <= reversedScore) return outerSeries;

        return new ListWrapper(outerSeries);
    }

    /**
     * Treats two points as the same when both coordinates differ by strictly less than 0.001.
     */
    public static boolean isSamePoint(Vector2 a, Vector2 b) {
        return Math.abs(a.x - b.x) < 0.0010 && Math.abs(a.y - b.y) < 0.0010;
    }

    /**
     * Applies a 1-2-1 weighted average to every interior point and keeps both end points
     * unchanged. Each output uses the original neighbors, not already smoothed ones; (0,0), (4,0),
     * (0,0) becomes (0,0), (2,0), (0,0).
     */
    public static ArrayList smoothPoints(List contour) {
        Iterable points = (Iterable) contour;

        ArrayList smoothedPoints = new ArrayList(CollectionUtils.sizeOrDefault(points, 10));
        int index = 0;

        for (Object item : points) {
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }

            Vector2 point = (Vector2) item;
            Vector2 smoothed;
            if (index != 0 && index != contour.size() - 1) {
                int nextIndex = index + 1;

                double sum = ((Vector2) contour.get(index - 1)).x * 0.25;
                sum += point.x * 0.50;
                double smoothedX = sum + ((Vector2) contour.get(nextIndex)).x * 0.25;
                sum = ((Vector2) contour.get(index - 1)).y * 0.25;
                sum += point.y * 0.50;
                double smoothedY = sum + ((Vector2) contour.get(nextIndex)).y * 0.25;

                smoothed = new Vector2(smoothedX, smoothedY);
            } else {
                smoothed = point;
            }

            smoothedPoints.add(smoothed);
            index += 1;
        }

        return smoothedPoints;
    }

    /**
     * Allocates a table whose size is a power of two from 2 to 2^30, using the narrowest element
     * type: byte up to 256 entries, short up to 65536, and int beyond. Any other size is logged
     * and gives null.
     */
    public static Object newPow2Array(int size) {
        if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
            Object data;

            if (size <= 256) {
                data = new byte[size];
            } else if (size <= 65536) {
                data = new short[size];
            } else {
                data = new int[size];
            }

            return data;
        }

        int length = String.valueOf(size).length();
        LogUtils.log(CommonUtils.appendValue(new StringBuilder(length + 41), "must be power of 2 between 2^1 and 2^30: ", size));
        return null;
    }

    /**
     * Reads byte and short elements as unsigned, so a stored byte of -1 reads back as 255;
     * anything that is neither byte[] nor short[] is read as int[].
     */
    public static int getArrayValue(int j, Object arr) {
        int value;
        if (arr instanceof byte[]) {
            value = ((byte[]) arr)[j] & 255;
        } else if (arr instanceof short[]) {
            value = ((short[]) arr)[j] & '\uffff';
        } else {
            value = ((int[]) arr)[j];
        }

        return value;
    }

    /**
     * Narrows the value to the array's element type by a plain cast; values too large for byte or
     * short keep only their low bits.
     */
    public static void setArrayValue(int index, int value, Object array) {
        if (array instanceof byte[]) {
            ((byte[]) array)[index] = (byte) value;
        } else if (array instanceof short[]) {
            ((short[]) array)[index] = (short) value;
        } else {
            ((int[]) array)[index] = value;
        }

    }

    /**
     * Finds an entry whose key matches, and whose value also matches when values is non-null, in a
     * chained hash table, unlinks it from its bucket chain and returns its index, or -1 if none
     * matches. size is used as a bit mask. The bucket array holds entry index + 1, with 0 meaning
     * empty, and successor[entry] packs the next link + 1 in the masked low bits and the key's
     * hash bits above the mask in the high bits.
     */
    public static int findEntry(
            Object key,
            Object value,
            int size,
            Object array,
            int[] successor,
            Object[] keys,
            Object[] values
    ) {
        int hash = HashUtils.hash(key);

        // With a mask of 7 and a hash of 43, the bucket is 43 & 7 = 3 and the high part compared
        // below is 43 & ~7 = 40.
        int bucket = hash & size;
        int next = getArrayValue(bucket, array);
        if (next != 0) {
            int highMask = ~size;
            int hashHigh = hash & highMask;
            int previous = -1;

            while (true) {
                int entry = next - 1;

                int link = successor[entry];
                next = link & size;
                // Comparing the stored high hash bits first avoids calling equals on entries that
                // only share the bucket.
                if ((link & highMask) == hashHigh) {

                    if (Objects.equals(key, keys[entry])) {

                        if ((values == null) || Objects.equals(value, values[entry])) {
                            if (previous == -1) {
                                // A match at the head of the chain is removed by pointing the
                                // bucket at the next link directly.
                                setArrayValue(bucket, next, array);
                                return entry;
                            }

                            // Unlink the entry from the middle of the chain.
                            successor[previous] = successor[previous] & highMask | next & size;
                            return entry;
                        }
                    }
                }

                // A next link of 0 marks the end of the chain, so the search ends with no match.
                if (next == 0) {
                    return -1;
                }
                previous = entry;
            }
        }

        return -1;
    }
}
