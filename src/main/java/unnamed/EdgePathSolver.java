/*
 * Fits a seam to an image edge near a nine-point polyline. The constructor resamples the points
 * into 33 columns with outward unit normals, and gives each column 17 rows of candidate offsets
 * along its normal, stepSize apart and centred on row 8. computeCosts or refineCosts fills
 * costGrid from ScalarField2 samples. buildResult then runs the dynamic-programming search in
 * findBestPath, reruns it with the winning rows locked out to measure how clearly that path wins,
 * and classifies the fit. strongEdge, pathBits, costGrid and the score buffers are fields kept
 * across calls, so refineCosts sees the columns and row bits that an outer-side computeCosts
 * marked.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EdgePathSolver {
    /**
     * The constructor reads indices 0 to 8, so at least nine points are needed; this same list is
     * returned whenever a fit is not accepted.
     */
    public final List<Vec2> points;
    public final double width;
    public final double pixelScale;
    public final int rowCount;
    public final double stepSize;
    public final ArrayList<Vec2> forwardVectors;
    public final ArrayList<Vec2> normalVectors;
    public final double edgeReach;
    public final double[][] costGrid;
    public final boolean[] strongEdge;
    public final double[] penaltyTable;
    public final int maxShift;
    public final int[] backtrack;
    public final double[] scoreRow;
    public final double[] nextScoreRow;
    /**
     * Created lazily. Bit r of entry i marks row r of column i as flagged on an outer-side pass,
     * and refineCosts leaves those cells untouched.
     */
    public int[] pathBits;

    public EdgePathSolver(List<Vec2> points, double width, double pixelScale, Vec2 outward) {
        points.getClass();
        this.points = points;
        this.width = width;
        this.pixelScale = pixelScale;
        this.rowCount = 17;
        // Rows run from -8 to 8 around the centre, so candidates span plus or minus pixelScale;
        // for example, pixelScale 8 gives a step of 1.0.
        this.stepSize = pixelScale / 8.0;
        ArrayList forwards = new ArrayList(33);
        // Takes four samples per segment over eight segments. At i = 32 the segment is clamped to
        // 7 with t = 1, so the last sample is points[8] and the first is points[0].
        for (int i = 0; i < 33; i++) {
            int segment = Math.min(7, i / 4);
            double t = (i - segment * 4) / 4.0;
            Vec2 p0 = this.points.get(segment);
            Vec2 p1 = this.points.get(segment + 1);
            forwards.add(p0.scale(1.0 - t).plus(p1.scale(t)));
        }
        this.forwardVectors = forwards;
        // Unit normal at each sample, flipped so it points along the outward direction
        ArrayList normals = new ArrayList(33);
        for (int i = 0; i < 33; i++) {
            // The difference is central inside the curve and one-sided at both ends; the 0.001
            // floor keeps a zero-length tangent from dividing by zero.
            Vec2 ahead = this.forwardVectors.get(Math.min(32, i + 1));
            Vec2 behind = this.forwardVectors.get(Math.max(0, i - 1));
            Vec2 tangent = ahead.minus(behind);
            double scale = 1.0 / Math.max(0.001, tangent.length());
            double unitX = -tangent.y * scale;
            double unitY = tangent.x * scale;
            double dot = unitX * outward.x + unitY * outward.y;
            double sign = dot >= 0.0 ? 1.0 : -1.0;
            normals.add(new Vec2(unitX * sign, unitY * sign));
        }
        this.normalVectors = normals;
        // Clamps width * 0.015 into [0.8, 1.8]; width 100 gives 1.5 and width 200 gives 1.8.
        this.edgeReach = Math.max(0.8, Math.min(1.8, this.width * 0.015));
        double[][] costGrid = new double[33][];
        for (int i = 0; i < 33; i++) {
            costGrid[i] = new double[this.rowCount];
        }
        this.costGrid = costGrid;
        this.strongEdge = new boolean[33];
        int rows = this.rowCount;
        double[] penalty = new double[rows];
        for (int r = 0; r < rows; r++) {
            // The cost of drifting r rows between neighbouring columns grows with the square of
            // the distance in edgeReach units. For example, step 1 and reach 1.5 give 0.28 * (2 /
            // 1.5)^2 ≈ 0.50 for r = 2.
            penalty[r] = Math.pow(r * this.stepSize / this.edgeReach, 2.0) * 0.28;
        }
        this.penaltyTable = penalty;
        IntRange stuckRange = EditorUtils.intRangeUntil(0, this.rowCount);
        Iterator it = stuckRange.iterator();
        Object stuck = null;
        boolean found = false;
        // Keeps the last, and so the largest, row count whose distance fits within max(0.8, width
        // * 0.012). With step 1 and width 100 the limit is 1.2, which gives maxShift 1.
        while (((RangeCursor) it).hasMore) {
            Object element = it.next();
            if (((Number) element).intValue() * this.stepSize <= Math.max(0.8, this.width * 0.012)) {
                stuck = element;
                found = true;
            }
        }
        if (!found) {
            Preconditions.throwNoSuchElement("Collection contains no element matching the predicate.");
            throw null;
        }
        this.maxShift = ((Number) stuck).intValue();
        // Flattened table in which entry i * rowCount + row holds the row in column i - 1 that led
        // to the best score at that cell.
        this.backtrack = new int[33 * this.rowCount];
        this.scoreRow = new double[this.rowCount];
        this.nextScoreRow = new double[this.rowCount];
    }

    /**
     * Scores every cell of columns 1 to 31, then builds a result from the unrefined grid; columns
     * 0 and 32 keep their previous costs. outerSide flips the probing normal, so on the inner pass
     * every contrast is measured in the opposite direction.
     */
    public final FitResult computeCosts(boolean outerSide, ScalarField2 colorField, ScalarField2 edgeField, ScalarField2 scoreField) {
        boolean[] hardBoundary = new boolean[33];
        for (int i = 1; i < 32; i++) {
            for (int row = 0; row < this.rowCount; row++) {
                // Row 8 is the unshifted sample, and row r sits (r - 8) * stepSize along the
                // normal.
                int defaultRow = row - 8;
                double px = this.forwardVectors.get(i).x + this.normalVectors.get(i).x * (defaultRow * this.stepSize);
                double py = this.forwardVectors.get(i).y + this.normalVectors.get(i).y * (defaultRow * this.stepSize);
                double nx = this.normalVectors.get(i).x * (outerSide ? 1.0 : -1.0);
                double ny = this.normalVectors.get(i).y * (outerSide ? 1.0 : -1.0);
                double step = this.edgeReach * 3.0;
                double leftLum = scoreField.sample(px - nx * step, py - ny * step);
                double rightLum = scoreField.sample(px + nx * step, py + ny * step);
                // Only a drop from the back sample to the front sample counts; a rise gives a gap
                // of 0.
                double gap = Math.max(0.0, leftLum - rightLum);

                // Both thresholds must hold. A single such row marks the whole column as a hard
                // boundary, which later clears its strongEdge flag.
                boolean sharpNearby = leftLum > 2.0 && gap > 2.0;
                if (sharpNearby) {
                    hardBoundary[i] = true;
                }

                double perpX = -ny;
                double perpY = nx;
                double probe = Math.max(step, this.width * 0.06);
                boolean offTarget = false;
                // Applies to columns 11 to 21 only. It looks along the normal at offsets of up to
                // two reaches for an edgeField sample above 200 that exceeds both sideways samples
                // at distance probe by more than 35.
                if (!sharpNearby && i >= 11 && i < 22) {
                    IntRange probeSteps = new IntRange2(-2, 2, 1);
                    Iterator stepIterator = probeSteps.iterator();
                    while (((RangeCursor) stepIterator).hasMore) {
                        int t = ((IntCursor) stepIterator).nextInt();
                        double tx = px + nx * (t * this.edgeReach);
                        double ty = py + ny * (t * this.edgeReach);
                        double riverLum = edgeField.sample(tx, ty);
                        if (riverLum > 200.0) {
                            if (riverLum - edgeField.sample(tx + perpX * probe, ty + perpY * probe) > 35.0
                                    && riverLum - edgeField.sample(tx - perpX * probe, ty - perpY * probe) > 35.0) {
                                offTarget = true;
                                break;
                            }
                        }
                    }
                }
                // Because of the continue, such a cell keeps its previous cost. Its column is
                // flagged strongEdge, and on the outer side the row is also recorded in pathBits;
                // 1 << row fits in an int because rowCount is 17.
                if (offTarget) {
                    this.strongEdge[i] = true;
                    if (outerSide) {
                        if (this.pathBits == null) {
                            this.pathBits = new int[33];
                        }
                        int[] bitMask = this.pathBits;
                        bitMask[i] = bitMask[i] | (1 << row);
                    }
                    continue;
                }

                double edgeStrength = 0.0;
                // Takes three symmetric contrasts across the cell, at distances edgeReach, 2 *
                // edgeReach and 0.5. Both outerDelta and farInnerDelta are front-minus-back
                // differences, whatever their names suggest.
                double outerLum = colorField.sample(px + nx * this.edgeReach, py + ny * this.edgeReach);
                double innerLum = colorField.sample(px - nx * this.edgeReach, py - ny * this.edgeReach);
                double outerDelta = outerLum - innerLum;
                double farOuterLum = colorField.sample(px + nx * (2.0 * this.edgeReach), py + ny * (2.0 * this.edgeReach));
                double innerDelta = colorField.sample(px - nx * (2.0 * this.edgeReach), py - ny * (2.0 * this.edgeReach));
                double farInnerDelta = farOuterLum - innerDelta;
                double surrounding = colorField.sample(px + nx * 0.5, py + ny * 0.5) - colorField.sample(px - nx * 0.5, py - ny * 0.5);
                // Counts only when all three contrasts share a sign. For example, 30, 40 and 10
                // give 0.7 * 10 + 0.3 * 30 = 16.
                if (outerDelta * farInnerDelta > 0.0 && surrounding * outerDelta > 0.0) {
                    double smallSide = Math.min(Math.abs(surrounding), Math.min(Math.abs(outerDelta), Math.abs(farInnerDelta)));
                    double bothSides = Math.min(Math.abs(outerDelta), Math.abs(farInnerDelta));
                    double blended = smallSide * 0.7 + bothSides * 0.3;
                    edgeStrength = blended;
                }

                boolean midBody = (i >= 4 && i < 11) || (i >= 22 && i < 29);
                // In columns 4 to 10 and 22 to 28, a contrast that falls across the normal keeps
                // only a quarter of its strength.
                if (midBody && outerDelta < 0.0) {
                    edgeStrength *= 0.25;
                }
                // Maps strength into [0, 1), reaching one half at 25; strength 16 gives 16 / 41 ≈
                // 0.39.
                this.costGrid[i][row] = edgeStrength / (edgeStrength + 25.0);
                if (sharpNearby) {
                    // resolved is how far the centre sits below the lower of the two samples at 2
                    // * edgeReach, or 0 if it does not. The max means the blend can lower the cost
                    // to no less than 0.75 of base. For example, base 0.39, gap 4 and resolved 12
                    // give about 0.10 + 0.175 + 0.325 = 0.60.
                    double resolved = Math.max(0.0, Math.min(colorField.sample(px - nx * (2.0 * this.edgeReach), py - ny * (2.0 * this.edgeReach)), colorField.sample(px + nx * (2.0 * this.edgeReach), py + ny * (2.0 * this.edgeReach))) - colorField.sample(px, py));
                    double base = this.costGrid[i][row];
                    double graded = base * 0.25 + (gap / (gap + 4.0)) * 0.35 + resolved / (resolved + 12.0) * 0.65;
                    this.costGrid[i][row] = Math.max(base * 0.75, graded);
                }
            }
        }
        // A hard-boundary row anywhere in a column overrides its strongEdge flag. Each remaining
        // strongEdge column has its cost row passed to ArrayUtils.fill with 0.0, and findBestPath
        // lets it use only row 8.
        for (int i = 0; i < 33; i++) {
            if (hardBoundary[i]) {
                this.strongEdge[i] = false;
            }
            if (this.strongEdge[i]) {
                ArrayUtils.fill(0.0, 0, 6, this.costGrid[i]);
            }
        }
        return this.buildResult(false);
    }

    /**
     * Rescores columns 1 to 31 with averaged samples from ShapeAligner.bandValue, then builds a
     * refined result. strongEdge columns, rows beyond the tapered reach and rows marked in
     * pathBits are skipped, so those cells hold whatever an earlier pass wrote.
     */
    public final FitResult refineCosts(ScalarField2 colorField, ScalarField2 edgeField) {
        for (int i = 1; i < 32; i++) {
            if (this.strongEdge[i]) {
                continue;
            }
            // Reach tapers toward the ends: column 1 allows 0.25 * pixelScale, while columns 4 to
            // 28 allow the full pixelScale. The 1e-6 keeps an offset exactly at the limit from
            // failing the check through rounding.
            double maxReach = Math.min(1.0, Math.min(i, 32 - i) / 4.0) * this.pixelScale + 1.0E-6;
            int mask = this.pathBits != null ? this.pathBits[i] : 0;
            Vec2 normal = this.normalVectors.get(i);
            Vec2 center = this.forwardVectors.get(i);
            for (int row = 0; row < this.rowCount; row++) {
                int defaultRow = row - 8;
                double depth = defaultRow * this.stepSize;
                if (Math.abs(depth) > maxReach || (mask & (1 << row)) != 0) {
                    continue;
                }
                double px = center.x + normal.x * depth;
                double py = center.y + normal.y * depth;
                // tx, ty is a tangent vector of length width * 0.018, and band is the probe
                // distance along the normal. halfX and halfY combine both per axis and go to
                // colorField.touches; when it returns false the cell scores 0.
                double tx = -normal.y * this.width * 0.018;
                double ty = normal.x * this.width * 0.018;
                double band = this.width * 0.065;
                double halfX = Math.abs(normal.x) * band + Math.abs(tx);
                double halfY = Math.abs(normal.y) * band + Math.abs(ty);
                boolean touchedRegion = colorField.touches(px, py, halfX, halfY);
                double result = 0.0;
                if (touchedRegion) {
                    double resolution = this.width * 0.022;
                    // Middle columns need the edge field to drop across the cell by more than the
                    // colour field does, both at the near distance and at band. Each margin is
                    // scaled, clamped to [0, 1], and the three are multiplied. For example, 14 /
                    // 28, 7 / 7 and 4.5 / 9 give 0.5 * 1 * 0.5 = 0.25.
                    if (i >= 11 && i < 22) {
                        double leftLum = ShapeAligner.bandValue(px, normal.x, py, normal.y, tx, ty, edgeField, -resolution);
                        double rightLum = ShapeAligner.bandValue(px, normal.x, py, normal.y, tx, ty, edgeField, resolution);
                        double edgeDelta = leftLum - rightLum;
                        if (edgeDelta > 0.0) {
                            double colorDelta = edgeDelta - (ShapeAligner.bandValue(px, normal.x, py, normal.y, tx, ty, colorField, -resolution) - ShapeAligner.bandValue(px, normal.x, py, normal.y, tx, ty, colorField, resolution));
                            if (colorDelta > 0.0) {
                                double riverLeft = ShapeAligner.bandValue(px, normal.x, py, normal.y, tx, ty, edgeField, -band);
                                double riverRight = ShapeAligner.bandValue(px, normal.x, py, normal.y, tx, ty, edgeField, band);
                                double riverColorLeft = ShapeAligner.bandValue(px, normal.x, py, normal.y, tx, ty, colorField, -band);
                                double riverColorRight = ShapeAligner.bandValue(px, normal.x, py, normal.y, tx, ty, colorField, band);
                                double distinguish = (riverLeft - riverRight) - (riverColorLeft - riverColorRight);
                                double strengthEdge = EditorUtils.coerceInDouble(edgeDelta / 28.0, 0.0, 1.0);
                                double strengthColor = EditorUtils.coerceInDouble(colorDelta / 7.0, 0.0, 1.0);
                                double strengthDistinguish = EditorUtils.coerceInDouble(distinguish / 9.0, 0.0, 1.0);
                                result = strengthEdge * strengthColor * strengthDistinguish;
                            }
                        }
                    } else {
                        // Other columns score a valley. far is how much both samples at distance
                        // band exceed the centre, and near loses a quarter for each unit a near
                        // sample falls below the centre, stopping at 0. For example, far 12 with
                        // no lower near sample gives 1 * 12 / 24 = 0.5, and one near sample 2
                        // below gives 0.5 * 0.5 = 0.25.
                        double center2 = ShapeAligner.bandValue(px, normal.x, py, normal.y, tx, ty, colorField, 0.0);
                        double far = Math.min(ShapeAligner.bandValue(px, normal.x, py, normal.y, tx, ty, colorField, -band), ShapeAligner.bandValue(px, normal.x, py, normal.y, tx, ty, colorField, band)) - center2;
                        if (far > 0.0) {
                            double near = Math.min(0.0, Math.min(ShapeAligner.bandValue(px, normal.x, py, normal.y, tx, ty, colorField, -resolution), ShapeAligner.bandValue(px, normal.x, py, normal.y, tx, ty, colorField, resolution)) - center2) / 4.0 + 1.0;
                            if (near < 0.0) {
                                near = 0.0;
                            }
                            result = near * (far / (12.0 + far));
                        }
                    }
                }
                this.costGrid[i][row] = result;
            }
        }
        return this.buildResult(true);
    }

    // Dynamic programming over the columns; backtrack keeps the best previous row of each cell.
    public final SeamPath findBestPath(int[] lockedOffsets) {
        double[] incoming = this.scoreRow;
        double[] outgoing = this.nextScoreRow;
        // Column 0 is not scored. Only row 8 starts at 0 and every other row starts unreachable,
        // so each path begins unshifted.
        ArrayUtils.fill(Double.NEGATIVE_INFINITY, 0, 6, incoming);
        incoming[8] = 0.0;
        int[] predecessor = this.backtrack;
        for (int i = 1; i < 33; i++) {
            ArrayUtils.fill(Double.NEGATIVE_INFINITY, 0, 6, outgoing);
            double allowance = Math.min(1.0, Math.min(i, 32 - i) / 4.0) * this.pixelScale + 1.0E-6;
            for (int row = 0; row < this.rowCount; row++) {
                // strongEdge columns allow only row 8. Column 32 has an allowance of 1e-6, so only
                // row 8 is reachable there and the path also ends unshifted. For example, with
                // pixelScale 8, column 2 can use rows 4 to 12.
                if (!this.strongEdge[i] || row == 8) {
                    double depth = (row - 8) * this.stepSize;
                    // When lockedOffsets is given, non-strongEdge columns 6 to 26 reject rows
                    // within max(1, 0.5 * pixelScale) of the locked row, which forces the second
                    // search away from the first path.
                    if (Math.abs(depth) > allowance || (lockedOffsets != null && !this.strongEdge[i] && i >= 6 && i < 27 && Math.abs(row - lockedOffsets[i]) * this.stepSize < Math.max(1.0, 0.5 * this.pixelScale))) {
                        continue;
                    }
                    // Cells far from the centre lose (depth / pixelScale)^2 * 0.22, which is 0.22
                    // at a depth of one full pixelScale.
                    double stay = this.costGrid[i][row] - Math.pow(depth / this.pixelScale, 2.0) * 0.22;
                    int firstRow = Math.max(0, row - this.maxShift);
                    int lastRow = Math.min(this.rowCount - 1, row + this.maxShift);
                    // Predecessors are limited to rows within maxShift. Only a strictly larger
                    // score replaces the current one, so on a tie the lower predecessor row is
                    // kept.
                    for (int s = firstRow; s <= lastRow; s++) {
                        int drift = Math.abs(row - s);
                        double move = incoming[s] + stay - this.penaltyTable[drift];
                        if (move > outgoing[row]) {
                            outgoing[row] = move;
                            predecessor[i * this.rowCount + row] = s;
                        }
                    }
                }
            }
            // Swapping reuses the two buffers; after the loop, incoming holds column 32.
            double[] swap = incoming;
            incoming = outgoing;
            outgoing = swap;
        }
        double bestScore = incoming[8];
        // Rejects infinite and NaN totals, which covers the case where no route reached row 8 of
        // column 32.
        if (!(Math.abs(bestScore) <= Double.MAX_VALUE)) {
            return null;
        }
        int[] offsets = new int[33];
        offsets[32] = 8;
        // Walks back from row 8 of column 32 through the predecessor table, reading only cells on
        // the chosen path.
        for (int i = 32; i > 0; i--) {
            offsets[i - 1] = predecessor[i * this.rowCount + offsets[i]];
        }
        // The total is divided by 31, and buildResult compares it with averages of single cell
        // costs.
        return new SeamPath(offsets, bestScore / 31.0);
    }

    /**
     * Turns the best path into a FitResult. A missing path, or in refined mode a weak segment,
     * returns the original points with ShapeAligner.failedResult(WEAK_EDGE). Otherwise it derives
     * a quality and an EdgeKind, and only ACCEPTED moves the points.
     */
    public final FitResult buildResult(boolean refined) {
        SeamPath path = this.findBestPath(null);
        EdgeKind edgeKind = EdgeKind.WEAK_EDGE;
        List<Vec2> adjusted = this.points;
        if (path == null) {
            List sides = ShapeAligner.SIDES;
            PathScore pathScore = ShapeAligner.failedResult(edgeKind);
            return new FitResult(adjusted, pathScore);
        }
        double strength = path.score;
        int[] offsets = path.offsets;
        double[][] grid = this.costGrid;

        if (refined) {
            // In each of the three column ranges, more than half of the path's cells must cost at
            // least 0.3, or the refined fit fails.
            IntRange2[] segments = new IntRange2[]{new IntRange2(4, 10, 1), new IntRange2(11, 21, 1), new IntRange2(22, 28, 1)};
            for (IntRange2 range : (Iterable<IntRange2>) CollectionUtils.listOfArray(segments)) {
                int reliable = 0;
                Iterator it = range.iterator();
                while (((RangeCursor) it).hasMore) {
                    int col = ((IntCursor) it).nextInt();
                    if (grid[col][offsets[col]] >= 0.3 && ++reliable < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
                if (reliable <= CollectionsKt.count(range) / 2) {
                    List sides = ShapeAligner.SIDES;
                    PathScore pathScore = ShapeAligner.failedResult(edgeKind);
                    return new FitResult(adjusted, pathScore);
                }
            }
        }
        // Over columns 4 to 28, collects the share of path cells costing at least 0.3 and the mean
        // cost along the path.
        IntRange2 lowerEdge = new IntRange2(4, 28, 1);
        int confidentColumns = 0;
        Iterator confidenceIterator = lowerEdge.iterator();
        while (((RangeCursor) confidenceIterator).hasMore) {
            int col = ((IntCursor) confidenceIterator).nextInt();
            if (grid[col][offsets[col]] >= 0.3 && ++confidentColumns < 0) {
                CollectionUtils.throwCountOverflow();
                throw null;
            }
        }
        double confidentFraction = (double) confidentColumns / CollectionsKt.count(lowerEdge);
        ArrayList bestValues = new ArrayList(CollectionUtils.sizeOrDefault(lowerEdge, 10));
        Iterator strengthIterator = lowerEdge.iterator();
        while (((RangeCursor) strengthIterator).hasMore) {
            int col = ((IntCursor) strengthIterator).nextInt();
            bestValues.add(grid[col][offsets[col]]);
        }
        double weakestBest = ListUtils.average(bestValues);
        // The baseline is the mean cost of the unshifted row 8 over columns 1 to 31, and
        // improvement is how far the path score exceeds it.
        IntRange edgeColumns = EditorUtils.intRangeUntil(1, 32);
        ArrayList defaultValues = new ArrayList(CollectionUtils.sizeOrDefault(edgeColumns, 10));
        Iterator defaultIterator = edgeColumns.iterator();
        while (((RangeCursor) defaultIterator).hasMore) {
            int col = ((IntCursor) defaultIterator).nextInt();
            defaultValues.add(grid[col][8]);
        }
        double strongestDefault = ListUtils.average(defaultValues);
        double improvement = strength - strongestDefault;
        // Runs a second search with the best path's rows locked out; if no alternative exists, the
        // margin counts as 1.0.
        SeamPath alternative = this.findBestPath(offsets);
        double altStrength = alternative == null ? 1.0 : strength - alternative.score;
        // Quality is the weakest of three scaled measures. For example, a fraction of 0.8, a mean
        // cost of 0.44 (which scales to 0.8) and a margin of 0.06 (which scales to 0.5) give a
        // quality of 0.5.
        double best = Math.min(confidentFraction, Math.min(weakestBest / 0.55, altStrength / 0.12));
        double quality = EditorUtils.coerceInDouble(best, 0.0, 1.0);

        // Mean distance of the path from the input curve at columns 4, 8, ..., 28, in the same
        // units as stepSize.
        IntRange leadingSlope = new IntRange2(1, 7, 1);
        ArrayList slopeValues = new ArrayList(CollectionUtils.sizeOrDefault(leadingSlope, 10));
        Iterator slopeIterator = leadingSlope.iterator();
        while (((RangeCursor) slopeIterator).hasMore) {
            int check = ((IntCursor) slopeIterator).nextInt();
            slopeValues.add(Math.abs(offsets[check * 4] - 8) * this.stepSize);
        }
        double alreadyAligned = ListUtils.average(slopeValues);

        EdgeKind decision;
        // The checks run in order and the first match wins. For example, a quality of 0.5 with
        // margin 0.06 passes the ambiguity test but falls to WEAK_EDGE at the quality test if the
        // earlier checks pass.
        if (confidentFraction < 0.6 || weakestBest < 0.3) {
            decision = EdgeKind.WEAK_EDGE;
        } else if (altStrength < 0.055) {
            decision = EdgeKind.AMBIGUOUS;
        } else if (alreadyAligned < 0.3 || improvement < 0.045) {
            decision = EdgeKind.ALREADY_ALIGNED;
        } else if (quality < 0.55) {
            decision = EdgeKind.WEAK_EDGE;
        } else {
            decision = EdgeKind.ACCEPTED;
        }

        boolean accepted = decision == EdgeKind.ACCEPTED;
        // The fourth PathScore value is the mean shift when the fit is accepted and 0.0 otherwise.
        double denominator = decision != EdgeKind.ACCEPTED ? 0.0 : alreadyAligned;
        PathScore pathScore = new PathScore(accepted, quality, decision, denominator);

        List<Vec2> seamPoints;
        if (accepted) {
            // Takes every fourth column back to nine points, each moved along its normal by the
            // chosen offset. Columns 0 and 32 sit on row 8, so the end points match the input.
            ArrayList fitted = new ArrayList(9);
            for (int i = 0; i < 9; i++) {
                int col = i * 4;
                double offset = (offsets[col] - 8) * this.stepSize;
                fitted.add(this.forwardVectors.get(col).plus(this.normalVectors.get(col).scale(offset)));
            }
            seamPoints = fitted;
        } else {
            seamPoints = this.points;
        }
        return new FitResult(seamPoints, pathScore);
    }
}
