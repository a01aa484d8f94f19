/*
 * Moves two index-selected landmark contours per side (an upper and a lower point list) onto edges
 * found in the image, and writes the results into a copy of the normalized landmark array.
 * detectShape drives each SideSpec. It converts landmarks to pixels and maps them into a local
 * frame built from the upper chord and findTransformNormal. It then classifies the band and tries
 * alignPair, a ContourEstimator estimate, or ContourFitter fits on cropped red, luminance and a*
 * fields, followed by refineWithRegion, extendTowards, smoothing and blending. isPlausible gates
 * each candidate against the unmodified local geometry, and the array copy is returned only when
 * some fit wrote into it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Holds only static routines. The two static fields are built once when the class loads and are
 * read, never written, by the methods here.
 */
public abstract class ShapeAligner {
    /**
     * Exactly two specs, right first and left second, each pairing a primary (upper) and a
     * secondary (lower) index table. detectShape finds the other side, and refineWithRegion picks
     * its region table, by comparing a spec with element 0 by identity. Callers must therefore
     * pass these same SideSpec objects and keep this order.
     */
    public static final List SIDES = CollectionUtils.listOfArray(new SideSpec[]{
            new SideSpec("right", Tables.RIGHT_PRIMARY.toIntArray(), Tables.RIGHT_SECONDARY.toIntArray()),
            new SideSpec("left", Tables.LEFT_PRIMARY.toIntArray(), Tables.LEFT_SECONDARY.toIntArray())});
    /**
     * Indexed by an unsigned byte 0..255. labAComponent reads it once per channel, so each pixel's
     * power-curve linearization becomes a table lookup.
     */
    public static final double[] SRGB_LINEAR_LUT;

    // sRGB byte value to linear intensity.
    static {
        double[] table = new double[256];
        for (int v = 0; v < 256; v++) {
            // Normalizes the byte to 0..1 before the piecewise curve is applied.
            double c = v / 255.0;
            // Worked values: v = 10 gives c ≈ 0.0392, which is below 0.04045, so the linear branch
            // yields about 0.00304. v = 128 gives c ≈ 0.502, and the power branch yields about
            // 0.216. v = 255 maps to exactly 1.0.
            table[v] = c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
        }
        SRGB_LINEAR_LUT = table;
    }

    /**
     * Replaces the end point at start with the last candidate and re-places the middle point of
     * the three-point run start, start+step, start+2·step (step is +1 or −1); the far point stays
     * fixed. The middle first keeps its old fractional arc position on the new chord. Then a
     * candidate, or the old middle, replaces it if its projection falls in the central 15–85% of
     * the chord and it lies farther from the chord than max(1, minDeviation); the farthest one
     * wins. candidates must be non-empty, and the list must hold all three indices.
     */
    public static void snapSegment(ArrayList points, int start, int step, ArrayList candidates, double minDeviation) {
        Vec2 startPoint = (Vec2) points.get(start);
        // endPoint is the anchor that never moves. With start = 0 and step = 1 it is element 2;
        // with start = size−1 and step = −1 it is element size−3.
        Vec2 endPoint = (Vec2) points.get(step * 2 + start);
        int middle = start + step;
        Vec2 midPoint = (Vec2) points.get(middle);
        double endLength = midPoint.minus(endPoint).length();
        // Fraction of the old path length measured from the far end. Lengths start→mid 3 and
        // mid→end 6 give 6 / 9 ≈ 0.667, so the default middle lands two thirds of the way from
        // endPoint toward the new start.
        double ratio = endLength / (startPoint.minus(midPoint).length() + endLength);
        // The new start must be written before chord is computed, because the chord and both later
        // placements are measured against it rather than against the old start.
        points.set(start, CollectionsKt.last(candidates));
        Vec2 chord = ((Vec2) points.get(start)).minus(endPoint);
        double chordLength = chord.length();
        points.set(middle, endPoint.plus(chord.scale(ratio)));
        // A candidate must clear at least one pixel of perpendicular distance, or minDeviation
        // when that is larger, before it can displace the interpolated middle. Each winner raises
        // the bar for the candidates after it.
        double max = Math.max(1.0, minDeviation);
        // The old midpoint is appended to the candidates, so an existing bulge survives when
        // nothing in the trail lies farther from the chord.
        for (Vec2 candidate : (ArrayList<Vec2>) CollectionsKt.plus(candidates, (Collection) CollectionUtils.singletonListOf(midPoint))) {
            Vec2 relative = candidate.minus(endPoint);
            double relativeX = relative.x;
            double chordX = chord.x;
            double relativeY = relative.y;
            double chordY = chord.y;
            // Normalized projection onto the chord: 0 at endPoint and 1 at the new start.
            double along = (relativeY * chordY + relativeX * chordX) / (chordLength * chordLength);
            if (0.15 <= along && along <= 0.85) {
                // The 2-D cross product divided by the chord length gives the unsigned
                // perpendicular distance, so bulges on either side of the chord compete equally.
                // Example: relative (5, 3) and chord (10, 0) give along 0.5 and distance |5·0 −
                // 3·10| / 10 = 3.
                double distance = Math.abs(relativeX * chordY - relativeY * chordX) / chordLength;
                if (distance > max) {
                    points.set(middle, candidate);
                    max = distance;
                }
            }
        }
    }

    /**
     * Grid-searches a quarter-plane ahead of origin, 0..1.3·range along axis and 0..range along
     * normal, for a point whose edgeScore toward target beats origin's own by more than 0.18 after
     * a distance penalty. Grid spacing is max(0.5, 0.004·size) and probe radius is max(1.5,
     * 0.025·size). For size 200 that is 0.8 px and 5 px, and with range 12 the grid holds about 20
     * × 16 candidates. Returns null unless the winner also lies more than one pixel from origin.
     */
    public static Vec2 findCorrectionPoint(Vec2 origin, Vec2 target, Vec2 axis, Vec2 normal, double size, double range,
            ScalarField2 field, ScalarField2 foreground) {
        // Probe radius for edgeScore: size 100 gives 2.5 px, and below size 60 the 1.5 px floor
        // applies.
        double probe = Math.max(1.5, 0.025 * size);
        // Score at origin itself; every candidate must beat it, not merely match it.
        double baseScore = edgeScore(target, field, normal, probe, foreground, origin);
        double stepSize = Math.max(0.5, 0.004 * size);
        double bestScore = baseScore;
        // Stays null unless some candidate's penalized score strictly exceeds baseScore.
        Vec2 best = null;
        for (double along = 0.0; along <= 1.3 * range; along += stepSize) {
            for (double across = 0.0; across <= range; across += stepSize) {
                Vec2 candidate = origin.plus(axis.scale(along)).plus(normal.scale(across));
                double score = edgeScore(target, field, normal, probe, foreground, candidate)
                        - MathUtils.mulAddScale(across, across, along * along, 0.15) / (range * range);
                if (score > bestScore) {
                    best = candidate;
                    bestScore = score;
                }
            }
        }
        // Three gates: a point was found, the gain exceeds 0.18 on the 0..1 score scale, and the
        // move exceeds one pixel. A tiny or marginal improvement yields null, so the caller keeps
        // its start point.
        if (best != null && bestScore - baseScore > 0.18 && best.minus(origin).length() > 1.0) {
            return best;
        }
        return null;
    }

    /**
     * Scores point as a dark spot on field. contrast is the smallest of four samples at ±probe
     * along normal and along the direction to target, minus the centre value. The method returns
     * contrast / (12 + contrast), e.g. 12 → 0.5 and 36 → 0.75, only if three conditions hold:
     * contrast is at least 8, the field 3·probe toward target is at least 20 brighter than the
     * centre, and foreground 2·probe behind exceeds foreground 3·probe ahead by at least 2.
     * Otherwise it returns 0.
     */
    public static final double edgeScore(Vec2 target, ScalarField2 field, Vec2 normal, double probe,
            ScalarField2 foreground, Vec2 point) {
        Vec2 toTarget = target.minus(point);
        // Unit vector toward target. The 0.001 floor keeps the division finite when point
        // coincides with target.
        Vec2 direction = toTarget.scale(1.0 / Math.max(0.001, toTarget.length()));
        double x = point.x;
        double y = point.y;
        double center = field.sample(x, y);
        double normalAhead = sampleLine(probe, field, point, normal);
        double negativeProbe = -probe;
        double contrast = Math.min(Math.min(normalAhead, sampleLine(negativeProbe, field, point, normal)),
                Math.min(sampleLine(probe, field, point, direction), sampleLine(negativeProbe, field, point, direction)))
                - center;
        // Brightness well ahead on the way to target; the test below needs it at least 20 above
        // the centre.
        double far = sampleLine(probe * 3.0, field, point, direction);
        double stepX = direction.x * probe;
        double stepY = direction.y * probe;
        // Foreground is probed asymmetrically along the same direction: 3·probe ahead and 2·probe
        // behind.
        double ahead = foreground.sample(stepX * 3.0 + x, stepY * 3.0 + y);
        double behind = foreground.sample(x - stepX * 2.0, y - stepY * 2.0);
        if (!(contrast < 8.0) && !(far - center < 20.0) && !(behind - ahead < 2.0)) {
            return contrast / (12.0 + contrast);
        }
        return 0.0;
    }

    /**
     * Reads field at point + direction·distance; a negative distance samples behind the point.
     */
    public static final double sampleLine(double distance, ScalarField2 field, Vec2 point, Vec2 direction) {
        double x = point.x;
        double sampleX = direction.x * distance + x;
        double y = point.y;
        return field.sample(sampleX, direction.y * distance + y);
    }

    /**
     * Averages, over points 1 through 7, the pixel distance between each point and the landmark
     * picked by indices at the same position, scaled by transform's scaleX and scaleY. The sum is
     * divided by the fixed count 7, so points and indices must hold at least 8 entries; entry 0
     * and any entry beyond 7 are not measured. The result is always a valid ACCEPTED score
     * carrying fit's confidence.
     */
    public static final PathScore measureFit(Fit2 fit, float[] landmarks, OffsetApplier transform, ArrayList points,
            int[] indices) {
        Iterator iterator = Progressions.iteratorOf(1, 7, 1);
        double total = 0.0;
        while (((IntProgressionIterator) iterator).hasNext) {
            int index = ((IntIterator) iterator).nextInt();
            // Landmarks are interleaved x, y floats, so landmark i starts at 2·i.
            int offset = indices[index] * 2;
            Vec2 point = (Vec2) points.get(index);
            // Landmark coordinates are scaled by the transform's per-axis factors, the same way
            // toPoints does it.
            double x = (double) landmarks[offset] * transform.scaleX;
            double y = (double) landmarks[offset + 1] * transform.scaleY;
            total += Math.hypot(point.x - x, point.y - y);
        }
        return new PathScore(true, fit.confidence, EdgeKind.ACCEPTED, total / 7.0);
    }

    /**
     * Builds one pixel-space point per index, in indices order, by scaling the interleaved
     * normalized coordinates with the transform. The list length equals indices.length.
     */
    public static final ArrayList toPoints(OffsetApplier transform, float[] landmarks, int[] indices) {
        ArrayList points = new ArrayList<>(indices.length);
        for (int index : indices) {
            int offset = index * 2;
            points.add(new Vec2((double) landmarks[offset] * transform.scaleX,
                    (double) landmarks[offset + 1] * transform.scaleY));
        }
        return points;
    }

    /**
     * An invalid score with zero confidence and zero distance, tagged with the given reason.
     */
    public static PathScore failedResult(EdgeKind edgeKind) {
        return new PathScore(false, 0.0, edgeKind, 0.0);
    }

    /**
     * For a valid fit, pulls each interior fitted point toward the displacement its neighbours
     * imply. deltas are fitted minus reference positions. Each interior delta is compared with the
     * arc-length-weighted blend of its two neighbouring deltas, and the point moves along the
     * reference normal by that residual's projection, scaled by 0.5 through mulAddScale and
     * coerced into ±min(1.25, 0.008·size). Endpoints never move. Every shift uses the original
     * deltas, so the result does not depend on loop order.
     */
    public static FitResult smoothContour(FitResult fit, List reference, double size) {
        PathScore report = fit.report;
        List points = fit.points;
        // An invalid report means the points need not describe a real fit, so nothing is smoothed
        // and the fit is returned as given.
        if (!report.valid) {
            return fit;
        }
        IntProgression indices = CollectionUtils.indicesOf((Collection) reference);
        ArrayList deltas = new ArrayList<>(CollectionUtils.sizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (((IntProgressionIterator) iterator).hasNext) {
            int index = ((IntIterator) iterator).nextInt();
            // points is indexed by reference's indices, so it must be at least as long as
            // reference.
            deltas.add(((Vec2) points.get(index)).minus((Vec2) reference.get(index)));
        }
        // Per-point move cap: size 100 gives 0.8 px, while size 200 gives 1.6, which is capped to
        // 1.25.
        double limit = Math.min(1.25, 0.008 * size);
        // smoothed starts as a copy, so both endpoints keep their fitted values.
        ArrayList smoothed = ListUtils.copyOf((Collection) points);
        int lastIndex = CollectionUtils.lastIndex(reference);
        double total = 0.0;
        int next;
        for (int index = 1; index < lastIndex; index = next) {
            Vec2 current = (Vec2) reference.get(index);
            int previous = index - 1;
            double before = current.minus((Vec2) reference.get(previous)).length();
            next = index + 1;
            // before is the reference spacing to the previous point, and ratio is its share of the
            // two spacings. Spacings 4 and 6 give 0.4, so the expected delta is 0.6·previous +
            // 0.4·next.
            double ratio = before / (((Vec2) reference.get(next)).minus((Vec2) reference.get(index)).length() + before);
            Vec2 residual = ((Vec2) deltas.get(previous)).scale(1.0 - ratio).plus(((Vec2) deltas.get(next)).scale(ratio))
                    .minus((Vec2) deltas.get(index));
            // Chord between the two neighbours. Rotating it by 90° gives the local normal, so only
            // the residual's across-contour part moves the point and sliding along the contour is
            // ignored.
            Vec2 tangent = ((Vec2) reference.get(next)).minus((Vec2) reference.get(previous));
            double negativeY = -tangent.y;
            double tangentX = tangent.x;
            double inverse = 1.0 / tangent.length();
            double normalX = negativeY * inverse;
            double normalY = tangentX * inverse;
            double alongX = residual.x * normalX;
            double shift = Ranges.coerceIn(MathUtils.mulAddScale(residual.y, normalY, alongX, 0.5), -limit, limit);
            smoothed.set(index, ((Vec2) points.get(index)).plus(new Vec2(normalX * shift, shift * normalY)));
            // Accumulates distance from the reference; the later division by size − 2 averages it
            // over the interior points only.
            total = ((Vec2) smoothed.get(index)).minus((Vec2) reference.get(index)).length() + total;
        }
        return new FitResult(smoothed, PathScore.copy(report, total / (reference.size() - 2), 7));
    }

    /**
     * Returns the median of three field samples centred at origin + direction·distance and spaced
     * by ±offset. max(min(a, b), min(max(a, b), c)) is the median, e.g. 10, 50, 30 → 30, so one
     * stray bright or dark pixel cannot set the value.
     */
    public static final double bandValue(double originX, double directionX, double originY, double directionY,
            double offsetX, double offsetY, ScalarField2 field, double distance) {
        double x = directionX * distance + originX;
        double y = directionY * distance + originY;
        double before = field.sample(x - offsetX, y - offsetY);
        double center = field.sample(x, y);
        double after = field.sample(x + offsetX, y + offsetY);
        return Math.max(Math.min(before, center), Math.min(Math.max(before, center), after));
    }

    /**
     * Checks that a dark valley runs along samples. For each sample it reads a 45-entry profile
     * across normal, spaced 0.01·size and centred on entry 22, finds the deepest valley and its
     * half-depth width, rejects split profiles and counts cluttered ones. Accepted samples write a
     * sub-pixel centre offset into offsets at their index, and rejected ones write 0. The method
     * returns the number of samples with depth at least 24 when that is at least 65% of the
     * samples and fewer than 3 were cluttered, otherwise 0; with 33 samples that needs 22.
     */
    public static int countPeaks(ArrayList samples, Vec2 normal, double size, ScalarField2 field, double[] offsets,
            boolean strict) {
        // Profile spacing: with size 200 the 45 entries span ±22 steps, i.e. ±44 px around the
        // sample.
        double step = 0.01 * size;
        double[] profile = new double[45];
        Iterator iterator = samples.iterator();
        int strongCount = 0;
        int index = 0;
        int clutterCount = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            Vec2 sample = (Vec2) iterator.next();
            // Offset (k − 22)·step puts entry 22 on the sample itself.
            for (int k = 0; k < 45; k++) {
                double offset = (k - 22) * step;
                double x = sample.x;
                double sampleX = normal.x * offset + x;
                double y = sample.y;
                profile[k] = field.sample(sampleX, normal.y * offset + y);
            }
            // Deepest valley against the averaged shoulders on both sides.
            int position = 11;
            // Positions 11..33 are scanned so that both shoulder windows, 9–11 entries away, stay
            // inside 0..44. deepest stays at the middle entry when no position has positive depth.
            int deepest = 22;
            double depth = 0.0;
            while (true) {
                // Example: shoulders averaging 80 and 90 around a value of 50 give candidate 30,
                // the lower shoulder minus the centre.
                double candidate = Math.min((profile[position - 11] + profile[position - 10] + profile[position - 9]) / 3.0,
                        (profile[position + 9] + profile[position + 10] + profile[position + 11]) / 3.0) - profile[position];
                if (candidate > depth) {
                    deepest = position;
                    depth = candidate;
                }
                if (position == 33) {
                    break;
                }
                position++;
            }
            // Half-depth level between the valley floor and the lower shoulder. The crossings of
            // this level define the valley's width.
            double level = 0.5 * depth + profile[deepest];
            int left;
            // Walks outward while values stay below the level. Stopping at 0 or 44 means the
            // valley never rose back to the level on that side, which later counts as not open.
            for (left = deepest; left > 0 && profile[left] < level; left--) {}
            int right;
            for (right = deepest; right < 44 && profile[right] < level; right++) {}
            // Centre of the two half-level crossings. It places the clutter window, while deepest
            // places the valley itself.
            int center = (left + right) / 2;
            // Split test: another entry in 12..32 outside the valley's own span left−1..right+1
            // that is below the level and separated from the deepest entry by a ridge brighter
            // than level + 0.25·depth means two valleys, and the sample is rejected.
            IntProgression searchRange = new IntRange(12, 32, 1);
            boolean split;
            splitCheck: {
                if (!(searchRange instanceof Collection) || !((Collection) searchRange).isEmpty()) {
                    Iterator searchIterator = searchRange.iterator();
                    candidates: while (((IntProgressionIterator) searchIterator).hasNext) {
                        int candidate = ((IntIterator) searchIterator).nextInt();
                        if ((candidate > right + 1 || left - 1 > candidate) && profile[candidate] < level) {
                            IntProgression between = new IntRange(Math.min(candidate, deepest), Math.max(candidate, deepest), 1);
                            if (!(between instanceof Collection) || !((Collection) between).isEmpty()) {
                                Iterator betweenIterator = between.iterator();
                                do {
                                    if (!((IntProgressionIterator) betweenIterator).hasNext) {
                                        continue candidates;
                                    }
                                } while (!(profile[((IntIterator) betweenIterator).nextInt()] > 0.25 * depth + level));
                                split = true;
                                break splitCheck;
                            }
                        }
                    }
                }
                split = false;
            }
            // Clutter test: the brighter of the entries 14 away on each side, clamped to the
            // array, is the baseline. Any entry within 9 of the centre that is more than 18 above
            // it counts the sample as cluttered without rejecting it.
            double max = Math.max(profile[Math.max(0, center - 14)], profile[Math.min(44, center + 14)]);
            IntProgression nearRange = new IntRange(Math.max(0, center - 9), Math.min(44, center + 9), 1);
            clutterCheck: {
                if (!(nearRange instanceof Collection) || !((Collection) nearRange).isEmpty()) {
                    Iterator nearIterator = nearRange.iterator();
                    do {
                        if (!((IntProgressionIterator) nearIterator).hasNext) {
                            break clutterCheck;
                        }
                    } while (!(profile[((IntIterator) nearIterator).nextInt()] > max + 18.0));
                    clutterCount++;
                }
            }
            // Open means there is no split and both crossings were found strictly inside the
            // array.
            boolean open = !split && left > 0 && right < 44;
            boolean accepted;
            if (strict) {
                if (!open) {
                    accepted = false;
                } else {
                    int span = right - left;
                    // Strict acceptance: width of 3..20 entries and depth at least max(12,
                    // 0.22·shoulder), where profile[deepest] + depth is the shoulder. A shoulder
                    // of 100 needs depth 22.
                    accepted = !(3 > span || span >= 21 || !(depth >= Math.max(12.0, (profile[deepest] + depth) * 0.22)));
                }
            } else if (!open) {
                accepted = false;
            } else {
                int span = right - left;
                // Lenient acceptance: width of 5..20 entries and an absolute depth of at least 24.
                accepted = !(5 > span || span >= 21 || !(depth >= 24.0));
            }
            // A rejected sample ends the strict pass at once. The lenient pass tolerates
            // rejections only outside indices 8..24, so only the ends of the sample run may fail.
            if (!accepted) {
                if (strict) {
                    return 0;
                }
                if (8 <= index && index < 25) {
                    return 0;
                }
            }
            // Rejected samples keep offset 0, which still takes part in the jump check below.
            offsets[index] = 0.0;
            if (accepted) {
                double leftPosition = left;
                double leftValue = profile[left];
                // Linear interpolation of the left half-level crossing between entry left (at or
                // above level) and entry left+1. Values 60, level 50 and next 40 give left + 0.5.
                double leftEdge = (leftValue - level) / (leftValue - profile[left + 1]) + leftPosition;
                double rightPosition = right;
                double rightValue = profile[right];
                // The right crossing is interpolated the same way toward right−1. diffMulAdd
                // combines it with leftEdge using weight 0.15 in strict mode or 0.4 in lenient
                // mode; the result is made relative to entry 22 and converted to pixels by step.
                // In lenient mode it is also multiplied by (depth − 24)/16 coerced into 0..1, so
                // depth 32 halves it and depth 40 or more keeps it whole.
                offsets[index] = (MathHelpers.diffMulAdd(rightPosition - (rightValue - level) / (rightValue - profile[right - 1]),
                        leftEdge, strict ? 0.15 : 0.4, leftEdge) - 22.0) * step
                        * (strict ? 1.0 : Ranges.coerceIn((depth - 24.0) / 16.0, 0.0, 1.0));
                // Only depth 24 or more counts toward the returned total, even in strict mode,
                // where depth 12 may already be accepted.
                if (depth >= 24.0) {
                    strongCount++;
                }
            }
            // Adjacent offsets differing by more than 0.065·size end the scan with 0. Offsets
            // written so far stay in the caller's array.
            if (index > 0 && Math.abs(offsets[index] - offsets[index - 1]) > 0.065 * size) {
                return 0;
            }
            index = nextIndex;
        }
        // Example with 33 samples: 22 strong and 2 cluttered returns 22; 21 strong, or 3
        // cluttered, returns 0.
        if (strongCount >= samples.size() * 0.65 && clutterCount < 3) {
            return strongCount;
        }
        return 0;
    }

    /**
     * Reads field at point + direction·distance. alignPair uses it for the profile across the
     * midline and for the clutter baseline.
     */
    public static final double sampleAlongNormal(double distance, ScalarField2 field, Vec2 point, Vec2 direction) {
        double x = point.x;
        double sampleX = direction.x * distance + x;
        double y = point.y;
        return field.sample(sampleX, direction.y * distance + y);
    }

    /**
     * Asks whether field covers a box around point whose half-extents are 7 steps times the
     * normal's absolute components. This matches the ±7-step reach of curvatureAt, so a lane that
     * passes can be scored without its taps leaving the field.
     */
    public static final boolean isInside(double step, ScalarField2 field, Vec2 normal, Vec2 point) {
        return field.coversRegion(point.x, point.y, Math.abs(normal.x) * 7.0 * step, Math.abs(normal.y) * 7.0 * step);
    }

    /**
     * Valley depth at point across direction, at two scales: the lower of the ±3-step samples or
     * the lower of the ±7-step samples, whichever is higher, minus the centre. Example: centre 40,
     * ±3 at 60 and 70, and ±7 at 90 and 80 give max(60, 80) − 40 = 40.
     */
    public static final double curvatureAt(double step, ScalarField2 field, Vec2 direction, Vec2 point) {
        return Math.max(Math.min(sampleOffset(field, point, direction, step, -3), sampleOffset(field, point, direction, step, 3)),
                Math.min(sampleOffset(field, point, direction, step, -7), sampleOffset(field, point, direction, step, 7)))
                - sampleOffset(field, point, direction, step, 0);
    }

    /**
     * Samples count steps of length step along direction from point; count 0 returns the value at
     * point itself.
     */
    public static final double sampleOffset(ScalarField2 field, Vec2 point, Vec2 direction, double step, int count) {
        double x = point.x;
        double scaledX = direction.x * step;
        double countValue = count;
        double y = point.y;
        return field.sample(scaledX * countValue + x, MathUtils.mulMulAdd(direction.y, step, countValue, y));
    }

    /**
     * Grid node used by the path search. Each row advances 2·step along direction and each lane
     * moves one step along normal, so rows are twice as far apart as lanes.
     */
    public static final Vec2 offsetPoint(Vec2 origin, Vec2 direction, double step, Vec2 normal, int row, int lane) {
        return origin.plus(direction.scale(2.0 * step * row)).plus(normal.scale(step * lane));
    }

    /**
     * Searches channel 0 around origin for a band that the sampler reads as darker than threshold,
     * and returns per-row records (a Peak with the row offset and its two threshold crossings)
     * from row 0 back to the closing row, or null. Rows are taken every step backwards, at
     * negative offsets, for up to ceil(0.34·size/step) rows. Each row's centre is re-found near
     * the previous row's, and the crossings of threshold bound the band. Each failed consistency
     * test returns null rather than a partial list.
     */
    public static ArrayList findCandidates(Image2 image, Vec2 origin, Vec2 axis, Vec2 normal, double size) {
        // Box corners lie at −0.45·size and +0.26·size along axis and ±0.5·size across it. For
        // size 100 the box spans 71 px along and 100 px across before padding.
        Iterable alongFactors = (Iterable) CollectionUtils.listOfArray(new Double[]{-0.45, 0.26});
        ArrayList corners = new ArrayList<>();
        for (Number along : (Iterable<Number>) alongFactors) {
            double alongValue = along.doubleValue();
            Iterable acrossFactors = (Iterable) CollectionUtils.listOfArray(new Double[]{-0.5, 0.5});
            ArrayList row = new ArrayList<>(CollectionUtils.sizeOrDefault(acrossFactors, 10));
            for (Number across : (Iterable<Number>) acrossFactors) {
                double acrossValue = across.doubleValue();
                row.add(origin.plus(axis.scale(alongValue * size)).plus(normal.scale(acrossValue * size)));
            }
            ListUtil.addAll(row, corners);
        }
        Iterator minXIterator = corners.iterator();
        if (minXIterator.hasNext()) {
            double minX = ((Vec2) minXIterator.next()).x;
            while (minXIterator.hasNext()) {
                minX = Math.min(minX, ((Vec2) minXIterator.next()).x);
            }
            // Floor minus one pixel, and ceil plus one for the far edges, pads the box so
            // interpolated samples near the corners stay inside it.
            int left = (int) Math.floor(minX) - 1;
            Iterator minYIterator = corners.iterator();
            if (minYIterator.hasNext()) {
                double minY = ((Vec2) minYIterator.next()).y;
                while (minYIterator.hasNext()) {
                    minY = Math.min(minY, ((Vec2) minYIterator.next()).y);
                }
                int top = (int) Math.floor(minY) - 1;
                Iterator maxXIterator = corners.iterator();
                if (maxXIterator.hasNext()) {
                    double maxX = ((Vec2) maxXIterator.next()).x;
                    while (maxXIterator.hasNext()) {
                        maxX = Math.max(maxX, ((Vec2) maxXIterator.next()).x);
                    }
                    int right = (int) Math.ceil(maxX) + 1;
                    Iterator maxYIterator = corners.iterator();
                    if (maxYIterator.hasNext()) {
                        double maxY = ((Vec2) maxYIterator.next()).y;
                        while (maxYIterator.hasNext()) {
                            maxY = Math.max(maxY, ((Vec2) maxYIterator.next()).y);
                        }
                        int bottom = (int) Math.ceil(maxY) + 1;
                        // The padded box must lie fully inside the image; otherwise no search is
                        // made and null is returned.
                        if (left >= 0 && top >= 0 && right <= image.getWidth() && bottom <= image.getHeight()) {
                            PixelRect rect = new PixelRect(left, top, right, bottom);
                            int wideCount = 0;
                            // Byte 0 of each pixel. extractRegion yields null when any pixel in
                            // the box has alpha below 240.
                            ScalarField2 field = extractRegion(image, rect, 0);
                            if (field != null) {
                                SwitchLambda3 sampler = new SwitchLambda3(field, origin, axis, normal, (byte) 10);
                                // Row spacing: size 200 gives max(0.5, 2.08) ≈ 2.08 px, while size
                                // 30 gets the 0.5 px floor.
                                double step = Math.max(0.5, size / 96.0);
                                double searchRange = size * 0.1;
                                // Row-0 centre from findCenter, starting at 0 with search width
                                // searchRange (0.1·size).
                                double center = ContourMath.findCenter(step, 0.0, 0.0, searchRange, sampler);
                                Double zero = 0.0;
                                // Sampler value at the row-0 centre; contrast and threshold are
                                // measured from it.
                                double base = ((Number) sampler.invoke(zero, center)).doubleValue();
                                double maxShift = 0.22 * size;
                                // Bounds on both sides of the centre, each limited to maxShift
                                // (0.22·size). bound is the smaller of the two, so the contrast
                                // below is taken against the weaker side.
                                double lowerBound = ContourMath.solveBound(center, size, maxShift, -1.0, sampler);
                                double upperBound = ContourMath.solveBound(center, size, maxShift, 1.0, sampler);
                                double bound = Math.min(lowerBound, upperBound);
                                double contrast = bound - base;
                                // Needs at least 45 levels of contrast. threshold then sits 65% of
                                // the way from base to bound: base 40 and bound 120 give contrast
                                // 80 and threshold 92.
                                if (!(contrast < 45.0)) {
                                    double threshold = contrast * 0.65 + base;
                                    // A probe ahead of row 0 on the axis, at 0.10, 0.15, 0.20 or
                                    // 0.25·size, must exceed threshold + 24. The first probe that
                                    // does starts the backward scan; if none does, the method
                                    // returns null.
                                    IntProgression probes = new IntRange(2, 5, 1);
                                    if (!(probes instanceof Collection) || !((Collection) probes).isEmpty()) {
                                        Iterator probeIterator = probes.iterator();
                                        while (((IntProgressionIterator) probeIterator).hasNext) {
                                            int probe = ((IntIterator) probeIterator).nextInt();
                                            if (((Number) sampler.invoke(probe * size * 0.05, zero)).doubleValue() > 24.0 + threshold) {
                                                ArrayList peaks = new ArrayList<>();
                                                // Number of rows after row 0: size 200 with step
                                                // 2.08 gives ceil(32.6) = 33, covering about
                                                // 0.34·size behind the start.
                                                int stepCount = (int) Math.ceil(0.34 * size / step);
                                                if (stepCount >= 0) {
                                                    int row = 0;
                                                    double previousCenter = center;
                                                    while (true) {
                                                        double offset = -row * step;
                                                        // Width used for each row's centre search and as the
                                                        // minimum total run of wide rows; 11 px for size
                                                        // 200.
                                                        double width = size * 0.055;
                                                        double rowCenter = ContourMath.findCenter(step, offset, previousCenter, width, sampler);
                                                        // A centre drifting more than maxShift from the axis
                                                        // rejects the whole search.
                                                        if (Math.abs(rowCenter) > maxShift) {
                                                            return null;
                                                        }
                                                        // Reached the closed end of the band: validate the tip and finish.
                                                        if (((Number) sampler.invoke(offset, rowCenter)).doubleValue() >= threshold) {
                                                            // At least one band row must precede the closing
                                                            // row.
                                                            Peak tip = (Peak) CollectionsKt.lastOrNull(peaks);
                                                            if (tip == null) {
                                                                return null;
                                                            }
                                                            double tipOffset = tip.offset;
                                                            double baseWidth = ((Peak) CollectionsKt.first(peaks)).strength();
                                                            // The band must reach at least 0.09·size behind row
                                                            // 0 (tip offsets are negative), and its last row
                                                            // must be no wider than 0.55 of the first.
                                                            if (!(-tipOffset < 0.09 * size)) {
                                                                double tipWidth = tip.strength();
                                                                double widthLimit = baseWidth * 0.55;
                                                                if (!(tipWidth > widthLimit)) {
                                                                    if (!peaks.isEmpty()) {
                                                                        for (Peak existing : (ArrayList<Peak>) peaks) {
                                                                            // Counts rows at least widthLimit wide. The negative
                                                                            // test fires only if the int count overflows, in
                                                                            // which case CollectionUtils throws.
                                                                            if (existing.strength() >= widthLimit && ++wideCount < 0) {
                                                                                CollectionUtils.throwCountOverflow();
                                                                                throw null;
                                                                            }
                                                                        }
                                                                    }
                                                                    // Wide rows must span at least width in total. With
                                                                    // step 2.08 and width 11, six wide rows (12.5 px)
                                                                    // pass and five (10.4 px) do not.
                                                                    if (wideCount * step < width) {
                                                                        return null;
                                                                    }
                                                                    double capOffset = tip.offset;
                                                                    // Re-centres on the tip row, starting from the tip's
                                                                    // level(). diffMulAdd then builds capThreshold from
                                                                    // bound and this row's own sample with weight 0.65.
                                                                    double capCenter = ContourMath.findCenter(step, capOffset, tip.level(), width, sampler);
                                                                    double capValue;
                                                                    double capThreshold = MathHelpers.diffMulAdd(bound,
                                                                            capValue = ((Number) sampler.invoke(tipOffset, capCenter))
                                                                            .doubleValue(), 0.65, capValue);
                                                                    Double capLow = ContourMath.solveCrossing(sampler, maxShift, step, tip.offset,
                                                                            capCenter, -1, capThreshold);
                                                                    // Both crossings of capThreshold must exist on the
                                                                    // tip row and lie no more than widthLimit apart.
                                                                    if (capLow != null) {
                                                                        double capLowValue = capLow;
                                                                        Double capHigh = ContourMath.solveCrossing(sampler, maxShift, step,
                                                                                tip.offset, capCenter, 1, capThreshold);
                                                                        if (capHigh != null && !(capHigh - capLowValue > widthLimit)) {
                                                                            // Walks the rows backward from the tip while they
                                                                            // are narrower than 0.045·size. If that narrow tail
                                                                            // covers more than 0.08·size, the band is rejected.
                                                                            ReversedListView reversed = new ReversedListView(peaks);
                                                                            ArrayList narrow = new ArrayList<>();
                                                                            Iterator reversedIterator = reversed.iterator();
                                                                            while (true) {
                                                                                ListIterator delegate = (ListIterator) ((ReversedIterator) reversedIterator).delegate;
                                                                                if (!delegate.hasPrevious()) {
                                                                                    break;
                                                                                }
                                                                                Object previous = delegate.previous();
                                                                                if (!(((Peak) previous).strength() < 0.045 * size)) {
                                                                                    break;
                                                                                }
                                                                                narrow.add(previous);
                                                                            }
                                                                            if (!(narrow.size() * step > 0.08 * size)) {
                                                                                // Three further rows past the closing row must all
                                                                                // stay at or above threshold, so that the band is
                                                                                // closed rather than interrupted.
                                                                                IntProgression extra = new IntRange(1, 3, 1);
                                                                                if (!(extra instanceof Collection)
                                                                                        || !((Collection) extra).isEmpty()) {
                                                                                    Iterator extraIterator = extra.iterator();
                                                                                    while (((IntProgressionIterator) extraIterator).hasNext) {
                                                                                        double extraOffset = offset
                                                                                                - ((IntIterator) extraIterator).nextInt() * step;
                                                                                        Double boxedOffset = extraOffset;
                                                                                        double extraCenter = ContourMath.findCenter(step, extraOffset,
                                                                                                tip.level(), width, sampler);
                                                                                        if (((Number) sampler.invoke(boxedOffset, extraCenter))
                                                                                                .doubleValue() < threshold) {
                                                                                            return null;
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // Appends a zero-width record at the closing row,
                                                                                // whose low and high both equal the tip's level();
                                                                                // fitToPeaks reads it as the band's end.
                                                                                peaks.add(new Peak(offset, tip.level(), tip.level()));
                                                                                return peaks;
                                                                            }
                                                                            return null;
                                                                        }
                                                                    }
                                                                    return null;
                                                                }
                                                            }
                                                            return null;
                                                        }
                                                        // Band row: both crossings of threshold around
                                                        // rowCenter must exist, each searched within
                                                        // maxShift.
                                                        Double low = ContourMath.solveCrossing(sampler, maxShift, step, offset, rowCenter, -1, threshold);
                                                        if (low == null) {
                                                            return null;
                                                        }
                                                        double lowValue = low;
                                                        Double high = ContourMath.solveCrossing(sampler, maxShift, step, offset, rowCenter, 1, threshold);
                                                        if (high == null) {
                                                            return null;
                                                        }
                                                        double highValue = high;
                                                        Peak rowPeak = new Peak(offset, lowValue, highValue);
                                                        double tolerance = 0.035 * size;
                                                        // On row 0 the crossings must straddle the axis
                                                        // within tolerance (0.035·size): low no more than
                                                        // +tolerance and high no less than −tolerance.
                                                        if (row == 0 && (lowValue > tolerance || highValue < -tolerance)) {
                                                            return null;
                                                        }
                                                        // The first row's strength() serves as the reference
                                                        // width; on row 0 the row is compared with itself.
                                                        Peak firstPeak = (Peak) CollectionsKt.firstOrNull(peaks);
                                                        double referenceWidth;
                                                        if (firstPeak != null) {
                                                            referenceWidth = firstPeak.strength();
                                                        } else {
                                                            referenceWidth = rowPeak.strength();
                                                        }
                                                        // The reference width must lie in [0.1·size,
                                                        // 0.38·size], and no row may exceed 1.25 times it.
                                                        // Size 100 allows reference widths of 10..38 px.
                                                        if (!(referenceWidth <= 0.38 * size) || !(searchRange <= referenceWidth)
                                                                || rowPeak.strength() > referenceWidth * 1.25) {
                                                            return null;
                                                        }
                                                        peaks.add(rowPeak);
                                                        // The next row's centre search starts from this
                                                        // row's level().
                                                        double nextCenter = rowPeak.level();
                                                        // Reaching the last row without meeting a closing
                                                        // row rejects the search.
                                                        if (row == stepCount) {
                                                            break;
                                                        }
                                                        row++;
                                                        previousCenter = nextCenter;
                                                    }
                                                    return null;
                                                }
                                                return null;
                                            }
                                        }
                                        return null;
                                    }
                                }
                            }
                        }
                        return null;
                    }
                    Preconditions.fail();
                    return null;
                }
                Preconditions.fail();
                return null;
            }
            Preconditions.fail();
            return null;
        }
        Preconditions.fail();
        return null;
    }

    /**
     * Validates the image size and the landmark array, then handles each side independently and
     * collects one SideResult per side in input order. A side ends in one outcome: a failure
     * reason, an alignPair result, a direct estimate, a refineWithRegion fold when the upper
     * contour starts behind, or the full ContourFitter pipeline. Fits write x/width and y/height
     * into a shared copy of landmarks. Every side reads the original landmarks, so one side's
     * writes never change another side's inputs.
     */
    public static ShapeResult detectShape(float[] landmarks, Image2 image, FitMode mode, List sides) {
        int width = image.getWidth();
        int height = image.getHeight();
        // A width or height of zero or less ends in failRequirement rather than a result.
        if (width > 0 && height > 0) {
            int length = landmarks.length;
            EdgeKind invalid = EdgeKind.INVALID_GEOMETRY;
            validation: {
                // Needs at least 936 floats, all finite. Math.abs(v) <= Float.MAX_VALUE is false
                // for NaN and both infinities, and any such value sends every side to the
                // INVALID_GEOMETRY result.
                if (length >= 936) {
                    for (float value : landmarks) {
                        if (!(Math.abs(value) <= Float.MAX_VALUE)) {
                            break validation;
                        }
                    }
                    // Writes go into this copy. The caller's array is returned instead when no
                    // side changes anything.
                    float[] adjusted = Arrays.copyOf(landmarks, landmarks.length);
                    Iterable sideIterable = (Iterable) sides;
                    ArrayList results = new ArrayList<>(CollectionUtils.sizeOrDefault(sideIterable, 10));
                    boolean changed = false;
                    for (SideSpec side : (Iterable<SideSpec>) sideIterable) {
                        // Holds the upper pixel points in a mutable cell because the start-point
                        // correction can replace the list, and refineWithRegion measures its
                        // distances against whichever list is current.
                        ObjectRef upperRef = new ObjectRef();
                        int[] upperIndices = side.primaryIndices;
                        int[] lowerIndices = side.secondaryIndices;
                        String label = side.label;
                        // Pixel coordinates: normalized landmarks multiplied by the image width
                        // and height.
                        upperRef.element = toIndexedPoints(width, height, landmarks, upperIndices);
                        ArrayList lowerPoints = toIndexedPoints(width, height, landmarks, lowerIndices);
                        Vec2 start = (Vec2) CollectionsKt.first((List) upperRef.element);
                        // The chord from the first to the last upper point sets both the local
                        // axis and sideLength, the scale behind almost every threshold below.
                        Vec2 chord = ((Vec2) CollectionsKt.last((List) upperRef.element)).minus(start);
                        double sideLength = chord.length();
                        EdgeKind smallOrClosed = EdgeKind.SMALL_OR_CLOSED;
                        SideResult sideResult;
                        decided: {
                            // sideLength must be at least 24 px and at most 0.65·min(width,
                            // height); on a 640×480 image that is 24..312 px. Otherwise the side
                            // reports SMALL_OR_CLOSED.
                            if (!(sideLength < 24.0) && !(sideLength > Math.min(width, height) * 0.65)) {
                                Vec2 axis = chord.scale(1.0 / sideLength);
                                // normal is perpendicular to axis and oriented toward the middle
                                // AXIS landmark, so local y has the same orientation rule on both
                                // sides.
                                Vec2 normal = findTransformNormal(axis, landmarks, width, height);
                                Iterable upperIterable = (Iterable) upperRef.element;
                                ArrayList upperLocal = new ArrayList<>(CollectionUtils.sizeOrDefault(upperIterable, 10));
                                for (Vec2 point : (Iterable<Vec2>) upperIterable) {
                                    // Local frame: x is the distance along the chord from start,
                                    // and y is the signed distance along normal. The first upper
                                    // point maps to (0, 0) and the last to (sideLength, 0).
                                    upperLocal.add(transformPoint(start, axis, normal, point));
                                }
                                ArrayList lowerLocal = new ArrayList<>(CollectionUtils.sizeOrDefault(lowerPoints, 10));
                                for (Vec2 point : (ArrayList<Vec2>) lowerPoints) {
                                    lowerLocal.add(transformPoint(start, axis, normal, point));
                                }
                                Iterable pointLists = (Iterable) CollectionUtils.listOfArray(new List[]{upperLocal, lowerLocal});
                                boolean monotonic;
                                // monotonic: both local lists have strictly increasing x; an equal
                                // pair counts as a failure.
                                monotonicCheck: {
                                    if (!(pointLists instanceof Collection) || !((Collection) pointLists).isEmpty()) {
                                        for (List points : (Iterable<List>) pointLists) {
                                            // zipWithNext pairs consecutive points; a list with
                                            // fewer than two points has no pairs and passes.
                                            Iterable pairs = (Iterable) CollectionsKt.zipWithNext((Iterable) points);
                                            if (!(pairs instanceof Collection) || !((Collection) pairs).isEmpty()) {
                                                for (ObjectPair2 pair : (Iterable<ObjectPair2>) pairs) {
                                                    Vec2 first = (Vec2) pair.first;
                                                    if (((Vec2) pair.second).x > first.x) {
                                                        continue;
                                                    }
                                                    monotonic = false;
                                                    break monotonicCheck;
                                                }
                                            }
                                        }
                                    }
                                    monotonic = true;
                                }
                                double negLength = -sideLength;
                                double tolerance = 0.03 * negLength;
                                // startsBehind needs three things. The second upper point lies
                                // between −0.03·sideLength and 0 on x (−3..0 for a 100 px side),
                                // upper points from index 1 onward increase strictly, and lower
                                // points increase strictly. This admits a second upper point at or
                                // just behind the start.
                                double secondX = ((Vec2) upperLocal.get(1)).x;
                                boolean startsBehind;
                                behindCheck: {
                                    notBehind: {
                                        if (tolerance <= secondX && secondX <= 0.0) {
                                            // Index 0 is dropped, so only the run from the second
                                            // point onward must increase.
                                            Iterable upperPairs = (Iterable) CollectionsKt.zipWithNext((Iterable) CollectionsKt.drop(upperLocal, 1));
                                            if (!(upperPairs instanceof Collection) || !((Collection) upperPairs).isEmpty()) {
                                                for (ObjectPair2 pair : (Iterable<ObjectPair2>) upperPairs) {
                                                    Vec2 first = (Vec2) pair.first;
                                                    if (((Vec2) pair.second).x > first.x) {
                                                        continue;
                                                    }
                                                    break notBehind;
                                                }
                                            }
                                            Iterable lowerPairs = (Iterable) CollectionsKt.zipWithNext(lowerLocal);
                                            if (!(lowerPairs instanceof Collection) || !((Collection) lowerPairs).isEmpty()) {
                                                for (ObjectPair2 pair : (Iterable<ObjectPair2>) lowerPairs) {
                                                    Vec2 first = (Vec2) pair.first;
                                                    if (((Vec2) pair.second).x > first.x) {
                                                        continue;
                                                    }
                                                    break notBehind;
                                                }
                                            }
                                            startsBehind = true;
                                            break behindCheck;
                                        }
                                    }
                                    startsBehind = false;
                                }
                                outOfRange: {
                                    // If neither shape passes, the side fails with
                                    // INVALID_GEOMETRY.
                                    if (monotonic || startsBehind) {
                                        // Lower points, and upper points from index 2, must all
                                        // lie no more than one pixel beyond the chord's ends on x.
                                        ArrayList combined = CollectionsKt.plus(lowerLocal, (Collection) CollectionsKt.drop(upperLocal, 2));
                                        if (!combined.isEmpty()) {
                                            for (Vec2 point : (ArrayList<Vec2>) combined) {
                                                double x = point.x;
                                                if (!(x < -1.0) && !(x > sideLength + 1.0)) {
                                                    continue;
                                                }
                                                break outOfRange;
                                            }
                                        }
                                        // meanGap averages lower.y − upper.y over the five middle
                                        // points 2..6, in pixels. A positive value means the lower
                                        // contour lies on the +normal side.
                                        IntProgression middle = new IntRange(2, 6);
                                        ArrayList gaps = new ArrayList<>(CollectionUtils.sizeOrDefault(middle, 10));
                                        Iterator gapIterator = middle.iterator();
                                        while (((IntProgressionIterator) gapIterator).hasNext()) {
                                            int index = ((IntIterator) gapIterator).nextInt();
                                            gaps.add(Double.valueOf(((Vec2) lowerLocal.get(index)).y - ((Vec2) upperLocal.get(index)).y));
                                        }
                                        double meanGap = ListUtils.average(gaps);
                                        // thin: meanGap below max(3, 0.065·sideLength), i.e. below
                                        // 6.5 px for a 100 px side.
                                        boolean thin = meanGap < Math.max(3.0, 0.065 * sideLength);
                                        boolean narrow;
                                        narrowCheck: {
                                            notNarrow: {
                                                // narrow: meanGap at most 0.11·sideLength and every
                                                // gap at points 1..7 within [−0.015,
                                                // 0.14]·sideLength, so slightly crossed contours
                                                // still count.
                                                if (meanGap <= sideLength * 0.11) {
                                                    IntProgression narrowRange = new IntRange(1, 7);
                                                    if (!(narrowRange instanceof Collection) || !((Collection) narrowRange).isEmpty()) {
                                                        Iterator narrowIterator = narrowRange.iterator();
                                                        while (((IntProgressionIterator) narrowIterator).hasNext()) {
                                                            int index = ((IntIterator) narrowIterator).nextInt();
                                                            double gap = ((Vec2) lowerLocal.get(index)).y - ((Vec2) upperLocal.get(index)).y;
                                                            if (!(0.015 * negLength <= gap) || !(gap <= sideLength * 0.14)) {
                                                                break notNarrow;
                                                            }
                                                        }
                                                    }
                                                    narrow = true;
                                                    break narrowCheck;
                                                }
                                            }
                                            narrow = false;
                                        }
                                        // ordered: every gap at points 1..7 lies in [0,
                                        // 0.32]·sideLength.
                                        IntProgression orderRange = new IntRange(1, 7);
                                        boolean ordered;
                                        orderCheck: {
                                            if (!(orderRange instanceof Collection) || !((Collection) orderRange).isEmpty()) {
                                                Iterator orderIterator = orderRange.iterator();
                                                while (((IntProgressionIterator) orderIterator).hasNext()) {
                                                    int index = ((IntIterator) orderIterator).nextInt();
                                                    double gap = ((Vec2) lowerLocal.get(index)).y - ((Vec2) upperLocal.get(index)).y;
                                                    if (!(0.0 <= gap) || !(gap <= 0.32 * sideLength)) {
                                                        ordered = false;
                                                        break orderCheck;
                                                    }
                                                }
                                            }
                                            ordered = true;
                                        }
                                        boolean crossed;
                                        crossCheck: {
                                            notCrossed: {
                                                // crossed is tested only when not narrow. It needs
                                                // the upper contour below the lower (larger y) at
                                                // points 3..5 and every gap at points 1..7 within
                                                // ±0.14·sideLength.
                                                if (!narrow) {
                                                    IntProgression crossCenter = new IntRange(3, 5);
                                                    if (!(crossCenter instanceof Collection) || !((Collection) crossCenter).isEmpty()) {
                                                        Iterator crossIterator = crossCenter.iterator();
                                                        while (((IntProgressionIterator) crossIterator).hasNext()) {
                                                            int index = ((IntIterator) crossIterator).nextInt();
                                                            if (!(((Vec2) upperLocal.get(index)).y > ((Vec2) lowerLocal.get(index)).y)) {
                                                                break notCrossed;
                                                            }
                                                        }
                                                    }
                                                    IntProgression crossAll = new IntRange(1, 7);
                                                    if (!(crossAll instanceof Collection) || !((Collection) crossAll).isEmpty()) {
                                                        Iterator crossIterator = crossAll.iterator();
                                                        while (((IntProgressionIterator) crossIterator).hasNext()) {
                                                            int index = ((IntIterator) crossIterator).nextInt();
                                                            if (!(Math.abs(((Vec2) lowerLocal.get(index)).y - ((Vec2) upperLocal.get(index)).y)
                                                                    <= sideLength * 0.14)) {
                                                                break notCrossed;
                                                            }
                                                        }
                                                    }
                                                    crossed = true;
                                                    break crossCheck;
                                                }
                                            }
                                            crossed = false;
                                        }
                                        // alignPair is tried only for monotonic sides with one of
                                        // these close-band shapes. A non-null result ends the side
                                        // even if both of its reports are invalid.
                                        if (monotonic && (narrow || ordered || crossed)) {
                                            ObjectPair2 aligned = alignPair((List) upperRef.element, lowerPoints, normal, sideLength, image,
                                                    narrow, thin, crossed);
                                            if (aligned != null) {
                                                // Each valid fit writes all of its points, endpoints
                                                // included, into the copy.
                                                ObjectPair2[] updates = new ObjectPair2[2];
                                                Object lowerFit = aligned.second;
                                                Object upperFit = aligned.first;
                                                updates[0] = PairUtils.pairOf(upperIndices, upperFit);
                                                updates[1] = PairUtils.pairOf(lowerIndices, lowerFit);
                                                for (ObjectPair2 update : (List<ObjectPair2>) CollectionUtils.listOfArray(updates)) {
                                                    int[] indices = (int[]) update.first;
                                                    FitResult fit = (FitResult) update.second;
                                                    PathScore report = fit.report;
                                                    List points = fit.points;
                                                    if (report.valid) {
                                                        int count = indices.length;
                                                        for (int k = 0; k < count; k++) {
                                                            // Normalized back by dividing by the image size, the
                                                            // inverse of toIndexedPoints.
                                                            adjusted[indices[k] * 2] = (float) (((Vec2) points.get(k)).x / width);
                                                            adjusted[indices[k] * 2 + 1] = (float) (((Vec2) points.get(k)).y / height);
                                                        }
                                                        changed = true;
                                                    }
                                                }
                                                sideResult = new SideResult(label, ((FitResult) upperFit).report, ((FitResult) lowerFit).report);
                                                break decided;
                                            }
                                        }
                                        // Estimate path: meanGap within [0.19, 0.65]·sideLength,
                                        // lower strictly below upper at points 1..7, and lower
                                        // point 2 more than 0.035·sideLength ahead of upper point
                                        // 2 on x.
                                        double minGap = 0.19 * sideLength;
                                        double maxGap = sideLength * 0.65;
                                        ContourEstimate estimate;
                                        estimateBlock: {
                                            if (meanGap <= maxGap && minGap <= meanGap) {
                                                IntProgression estimateRange = new IntRange(1, 7);
                                                orderedBlock: {
                                                    if (!(estimateRange instanceof Collection) || !((Collection) estimateRange).isEmpty()) {
                                                        Iterator estimateIterator = estimateRange.iterator();
                                                        while (((IntProgressionIterator) estimateIterator).hasNext()) {
                                                            int index = ((IntIterator) estimateIterator).nextInt();
                                                            if (!(((Vec2) lowerLocal.get(index)).y > ((Vec2) upperLocal.get(index)).y)) {
                                                                break orderedBlock;
                                                            }
                                                        }
                                                    }
                                                    if (((Vec2) lowerLocal.get(2)).x - ((Vec2) upperLocal.get(2)).x > 0.035 * sideLength) {
                                                        estimate = ContourEstimator.estimate((List) upperRef.element, lowerPoints, lowerLocal,
                                                                axis, normal, sideLength, image);
                                                        // A tentative estimate is kept, because this break
                                                        // skips the reset to null. It later feeds the
                                                        // blending step and turns off the fold and
                                                        // JoinedContour steps. A firm estimate is written
                                                        // directly and ends the side.
                                                        if (estimate != null && estimate.tentative) {
                                                            break estimateBlock;
                                                        }
                                                        if (estimate != null) {
                                                            sideResult = new SideResult(label,
                                                                    applyEstimate(adjusted, width, height, estimate, upperIndices,
                                                                            (List) upperRef.element, estimate.upper),
                                                                    applyEstimate(adjusted, width, height, estimate, lowerIndices, lowerPoints,
                                                                            estimate.lower));
                                                            changed = true;
                                                            break decided;
                                                        }
                                                    }
                                                }
                                            }
                                            estimate = null;
                                        }
                                        // A side that passed only as startsBehind also needs at
                                        // least 956 floats, meanGap ≥ minGap, and upper points 1
                                        // and 2 on the −normal side with point 2 farther out than
                                        // point 1.
                                        if (!monotonic && (landmarks.length < 956 || meanGap < minGap
                                                || ((Vec2) upperLocal.get(1)).y >= 0.0
                                                || ((Vec2) upperLocal.get(2)).y >= ((Vec2) upperLocal.get(1)).y)) {
                                            sideResult = failure(side, invalid);
                                        } else if (!thin) {
                                            giveUp: {
                                                // A gap above maxGap, or any point 1..7 where lower
                                                // is not strictly below upper, fails the side as
                                                // INVALID_GEOMETRY.
                                                if (!(meanGap > maxGap)) {
                                                    IntProgression belowRange = new IntRange(1, 7);
                                                    belowCheck: {
                                                        if (!(belowRange instanceof Collection) || !((Collection) belowRange).isEmpty()) {
                                                            Iterator belowIterator = belowRange.iterator();
                                                            int index;
                                                            Vec2 lower;
                                                            do {
                                                                if (!((IntProgressionIterator) belowIterator).hasNext()) {
                                                                    break belowCheck;
                                                                }
                                                                index = ((IntIterator) belowIterator).nextInt();
                                                                lower = (Vec2) lowerLocal.get(index);
                                                            } while (!(lower.y <= ((Vec2) upperLocal.get(index)).y));
                                                            break giveUp;
                                                        }
                                                    }
                                                    // Search radii come from the band size. sideLength
                                                    // 100 and meanGap 30 give fineShift min(6, 4.5, 9) =
                                                    // 4.5 and coarseShift min(12, 9, 16.5) = 9.
                                                    double fineShift = Math.min(6.0, Math.min(0.045 * sideLength, 0.3 * meanGap));
                                                    double coarseShift = Math.min(12.0, Math.min(0.09 * sideLength, meanGap * 0.55));
                                                    // Both contours together, in pixels; their bounding
                                                    // box sizes the crop.
                                                    ArrayList allPoints = CollectionsKt.plus(lowerPoints, (Collection) upperRef.element);
                                                    // reach is how far the crop must extend past the
                                                    // points. A side starting behind reserves
                                                    // 0.28·sideLength.
                                                    double reach = startsBehind ? 0.28 * sideLength : coarseShift;
                                                    double marginBase = sideLength * 0.025;
                                                    // margin example: sideLength 100 and reach 9 give
                                                    // ceil(2.5 + 9 + 2) = 14 px.
                                                    int margin = (int) Math.ceil(Math.max(2.0, marginBase) + reach + 2.0);
                                                    Iterator boundsIterator = allPoints.iterator();
                                                    if (boundsIterator.hasNext()) {
                                                        double minX = ((Vec2) boundsIterator.next()).x;
                                                        while (boundsIterator.hasNext()) {
                                                            minX = Math.min(minX, ((Vec2) boundsIterator.next()).x);
                                                        }
                                                        double floorX = Math.floor(minX);
                                                        double marginValue = margin;
                                                        boolean roomy;
                                                        // roomy: the points' bounding box grown by margin
                                                        // stays strictly inside the image. Only a roomy side
                                                        // may attempt the start-point correction below.
                                                        if (floorX >= marginValue) {
                                                            Iterator minYIterator = allPoints.iterator();
                                                            if (!minYIterator.hasNext()) {
                                                                Preconditions.fail();
                                                                return null;
                                                            }
                                                            double minY = ((Vec2) minYIterator.next()).y;
                                                            while (minYIterator.hasNext()) {
                                                                minY = Math.min(minY, ((Vec2) minYIterator.next()).y);
                                                            }
                                                            if (Math.floor(minY) >= marginValue) {
                                                                Iterator maxXIterator = allPoints.iterator();
                                                                if (!maxXIterator.hasNext()) {
                                                                    Preconditions.fail();
                                                                    return null;
                                                                }
                                                                double maxX = ((Vec2) maxXIterator.next()).x;
                                                                while (maxXIterator.hasNext()) {
                                                                    maxX = Math.max(maxX, ((Vec2) maxXIterator.next()).x);
                                                                }
                                                                if (Math.ceil(maxX) + marginValue < width) {
                                                                    Iterator maxYIterator = allPoints.iterator();
                                                                    if (!maxYIterator.hasNext()) {
                                                                        Preconditions.fail();
                                                                        return null;
                                                                    }
                                                                    double maxY = ((Vec2) maxYIterator.next()).y;
                                                                    while (maxYIterator.hasNext()) {
                                                                        maxY = Math.max(maxY, ((Vec2) maxYIterator.next()).y);
                                                                    }
                                                                    roomy = Math.ceil(maxY) + marginValue < height;
                                                                } else {
                                                                    roomy = false;
                                                                }
                                                            } else {
                                                                roomy = false;
                                                            }
                                                        } else {
                                                            roomy = false;
                                                        }
                                                        // Without room the crop shrinks to the fine radius,
                                                        // e.g. ceil(2.5 + 4.5 + 2) = 9 px.
                                                        if (!roomy) {
                                                            margin = (int) Math.ceil(Math.max(2.0, marginBase) + fineShift + 2.0);
                                                        }
                                                        Iterator leftIterator = allPoints.iterator();
                                                        if (leftIterator.hasNext()) {
                                                            double leftX = ((Vec2) leftIterator.next()).x;
                                                            while (leftIterator.hasNext()) {
                                                                leftX = Math.min(leftX, ((Vec2) leftIterator.next()).x);
                                                            }
                                                            // Crop corners: the bounding box grown by margin on
                                                            // every side.
                                                            int left = (int) Math.floor(leftX) - margin;
                                                            Iterator topIterator = allPoints.iterator();
                                                            if (topIterator.hasNext()) {
                                                                double topY = ((Vec2) topIterator.next()).y;
                                                                while (topIterator.hasNext()) {
                                                                    topY = Math.min(topY, ((Vec2) topIterator.next()).y);
                                                                }
                                                                int top = (int) Math.floor(topY) - margin;
                                                                Iterator rightIterator = allPoints.iterator();
                                                                if (rightIterator.hasNext()) {
                                                                    double rightX = ((Vec2) rightIterator.next()).x;
                                                                    while (rightIterator.hasNext()) {
                                                                        rightX = Math.max(rightX, ((Vec2) rightIterator.next()).x);
                                                                    }
                                                                    int right = (int) Math.ceil(rightX) + margin;
                                                                    Iterator bottomIterator = allPoints.iterator();
                                                                    if (bottomIterator.hasNext()) {
                                                                        double bottomY = ((Vec2) bottomIterator.next()).y;
                                                                        while (bottomIterator.hasNext()) {
                                                                            bottomY = Math.max(bottomY, ((Vec2) bottomIterator.next()).y);
                                                                        }
                                                                        int bottom = (int) Math.ceil(bottomY) + margin;
                                                                        // A crop that is still not inside the image fails
                                                                        // the side as OUT_OF_IMAGE.
                                                                        if (left >= 0 && top >= 0 && right < width && bottom < height) {
                                                                            // right and bottom are inclusive here, so the pixel
                                                                            // read uses right + 1 and bottom + 1 as its
                                                                            // exclusive bounds.
                                                                            int cropWidth = right - left + 1;
                                                                            int cropHeight = bottom - top + 1;
                                                                            PixelBuffer buffer = PixelAccess.read(image,
                                                                                    new PixelRect(left, top, right + 1, bottom + 1));
                                                                            byte[] bytes = buffer.bytes();
                                                                            int area = cropWidth * cropHeight;
                                                                            double[] luminance = new double[area];
                                                                            double[] red = new double[area];
                                                                            double[] labA = new double[area];
                                                                            boolean translucent = false;
                                                                            for (int row = 0; row < cropHeight; row++) {
                                                                                for (int column = 0; column < cropWidth; column++) {
                                                                                    int offset = buffer.offsetOf(left + column, top + row);
                                                                                    // Any pixel with alpha below 240 marks the whole
                                                                                    // crop translucent.
                                                                                    if ((bytes[offset + 3] & 0xff) < 240) {
                                                                                        translucent = true;
                                                                                    }
                                                                                    int redByte = bytes[offset] & 0xff;
                                                                                    int greenByte = bytes[offset + 1] & 0xff;
                                                                                    int blueByte = bytes[offset + 2] & 0xff;
                                                                                    // Row-major index inside the crop, matching the
                                                                                    // ScalarField2 layout built below.
                                                                                    int cell = row * cropWidth + column;
                                                                                    double redValue = redByte;
                                                                                    // Luminance uses the Rec. 709 weights on the raw
                                                                                    // byte values, not on linearized ones.
                                                                                    luminance[cell] = blueByte * 0.0722
                                                                                            + (greenByte * 0.7152 + 0.2126 * redValue);
                                                                                    red[cell] = redValue;
                                                                                    // The a* channel gives the fits a colour cue
                                                                                    // alongside the red and luminance fields.
                                                                                    labA[cell] = labAComponent(redByte, greenByte, blueByte);
                                                                                }
                                                                            }
                                                                            EdgeKind weakEdge = EdgeKind.WEAK_EDGE;
                                                                            if (translucent) {
                                                                                sideResult = failure(side, weakEdge);
                                                                                break decided;
                                                                            }
                                                                            // All three fields share the crop's pixel origin, so
                                                                            // they can be sampled at the same image coordinates.
                                                                            ScalarField2 redField = new ScalarField2(left, top, cropWidth, cropHeight, red);
                                                                            ScalarField2 lumaField = new ScalarField2(left, top, cropWidth, cropHeight,
                                                                                    luminance);
                                                                            ScalarField2 chromaField = new ScalarField2(left, top, cropWidth, cropHeight,
                                                                                    labA);
                                                                            Object upperPoints = upperRef.element;
                                                                            // A side starting behind is handled only by
                                                                            // refineWithRegion. On success it writes upper
                                                                            // points 1..7, while the lower contour reports
                                                                            // INVALID_GEOMETRY.
                                                                            if (startsBehind) {
                                                                                FitResult fold = refineWithRegion(landmarks, meanGap, sideLength, side,
                                                                                        startsBehind, start, axis, normal, width, height, redField, upperRef,
                                                                                        (List) upperPoints, lowerPoints);
                                                                                if (fold == null) {
                                                                                    sideResult = failure(side, invalid);
                                                                                } else {
                                                                                    List foldPoints = fold.points;
                                                                                    // Points 1..7 of the fold are written; point 0 and
                                                                                    // any points from 8 on keep their landmark values.
                                                                                    for (int k = 1; k < 8; k++) {
                                                                                        adjusted[upperIndices[k] * 2] = (float) (((Vec2) foldPoints.get(k)).x
                                                                                                / width);
                                                                                        adjusted[upperIndices[k] * 2 + 1] = (float) (((Vec2) foldPoints.get(k)).y
                                                                                                / height);
                                                                                    }
                                                                                    sideResult = new SideResult(label, fold.report, failedResult(invalid));
                                                                                    changed = true;
                                                                                }
                                                                                break decided;
                                                                            }
                                                                            BooleanRef replaced = new BooleanRef();
                                                                            ContourFitter fitter = new ContourFitter((List) upperPoints, sideLength,
                                                                                    fineShift, normal);
                                                                            // The upper contour is fitted with the fine radius
                                                                            // first. The first argument is true for the upper
                                                                            // contour and false for the lower one further below.
                                                                            FitResult upperFit = fitter.fit(true, redField, lumaField, chromaField);
                                                                            List upperFitPoints = upperFit.points;
                                                                            // A large early drift may mean the start point itself is misplaced.
                                                                            if (roomy && upperFit.report.valid) {
                                                                                // Drift test over points 1..6. The first point that
                                                                                // moved at least 0.84·fineShift, with its successor
                                                                                // also moving that far, triggers a coarse refit, and
                                                                                // the loop stops after that pair whatever the
                                                                                // outcome.
                                                                                IntProgression driftRange = new IntRange(1, 6);
                                                                                if (!(driftRange instanceof Collection)
                                                                                        || !((Collection) driftRange).isEmpty()) {
                                                                                    Iterator driftIterator = driftRange.iterator();
                                                                                    while (((IntProgressionIterator) driftIterator).hasNext()) {
                                                                                        int index = ((IntIterator) driftIterator).nextInt();
                                                                                        double moved = ((Vec2) upperFitPoints.get(index))
                                                                                                .minus((Vec2) ((List) upperRef.element).get(index))
                                                                                                .length();
                                                                                        double driftLimit = 0.84 * fineShift;
                                                                                        if (moved >= driftLimit) {
                                                                                            index++;
                                                                                            if (((Vec2) upperFitPoints.get(index))
                                                                                                    .minus((Vec2) ((List) upperRef.element).get(index))
                                                                                                    .length() >= driftLimit) {
                                                                                                FitResult wideFit = new ContourFitter((List) upperRef.element,
                                                                                                        sideLength, coarseShift, normal)
                                                                                                        .fit(true, redField, lumaField, chromaField);
                                                                                                // The coarse fit's point 2 must have moved more than
                                                                                                // 0.75·fineShift along +normal before the start
                                                                                                // point is questioned.
                                                                                                if (wideFit.report.valid) {
                                                                                                    Vec2 shift = ((Vec2) wideFit.points.get(2))
                                                                                                            .minus((Vec2) ((List) upperRef.element).get(2));
                                                                                                    double alongX = shift.x * normal.x;
                                                                                                    double shiftY = shift.y;
                                                                                                    if (normal.y * shiftY + alongX > 0.75 * fineShift) {
                                                                                                        // findCorrectionPoint searches from the first upper
                                                                                                        // point toward the midpoint of upper and lower point
                                                                                                        // 3, within coarseShift, with the red field as the
                                                                                                        // edge field and the a* field as foreground.
                                                                                                        Vec2 corner = findCorrectionPoint(
                                                                                                                (Vec2) CollectionsKt.first((List) upperRef.element),
                                                                                                                ((Vec2) ((List) upperRef.element).get(3))
                                                                                                                        .plus((Vec2) lowerPoints.get(3)).scale(0.5),
                                                                                                                axis, normal, sideLength, coarseShift, redField,
                                                                                                                chromaField);
                                                                                                        // replaceStart moves the start of both lists and
                                                                                                        // re-spaces points 1 and 2. A valid coarse refit
                                                                                                        // then marks replaced; otherwise both lists are
                                                                                                        // rebuilt from the landmarks.
                                                                                                        if (corner != null) {
                                                                                                            upperRef.element = replaceStart(corner,
                                                                                                                    (List) upperRef.element);
                                                                                                            lowerPoints = replaceStart(corner, lowerPoints);
                                                                                                            upperFit = new ContourFitter((List) upperRef.element,
                                                                                                                    sideLength, coarseShift, normal)
                                                                                                                    .fit(true, redField, lumaField, chromaField);
                                                                                                            if (upperFit.report.valid) {
                                                                                                                replaced.element = true;
                                                                                                                break;
                                                                                                            }
                                                                                                            upperRef.element = toIndexedPoints(width, height,
                                                                                                                    landmarks, upperIndices);
                                                                                                            lowerPoints = toIndexedPoints(width, height, landmarks,
                                                                                                                    lowerIndices);
                                                                                                        }
                                                                                                    }
                                                                                                    // Reached when the shift was small, no corner was
                                                                                                    // found, or the refit after the corner failed; the
                                                                                                    // coarse fit replaces the fine one.
                                                                                                    upperFit = wideFit;
                                                                                                }
                                                                                                break;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            PathScore upperReport = upperFit.report;
                                                                            // The lower contour always uses the fine radius and
                                                                            // the possibly corrected lowerPoints.
                                                                            FitResult lowerFit = new ContourFitter(lowerPoints, sideLength, fineShift, normal)
                                                                                    .fit(false, redField, lumaField, chromaField);
                                                                            PathScore lowerReport = lowerFit.report;
                                                                            boolean wasReplaced = replaced.element;
                                                                            EdgeKind shapeRejected = EdgeKind.SHAPE_REJECTED;
                                                                            // After a start replacement, the upper fit is
                                                                            // already valid and the lower fit must be valid as
                                                                            // well; otherwise the side is rejected.
                                                                            if (wasReplaced && !lowerReport.valid) {
                                                                                sideResult = failure(side, shapeRejected);
                                                                            } else if (isPlausible(meanGap, start, axis, normal, lowerLocal, upperLocal,
                                                                                    upperFit.points, lowerFit.points)) {
                                                                                List allSides = ShapeAligner.SIDES;
                                                                                // The other side is whichever of the two SIDES
                                                                                // entries this one is not, found by identity.
                                                                                SideSpec other = (SideSpec) (side == allSides.get(0) ? allSides.get(1)
                                                                                        : allSides.get(0));
                                                                                int[] otherUpper = other.primaryIndices;
                                                                                // Other side's chord length, from its first and last
                                                                                // upper landmarks.
                                                                                double otherLength = pointAt(landmarks, width, height, ArrayUtils.last(otherUpper))
                                                                                        .minus(pointAt(landmarks, width, height, ArrayUtils.first(otherUpper)))
                                                                                        .length();
                                                                                // otherLarger: this side is under 90% of the other
                                                                                // side's upper chord, and the other side passes the
                                                                                // same 0.65·min(width, height) limit.
                                                                                boolean otherLarger = sideLength < 0.9 * otherLength
                                                                                        && otherLength <= Math.min(width, height) * 0.65;
                                                                                if (!replaced.element && otherLarger) {
                                                                                    boolean upperValid = upperReport.valid;
                                                                                    EdgeKind alreadyAligned = EdgeKind.ALREADY_ALIGNED;
                                                                                    mirror: {
                                                                                        // Mirror candidates need each report to be valid, or
                                                                                        // ALREADY_ALIGNED with confidence at least 0.55.
                                                                                        if (!upperValid) {
                                                                                            if (upperReport.kind != alreadyAligned) {
                                                                                                break mirror;
                                                                                            }
                                                                                            if (!(upperReport.confidence >= 0.55)) {
                                                                                                break mirror;
                                                                                            }
                                                                                        }
                                                                                        if (lowerReport.valid
                                                                                                || lowerReport.kind == alreadyAligned
                                                                                                && lowerReport.confidence >= 0.55) {
                                                                                            // The other side's normal is found the same way and
                                                                                            // orients its gaps.
                                                                                            Vec2 otherNormal = findTransformNormal(
                                                                                                    pointAt(landmarks, width, height, ArrayUtils.last(otherUpper))
                                                                                                            .minus(pointAt(landmarks, width, height,
                                                                                                                    ArrayUtils.first(otherUpper)))
                                                                                                            .scale(1.0 / otherLength),
                                                                                                    landmarks, width, height);
                                                                                            IntProgression otherRange = new IntRange(2, 6);
                                                                                            ArrayList otherGaps = new ArrayList<>(
                                                                                                    CollectionUtils.sizeOrDefault(otherRange, 10));
                                                                                            Iterator otherIterator = otherRange.iterator();
                                                                                            while (((IntProgressionIterator) otherIterator).hasNext()) {
                                                                                                int index = ((IntIterator) otherIterator).nextInt();
                                                                                                Vec2 gap = pointAt(landmarks, width, height,
                                                                                                        other.secondaryIndices[index])
                                                                                                        .minus(pointAt(landmarks, width, height,
                                                                                                                otherUpper[index]));
                                                                                                double gapX = gap.x;
                                                                                                double alongX = otherNormal.x * gapX;
                                                                                                double gapY = gap.y;
                                                                                                // The other side's gaps at points 2..6 are projected
                                                                                                // on its own normal. Only when their mean exceeds
                                                                                                // 0.11 of its length is a band search run on this
                                                                                                // side.
                                                                                                otherGaps.add(Double.valueOf(otherNormal.y * gapY + alongX));
                                                                                            }
                                                                                            ArrayList candidates;
                                                                                            if (ListUtils.average(otherGaps) > otherLength * 0.11) {
                                                                                                candidates = findCandidates(image, start, axis, normal,
                                                                                                        sideLength);
                                                                                            } else {
                                                                                                candidates = null;
                                                                                            }
                                                                                            if (candidates != null) {
                                                                                                // fitToPeaks reshapes points 0..2 of each fit from
                                                                                                // the band rows. Both must succeed and pass
                                                                                                // isPlausible before they replace the fits and set
                                                                                                // replaced.
                                                                                                ArrayList upperPeaks = fitToPeaks(upperFit.points, candidates,
                                                                                                        true, start, axis, normal, sideLength);
                                                                                                ArrayList lowerPeaks = fitToPeaks(lowerFit.points, candidates,
                                                                                                        false, start, axis, normal, sideLength);
                                                                                                if (upperPeaks != null && lowerPeaks != null
                                                                                                        && isPlausible(meanGap, start, axis, normal, lowerLocal,
                                                                                                                upperLocal, upperPeaks, lowerPeaks)) {
                                                                                                    upperFit = new FitResult(upperPeaks,
                                                                                                            PathScore.copy(upperReport, 0.0, 10));
                                                                                                    lowerFit = new FitResult(lowerPeaks,
                                                                                                            PathScore.copy(lowerReport, 0.0, 10));
                                                                                                    replaced.element = true;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                FitResult lumaFit;
                                                                                // The luminance refit runs only when the upper fit
                                                                                // reports WEAK_EDGE, hasGap finds a band in
                                                                                // luminance, and the refit is valid and plausible;
                                                                                // otherwise the current upper fit carries on.
                                                                                if (upperFit.report.kind != weakEdge
                                                                                        || !hasGap((List) upperRef.element, lowerPoints, lumaField, sideLength)
                                                                                        || !(lumaFit = fitter.refit(lumaField, redField)).report.valid
                                                                                        || !isPlausible(meanGap, start, axis, normal, lowerLocal, upperLocal,
                                                                                                lumaFit.points, lowerFit.points)) {
                                                                                    lumaFit = upperFit;
                                                                                }
                                                                                boolean folded;
                                                                                FitResult foldFit;
                                                                                // refineWithRegion is tried only without a
                                                                                // replacement or an estimate, and its fold must stay
                                                                                // plausible with the current lower fit. folded later
                                                                                // sets an unlimited OffsetSolver tolerance.
                                                                                if (!replaced.element && estimate == null
                                                                                        && (foldFit = refineWithRegion(landmarks, meanGap, sideLength, side,
                                                                                                startsBehind, start, axis, normal, width, height, redField,
                                                                                                upperRef, lumaFit.points, lowerFit.points)) != null
                                                                                        && isPlausible(meanGap, start, axis, normal, lowerLocal, upperLocal,
                                                                                                foldFit.points, lowerFit.points)) {
                                                                                    folded = true;
                                                                                } else {
                                                                                    foldFit = lumaFit;
                                                                                    folded = false;
                                                                                }
                                                                                FitResult extendedLower;
                                                                                // extendTowards pulls a valid lower fit partway back
                                                                                // toward the landmark lower contour when the colour
                                                                                // cues agree. It is skipped after a replacement and
                                                                                // kept only if plausible.
                                                                                if (replaced.element || !lowerFit.report.valid
                                                                                        || (extendedLower = extendTowards(lowerFit, lowerPoints, normal,
                                                                                                sideLength, lumaField, redField)) == null
                                                                                        || !isPlausible(meanGap, start, axis, normal, lowerLocal, upperLocal,
                                                                                                foldFit.points, extendedLower.points)) {
                                                                                    extendedLower = lowerFit;
                                                                                }
                                                                                FitMode measured = FitMode.Measured;
                                                                                FitResult finalLower;
                                                                                FitResult finalUpper;
                                                                                // Smoothing applies outside Measured mode, without a
                                                                                // replacement, and when at least one fit is valid;
                                                                                // smoothContour returns an invalid fit unchanged.
                                                                                if (mode != measured && !replaced.element
                                                                                        && (foldFit.report.valid || extendedLower.report.valid)) {
                                                                                    finalUpper = smoothContour(foldFit, (List) upperRef.element, sideLength);
                                                                                    PathScore smoothReport = finalUpper.report;
                                                                                    finalLower = smoothContour(extendedLower, lowerPoints, sideLength);
                                                                                    // In JoinedContour mode, OffsetSolver.solve compares
                                                                                    // the original and smoothed upper contours in the
                                                                                    // local frame. Its per-point values are subtracted
                                                                                    // along normal, with an unlimited tolerance after a
                                                                                    // fold and min(1.25, 0.008·sideLength) otherwise.
                                                                                    if (mode == FitMode.JoinedContour && smoothReport.valid
                                                                                            && estimate == null) {
                                                                                        double solveTolerance;
                                                                                        if (folded) {
                                                                                            solveTolerance = Double.POSITIVE_INFINITY;
                                                                                        } else {
                                                                                            solveTolerance = Math.min(1.25, sideLength * 0.008);
                                                                                        }
                                                                                        Iterable smoothPoints = (Iterable) finalUpper.points;
                                                                                        ArrayList smoothLocal = new ArrayList<>(
                                                                                                CollectionUtils.sizeOrDefault(smoothPoints, 10));
                                                                                        for (Vec2 point : (Iterable<Vec2>) smoothPoints) {
                                                                                            smoothLocal.add(transformPoint(start, axis, normal, point));
                                                                                        }
                                                                                        double[] shifts = OffsetSolver.solve(upperLocal, smoothLocal,
                                                                                                solveTolerance);
                                                                                        if (shifts != null) {
                                                                                            Iterable shiftSource = (Iterable) finalUpper.points;
                                                                                            ArrayList shiftedPoints = new ArrayList<>(
                                                                                                    CollectionUtils.sizeOrDefault(shiftSource, 10));
                                                                                            int position = 0;
                                                                                            for (Object point : shiftSource) {
                                                                                                int nextPosition = position + 1;
                                                                                                // This guard fires only on int overflow of the
                                                                                                // position counter.
                                                                                                if (position < 0) {
                                                                                                    CollectionUtils.throwIndexOverflow();
                                                                                                    throw null;
                                                                                                }
                                                                                                shiftedPoints.add(((Vec2) point)
                                                                                                        .minus(normal.scale(shifts[position])));
                                                                                                position = nextPosition;
                                                                                            }
                                                                                            if (isPlausible(meanGap, start, axis, normal, lowerLocal,
                                                                                                    upperLocal, shiftedPoints, finalLower.points)) {
                                                                                                IntProgression distanceRange = new IntRange(1, 7);
                                                                                                ArrayList distances = new ArrayList<>(
                                                                                                        CollectionUtils.sizeOrDefault(distanceRange, 10));
                                                                                                Iterator distanceIterator = distanceRange.iterator();
                                                                                                while (((IntProgressionIterator) distanceIterator).hasNext()) {
                                                                                                    int index = ((IntIterator) distanceIterator).nextInt();
                                                                                                    distances.add(Double.valueOf(((Vec2) shiftedPoints.get(index))
                                                                                                            .minus((Vec2) ((List) upperRef.element).get(index))
                                                                                                            .length()));
                                                                                                }
                                                                                                // The reported distance is the mean move of points
                                                                                                // 1..7 from the landmark upper contour.
                                                                                                double averageDistance = ListUtils.average(distances);
                                                                                                finalUpper = new FitResult(shiftedPoints,
                                                                                                        PathScore.copy(smoothReport, averageDistance, 7));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Smoothing that breaks plausibility is discarded as
                                                                                    // a whole, restoring both unsmoothed fits together.
                                                                                    if (!isPlausible(meanGap, start, axis, normal, lowerLocal, upperLocal,
                                                                                            finalUpper.points, finalLower.points)) {
                                                                                        finalLower = extendedLower;
                                                                                        finalUpper = foldFit;
                                                                                    }
                                                                                } else {
                                                                                    finalLower = extendedLower;
                                                                                    finalUpper = foldFit;
                                                                                }
                                                                                // Blend the fitted contour towards the estimate, more strongly away from the start.
                                                                                if (estimate != null && !replaced.element) {
                                                                                    List basePoints = finalUpper.points;
                                                                                    ArrayList blended = ListUtils.copyOf((Collection) basePoints);
                                                                                    int next;
                                                                                    for (int index = 1; index < 8; index = next) {
                                                                                        Vec2 target = (Vec2) estimate.upper.get(index);
                                                                                        next = index + 1;
                                                                                        // Normal from the neighbours of the base contour,
                                                                                        // rotated 90° from their chord.
                                                                                        Vec2 tangent = ((Vec2) basePoints.get(next))
                                                                                                .minus((Vec2) basePoints.get(index - 1));
                                                                                        double negativeY = -tangent.y;
                                                                                        double tangentX = tangent.x;
                                                                                        double inverse = 1.0 / tangent.length();
                                                                                        double normalX = negativeY * inverse;
                                                                                        double normalY = tangentX * inverse;
                                                                                        Vec2 difference = ((Vec2) basePoints.get(index)).minus(target);
                                                                                        double limit = Math.min(1.25, sideLength * 0.008);
                                                                                        double shift;
                                                                                        // When the fit is valid, the target is offset back
                                                                                        // toward the fitted point by half the normal
                                                                                        // component of their difference, coerced into
                                                                                        // ±min(1.25, 0.008·sideLength). An invalid fit
                                                                                        // blends toward the bare estimate point.
                                                                                        if (finalUpper.report.valid) {
                                                                                            double alongX = difference.x * normalX;
                                                                                            shift = Ranges.coerceIn(
                                                                                                    MathUtils.mulAddScale(difference.y, normalY, alongX, 0.5),
                                                                                                    -limit, limit);
                                                                                        } else {
                                                                                            shift = 0.0;
                                                                                        }
                                                                                        // Smoothstep weight w = ramp²(3 − 2·ramp). Point 1
                                                                                        // gets 7/27 ≈ 0.26, point 2 gets 20/27 ≈ 0.74, and
                                                                                        // points 3..7 get 1, so the start stays close to the
                                                                                        // fitted contour.
                                                                                        double ramp = Math.min(1.0, index / 3.0);
                                                                                        blended.set(index, ((Vec2) basePoints.get(index))
                                                                                                .plus(target.plus(new Vec2(normalX * shift, normalY * shift))
                                                                                                        .minus((Vec2) basePoints.get(index))
                                                                                                        .scale((3.0 - ramp * 2.0) * (ramp * ramp))));
                                                                                    }
                                                                                    // ContourEstimator.adjust receives the landmark
                                                                                    // upper contour, the blended list and axis before
                                                                                    // the plausibility check.
                                                                                    ContourEstimator.adjust((List) upperRef.element, blended, axis);
                                                                                    if (isPlausible(meanGap, start, axis, normal, lowerLocal, upperLocal,
                                                                                            blended, finalLower.points)) {
                                                                                        IntProgression distanceRange = new IntRange(1, 7);
                                                                                        ArrayList distances = new ArrayList<>(
                                                                                                CollectionUtils.sizeOrDefault(distanceRange, 10));
                                                                                        Iterator distanceIterator = distanceRange.iterator();
                                                                                        while (((IntProgressionIterator) distanceIterator).hasNext()) {
                                                                                            int index = ((IntIterator) distanceIterator).nextInt();
                                                                                            distances.add(Double.valueOf(((Vec2) blended.get(index))
                                                                                                    .minus((Vec2) ((List) upperRef.element).get(index))
                                                                                                    .length()));
                                                                                        }
                                                                                        double averageDistance = ListUtils.average(distances);
                                                                                        // The blended contour's report takes the estimate's
                                                                                        // confidence and is marked valid and ACCEPTED.
                                                                                        finalUpper = new FitResult(blended,
                                                                                                new PathScore(true, estimate.confidence, EdgeKind.ACCEPTED,
                                                                                                        averageDistance));
                                                                                    }
                                                                                }
                                                                                // Only a start-point replacement writes point 0;
                                                                                // otherwise the endpoints keep their landmark
                                                                                // values.
                                                                                if (replaced.element) {
                                                                                    adjusted[upperIndices[0] * 2] = (float) (((Vec2) finalUpper.points.get(0)).x
                                                                                            / width);
                                                                                    adjusted[upperIndices[0] * 2 + 1] = (float) (((Vec2) finalUpper.points.get(0)).y
                                                                                            / height);
                                                                                    changed = true;
                                                                                }
                                                                                ObjectPair2[] updates = new ObjectPair2[2];
                                                                                updates[0] = PairUtils.pairOf(upperIndices, finalUpper);
                                                                                updates[1] = PairUtils.pairOf(lowerIndices, finalLower);
                                                                                for (ObjectPair2 update : (List<ObjectPair2>) CollectionUtils.listOfArray(updates)) {
                                                                                    int[] indices = (int[]) update.first;
                                                                                    FitResult fit = (FitResult) update.second;
                                                                                    if (fit.report.valid) {
                                                                                        // Valid fits write points 1..7 only.
                                                                                        for (int k = 1; k < 8; k++) {
                                                                                            adjusted[indices[k] * 2] = (float) (((Vec2) fit.points.get(k)).x
                                                                                                    / width);
                                                                                            adjusted[indices[k] * 2 + 1] = (float) (((Vec2) fit.points.get(k)).y
                                                                                                    / height);
                                                                                        }
                                                                                        changed = true;
                                                                                    }
                                                                                }
                                                                                // After a replacement, rescore measures distances
                                                                                // against the original landmarks rather than against
                                                                                // the corrected start.
                                                                                sideResult = new SideResult(label,
                                                                                        rescore(replaced, landmarks, width, height, finalUpper, upperIndices),
                                                                                        rescore(replaced, landmarks, width, height, finalLower, lowerIndices));
                                                                            } else {
                                                                                sideResult = failure(side, shapeRejected);
                                                                            }
                                                                            break decided;
                                                                        }
                                                                        // The crop box fell outside the image.
                                                                        sideResult = failure(side, EdgeKind.OUT_OF_IMAGE);
                                                                        break decided;
                                                                    }
                                                                    Preconditions.fail();
                                                                    return null;
                                                                }
                                                                Preconditions.fail();
                                                                return null;
                                                            }
                                                            Preconditions.fail();
                                                            return null;
                                                        }
                                                        Preconditions.fail();
                                                        return null;
                                                    }
                                                    Preconditions.fail();
                                                    return null;
                                                }
                                            }
                                            sideResult = failure(side, invalid);
                                        } else {
                                            sideResult = failure(side, smallOrClosed);
                                        }
                                        break decided;
                                    }
                                }
                                sideResult = failure(side, invalid);
                            } else {
                                sideResult = failure(side, smallOrClosed);
                            }
                        }
                        results.add(sideResult);
                    }
                    // Returns the copy only when something was written into it.
                    return new ShapeResult(changed ? adjusted : landmarks, results);
                }
            }
            // Invalid landmark array: every side reports INVALID_GEOMETRY for both contours, and
            // the input array is returned.
            Iterable sideIterable = (Iterable) sides;
            ArrayList results = new ArrayList<>(CollectionUtils.sizeOrDefault(sideIterable, 10));
            for (SideSpec side : (Iterable<SideSpec>) sideIterable) {
                results.add(new SideResult(side.label, failedResult(invalid), failedResult(invalid)));
            }
            return new ShapeResult(landmarks, results);
        }
        // Reached when width or height is zero or less.
        ArgumentChecks.failRequirement("Failed requirement.");
        return null;
    }

    /**
     * Shifts the upper contour along normal using a landmark region and a centre landmark, in
     * units where sideLength is 1. It first checks that the region is sized and centred plausibly
     * and that the centre lies between the contours. It then samples the upper contour four times
     * per segment and, away from the region, finds the strongest edge offset across it; consistent
     * runs of offsets become per-point shifts. A side starting behind instead fits a parabolic
     * bulge toward −normal. Returns a valid FitResult with confidence 0.65, or null.
     */
    public static final FitResult refineWithRegion(float[] landmarks, double meanGap, double sideLength, SideSpec side,
            boolean startsBehind, Vec2 origin, Vec2 axis, Vec2 normal, int width, int height, ScalarField2 field,
            ObjectRef upperRef, List upper, List lower) {
        double originY = origin.y;
        double originX = origin.x;
        double axisY = axis.y;
        double axisX = axis.x;
        double normalY = normal.y;
        double normalX = normal.x;
        // Needs at least 956 floats and meanGap of at least 0.19·sideLength; otherwise the method
        // returns null.
        if (landmarks.length >= 956 && !(meanGap < 0.19 * sideLength)) {
            boolean isFirst = side == CollectionsKt.first(ShapeAligner.SIDES);
            IndexList region;
            if (isFirst) {
                region = Tables.RIGHT_REGION;
            } else {
                region = Tables.LEFT_REGION;
            }
            // Centre landmark index chosen by side; its coordinates are read at 2·index.
            int centerIndex = isFirst ? 468 : 473;
            Iterable upperIterable = (Iterable) upper;
            ArrayList upperLocal = new ArrayList<>(CollectionUtils.sizeOrDefault(upperIterable, 10));
            for (Vec2 point : (Iterable<Vec2>) upperIterable) {
                // Local points divided by sideLength: the first upper point becomes (0, 0) and the
                // last becomes (1, 0).
                upperLocal.add(transformPoint(origin, axis, normal, point).scale(1.0 / sideLength));
            }
            Iterable lowerIterable = (Iterable) lower;
            ArrayList lowerLocal = new ArrayList<>(CollectionUtils.sizeOrDefault(lowerIterable, 10));
            for (Vec2 point : (Iterable<Vec2>) lowerIterable) {
                lowerLocal.add(transformPoint(origin, axis, normal, point).scale(1.0 / sideLength));
            }
            int centerOffset = centerIndex * 2;
            double rawX = landmarks[centerOffset];
            double widthValue = width;
            double rawY = landmarks[centerOffset + 1];
            double heightValue = height;
            double relativeX = rawX * widthValue - originX;
            double relativeY = rawY * heightValue - originY;
            double inverse = 1.0 / sideLength;
            // Same projection as transformPoint, written out inline and divided by sideLength.
            Vec2 center = new Vec2((relativeY * axisY + relativeX * axisX) * inverse,
                    (relativeY * normalY + relativeX * normalX) * inverse);
            ArrayList regionLocal = new ArrayList<>(CollectionUtils.sizeOrDefault(region, 10));
            Iterator regionIterator = region.iterator();
            while (((IndexIterator) regionIterator).hasNext()) {
                int pointOffset = ((Number) ((IntIterator) regionIterator).next()).intValue() * 2;
                double pointX = landmarks[pointOffset] * widthValue;
                float pointY = landmarks[pointOffset + 1];
                double localX = pointX - originX;
                double localY = pointY * heightValue - originY;
                regionLocal.add(new Vec2((localY * axisY + localX * axisX) * inverse, (localY * normalY + localX * normalX) * inverse));
            }
            // ProbeFrame carries origin, axis, normal, scale and field, so positions in unit
            // lengths can be turned back into image samples.
            ProbeFrame frame = new ProbeFrame(origin, axis, sideLength, normal, field);
            Iterator maxXIterator = regionLocal.iterator();
            if (maxXIterator.hasNext()) {
                double maxX = ((Vec2) maxXIterator.next()).x;
                while (maxXIterator.hasNext()) {
                    maxX = Math.max(maxX, ((Vec2) maxXIterator.next()).x);
                }
                Iterator minXIterator = regionLocal.iterator();
                if (!minXIterator.hasNext()) {
                    Preconditions.fail();
                    return null;
                }
                double minX = ((Vec2) minXIterator.next()).x;
                while (minXIterator.hasNext()) {
                    minX = Math.min(minX, ((Vec2) minXIterator.next()).x);
                }
                // Half extents of the region's bounding box, in sideLength units.
                double halfWidth = (maxX - minX) * 0.5;
                Iterator maxYIterator = regionLocal.iterator();
                if (!maxYIterator.hasNext()) {
                    Preconditions.fail();
                    return null;
                }
                double maxY = ((Vec2) maxYIterator.next()).y;
                while (maxYIterator.hasNext()) {
                    maxY = Math.max(maxY, ((Vec2) maxYIterator.next()).y);
                }
                Iterator minYIterator = regionLocal.iterator();
                if (!minYIterator.hasNext()) {
                    Preconditions.fail();
                    return null;
                }
                double minY = ((Vec2) minYIterator.next()).y;
                while (minYIterator.hasNext()) {
                    minY = Math.min(minY, ((Vec2) minYIterator.next()).y);
                }
                double halfHeight = (maxY - minY) * 0.5;
                double[] shifts;
                search: {
                    // Region half extents must lie in 0.1..0.4, i.e. 10..40 px for a 100 px side.
                    if (0.1 <= halfWidth && halfWidth <= 0.4 && 0.1 <= halfHeight && halfHeight <= 0.4) {
                        Iterator spanMaxXIterator = regionLocal.iterator();
                        if (!spanMaxXIterator.hasNext()) {
                            Preconditions.fail();
                            return null;
                        }
                        double spanMaxX = ((Vec2) spanMaxXIterator.next()).x;
                        while (spanMaxXIterator.hasNext()) {
                            spanMaxX = Math.max(spanMaxX, ((Vec2) spanMaxXIterator.next()).x);
                        }
                        Iterator spanMinXIterator = regionLocal.iterator();
                        if (!spanMinXIterator.hasNext()) {
                            Preconditions.fail();
                            return null;
                        }
                        double spanMinX = ((Vec2) spanMinXIterator.next()).x;
                        while (spanMinXIterator.hasNext()) {
                            spanMinX = Math.min(spanMinX, ((Vec2) spanMinXIterator.next()).x);
                        }
                        double centerX = center.x;
                        // The box centre must lie within a quarter half-extent of the centre
                        // landmark on x, and likewise on y.
                        if (!(Math.abs((spanMaxX + spanMinX) * 0.5 - centerX) > halfWidth * 0.25)) {
                            Iterator spanMaxYIterator = regionLocal.iterator();
                            if (!spanMaxYIterator.hasNext()) {
                                Preconditions.fail();
                                return null;
                            }
                            double spanMaxY = ((Vec2) spanMaxYIterator.next()).y;
                            while (spanMaxYIterator.hasNext()) {
                                spanMaxY = Math.max(spanMaxY, ((Vec2) spanMaxYIterator.next()).y);
                            }
                            Iterator spanMinYIterator = regionLocal.iterator();
                            if (!spanMinYIterator.hasNext()) {
                                Preconditions.fail();
                                return null;
                            }
                            double spanMinY = ((Vec2) spanMinYIterator.next()).y;
                            while (spanMinYIterator.hasNext()) {
                                spanMinY = Math.min(spanMinY, ((Vec2) spanMinYIterator.next()).y);
                            }
                            double centerY = center.y;
                            if (!(Math.abs((spanMaxY + spanMinY) * 0.5 - centerY) > halfHeight * 0.25)) {
                                double upperY = ContourMath.interpolateY(upperLocal, centerX);
                                double lowerY = ContourMath.interpolateY(lowerLocal, centerX);
                                // The centre landmark must lie between the upper and lower
                                // contours at its own x.
                                if (upperY <= centerY && centerY <= lowerY) {
                                    // Four sub-samples per segment: n points give 4(n − 1)
                                    // sub-segments, so nine points give 32, with samples 1..31
                                    // probed.
                                    int segments = (upperLocal.size() - 1) * 4;
                                    int fill;
                                    IntProgression shiftRange;
                                    // Shift range in 0.01 units: −13..0 looks toward −normal for a
                                    // side starting behind, and 0..13 looks toward +normal
                                    // otherwise.
                                    if (startsBehind) {
                                        fill = 0;
                                        shiftRange = new IntRange(-13, 0, 1);
                                    } else {
                                        fill = 0;
                                        shiftRange = new IntRange(0, 13, 1);
                                    }
                                    int sampleCount = segments + 1;
                                    double[] raw = new double[sampleCount];
                                    for (; fill < sampleCount; fill++) {
                                        // NaN marks samples with no edge. NaN fails the run test
                                        // below, so it breaks runs.
                                        raw[fill] = Double.NaN;
                                    }
                                    // For each contour sample, find the strongest edge along the normal.
                                    for (int segment = 1; segment < segments; segment++) {
                                        Vec2 point = ContourMath.pointAlong(segment, upperLocal);
                                        double pointY = point.y;
                                        double pointX = point.x;
                                        // Only samples with x in 0.06..0.94 and at least 0.95
                                        // half-widths from the centre x are probed, which keeps
                                        // the search clear of the region.
                                        if (0.06 <= pointX && pointX <= 0.94 && !(Math.abs(pointX - centerX) < 0.95 * halfWidth)) {
                                            double limitY = ContourMath.interpolateY(lowerLocal, pointX);
                                            int shift = shiftRange.first;
                                            int base = shift - 15;
                                            int lastShift = shiftRange.last;
                                            // The column covers shifts from first − 15 to last + 5
                                            // in 0.01 steps, the reach of the score's farthest
                                            // taps. For 0..13 that is 34 cells, with cell c at
                                            // offset (c − 15)·0.01.
                                            int columnCount = lastShift + 6 - base;
                                            double[] column = new double[columnCount];
                                            for (int cell = 0; cell < columnCount; cell++) {
                                                double scale = frame.scale;
                                                Vec2 alongAxis = frame.axis.scale(pointX * scale);
                                                Vec2 probe = frame.origin.plus(alongAxis)
                                                        .plus(frame.normal.scale(((base + cell) * 0.01 + pointY) * scale));
                                                double probeX = probe.x;
                                                double probeY = probe.y;
                                                ScalarField2 probeField = frame.field;
                                                // Cells outside the field are NaN. Any score
                                                // touching them is NaN, which cannot beat the
                                                // running best.
                                                column[cell] = probeField.coversRegion(probeX, probeY, 0.0, 0.0)
                                                        ? probeField.sample(probe.x, probe.y) : Double.NaN;
                                            }
                                            double edge;
                                            if (shift <= lastShift) {
                                                // A score must exceed 26 to set an edge, and each
                                                // better score raises the bar.
                                                double bestValue = 26.0;
                                                edge = Double.NaN;
                                                while (true) {
                                                    // Shifts whose +6 tap would reach the lower contour
                                                    // are skipped.
                                                    if (!((shift + 6) * 0.01 + pointY >= limitY)) {
                                                        int near = shift - 2 - base;
                                                        double nearValue = column[near];
                                                        int nearer = shift - 4 - base;
                                                        double inside = (nearValue + column[nearer]) * 0.5;
                                                        double previousBest = bestValue;
                                                        // Edge score at shift s. The side toward smaller
                                                        // shifts (mean of s−2 and s−4) must be darker than
                                                        // both the outer taps (brighter of s−10, s−15) and
                                                        // the far taps (darker of s+3, s+5), and values must
                                                        // rise across s (s+2 vs s−2, s+4 vs s−4). The
                                                        // smaller margin is the score. Example: inside 30,
                                                        // outer 70, far 80 and rises of 40 and 45 give
                                                        // min(70 − 30, 40) = 40.
                                                        bestValue = Math.min(Math.min(Math.max(column[shift - 10 - base],
                                                                column[shift - 15 - base]),
                                                                Math.min(column[shift + 3 - base], column[shift + 5 - base])) - inside,
                                                                Math.min(column[shift + 2 - base] - column[near],
                                                                        column[shift + 4 - base] - column[nearer]));
                                                        if (bestValue > previousBest) {
                                                            edge = shift * 0.01;
                                                        } else {
                                                            bestValue = previousBest;
                                                        }
                                                    }
                                                    if (shift == lastShift) {
                                                        break;
                                                    }
                                                    shift++;
                                                }
                                            } else {
                                                edge = Double.NaN;
                                            }
                                            // Offset in sideLength units, or NaN when no shift
                                            // scored above 26.
                                            raw[segment] = edge;
                                        }
                                    }
                                    // Keep only consistent runs of edge offsets.
                                    double[] kept = new double[sampleCount];
                                    int segment = 1;
                                    while (segment < segments) {
                                        // Runs start at samples whose offset has magnitude of at
                                        // least 0.03; NaN and small offsets are skipped.
                                        if (!(Math.abs(raw[segment]) >= 0.03)) {
                                            segment++;
                                            continue;
                                        }
                                        int end;
                                        // A run continues while the magnitude stays at least 0.03
                                        // and neighbouring offsets differ by at most 0.04.
                                        for (end = segment + 1; end < segments && Math.abs(raw[end]) >= 0.03
                                                && Math.abs(raw[end] - raw[end - 1]) <= 0.04; end++) {}
                                        IntRange run = Ranges.until(segment, end);
                                        copy: {
                                            if (startsBehind) {
                                                // For a side starting behind, a run needs at least 3
                                                // samples and some offset at or below −0.05.
                                                if (CollectionsKt.count(run) < 3 || (Object) run instanceof Collection
                                                        && ((Collection) (Object) run).isEmpty()) {
                                                    break copy;
                                                }
                                                Iterator runIterator = run.iterator();
                                                do {
                                                    if (!((IntProgressionIterator) runIterator).hasNext) {
                                                        break copy;
                                                    }
                                                } while (!(raw[((IntIterator) runIterator).nextInt()] <= -0.05));
                                            } else {
                                                // Otherwise a run needs at least two samples at
                                                // multiples of 4, the positions of the original
                                                // points, and some offset above 0.09.
                                                boolean isCollection = (Object) run instanceof Collection;
                                                int anchors;
                                                if (isCollection && ((Collection) (Object) run).isEmpty()) {
                                                    anchors = 0;
                                                } else {
                                                    Iterator anchorIterator = run.iterator();
                                                    anchors = 0;
                                                    while (((IntProgressionIterator) anchorIterator).hasNext) {
                                                        // Overflow guard for the anchor count.
                                                        if (((IntIterator) anchorIterator).nextInt() % 4 == 0 && ++anchors < 0) {
                                                            CollectionUtils.throwCountOverflow();
                                                            throw null;
                                                        }
                                                    }
                                                }
                                                if (anchors < 2 || isCollection && ((Collection) (Object) run).isEmpty()) {
                                                    break copy;
                                                }
                                                Iterator runIterator = run.iterator();
                                                do {
                                                    if (!((IntProgressionIterator) runIterator).hasNext) {
                                                        break copy;
                                                    }
                                                } while (!(raw[((IntIterator) runIterator).nextInt()] > 0.09));
                                            }
                                            int from = run.first;
                                            int to = run.last;
                                            if (from <= to) {
                                                while (true) {
                                                    // Accepted runs copy their offsets; every other
                                                    // sample stays 0 in kept.
                                                    kept[from] = raw[from];
                                                    if (from == to) {
                                                        break;
                                                    }
                                                    from++;
                                                }
                                            }
                                        }
                                        segment = end;
                                    }
                                    IntProgression allSegments = Ranges.until(1, segments);
                                    ArrayList marked = new ArrayList<>();
                                    Iterator segmentIterator = allSegments.iterator();
                                    while (((IntProgressionIterator) segmentIterator).hasNext) {
                                        Object index = ((IntIterator) segmentIterator).next();
                                        // kept is 0 where no run was accepted, so marked collects
                                        // the accepted samples.
                                        if (kept[((Number) index).intValue()] == 0.0) {
                                            continue;
                                        }
                                        marked.add(index);
                                    }
                                    if (!marked.isEmpty()) {
                                        if (!startsBehind) {
                                            int count = upperLocal.size();
                                            shifts = new double[count];
                                            for (int index = 0; index < count; index++) {
                                                double value;
                                                if (index != 0 && index != upperLocal.size() - 1) {
                                                    int base = index * 4;
                                                    // A point's shift weighs the samples at 4i − 1, 4i
                                                    // and 4i + 1 as 1:2:1. For example 0.04, 0.10 and
                                                    // 0.08 give (0.04 + 0.20 + 0.08)/4 = 0.08. Endpoints
                                                    // get 0.
                                                    double before = kept[base - 1];
                                                    value = (2.0 * kept[base] + before + kept[base + 1]) * 0.25;
                                                } else {
                                                    value = 0.0;
                                                }
                                                shifts[index] = value;
                                            }
                                            for (int index = 0; index < count; index++) {
                                                // At least one point must shift by 0.03 or more (3
                                                // px on a 100 px side); otherwise no shift is
                                                // applied.
                                                if (shifts[index] >= 0.03) {
                                                    break search;
                                                }
                                            }
                                        } else {
                                            // room: distance along y from centreY − halfHeight to
                                            // the upper contour at the centre x; it caps the bulge
                                            // depth.
                                            double room = ContourMath.interpolateY(upperLocal, centerX) - (centerY - halfHeight);
                                            ArrayList depths = new ArrayList<>(CollectionUtils.sizeOrDefault(marked, 10));
                                            for (Number index : (ArrayList<Number>) marked) {
                                                depths.add(Double.valueOf(-kept[index.intValue()]));
                                            }
                                            List sortedDepths = CollectionsKt.sorted(depths);
                                            // Bulge depth is the median of the negated kept
                                            // offsets, no more than room and capped at 0.12. Below
                                            // 0.035 nothing is applied. Example: kept values
                                            // −0.05, −0.08 and −0.10 give median 0.08.
                                            double depth = Math.min(room,
                                                    ((Number) sortedDepths.get(sortedDepths.size() / 2)).doubleValue());
                                            if (depth > 0.12) {
                                                depth = 0.12;
                                            }
                                            if (depth >= 0.035) {
                                                int streak = 0;
                                                for (int index = 1; index < segments; index++) {
                                                    Vec2 point = ContourMath.pointAlong(index, upperLocal);
                                                    double pointY = point.y;
                                                    double pointX = point.x;
                                                    double t = Ranges.coerceIn(pointX, 0.0, 1.0);
                                                    // Parabolic bulge 4t(1 − t)·depth with t the clamped
                                                    // x: full depth at t = 0.5, three quarters at t =
                                                    // 0.25 and 0.75, and zero at the ends.
                                                    double bulged = ContourMath.sampleAt(frame, point, pointY - (1.0 - t) * (4.0 * t) * depth);
                                                    // Counts consecutive samples near the centre x where
                                                    // the bulged position reads at least 22 and at least
                                                    // 12 above the contour's own value. Three in a row
                                                    // accept the bulge.
                                                    if (Math.abs(pointX - centerX) < 0.9 * halfWidth && bulged >= 22.0
                                                            && bulged >= ContourMath.sampleAt(frame, point, pointY) + 12.0) {
                                                        streak++;
                                                    } else {
                                                        streak = 0;
                                                    }
                                                    if (streak >= 3) {
                                                        int count = upperLocal.size();
                                                        shifts = new double[count];
                                                        for (int k = 0; k < count; k++) {
                                                            double value;
                                                            if (k != 0 && k != upperLocal.size() - 1) {
                                                                double along = Ranges.coerceIn(((Vec2) upperLocal.get(k)).x, 0.0, 1.0);
                                                                // Shifts follow the same parabola with a negative
                                                                // sign, so points move toward −normal while the
                                                                // endpoints stay.
                                                                value = (1.0 - along) * (4.0 * along) * -depth;
                                                            } else {
                                                                value = 0.0;
                                                            }
                                                            shifts[k] = value;
                                                        }
                                                        break search;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Each path that did not break out with shifts ends here without a shift.
                    shifts = null;
                }
                if (shifts != null) {
                    ArrayList shiftedPoints = new ArrayList<>(CollectionUtils.sizeOrDefault(upperIterable, 10));
                    int position = 0;
                    for (Object point : upperIterable) {
                        int nextPosition = position + 1;
                        if (position < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Unit shifts are scaled back to pixels: 0.05 on a 100 px side moves a
                        // point 5 px.
                        shiftedPoints.add(((Vec2) point).plus(normal.scale(shifts[position] * sideLength)));
                        position = nextPosition;
                    }
                    IntProgression distanceRange = new IntRange(1, 7, 1);
                    ArrayList distances = new ArrayList<>(CollectionUtils.sizeOrDefault(distanceRange, 10));
                    Iterator distanceIterator = distanceRange.iterator();
                    while (((IntProgressionIterator) distanceIterator).hasNext) {
                        int index = ((IntIterator) distanceIterator).nextInt();
                        distances.add(Double.valueOf(((Vec2) shiftedPoints.get(index))
                                .minus((Vec2) ((List) upperRef.element).get(index)).length()));
                    }
                    double averageDistance = ListUtils.average(distances);
                    // Confidence is fixed at 0.65. The distance is the mean move of points 1..7
                    // from the current upper list in upperRef.
                    return new FitResult(shiftedPoints, new PathScore(true, 0.65, EdgeKind.ACCEPTED, averageDistance));
                }
            } else {
                Preconditions.fail();
            }
        }
        return null;
    }

    /**
     * Projects point − origin onto axis and normal, giving (along, across). With unit,
     * perpendicular axis and normal this is a rigid rotation into the local frame. Example: origin
     * (10, 10), axis (1, 0), normal (0, 1) and point (13, 6) give (3, −4).
     */
    public static final Vec2 transformPoint(Vec2 origin, Vec2 axis, Vec2 normal, Vec2 point) {
        Vec2 relative = point.minus(origin);
        double x = relative.x;
        double alongX = axis.x * x;
        double y = relative.y;
        double along = axis.y * y + alongX;
        double acrossX = x * normal.x;
        double across = y * normal.y + acrossX;
        return new Vec2(along, across);
    }

    /**
     * Like toPoints, but scaled by the image size: normalized interleaved landmarks become pixel
     * points in indices order.
     */
    public static final ArrayList toIndexedPoints(int width, int height, float[] landmarks, int[] indices) {
        ArrayList points = new ArrayList<>(indices.length);
        for (int index : indices) {
            int offset = index * 2;
            points.add(new Vec2((double) landmarks[offset] * width, (double) landmarks[offset + 1] * height));
        }
        return points;
    }

    /**
     * Pixel position of one landmark from the interleaved array.
     */
    public static final Vec2 pointAt(float[] landmarks, int width, int height, int index) {
        int offset = index * 2;
        return new Vec2((double) landmarks[offset] * width, (double) landmarks[offset + 1] * height);
    }

    /**
     * Writes each point at position k < indices.length into landmarks at indices[k] as x/width and
     * y/height. It then reports a valid ACCEPTED score with the estimate's confidence and the mean
     * distance of points 1..7 from reference. points must be at least as long as indices, and both
     * must reach index 7.
     */
    public static final PathScore applyEstimate(float[] landmarks, int width, int height, ContourEstimate estimate,
            int[] indices, List reference, ArrayList points) {
        int count = indices.length;
        for (int k = 0; k < count; k++) {
            landmarks[indices[k] * 2] = (float) (((Vec2) points.get(k)).x / width);
            landmarks[indices[k] * 2 + 1] = (float) (((Vec2) points.get(k)).y / height);
        }
        IntProgression distanceRange = new IntRange(1, 7, 1);
        ArrayList distances = new ArrayList<>(CollectionUtils.sizeOrDefault(distanceRange, 10));
        Iterator iterator = distanceRange.iterator();
        while (((IntProgressionIterator) iterator).hasNext) {
            int index = ((IntIterator) iterator).nextInt();
            distances.add(Double.valueOf(((Vec2) points.get(index)).minus((Vec2) reference.get(index)).length()));
        }
        double averageDistance = ListUtils.average(distances);
        return new PathScore(true, estimate.confidence, EdgeKind.ACCEPTED, averageDistance);
    }

    /**
     * Returns a copy with point 0 set to start and points 1 and 2 placed on the straight segment
     * from start to point 3, each at the fraction of the old span its distance from the old start
     * had. Example: old p1 4 px from p0 and |p3 − p0| = 12 give ratio 1/3, so new p1 = (2/3)·start
     * + (1/3)·p3. Points from 3 on are unchanged.
     */
    public static final ArrayList replaceStart(Vec2 start, List points) {
        ArrayList replaced = ListUtils.copyOf((Collection) points);
        replaced.set(0, start);
        double span = ((Vec2) points.get(3)).minus((Vec2) points.get(0)).length();
        for (int k = 1; k < 3; k++) {
            double ratio = ((Vec2) points.get(k)).minus((Vec2) points.get(0)).length() / span;
            replaced.set(k, start.scale(1.0 - ratio).plus(((Vec2) points.get(3)).scale(ratio)));
        }
        return replaced;
    }

    /**
     * Both contours of the side report the same failure reason.
     */
    public static final SideResult failure(SideSpec side, EdgeKind edgeKind) {
        return new SideResult(side.label, failedResult(edgeKind), failedResult(edgeKind));
    }

    /**
     * After a start-point replacement, recomputes a valid report's distance as the mean move of
     * points 1..7 from the landmark positions. Otherwise it returns the report as is.
     */
    public static final PathScore rescore(BooleanRef replaced, float[] landmarks, int width, int height, FitResult fit,
            int[] indices) {
        PathScore report = fit.report;
        if (replaced.element && report.valid) {
            ArrayList original = toIndexedPoints(width, height, landmarks, indices);
            IntProgression distanceRange = new IntRange(1, 7, 1);
            ArrayList distances = new ArrayList<>(CollectionUtils.sizeOrDefault(distanceRange, 10));
            Iterator iterator = distanceRange.iterator();
            while (((IntProgressionIterator) iterator).hasNext) {
                int index = ((IntIterator) iterator).nextInt();
                distances.add(Double.valueOf(((Vec2) fit.points.get(index)).minus((Vec2) original.get(index)).length()));
            }
            return PathScore.copy(report, ListUtils.average(distances), 7);
        }
        return report;
    }

    /**
     * Accepts a pair of candidate contours only if three checks pass in the local frame. Both
     * contours have strictly increasing x. Each gap at points 1..7 is at least max(1, 0.45 × the
     * original local gap). The mean gap at points 2..6 lies within 0.65..1.35 of meanGap, e.g.
     * 13..27 px for meanGap 20.
     */
    public static final boolean isPlausible(double meanGap, Vec2 origin, Vec2 axis, Vec2 normal, ArrayList lowerLocal,
            ArrayList upperLocal, List upperPoints, List lowerPoints) {
        Iterable upperIterable = (Iterable) upperPoints;
        ArrayList upperTransformed = new ArrayList<>(CollectionUtils.sizeOrDefault(upperIterable, 10));
        for (Vec2 point : (Iterable<Vec2>) upperIterable) {
            upperTransformed.add(transformPoint(origin, axis, normal, point));
        }
        Iterable lowerIterable = (Iterable) lowerPoints;
        ArrayList lowerTransformed = new ArrayList<>(CollectionUtils.sizeOrDefault(lowerIterable, 10));
        for (Vec2 point : (Iterable<Vec2>) lowerIterable) {
            lowerTransformed.add(transformPoint(origin, axis, normal, point));
        }
        Iterable pointLists = (Iterable) CollectionUtils.listOfArray(new List[]{upperTransformed, lowerTransformed});
        if (!(pointLists instanceof Collection) || !((Collection) pointLists).isEmpty()) {
            for (List transformed : (Iterable<List>) pointLists) {
                Iterable pairs = (Iterable) CollectionsKt.zipWithNext((Iterable) transformed);
                if (pairs instanceof Collection && ((Collection) pairs).isEmpty()) {
                    continue;
                }
                for (ObjectPair2 pair : (Iterable<ObjectPair2>) pairs) {
                    Vec2 first = (Vec2) pair.first;
                    if (((Vec2) pair.second).x > first.x) {
                        continue;
                    }
                    return false;
                }
            }
        }
        IntProgression innerRange = new IntRange(1, 7, 1);
        if (!(innerRange instanceof Collection) || !((Collection) innerRange).isEmpty()) {
            Iterator iterator = innerRange.iterator();
            while (((IntProgressionIterator) iterator).hasNext) {
                int index = ((IntIterator) iterator).nextInt();
                // The comparison is against the original local lists passed in, not against the
                // candidates, so a candidate may narrow the band by at most 55% at any point.
                if (!(((Vec2) lowerTransformed.get(index)).y - ((Vec2) upperTransformed.get(index)).y
                        >= Math.max(1.0, (((Vec2) lowerLocal.get(index)).y - ((Vec2) upperLocal.get(index)).y) * 0.45))) {
                    return false;
                }
            }
        }
        double low = 0.65 * meanGap;
        double high = 1.35 * meanGap;
        IntProgression middleRange = new IntRange(2, 6, 1);
        ArrayList gaps = new ArrayList<>(CollectionUtils.sizeOrDefault(middleRange, 10));
        Iterator iterator = middleRange.iterator();
        while (((IntProgressionIterator) iterator).hasNext) {
            int index = ((IntIterator) iterator).nextInt();
            gaps.add(Double.valueOf(((Vec2) lowerTransformed.get(index)).y - ((Vec2) upperTransformed.get(index)).y));
        }
        double averageGap = ListUtils.average(gaps);
        return low <= averageGap && averageGap <= high;
    }

    /**
     * Rebuilds points 0..2 of a contour from the band rows found by findCandidates. Point 0 moves
     * to the last row's offset and level(). Points 1 and 2 are stretched along the axis from [0,
     * axisAt3] onto [tip.offset, axisAt3] and placed across at the row edges: low for the upper
     * contour, high for the lower. Points from 3 on are copied. Returns null if a new point lies
     * more than max(1, 0.02·size) past the line through points 3 and 4, toward −normal for the
     * upper contour or +normal for the lower.
     */
    public static ArrayList fitToPeaks(List points, ArrayList peaks, boolean upperSide, Vec2 origin, Vec2 axis,
            Vec2 normal, double size) {
        double axisAt3 = project(origin, (Vec2) points.get(3), axis);
        double normalAt3 = project(origin, (Vec2) points.get(3), normal);
        // Slope of the contour between points 3 and 4 in the local frame, used to extrapolate an
        // expected across value.
        double slope = (project(origin, (Vec2) points.get(4), normal) - normalAt3)
                / (project(origin, (Vec2) points.get(4), axis) - axisAt3);
        double tolerance = Math.max(1.0, 0.02 * size);
        Peak tip = (Peak) CollectionsKt.last(peaks);
        Collection collection = (Collection) points;
        ArrayList fitted = new ArrayList<>(collection);
        fitted.set(0, origin.plus(axis.scale(tip.offset)).plus(normal.scale(tip.level())));
        for (int k = 1; k < 3; k++) {
            double tipOffset = tip.offset;
            // Linear remap of along: a point with along a keeps a/axisAt3 of the way from
            // tip.offset to axisAt3. With axisAt3 30, tip.offset −12 and a = 10 this gives
            // 10/30·42 − 12 = 2.
            double along = project(origin, (Vec2) points.get(k), axis) / axisAt3 * (axisAt3 - tipOffset) + tipOffset;
            double across;
            // Behind the origin, the across value is interpolated between the two rows that
            // bracket along. Row offsets decrease from 0, so the search stops at the first row at
            // or behind along; the first row's offset is 0, so found is at least 1 and found − 1
            // is a valid index.
            if (!(along >= 0.0)) {
                Iterator iterator = peaks.iterator();
                int found = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = -1;
                        break;
                    }
                    if (((Peak) iterator.next()).offset <= along) {
                        break;
                    }
                    found++;
                }
                Peak after = (Peak) peaks.get(found);
                found--;
                Peak before = (Peak) peaks.get(found);
                double afterValue = upperSide ? after.low : after.high;
                double beforeValue;
                if (upperSide) {
                    beforeValue = before.low;
                } else {
                    beforeValue = before.high;
                }
                double afterEdge;
                if (upperSide) {
                    afterEdge = after.low;
                } else {
                    afterEdge = after.high;
                }
                double difference = beforeValue - afterEdge;
                double afterOffset = after.offset;
                across = (along - afterOffset) / (before.offset - afterOffset) * difference + afterValue;
            } else {
                Peak first = (Peak) CollectionsKt.first(peaks);
                double edge;
                if (upperSide) {
                    edge = first.low;
                } else {
                    edge = first.high;
                }
                // Ahead of the origin, the across value runs linearly from the first row's edge at
                // along 0 to point 3's across value at axisAt3.
                across = (normalAt3 - edge) * along / axisAt3 + edge;
            }
            // Expected across value on the line through point 3 with the 3→4 slope, computed by
            // diffMulAdd.
            double expected = MathHelpers.diffMulAdd(along, axisAt3, slope, normalAt3);
            if ((upperSide ? expected - across : across - expected) > tolerance) {
                return null;
            }
            fitted.set(k, origin.plus(axis.scale(along)).plus(normal.scale(across)));
        }
        return fitted;
    }

    /**
     * Dot product of point − origin with direction; with a unit direction this is the signed
     * distance along it.
     */
    public static final double project(Vec2 origin, Vec2 point, Vec2 direction) {
        double alongX = (point.x - origin.x) * direction.x;
        return (point.y - origin.y) * direction.y + alongX;
    }

    /**
     * Fits both contours of a close band to a dark valley along their shared midline. It samples
     * 33 points along the midpoints. It tracks the valley first in a narrow field for narrow
     * bands, then with countPeaks for thin bands, then in a wider field with width checks, filling
     * offsets with per-sample offsets along normal. The shifted midline may be extended at its
     * ends by traceEnd or a lane search, and offsetTowards places both contours on it. Returns
     * null when no tracking passes, the fits when a point moved 0.3 px or more, and
     * ALREADY_ALIGNED reports otherwise.
     */
    public static ObjectPair2 alignPair(List upper, ArrayList lower, Vec2 normal, double size, Image2 image,
            boolean narrow, boolean thin, boolean crossed) {
        double normalY = normal.y;
        double normalX = normal.x;
        Collection collection = (Collection) upper;
        IntProgression indices = CollectionUtils.indicesOf(collection);
        ArrayList midpoints = new ArrayList<>(CollectionUtils.sizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (((IntProgressionIterator) iterator).hasNext) {
            int index = ((IntIterator) iterator).nextInt();
            // Midpoints pair upper and lower by index, so lower must be at least as long as upper.
            midpoints.add(((Vec2) upper.get(index)).plus((Vec2) lower.get(index)).scale(0.5));
        }
        ArrayList samples = new ArrayList<>(33);
        for (int k = 0; k < 33; k++) {
            // Four samples per midpoint segment. With nine midpoints, samples 0..32 run exactly
            // from the first to the last midpoint, with sample 4i on midpoint i.
            int segment = Math.min(k / 4, midpoints.size() - 2);
            double t = (k - segment * 4) / 4.0;
            samples.add(((Vec2) midpoints.get(segment)).scale(1.0 - t).plus(((Vec2) midpoints.get(segment + 1)).scale(t)));
        }
        int sampleCount = samples.size();
        double[] offsets = new double[sampleCount];
        ScalarField2 field;
        if (narrow) {
            // Narrow bands get a tight field of channel 1 around the midpoints, with margins of
            // 0.22·size. If that box leaves the image the field is null and the method returns
            // null.
            field = extractAround(size, midpoints, image, 0.22, 0.22, false);
            if (field == null) {
                return null;
            }
        } else {
            field = null;
        }
        IntRef trackedRef = new IntRef();
        int found;
        // Track a narrow valley along the midline when the band is narrow.
        if (field != null) {
            // Narrow tracking uses a 25-entry profile spaced 0.01·size around entry 12, with
            // shoulders ±0.055·size away.
            double step = size * 0.01;
            double reach = size * 0.055;
            double[] profile = new double[25];
            Iterator sampleIterator = samples.iterator();
            int index = 0;
            int clutter = 0;
            int strong = 0;
            while (true) {
                rejected: {
                    if (sampleIterator.hasNext()) {
                        int nextIndex = index + 1;
                        Vec2 sample = (Vec2) sampleIterator.next();
                        int lastSample = samples.size() - 1;
                        // taper widens the search window near the ends. The window is [4 − taper,
                        // 20 + taper], so middle samples search 4..20 and the first and last
                        // samples search 0..24.
                        int edgeDistance = 4 - Math.min(index, lastSample - index);
                        int taper = Math.max(0, edgeDistance);
                        int position;
                        IntProgression window = new IntRange(position = 12 - (taper + 8), taper + 20, 1);
                        int windowLast = window.last;
                        if (position <= windowLast) {
                            int best = position;
                            while (true) {
                                int currentBest = best;
                                double offset = (position - 12) * step;
                                double low = sampleAlongNormal(offset - reach, field, sample, normal);
                                // Each profile entry is the darker shoulder minus the centre, i.e.
                                // the depth of a valley centred there.
                                if ((profile[position] = Math.min(low, sampleAlongNormal(offset + reach, field, sample, normal))
                                        - sampleAlongNormal(offset, field, sample, normal)) > profile[currentBest]) {
                                    currentBest = position;
                                }
                                if (position == windowLast) {
                                    position = currentBest;
                                    break;
                                }
                                position++;
                                best = currentBest;
                            }
                        }
                        // A best entry on the window's edge, a depth under 15, or a jump from the
                        // previous offset above max(1.25, 0.032·size) rejects the whole tracking
                        // pass.
                        if (position != window.first && position != windowLast) {
                            double peak = profile[position];
                            if (!(peak < 15.0)) {
                                double before = profile[position - 1];
                                double after = profile[position + 1];
                                double curvature = peak * 2.0 - before - after;
                                // Parabolic sub-entry refinement: neighbours 20 and 26 around a
                                // peak of 30 give curvature 14 and a shift of 6·0.5/14 ≈ 0.21
                                // entries.
                                double offset = (position - 12 + (curvature > 0.0 ? (after - before) * 0.5 / curvature : 0.0)) * step;
                                if (index <= 0 || !(Math.abs(offset - offsets[index - 1]) > Math.max(1.25, 0.032 * size))) {
                                    offsets[index] = offset;
                                    counted: {
                                        ambiguous: {
                                            noRival: {
                                                // Rival: an entry at least 5 away scoring above 0.8
                                                // of the best makes the sample ambiguous. Ambiguous
                                                // samples, and weak ones under 30, are not counted
                                                // as strong, and on the first sample either case
                                                // rejects the pass.
                                                if (!(window instanceof Collection) || !((Collection) window).isEmpty()) {
                                                    Iterator rivalIterator = window.iterator();
                                                    int rival;
                                                    do {
                                                        if (!((IntProgressionIterator) rivalIterator).hasNext) {
                                                            break noRival;
                                                        }
                                                        rival = ((IntIterator) rivalIterator).nextInt();
                                                    } while (Math.abs(rival - position) < 5 || !(profile[rival] > profile[position] * 0.8));
                                                    break ambiguous;
                                                }
                                            }
                                            if (profile[position] >= 30.0) {
                                                strong++;
                                                break counted;
                                            }
                                        }
                                        if (index == 0) {
                                            break rejected;
                                        }
                                    }
                                    Vec2 centerPoint = sample.plus(normal.scale(offset));
                                    // The sample's surroundings to ±0.13·size must lie inside the
                                    // field, or the pass is rejected. Within it, any distance of
                                    // 2..8 steps whose brighter tap exceeds the brighter
                                    // ±0.13·size tap by 18 counts the sample as cluttered.
                                    if (field.coversRegion(centerPoint.x, centerPoint.y, Math.abs(normalX) * size * 0.13,
                                            Math.abs(normalY) * size * 0.13)) {
                                        double spread = size * 0.13;
                                        double baseline = Math.max(sampleAlongNormal(offset - spread, field, sample, normal),
                                                sampleAlongNormal(spread + offset, field, sample, normal));
                                        IntProgression nearRange = new IntRange(2, 8, 1);
                                        if (!(nearRange instanceof Collection) || !((Collection) nearRange).isEmpty()) {
                                            Iterator nearIterator = nearRange.iterator();
                                            while (((IntProgressionIterator) nearIterator).hasNext) {
                                                int near = ((IntIterator) nearIterator).nextInt();
                                                double distance = near * step;
                                                if (Math.max(sampleAlongNormal(offset - distance, field, sample, normal),
                                                        sampleAlongNormal(distance + offset, field, sample, normal)) > 18.0 + baseline) {
                                                    clutter++;
                                                    break;
                                                }
                                            }
                                        }
                                        index = nextIndex;
                                        continue;
                                    }
                                }
                            }
                        }
                    } else {
                        // Needs strong samples in at least 85% of samples (29 of 33) and fewer
                        // than 3 cluttered ones.
                        if (strong >= sampleCount * 0.85 && clutter < 3) {
                            found = strong;
                            break;
                        }
                    }
                }
                found = 0;
                break;
            }
        } else {
            found = 0;
        }
        trackedRef.element = found;
        boolean centered;
        fallback: {
            // Fallback for thin bands that have a narrow field. Lenient countPeaks runs first. If
            // it finds nothing and the two contours lie within 0.025·size of each other along
            // normal at every point, strict countPeaks decides, and a positive strict result sets
            // centered.
            if (found == 0 && thin && field != null) {
                notCentered: {
                    if ((trackedRef.element = countPeaks(samples, normal, size, field, offsets, false)) == 0) {
                        IntProgression gapIndices = CollectionUtils.indicesOf(collection);
                        if (!(gapIndices instanceof Collection) || !((Collection) gapIndices).isEmpty()) {
                            Iterator gapIterator = gapIndices.iterator();
                            while (((IntProgressionIterator) gapIterator).hasNext) {
                                int index = ((IntIterator) gapIterator).nextInt();
                                Vec2 gap = ((Vec2) lower.get(index)).minus((Vec2) upper.get(index));
                                double alongX = gap.x * normalX;
                                if (!(Math.abs(gap.y * normalY + alongX) <= 0.025 * size)) {
                                    break notCentered;
                                }
                            }
                        }
                        int count = countPeaks(samples, normal, size, field, offsets, true);
                        trackedRef.element = count;
                        centered = count > 0;
                        break fallback;
                    }
                }
            }
            centered = false;
        }
        boolean traceEnds;
        ScalarField2 traceField;
        if (trackedRef.element == 0) {
            ScalarField2 wideField;
            if (narrow) {
                // A narrow band widens the margin only by the normal's components (0.34·size
                // scaled by |normal|). Otherwise a 0.35·size margin is used and clipped to the
                // image.
                double spanX = Math.abs(normalX) * 0.34;
                double spanY = Math.abs(normalY) * 0.34;
                wideField = extractAround(size, midpoints, image, spanX, spanY, false);
            } else {
                wideField = extractAround(size, midpoints, image, 0.35, 0.35, true);
            }
            if (wideField == null) {
                return null;
            }
            if (!samples.isEmpty()) {
                for (Vec2 sample : (ArrayList<Vec2>) samples) {
                    double reach = size * 0.34;
                    // Each sample needs ±0.34·size along normal inside the wide field, or the
                    // method returns null.
                    if (!wideField.coversRegion(sample.x, sample.y, Math.abs(normalX) * reach, Math.abs(normalY) * reach)) {
                        return null;
                    }
                }
            }
            // For a non-narrow band, hasGap finding a band between the contours ends the attempt;
            // the contours swap roles when crossed.
            if (!narrow && hasGap(crossed ? lower : upper, crossed ? upper : lower, wideField, size)) {
                return null;
            }
            IntProgression widthIndices = CollectionUtils.indicesOf(collection);
            ArrayList widths = new ArrayList<>(CollectionUtils.sizeOrDefault(widthIndices, 10));
            Iterator widthIterator = widthIndices.iterator();
            while (((IntProgressionIterator) widthIterator).hasNext) {
                int index = ((IntIterator) widthIterator).nextInt();
                Vec2 gap = ((Vec2) lower.get(index)).minus((Vec2) upper.get(index));
                double alongX = gap.x * normalX;
                // Signed contour gap along normal at each point, used as the expected valley width
                // at points 2..6.
                widths.add(Double.valueOf(gap.y * normalY + alongX));
            }
            double step = size * 0.01;
            // Wide profile: 69 entries at 0.01·size around entry 34. The valley is searched in
            // 18..54 against shoulders 8 entries away.
            double[] profile = new double[69];
            IntProgression window = new IntRange(18, 54, 1);
            double[] contrast = new double[69];
            Iterator sampleIterator = samples.iterator();
            int index = 0;
            int inside = 0;
            int centeredCount = 0;
            int strong = 0;
            int overshoot = 0;
            TrackStats stats;
            while (true) {
                rejected: {
                    if (sampleIterator.hasNext()) {
                        int nextIndex = index + 1;
                        Vec2 sample = (Vec2) sampleIterator.next();
                        for (int k = 0; k < 69; k++) {
                            double offset = (k - 34) * step;
                            profile[k] = wideField.sample(normalX * offset + sample.x, offset * normalY + sample.y);
                        }
                        int windowLast = window.last;
                        if (18 <= windowLast) {
                            int k = 18;
                            while (true) {
                                contrast[k] = Math.min(profile[k - 8], profile[k + 8]) - profile[k];
                                if (k == windowLast) {
                                    break;
                                }
                                k++;
                            }
                        }
                        Iterator windowIterator = window.iterator();
                        IntProgressionIterator progression = (IntProgressionIterator) windowIterator;
                        if (!progression.hasNext) {
                            Preconditions.fail();
                            return null;
                        }
                        IntIterator ints = (IntIterator) windowIterator;
                        int best = ints.nextInt();
                        if (progression.hasNext) {
                            double bestValue = contrast[best];
                            while (true) {
                                int candidate = ints.nextInt();
                                double value = contrast[candidate];
                                if (Double.compare(bestValue, value) < 0) {
                                    bestValue = value;
                                    best = candidate;
                                }
                                if (!progression.hasNext) {
                                    break;
                                }
                            }
                        }
                        double depth = contrast[best];
                        double top = profile[best] + depth;
                        if (best != 18 && best != windowLast) {
                            // Depth must reach max(6, 0.065·top), where top = profile[best] +
                            // depth is the shoulder level.
                            if (!(depth < Math.max(6.0, top * 0.065))) {
                                double level = depth * 0.5 + profile[best];
                                int left;
                                // These walks have no bounds checks. They end by best ± 8, because
                                // the shoulder there is at least profile[best] + depth, which lies
                                // above level since depth is at least 6 here.
                                for (left = best; profile[left] < level; left--) {}
                                int right;
                                for (right = best; profile[right] < level; right++) {}
                                if (!(window instanceof Collection) || !((Collection) window).isEmpty()) {
                                    Iterator rivalIterator = window.iterator();
                                    while (((IntProgressionIterator) rivalIterator).hasNext) {
                                        int rival = ((IntIterator) rivalIterator).nextInt();
                                        int leftOuter = left - 1;
                                        noRival: {
                                            // A rival valley outside left−1..right+1 with contrast
                                            // above max(8, 0.65·depth), separated from best by a
                                            // ridge above level + 0.15·depth, rejects the pass.
                                            if ((rival > right + 1 || leftOuter > rival)
                                                    && contrast[rival] > Math.max(8.0, depth * 0.65)) {
                                                IntProgression between = new IntRange(Math.min(rival, best), Math.max(rival, best), 1);
                                                if (!(between instanceof Collection) || !((Collection) between).isEmpty()) {
                                                    Iterator betweenIterator = between.iterator();
                                                    do {
                                                        if (!((IntProgressionIterator) betweenIterator).hasNext) {
                                                            break noRival;
                                                        }
                                                    } while (!(profile[((IntIterator) betweenIterator).nextInt()] > 0.15 * depth + level));
                                                    break rejected;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Here clutter rejects the pass: an entry within 8 of best above
                                // max + max(10, 0.12·max), where max is the brighter entry 13
                                // away.
                                double max = Math.max(profile[best - 13], profile[best + 13]);
                                IntProgression nearRange = new IntRange(best - 8, best + 8, 1);
                                if (!(nearRange instanceof Collection) || !((Collection) nearRange).isEmpty()) {
                                    Iterator nearIterator = nearRange.iterator();
                                    while (((IntProgressionIterator) nearIterator).hasNext) {
                                        double value = profile[((IntIterator) nearIterator).nextInt()];
                                        if (value > Math.max(10.0, max * 0.12) + max) {
                                            break rejected;
                                        }
                                    }
                                }
                                double leftPosition = left;
                                double leftValue = profile[left];
                                double leftEdge = (leftValue - level) / (leftValue - profile[left + 1]) + leftPosition;
                                double rightPosition = right;
                                double rightValue = profile[right];
                                double rightEdge = rightPosition - (rightValue - level) / (rightValue - profile[right - 1]);
                                // Offset is the midpoint between the interpolated left half-level
                                // crossing and the valley floor, relative to entry 34, in pixels.
                                double offset = offsets[index] = ((leftEdge + best) * 0.5 - 34.0) * step;
                                // Jump limit between neighbouring samples: max(1.25, 0.04·size).
                                if (index <= 0 || !(Math.abs(offset - offsets[index - 1]) > Math.max(1.25, 0.04 * size))) {
                                    if (depth >= Math.max(12.0, top * 0.22)) {
                                        strong++;
                                    }
                                    // Width checks run at the samples on points 2..6, which are
                                    // samples 8, 12, …, 24.
                                    if (index % 4 == 0) {
                                        int node = index / 4;
                                        if (2 <= node && node < 7) {
                                            double expected = ((Number) widths.get(node)).doubleValue();
                                            if (crossed) {
                                                expected = Math.abs(expected);
                                            }
                                            double lowEdge = (leftEdge - 34.0) * step;
                                            double highEdge = (rightEdge - 34.0) * step;
                                            double span = highEdge - lowEdge;
                                            double half = expected * 0.5;
                                            double overlap = Math.min(highEdge, half) - Math.max(lowEdge, expected * -0.5);
                                            // inside: the measured half-level width is below the
                                            // expected gap and at least 75% of it overlaps
                                            // ±expected/2. Example: expected 10 and edges −3..4
                                            // give span 7 and overlap 7.
                                            if (span < expected && overlap >= 0.75 * span) {
                                                inside++;
                                            }
                                            if (crossed && 3 <= node && node < 6 && overlap >= span * 0.6) {
                                                centeredCount++;
                                            }
                                            // overshoot: the offset lies beyond half the expected
                                            // gap plus 0.015·size.
                                            if (offsets[index] > 0.015 * size + half) {
                                                overshoot++;
                                            }
                                        }
                                    }
                                    index = nextIndex;
                                    continue;
                                }
                            }
                        }
                    } else {
                        // matched: crossed bands need all three of points 3..5 centred; other
                        // bands need at least four of the five points inside. Strong samples must
                        // make up at least 65% (22 of 33).
                        boolean matched = crossed ? centeredCount == 3 : inside >= 4;
                        if (strong >= samples.size() * 0.65) {
                            stats = new TrackStats(strong, matched, overshoot >= 4);
                            break;
                        }
                    }
                }
                stats = null;
                break;
            }
            if (stats == null) {
                return null;
            }
            boolean matched = stats.centered;
            // Unmatched tracking is used only for narrow bands whose offsets overshoot at four or
            // more points, and then the ends are not traced.
            if (!matched && (!narrow || !stats.overshoot)) {
                return null;
            }
            trackedRef.element = stats.count;
            if (matched) {
                traceField = wideField;
                traceEnds = true;
            } else {
                traceEnds = centered;
                traceField = null;
            }
        } else {
            traceEnds = centered;
            traceField = null;
        }
        ArrayList shifted = new ArrayList<>(CollectionUtils.sizeOrDefault(midpoints, 10));
        int position = 0;
        for (Object point : midpoints) {
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Vec2 midpoint = (Vec2) point;
            int base = position * 4;
            double offset;
            // Interior points take the 1:2:1 blend of samples 4i − 1, 4i and 4i + 1; endpoints
            // take their own sample.
            if (position != 0 && position != midpoints.size() - 1) {
                double before = offsets[base - 1];
                double weighted = offsets[base] * 2.0 + before;
                offset = (weighted + offsets[base + 1]) * 0.25;
            } else {
                offset = offsets[base];
            }
            double weight;
            // Without end tracing, the last point keeps its midpoint (weight 0), the second to
            // last moves half its offset, and the rest move fully.
            if (traceEnds || (weight = (midpoints.size() - 1 - position) * 0.5) > 1.0) {
                weight = 1.0;
            }
            shifted.add(midpoint.plus(normal.scale(offset * weight)));
            position = nextPosition;
        }
        // traced starts as a copy of the shifted midline, and the end tracing edits it in place.
        ArrayList traced = new ArrayList<>(shifted);
        ArrayList result;
        if (traceField != null) {
            // Direction from the first to the last midpoint, divided by size rather than
            // normalized.
            Vec2 direction = ((Vec2) CollectionsKt.last(midpoints)).minus((Vec2) CollectionsKt.first(midpoints)).scale(1.0 / size);
            // Extends the first end backwards, with adaptive depth limits when crossed.
            traceEnd(traced, 0, 1, direction.scale(-1.0), normal, size, traceField, crossed);
            result = traced;
            if (crossed) {
                Vec2 tail = (Vec2) CollectionsKt.last(result);
                double step = size * 0.01;
                IntProgression lanes = new IntRange(-2, 2, 1);
                ArrayList path;
                // Dynamic-programming search for the best continuation beyond the tail.
                pathSearch: {
                    // All five lanes −2..2 at the tail must lie inside the field before any
                    // search.
                    if (!(lanes instanceof Collection) || !((Collection) lanes).isEmpty()) {
                        Iterator laneIterator = lanes.iterator();
                        while (((IntProgressionIterator) laneIterator).hasNext) {
                            int lane = ((IntIterator) laneIterator).nextInt();
                            if (!isInside(step, traceField, normal, offsetPoint(tail, direction, step, normal, 0, lane))) {
                                path = null;
                                break pathSearch;
                            }
                        }
                    }
                    // Valley strength across lanes −2..2 at the tail sets the scale for the whole
                    // search.
                    Iterator startIterator = Progressions.iteratorOf(-2, 2, 1);
                    IntProgressionIterator startProgression = (IntProgressionIterator) startIterator;
                    if (startProgression.hasNext) {
                        IntIterator startInts = (IntIterator) startIterator;
                        double strongest = curvatureAt(step, traceField, normal,
                                offsetPoint(tail, direction, step, normal, 0, startInts.nextInt()));
                        while (startProgression.hasNext) {
                            strongest = Math.max(strongest, curvatureAt(step, traceField, normal,
                                    offsetPoint(tail, direction, step, normal, 0, startInts.nextInt())));
                        }
                        // minimum: max(12, 0.3 × the strongest of those five lanes). It sets the
                        // gains, the penalties and the strong-lane cut.
                        double minimum = Math.max(12.0, strongest * 0.3);
                        int[][] parents = new int[17][];
                        for (int k = 0; k < 17; k++) {
                            parents[k] = new int[25];
                        }
                        double[] scores = new double[25];
                        for (int k = 0; k < 25; k++) {
                            scores[k] = Double.NEGATIVE_INFINITY;
                        }
                        // Only lane 0 (index 12) starts reachable; there are 25 lanes, −12..12,
                        // and up to 16 rows.
                        scores[12] = 0.0;
                        double bestScore = 0.0;
                        int row = 1;
                        int bestRow = 0;
                        int bestLane = 0;
                        while (true) {
                            int laneCount = scores.length;
                            double[] nextScores = new double[laneCount];
                            for (int k = 0; k < laneCount; k++) {
                                nextScores[k] = Double.NEGATIVE_INFINITY;
                            }
                            boolean[] strongLanes = new boolean[scores.length];
                            int lane = -12;
                            while (true) {
                                Vec2 candidate = offsetPoint(tail, direction, step, normal, row, lane);
                                boolean insideField = isInside(step, traceField, normal, candidate);
                                double value;
                                // Lanes outside the field, or weaker than 0.3·minimum, stay
                                // unreachable. gain is capped at 1.5·minimum and turns negative
                                // below minimum.
                                if (insideField && !((value = curvatureAt(step, traceField, normal, candidate)) < minimum * 0.3)) {
                                    double gain = Math.min(value, minimum * 2.5) - minimum;
                                    int shift = -2;
                                    while (shift < 3) {
                                        int from = lane - shift;
                                        int fromIndex = from + 12;
                                        if (fromIndex >= 0 && fromIndex < scores.length) {
                                            double score = scores[fromIndex] + gain;
                                            double shiftValue = shift;
                                            // Moving s lanes between rows costs 0.22·minimum·s²:
                                            // with minimum 20, one lane costs 4.4 and two lanes
                                            // cost 17.6.
                                            double penalized = score - minimum * 0.22 * shiftValue * shiftValue;
                                            int laneIndex = lane + 12;
                                            if (penalized > nextScores[laneIndex]) {
                                                nextScores[laneIndex] = penalized;
                                                parents[row][laneIndex] = from;
                                            }
                                        }
                                        shift++;
                                    }
                                    strongLanes[lane + 12] = value >= minimum;
                                }
                                if (lane == 12) {
                                    break;
                                }
                                lane++;
                            }
                            // Best reachable lane of this row by score.
                            Iterator bestIterator = new IntRange(0, laneCount - 1, 1).iterator();
                            IntProgressionIterator bestProgression = (IntProgressionIterator) bestIterator;
                            if (!bestProgression.hasNext) {
                                break;
                            }
                            IntIterator bestInts = (IntIterator) bestIterator;
                            int best = bestInts.nextInt();
                            if (bestProgression.hasNext) {
                                double bestValue = nextScores[best];
                                do {
                                    int candidateLane = bestInts.nextInt();
                                    double value2 = nextScores[candidateLane];
                                    if (Double.compare(bestValue, value2) < 0) {
                                        bestValue = value2;
                                        best = candidateLane;
                                    }
                                } while (bestProgression.hasNext);
                            }
                            double rowBest = nextScores[best];
                            // A row with no reachable lane stops the search.
                            if (Math.abs(rowBest) <= Double.MAX_VALUE) {
                                int lastStrong = -1;
                                boolean split = false;
                                for (int k = 0; k < laneCount; k++) {
                                    if (strongLanes[k]) {
                                        double laneScore = nextScores[k];
                                        // split: two strong lanes, each scoring above 0 and at
                                        // least 65% of the row best, lie five or more lanes apart;
                                        // a split row stops the search.
                                        if (!(laneScore <= 0.0) && !(laneScore < rowBest * 0.65)) {
                                            if (lastStrong >= 0 && k - lastStrong >= 5) {
                                                split = true;
                                            }
                                            lastStrong = k;
                                        }
                                    }
                                }
                                // The overall best is kept across rows, so a later, weaker row
                                // never displaces an earlier, stronger end.
                                if (!split) {
                                    if (rowBest > bestScore) {
                                        best -= 12;
                                        bestLane = best;
                                        bestScore = rowBest;
                                        bestRow = row;
                                    }
                                    if (row != 16) {
                                        row++;
                                        scores = nextScores;
                                        continue;
                                    }
                                }
                            }
                            int endLane = bestLane;
                            // The best row must be in 2..15, its lane must not sit at the ±12
                            // edge, and the node one row further along must lie inside the field.
                            if (2 <= bestRow && bestRow < 16 && Math.abs(endLane) != 12) {
                                int pathLength = bestRow + 1;
                                if (isInside(step, traceField, normal, offsetPoint(tail, direction, step, normal, pathLength, endLane))) {
                                    ArrayList points = new ArrayList<>(pathLength);
                                    for (int k = 0; k < pathLength; k++) {
                                        points.add(tail);
                                    }
                                    // Backtracks through parents from the best row; entry 0 stays
                                    // the tail itself.
                                    for (int k = bestRow; k > 0; k--) {
                                        points.set(k, offsetPoint(tail, direction, step, normal, k, endLane));
                                        int[] parentRow = parents[k];
                                        endLane += 12;
                                        endLane = parentRow[endLane];
                                    }
                                    path = points;
                                    break pathSearch;
                                }
                            }
                            path = null;
                            break pathSearch;
                        }
                        Preconditions.fail();
                        return null;
                    }
                    Preconditions.fail();
                    return null;
                }
                if (path != null) {
                    // The path's last node becomes the new end point, and its nodes compete as
                    // middle candidates.
                    snapSegment(result, result.size() - 1, -1, path, step);
                }
            } else {
                // Non-crossed bands trace the last end forward with fixed depth limits.
                traceEnd(result, result.size() - 1, -1, direction, normal, size, traceField, false);
            }
        } else {
            result = traced;
        }
        FitResult upperFit = offsetTowards(result, trackedRef, offsets, lower, upper, normal, size, upper, -1.0);
        FitResult lowerFit = offsetTowards(result, trackedRef, offsets, lower, upper, normal, size, lower, 1.0);
        IntProgression resultIndices = CollectionUtils.indicesOf(result);
        if (!(resultIndices instanceof Collection) || !((Collection) resultIndices).isEmpty()) {
            Iterator resultIterator = resultIndices.iterator();
            while (((IntProgressionIterator) resultIterator).hasNext) {
                int index = ((IntIterator) resultIterator).nextInt();
                // A point moved by 0.3 px or more in either contour returns the fits.
                if (!(((Vec2) upperFit.points.get(index)).minus((Vec2) upper.get(index)).length() < 0.3)
                        || !(((Vec2) lowerFit.points.get(index)).minus((Vec2) lower.get(index)).length() < 0.3)) {
                    return new ObjectPair2(upperFit, lowerFit);
                }
            }
        }
        // Nothing moved noticeably: both contours report ALREADY_ALIGNED as invalid, with the
        // upper fit's confidence and the original points.
        PathScore unchanged = new PathScore(false, upperFit.report.confidence, EdgeKind.ALREADY_ALIGNED, 0.0);
        FitResult upperUnchanged = new FitResult(upper, unchanged);
        FitResult lowerUnchanged = new FitResult(lower, unchanged);
        return new ObjectPair2(upperUnchanged, lowerUnchanged);
    }

    /**
     * Places one contour beside the tracked centre line. Each centre moves along sign·normal by
     * the contour gap projected on normal, scaled by 0.5 through mulAddScale and coerced into
     * 0..0.004·size. The report is valid, with confidence trackedRef / offsets.length and the mean
     * distance to reference. Example: size 200 caps the move at 0.8 px, and 30 tracked of 33 gives
     * confidence ≈ 0.91.
     */
    public static final FitResult offsetTowards(ArrayList centers, IntRef trackedRef, double[] offsets, ArrayList lower,
            List upper, Vec2 normal, double size, List reference, double sign) {
        ArrayList moved = new ArrayList<>(CollectionUtils.sizeOrDefault(centers, 10));
        Iterator iterator = centers.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object point = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Vec2 center = (Vec2) point;
            Vec2 gap = ((Vec2) lower.get(index)).minus((Vec2) upper.get(index));
            double alongX = gap.x * normal.x;
            moved.add(center.plus(normal.scale(Ranges.coerceIn(MathUtils.mulAddScale(gap.y, normal.y, alongX, 0.5), 0.0,
                    size * 0.004) * sign)));
            index = nextIndex;
        }
        IntProgression movedIndices = CollectionUtils.indicesOf(moved);
        ArrayList distances = new ArrayList<>(CollectionUtils.sizeOrDefault(movedIndices, 10));
        Iterator distanceIterator = movedIndices.iterator();
        while (((IntProgressionIterator) distanceIterator).hasNext) {
            int position = ((IntIterator) distanceIterator).nextInt();
            distances.add(Double.valueOf(((Vec2) moved.get(position)).minus((Vec2) reference.get(position)).length()));
        }
        double averageDistance = ListUtils.average(distances);
        return new FitResult(moved, new PathScore(true, (double) trackedRef.element / offsets.length, EdgeKind.ACCEPTED,
                averageDistance));
    }

    /**
     * Crops channel 1 around points with margins of ceil(span·size) + 2, e.g. 24 px for span 0.22
     * and size 100. Without clip, the padded box must lie inside the image or null is returned.
     * With clip it is cut to the image, and null is returned only if it becomes empty. Right and
     * bottom get an extra 1 because the rectangle's far edges are exclusive.
     */
    public static final ScalarField2 extractAround(double size, ArrayList points, Image2 image, double spanX, double spanY,
            boolean clip) {
        int marginX = (int) Math.ceil(spanX * size) + 2;
        int marginY = (int) Math.ceil(size * spanY) + 2;
        Iterator minXIterator = points.iterator();
        if (minXIterator.hasNext()) {
            double minX = ((Vec2) minXIterator.next()).x;
            while (minXIterator.hasNext()) {
                minX = Math.min(minX, ((Vec2) minXIterator.next()).x);
            }
            int left = (int) Math.floor(minX) - marginX;
            Iterator minYIterator = points.iterator();
            if (minYIterator.hasNext()) {
                double minY = ((Vec2) minYIterator.next()).y;
                while (minYIterator.hasNext()) {
                    minY = Math.min(minY, ((Vec2) minYIterator.next()).y);
                }
                int top = (int) Math.floor(minY) - marginY;
                Iterator maxXIterator = points.iterator();
                if (maxXIterator.hasNext()) {
                    double maxX = ((Vec2) maxXIterator.next()).x;
                    while (maxXIterator.hasNext()) {
                        maxX = Math.max(maxX, ((Vec2) maxXIterator.next()).x);
                    }
                    int right = (int) Math.ceil(maxX) + marginX + 1;
                    Iterator maxYIterator = points.iterator();
                    if (maxYIterator.hasNext()) {
                        double maxY = ((Vec2) maxYIterator.next()).y;
                        while (maxYIterator.hasNext()) {
                            maxY = Math.max(maxY, ((Vec2) maxYIterator.next()).y);
                        }
                        int bottom = (int) Math.ceil(maxY) + marginY + 1;
                        if (clip || left >= 0 && top >= 0 && right <= image.getWidth() && bottom <= image.getHeight()) {
                            int clippedLeft;
                            int clippedTop;
                            int clippedRight;
                            int clippedBottom;
                            PixelRect rect = new PixelRect(clippedLeft = Math.max(0, left), clippedTop = Math.max(0, top),
                                    clippedRight = Math.min(right, image.getWidth()),
                                    clippedBottom = Math.min(bottom, image.getHeight()));
                            if (clippedLeft < clippedRight && clippedTop < clippedBottom) {
                                return extractRegion(image, rect, 1);
                            }
                        }
                        return null;
                    }
                    Preconditions.fail();
                    return null;
                }
                Preconditions.fail();
                return null;
            }
            Preconditions.fail();
            return null;
        }
        Preconditions.fail();
        return null;
    }

    /**
     * Follows the valley past points[index] along direction for up to 17 rows, 2·unit apart,
     * letting the row position drift sideways to the best of nine lanes (−4..4 units). Each row
     * from 1 on adds a trail point halfway between the valley floor and its interpolated
     * half-level edge on the −lane side. When the valley fades after at least three trail entries,
     * snapSegment moves the end point to the last entry. Fading sooner, leaving the field, or
     * lasting all 17 rows leaves points unchanged.
     */
    public static void traceEnd(ArrayList points, int index, int step, Vec2 direction, Vec2 normal, double size,
            ScalarField2 field, boolean adaptive) {
        Vec2[] seed = new Vec2[1];
        Vec2 start = seed[0] = (Vec2) points.get(index);
        double unit = size * 0.01;
        ArrayList trail = CollectionUtils.arrayListOfArray(seed);
        double lateral = 0.0;
        double firstDepth = 0.0;
        for (int row = 0; row < 17; row++) {
            Vec2 probe = start.plus(direction.scale(2.0 * unit * row)).plus(normal.scale(lateral));
            // The probe must have ±12 units along normal inside the field, covering the ±4 lane
            // search plus the ±7 shoulders and the edge walk.
            if (!field.coversRegion(probe.x, probe.y, Math.abs(normal.x) * 12.0 * unit, Math.abs(normal.y) * 12.0 * unit)) {
                return;
            }
            Iterator laneIterator = Progressions.iteratorOf(-4, 4, 1);
            IntProgressionIterator progression = (IntProgressionIterator) laneIterator;
            if (!progression.hasNext) {
                Preconditions.fail();
                return;
            }
            IntIterator ints = (IntIterator) laneIterator;
            int best = ints.nextInt();
            if (progression.hasNext) {
                double bestDepth = valleyDepth(field, probe, normal, unit, best);
                do {
                    int candidate = ints.nextInt();
                    double candidateDepth = valleyDepth(field, probe, normal, unit, candidate);
                    if (Double.compare(bestDepth, candidateDepth) < 0) {
                        best = candidate;
                        bestDepth = candidateDepth;
                    }
                } while (progression.hasNext);
            }
            double depth = valleyDepth(field, probe, normal, unit, best);
            if (row == 0) {
                firstDepth = depth;
            }
            double minimum;
            if (adaptive) {
                // Adaptive cut: max(10, 0.12·shoulder) from this row's own valley. Fixed cut:
                // max(12, 0.35 × the first row's depth), so a first depth of 50 gives 17.5.
                minimum = Math.max(10.0, (sampleStep(field, probe, normal, unit, best) + depth) * 0.12);
            } else {
                minimum = Math.max(12.0, 0.35 * firstDepth);
            }
            if (depth < minimum) {
                if (trail.size() >= 3) {
                    break;
                }
                return;
            }
            if (row == 16) {
                return;
            }
            double bestValue = best;
            // The row offset follows the chosen lane, so the next row searches around it.
            lateral = bestValue * unit + lateral;
            if (row > 0) {
                double level = depth * 0.5 + sampleStep(field, probe, normal, unit, best);
                // Walks toward smaller lanes until a value is at or above half depth; the shoulder
                // 7 lanes out bounds the walk.
                for (; sampleStep(field, probe, normal, unit, best) < level; best--) {}
                double edge = best;
                double above = sampleStep(field, probe, normal, unit, best) - level;
                double edgeValue = sampleStep(field, probe, normal, unit, best);
                best++;
                // The trail point sits at the mean of the interpolated edge and the floor lane, in
                // units along normal from the row probe.
                trail.add(probe.plus(normal.scale((above / (edgeValue - sampleStep(field, probe, normal, unit, best)) + edge
                        + bestValue) * 0.5 * unit)));
            }
        }
        snapSegment(points, index, step, trail, unit);
    }

    /**
     * Valley depth at a lane: the darker of the samples 7 lanes to either side, minus the lane's
     * own value.
     */
    public static final double valleyDepth(ScalarField2 field, Vec2 point, Vec2 normal, double unit, int lane) {
        return Math.min(sampleStep(field, point, normal, unit, lane - 7), sampleStep(field, point, normal, unit, lane + 7))
                - sampleStep(field, point, normal, unit, lane);
    }

    /**
     * Sample at point + normal·lane·unit.
     */
    public static final double sampleStep(ScalarField2 field, Vec2 point, Vec2 normal, double unit, int lane) {
        double x = point.x;
        double normalX = normal.x;
        double laneValue = lane;
        double sampleX = MathUtils.mulMulAdd(normalX, laneValue, unit, x);
        double y = point.y;
        return field.sample(sampleX, MathUtils.mulMulAdd(normal.y, laneValue, unit, y));
    }

    /**
     * Reports a band between two contours when two conditions hold. The contours are more than
     * 0.13·size apart at points 2, 4 and 6. In both sampling bands, 0.15–0.25 and 0.35–0.65 of the
     * way from upper toward lower, point 4 is darker than both points 2 and 6 by at least 18.
     * Example: size 100 needs gaps above 13 px.
     */
    public static boolean hasGap(List upper, List lower, ScalarField2 field, double size) {
        IntProgression nodes = Ranges.step(new IntRange(2, 6, 1), 2);
        if (!(nodes instanceof Collection) || !((Collection) nodes).isEmpty()) {
            Iterator iterator = nodes.iterator();
            while (((IntProgressionIterator) iterator).hasNext) {
                int index = ((IntIterator) iterator).nextInt();
                if (!(((Vec2) lower.get(index)).minus((Vec2) upper.get(index)).length() > 2.0 * size * 0.065)) {
                    return false;
                }
            }
        }
        return Math.min(bandAt(lower, upper, field, 2, true), bandAt(lower, upper, field, 6, true))
                - bandAt(lower, upper, field, 4, true) >= 18.0
                && Math.min(bandAt(lower, upper, field, 2, false), bandAt(lower, upper, field, 6, false))
                - bandAt(lower, upper, field, 4, false) >= 18.0;
    }

    /**
     * Median of three samples on the segment from from[index] toward to[index], at fractions 0.15,
     * 0.2 and 0.25 near the start or 0.35, 0.5 and 0.65 in the middle.
     */
    public static final double bandAt(List to, List from, ScalarField2 field, int index, boolean nearStart) {
        Vec2 delta = ((Vec2) to.get(index)).minus((Vec2) from.get(index));
        double first;
        double second;
        double third;
        if (nearStart) {
            first = sampleToward(field, from, index, delta, 0.15);
            second = sampleToward(field, from, index, delta, 0.2);
            third = 0.25;
        } else {
            first = sampleToward(field, from, index, delta, 0.35);
            second = sampleToward(field, from, index, delta, 0.5);
            third = 0.65;
        }
        double last = sampleToward(field, from, index, delta, third);
        return Math.max(Math.min(first, second), Math.min(Math.max(first, second), last));
    }

    /**
     * Sample at points[index] + fraction·delta.
     */
    public static final double sampleToward(ScalarField2 field, List points, int index, Vec2 delta, double fraction) {
        double x = ((Vec2) points.get(index)).x;
        double sampleX = delta.x * fraction + x;
        double y = ((Vec2) points.get(index)).y;
        return field.sample(sampleX, delta.y * fraction + y);
    }

    // CIELAB a* component of an sRGB colour.
    public static double labAComponent(int red, int green, int blue) {
        double[] table = ShapeAligner.SRGB_LINEAR_LUT;
        double redLinear = table[red];
        double greenLinear = table[green];
        double blueLinear = table[blue];
        // X / Xn: linear sRGB converted to CIE X with the D65 white point X of 0.95047, combined
        // by mulAddDiv.
        double x = ColorMath.mulAddDiv(blueLinear, 0.1804375, 0.3575761 * greenLinear + 0.4124564 * redLinear, 0.95047);
        // CIELAB f(t): cube root above (6/29)³ ≈ 0.008856; otherwise the linear segment built by
        // mulDivAdd from 903.30, 116 and 16/116 ≈ 0.1379.
        double fx = x > 0.008856451679035631 ? Math.cbrt(x)
                : MathHelpers.mulDivAdd(x, 903.2962962962963, 116.0, 0.13793103448275862);
        // Relative luminance Y with Yn = 1, so no normalization is needed.
        double y = blueLinear * 0.072175 + (greenLinear * 0.7151522 + redLinear * 0.2126729);
        // a* = 500·(f(X) − f(Y)). Positive values lean toward red and negative values toward
        // green.
        return (fx
                - (y > 0.008856451679035631 ? Math.cbrt(y) : MathHelpers.mulDivAdd(y, 903.2962962962963, 116.0, 0.13793103448275862)))
                * 500.0;
    }

    /**
     * Rotates axis by 90° to (−axis.y, axis.x) and flips it so it points toward the middle AXIS
     * landmark, as seen from the first one. If that landmark lies exactly on the axis line, the
     * sign of axis.x decides. Example: axis (1, 0) with the middle landmark 5 px above the first
     * (delta (0, −5)) gives dot −5 and normal (0, −1).
     */
    public static Vec2 findTransformNormal(Vec2 axis, float[] landmarks, int width, int height) {
        IndexList axisIndices = Tables.AXIS;
        int firstOffset = ((Number) CollectionsKt.first(axisIndices)).intValue() * 2;
        int middleOffset = axisIndices.get(axisIndices.values.length / 2).intValue() * 2;
        double deltaX = ((double) landmarks[middleOffset] - landmarks[firstOffset]) * width;
        double deltaY = ((double) landmarks[middleOffset + 1] - landmarks[firstOffset + 1]) * height;
        double negativeY = -axis.y;
        double axisX = axis.x;
        double dot = deltaY * axisX + deltaX * negativeY;
        double sign;
        if ((dot == 0.0 ? axisX : dot) >= 0.0) {
            sign = 1.0;
        } else {
            sign = -1.0;
        }
        return new Vec2(negativeY * sign, axisX * sign);
    }

    /**
     * Moves a fitted contour a common fraction of the way back toward target. Every target point
     * 1..7 must lie on the +normal side of its fitted point. At points 2..6 it looks for a
     * luminance rise of 22 or more across the fitted point (probe 0.06·size along the gap), with
     * the point at least halfway up, and a red-minus-luminance step of at least 8; a tint ratio
     * estimates how far the edge lies toward target. With two adjacent such points, the median
     * ratio moves every point. A median of exactly 1 returns target as ALREADY_ALIGNED.
     */
    public static FitResult extendTowards(FitResult fit, ArrayList target, Vec2 normal, double size, ScalarField2 lumaField,
            ScalarField2 redField) {
        PathScore report = fit.report;
        List points = fit.points;
        for (int k = 1; k < 8; k++) {
            Vec2 gap = ((Vec2) target.get(k)).minus((Vec2) points.get(k));
            double alongX = gap.x * normal.x;
            // A target point level with or behind its fitted point on normal aborts the extension.
            if (gap.y * normal.y + alongX <= 0.0) {
                return null;
            }
        }
        ArrayList ratios = new ArrayList<>();
        int index = 0;
        int previous = -2;
        boolean adjacent = false;
        for (int k = 2; k < 7; k++) {
            Vec2 point = (Vec2) points.get(k);
            Vec2 gap = ((Vec2) target.get(k)).minus((Vec2) points.get(k));
            double gapLength = gap.length();
            if (!(gapLength < 1.0)) {
                Vec2 probe = gap.scale(0.06 * size / gapLength);
                if (lumaField.coversRegion(point.x, point.y, Math.abs(probe.x), Math.abs(probe.y))) {
                    Vec2 behind = point.minus(probe);
                    double behindY = behind.y;
                    double behindX = behind.x;
                    Vec2 ahead = point.plus(probe);
                    double rise = lumaField.sample(ahead.x, ahead.y) - lumaField.sample(behindX, behindY);
                    // The point must sit at least halfway between the luminance values behind and
                    // ahead of it.
                    if (!(rise < 22.0) && !(lumaField.sample(point.x, point.y) < rise * 0.5 + lumaField.sample(behindX, behindY))) {
                        double behindTint = fieldDifference(redField, lumaField, behind);
                        double aheadTint = fieldDifference(redField, lumaField, ahead);
                        double middleTint = (behindTint + aheadTint) * 0.5;
                        double pointTint = fieldDifference(redField, lumaField, point);
                        double targetTint = fieldDifference(redField, lumaField, (Vec2) target.get(k));
                        if (!(aheadTint - behindTint < 8.0) && !(middleTint <= pointTint) && !(targetTint <= pointTint)) {
                            // ratio = (mid tint − point tint)/(target tint − point tint), capped
                            // at 1. Point 10, mid 25 and target 40 give 0.5.
                            double ratio = (middleTint - pointTint) / (targetTint - pointTint);
                            if (ratio > 1.0) {
                                ratio = 1.0;
                            }
                            // The implied move must be at least one pixel to count.
                            if (!(gapLength * ratio < 1.0)) {
                                ratios.add(Double.valueOf(ratio));
                                if (previous == k - 1) {
                                    adjacent = true;
                                }
                                previous = k;
                            }
                        }
                    }
                }
            }
        }
        if (adjacent) {
            ListSorting.sort(ratios);
            // Median of the sorted ratios: [0.3, 0.5, 0.6] gives 0.5, and [0.2, 0.4, 0.6, 1.0]
            // gives (0.4 + 0.6)/2 = 0.5.
            double lowMedian = ((Number) ratios.get((ratios.size() - 1) / 2)).doubleValue();
            double median = (((Number) ratios.get(ratios.size() / 2)).doubleValue() + lowMedian) * 0.5;
            if (median == 1.0) {
                return new FitResult(target, new PathScore(false, report.confidence, EdgeKind.ALREADY_ALIGNED, 0.0));
            }
            Iterable iterable = (Iterable) points;
            ArrayList moved = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (true) {
                int current = index;
                if (!iterator.hasNext()) {
                    break;
                }
                Object point = iterator.next();
                index = current + 1;
                if (current < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                // Every point, endpoints included, moves by median × (target − point); distances
                // are then measured to target.
                moved.add(((Vec2) point).plus(((Vec2) target.get(current)).minus((Vec2) points.get(current)).scale(median)));
            }
            IntProgression distanceRange = new IntRange(1, 7, 1);
            ArrayList distances = new ArrayList<>(CollectionUtils.sizeOrDefault(distanceRange, 10));
            Iterator distanceIterator = distanceRange.iterator();
            while (((IntProgressionIterator) distanceIterator).hasNext) {
                int position = ((IntIterator) distanceIterator).nextInt();
                distances.add(Double.valueOf(((Vec2) moved.get(position)).minus((Vec2) target.get(position)).length()));
            }
            double averageDistance = ListUtils.average(distances);
            return new FitResult(moved, PathScore.copy(report, averageDistance, 7));
        }
        return null;
    }

    /**
     * minuend minus subtrahend at the same point; extendTowards passes red first and luminance
     * second.
     */
    public static final double fieldDifference(ScalarField2 minuend, ScalarField2 subtrahend, Vec2 point) {
        double x = point.x;
        double y = point.y;
        return minuend.sample(x, y) - subtrahend.sample(point.x, y);
    }

    /**
     * Copies one byte channel of rect into a ScalarField2 placed at the rect's left and top, row
     * by row. Any pixel whose alpha (byte 3) is below 240 makes the method return null.
     */
    public static ScalarField2 extractRegion(Image2 image, PixelRect rect, int channel) {
        PixelBuffer buffer = PixelAccess.read(image, rect);
        int regionWidth = rect.width();
        int count = rect.height() * regionWidth;
        double[] values = new double[count];
        int index = 0;
        while (true) {
            int left = rect.left;
            if (index >= count) {
                return new ScalarField2(left, rect.top, rect.width(), rect.height(), values);
            }
            int x = index % rect.width() + left;
            int top = rect.top;
            int offset = buffer.offsetOf(x, index / rect.width() + top);
            byte[] data = ((ByteStore) buffer.store).data;
            if ((data[offset + 3] & 0xff) < 240) {
                return null;
            }
            // channel is the byte index within a pixel: 0 in findCandidates and 1 in
            // extractAround.
            values[index] = data[offset + channel] & 0xff;
            index++;
        }
    }
}
