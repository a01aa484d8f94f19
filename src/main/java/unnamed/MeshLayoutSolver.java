/*
 * Builds body-warp meshes from per-body shaping effects. buildEffects copies and filters the
 * effects, rejects two different states for one body, and sorts the survivors with EMPTY_SPEC.
 * createGrid makes a regular grid of normalized sample points and caches it by pixel size. solve
 * takes that grid and the sorted list and gets each effect's displacement field from computeCell,
 * which caches fields per body in cellCache. It then averages overlapping fields and limits each
 * displacement's pixel length. Finally it checks the moved grid for folds, falling back to
 * per-vertex weights, per-component binary search and then one global scale. The scratch arrays in
 * positions, gridWeights, gridCounts, gridActive, gridActiveIndex, lastIndex and keyPool are
 * reused across solve calls and reallocated only when the grid size changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Serves two roles that share the untyped fields below: built with options it solves
 * body warp meshes, built without arguments it tracks placement animations of layout items. The
 * second role's members stand in ItemPlacementAnimator.
 */
public final class MeshLayoutSolver
{
    // SortComparator case 21 (its kind-21 comparator), here as a lambda
    public static final Comparator EMPTY_SPEC = (lhs, rhs) -> {
            // These casts throw ClassCastException if the sorted list holds anything other than
            // CompositeSortKey; buildEffects only ever adds CompositeSortKey entries before
            // sorting with this comparator.
            CompositeSortKey key1 = (CompositeSortKey) lhs;
            CompositeSortKey key2 = (CompositeSortKey) rhs;
            // The body id is compared first, then the pose, then the 14 strengths in field order
            // (metric0 to metric13 at the source), and finally enabled, where false sorts before true.
            Integer compareResult = Integer.compare(key1.body.bodyId, key2.body.bodyId) != 0 ? Integer.compare(key1.body.bodyId, key2.body.bodyId) : null;
    
            // A null compareResult means the body ids are equal, because the ternary turns a zero
            // comparison into null so the next key is tried. Example: ids 3 and 5 give -1, which
            // is returned at the end; ids 4 and 4 fall through to the pose comparison.
            if (compareResult == null) {
                // Pose order comes from PoseKey.compareWith; a nonzero result skips every config
                // field and is returned unchanged below.
                compareResult = key1.poseKey.compareWith(key2.poseKey) != 0 ? key1.poseKey.compareWith(key2.poseKey) : null;
    
                if (compareResult == null) {
                    BodyShapingConfig metrics1 = key1.config;
                    BodyShapingConfig metrics2 = key2.config;
                    // Float.compare ranks NaN above every number and -0.0 below 0.0, so configs
                    // that differ only in the sign of a zero strength still sort apart instead of
                    // tying.
                    Number nullResult = Float.compare(metrics1.smallHeadStrength, metrics2.smallHeadStrength) != 0 ? Float.compare(metrics1.smallHeadStrength, metrics2.smallHeadStrength) : null;
    
                    if (nullResult != null) {
                        return nullResult.intValue();
                    }
    
                    nullResult = Float.compare(metrics1.headWrapFaceStrength, metrics2.headWrapFaceStrength) != 0 ? Float.compare(metrics1.headWrapFaceStrength, metrics2.headWrapFaceStrength) : null;
    
                    if (nullResult != null) {
                        return nullResult.intValue();
                    }
    
                    nullResult = Float.compare(metrics1.waistStrength, metrics2.waistStrength) != 0 ? Float.compare(metrics1.waistStrength, metrics2.waistStrength) : null;
    
                    if (nullResult != null) {
                        return nullResult.intValue();
                    }
    
                    nullResult = Float.compare(metrics1.armSlimStrength, metrics2.armSlimStrength) != 0 ? Float.compare(metrics1.armSlimStrength, metrics2.armSlimStrength) : null;
    
                    if (nullResult != null) {
                        return nullResult.intValue();
                    }
    
                    nullResult = Float.compare(metrics1.legLengthStrength, metrics2.legLengthStrength) != 0 ? Float.compare(metrics1.legLengthStrength, metrics2.legLengthStrength) : null;
    
                    if (nullResult != null) {
                        return nullResult.intValue();
                    }
    
                    nullResult = Float.compare(metrics1.legSlimStrength, metrics2.legSlimStrength) != 0 ? Float.compare(metrics1.legSlimStrength, metrics2.legSlimStrength) : null;
    
                    if (nullResult != null) {
                        return nullResult.intValue();
                    }
    
                    nullResult = Float.compare(metrics1.neckLengthStrength, metrics2.neckLengthStrength) != 0 ? Float.compare(metrics1.neckLengthStrength, metrics2.neckLengthStrength) : null;
    
                    if (nullResult != null) {
                        return nullResult.intValue();
                    }
    
                    nullResult = Float.compare(metrics1.swanNeckStrength, metrics2.swanNeckStrength) != 0 ? Float.compare(metrics1.swanNeckStrength, metrics2.swanNeckStrength) : null;
    
                    if (nullResult != null) {
                        return nullResult.intValue();
                    }
    
                    nullResult = Float.compare(metrics1.neckWidthStrength, metrics2.neckWidthStrength) != 0 ? Float.compare(metrics1.neckWidthStrength, metrics2.neckWidthStrength) : null;
    
                    if (nullResult != null) {
                        return nullResult.intValue();
                    }
    
                    nullResult = Float.compare(metrics1.shoulderWidthStrength, metrics2.shoulderWidthStrength) != 0 ? Float.compare(metrics1.shoulderWidthStrength, metrics2.shoulderWidthStrength) : null;
    
                    if (nullResult != null) {
                        return nullResult.intValue();
                    }
    
                    nullResult = Float.compare(metrics1.abdomenSlimStrength, metrics2.abdomenSlimStrength) != 0 ? Float.compare(metrics1.abdomenSlimStrength, metrics2.abdomenSlimStrength) : null;
    
                    if (nullResult != null) {
                        return nullResult.intValue();
                    }
    
                    // The three waist placement values come after the eleven strengths, so two
                    // configs with equal strengths are ordered by waistCenter, then waistHeight,
                    // then waistMaxDisplacement.
                    nullResult = Float.compare(metrics1.waistCenter, metrics2.waistCenter) != 0 ? Float.compare(metrics1.waistCenter, metrics2.waistCenter) : null;
    
                    if (nullResult != null) {
                        return nullResult.intValue();
                    }
    
                    nullResult = Float.compare(metrics1.waistHeight, metrics2.waistHeight) != 0 ? Float.compare(metrics1.waistHeight, metrics2.waistHeight) : null;
    
                    if (nullResult != null) {
                        return nullResult.intValue();
                    }
    
                    nullResult = Float.compare(metrics1.waistMaxDisplacement, metrics2.waistMaxDisplacement) != 0 ? Float.compare(metrics1.waistMaxDisplacement, metrics2.waistMaxDisplacement) : null;
    
                    if (nullResult != null) {
                        return nullResult.intValue();
                    }
    
                    // Equal enabled flags give 0, so fully equal keys tie; the list sort used by
                    // buildEffects is stable, so such ties keep their insertion order.
                    return Boolean.compare(metrics1.enabled, metrics2.enabled);
                }
            }
    
            // Reached only when the body ids or the poses differ; holds that nonzero comparison.
            return compareResult;
    };
    /**
     * Holds the BodyWarpComposeOptions passed to the mesh constructor; computeCell and createGrid
     * read its meshSpec to size the grid.
     */
    public final Object slots;
    /**
     * GridTracker whose arrays serve as scratch space for the fold checks, component search and
     * repairs in solve; it starts with empty arrays that solve regrows to the cell or vertex
     * count.
     */
    public final Object keyPool;
    /**
     * Last ScalarField2 built by createGrid, returned again while the requested width and height
     * match.
     */
    public Object cachedGrid;
    /**
     * Per-vertex sums of x and y displacement as doubles, two slots per vertex, filled when
     * several effects are averaged.
     */
    public Object gridWeights;
    /**
     * Number of effects with a nonzero displacement at each vertex; the divisor of the average.
     */
    public Object gridCounts;
    /**
     * Vertices touched by the last averaging pass, valid in the first lastIndex entries; the next
     * solve resets only these.
     */
    public Object gridActiveIndex;
    /**
     * Per-vertex flag that the vertex is already listed in gridActiveIndex, so each vertex is
     * listed at most once per call.
     */
    public Object gridActive;
    /**
     * Number of valid entries in gridActiveIndex.
     */
    public int lastIndex;
    /**
     * In the mesh role this is the MeshCellCache holding the per-body field cache. In the layout
     * role it is the key-to-index map from the previous updateItems call, null before the first
     * call.
     */
    public Object cellCache;
    /**
     * Combined per-vertex displacement, interleaved x and y with the same length as the grid's
     * sample array; solve scales it in place and hands it to StabilizedWarp as the offsets.
     */
    public Object positions;

    /**
     * Stores the options, creates an empty per-body field cache and sets every scratch array to
     * length zero, so the first solve on a nonempty grid allocates them at the grid's size.
     */
    public MeshLayoutSolver(BodyWarpComposeOptions options)
    {
        this.slots = options;
        this.cellCache = new MeshCellCache();
        // All twelve GridTracker arrays start empty; the length checks in solve replace them the
        // first time a grid is checked or repaired.
        GridTracker gridTracker = new GridTracker();
        gridTracker.marked = new boolean[0];
        gridTracker.markedIndices = new int[0];
        gridTracker.weights = new float[0];
        gridTracker.visited = new boolean[0];
        gridTracker.active = new boolean[0];
        gridTracker.sortKeys = new int[0];
        gridTracker.parents = new int[0];
        gridTracker.ranks = new int[0];
        gridTracker.xs = new float[0];
        gridTracker.ys = new float[0];
        gridTracker.locked = new boolean[0];
        gridTracker.scores = new float[0];
        this.keyPool = gridTracker;
        // A zero-length positions array differs from any nonempty sample array, so the first solve
        // reallocates these arrays together with positions.
        this.gridWeights = new double[0];
        this.gridCounts = new int[0];
        this.gridActive = new boolean[0];
        this.gridActiveIndex = new int[0];
        this.positions = new float[0];
    }

    // placeItem: the layout role (a compiled copy of Compose foundation's LazyLayoutItemAnimator), in ItemPlacementAnimator

    public static ArrayList buildEffects(Iterable iterable, boolean skipInactive)
    {
        // Returns the kept effects as CompositeSortKey entries in EMPTY_SPEC order, or null when
        // two different states target the same body. Each effect's point array is duplicated with
        // Arrays.copyOf, so later changes to a kept pose's points don't reach the input effect.
        ArrayList arrayList = new ArrayList();
        // The label lets a duplicate found in the inner scan skip straight to the next effect.
        outer:
        for (BodyShapingEffect effect : (Iterable<BodyShapingEffect>) iterable) {
            BodyData pose = effect.pose;
            // Only the points array is duplicated; label and extra are the same objects as in the
            // input pose.
            float[] points = Arrays.copyOf(pose.points, pose.points.length);
            BodyData copy = new BodyData(points, pose.bodyId, pose.label, pose.extra);
            BodyShapingConfig config = BodyShapingConfig.copy(32767, effect.config);
            // Clamping runs before the eleven checks below, so a channel they set to zero is not
            // changed afterwards within this method.
            ColorMathUtils.clampChannels(config);
            // Channels 0 to 10 are each tested against the copied pose with checkTextState, and
            // each one that fails is set to 0.0f in the config; the same index goes to both calls.
            if (!ColorMathUtils.checkTextState(copy, 0)) {
                ColorMathUtils.setChannel(config, 0, 0.0f);
            }
            if (!ColorMathUtils.checkTextState(copy, 1)) {
                ColorMathUtils.setChannel(config, 1, 0.0f);
            }
            if (!ColorMathUtils.checkTextState(copy, 2)) {
                ColorMathUtils.setChannel(config, 2, 0.0f);
            }
            if (!ColorMathUtils.checkTextState(copy, 3)) {
                ColorMathUtils.setChannel(config, 3, 0.0f);
            }
            if (!ColorMathUtils.checkTextState(copy, 4)) {
                ColorMathUtils.setChannel(config, 4, 0.0f);
            }
            if (!ColorMathUtils.checkTextState(copy, 5)) {
                ColorMathUtils.setChannel(config, 5, 0.0f);
            }
            if (!ColorMathUtils.checkTextState(copy, 6)) {
                ColorMathUtils.setChannel(config, 6, 0.0f);
            }
            if (!ColorMathUtils.checkTextState(copy, 7)) {
                ColorMathUtils.setChannel(config, 7, 0.0f);
            }
            if (!ColorMathUtils.checkTextState(copy, 8)) {
                ColorMathUtils.setChannel(config, 8, 0.0f);
            }
            if (!ColorMathUtils.checkTextState(copy, 9)) {
                ColorMathUtils.setChannel(config, 9, 0.0f);
            }
            if (!ColorMathUtils.checkTextState(copy, 10)) {
                ColorMathUtils.setChannel(config, 10, 0.0f);
            }
            // An invalid pose is dropped after the channel work, so it never reaches the duplicate
            // check or the result.
            if (!copy.isValid()) {
                continue;
            }
            // With skipInactive, disabled configs and configs whose eleven strengths are all
            // within 0.001 of zero are dropped too; without it they are kept and sorted like any
            // other.
            if (skipInactive) {
                if (!config.enabled) {
                    continue;
                }
                float[] table = FixedPointMath.NO_POINTS;
                // Example: every strength at 0.0005 except armSlimStrength at 0.002 keeps the
                // effect, since 0.002 exceeds 0.001. waistCenter, waistHeight and
                // waistMaxDisplacement are not part of this test.
                if (!(Math.abs(config.smallHeadStrength) > 0.001f) && !(Math.abs(config.headWrapFaceStrength) > 0.001f) && !(Math.abs(config.waistStrength) > 0.001f) && !(Math.abs(config.abdomenSlimStrength) > 0.001f) && !(Math.abs(config.armSlimStrength) > 0.001f) && !(Math.abs(config.legLengthStrength) > 0.001f) && !(Math.abs(config.legSlimStrength) > 0.001f) && !(Math.abs(config.neckLengthStrength) > 0.001f) && !(Math.abs(config.swanNeckStrength) > 0.001f) && !(Math.abs(config.neckWidthStrength) > 0.001f) && !(Math.abs(config.shoulderWidthStrength) > 0.001f)) {
                    continue;
                }
            }
            // The PoseKey is built from the copied points, the same array stored in copy.
            PoseKey poseKey = new PoseKey(points);
            CompositeSortKey entry = new CompositeSortKey(copy, config, poseKey);
            Iterator iterator = arrayList.iterator();
            iterator.getClass();
            // Each new entry is compared with every entry kept so far, so this check grows
            // quadratically with the number of effects.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                next.getClass();
                CompositeSortKey existing = (CompositeSortKey) next;
                PoseKey existingPose = existing.poseKey;
                int existingId = existing.body.bodyId;
                int bodyId = copy.bodyId;
                // Matching rule: a known body id (not -1) matches any kept entry with the same id;
                // id -1 matches only kept -1 entries with an equal PoseKey. Example: ids 7 and 7
                // match even with different poses, while two -1 entries match only when their
                // poses are equal.
                if (bodyId != -1 ? existingId == bodyId : existingId == -1 && existingPose.equals(poseKey)) {
                    // An identical state for the same body is a duplicate and is skipped
                    if (existingPose.equals(poseKey) && existing.config.equals(entry.config)) {
                        continue outer;
                    }
                    // Two different states for one body abort the whole call: the error is logged
                    // and null is returned instead of a partial list.
                    LogUtils.logError(bodyId != -1 ? "effects must contain at most one state for bodyId=" + bodyId : "effects must contain at most one state for the same unknown body pose");
                    return null;
                }
            }
            arrayList.add(entry);
        }
        // Sorting gives an order set by body id, pose and config rather than by input order, so
        // the same set of effects yields the same list.
        CollectionsKt.sortWith(arrayList, EMPTY_SPEC);
        return arrayList;
    }

    // measureSpan: the layout role (a compiled copy of Compose foundation's LazyLayoutItemAnimator), in ItemPlacementAnimator

    public BodyWarpMesh solve(ScalarField2 scalarField2, ArrayList arrayList)
    {
        // Returns a mesh with a scale, the grid's columns and rows, and the moved sample
        // coordinates. The scale is 1 when there are no effects and 0 when the final warp is not
        // fold-free. Returns null when a field from computeCell does not match the grid's size.
        // The list is expected to hold CompositeSortKey entries, as built by buildEffects.
        float[] sampleCoordinates = (float[]) scalarField2.samples;
        int rows = scalarField2.rows;
        int columns = scalarField2.columns;
        // No effects: the mesh gets scale 1 and a copy of the samples, so it never shares the
        // grid's array.
        if (arrayList.isEmpty()) {
            return new BodyWarpMesh(1.0f, columns, rows, Arrays.copyOf(sampleCoordinates, sampleCoordinates.length));
        }
        int height = scalarField2.height;
        int width = scalarField2.width;
        int length = sampleCoordinates.length;
        // Buffers are resized only when the sample count changes; resizing also sets lastIndex to
        // 0, because the old active list refers to the old arrays.
        float[] buffer = (float[]) this.positions;
        if (buffer.length != length) {
            int vertexCount = length / 2;
            this.gridWeights = new double[length];
            this.gridCounts = new int[vertexCount];
            this.gridActive = new boolean[vertexCount];
            this.gridActiveIndex = new int[vertexCount];
            this.lastIndex = 0;
            buffer = new float[length];
            this.positions = buffer;
        }
        // positions is cleared on every call because the single-effect branch writes only inside
        // the field's nonzero runs and would otherwise leave the previous result elsewhere.
        Arrays.fill(buffer, 0, buffer.length, 0.0f);
        // A single effect needs no averaging; its field is copied run by run into positions.
        if (arrayList.size() == 1) {
            BitmapSource2 cell = computeCell(width, height, (CompositeSortKey) arrayList.get(0));
            // A field built for a different grid size cannot be indexed against this grid, so the
            // call gives up with null.
            if (cell.width != columns || cell.height != rows) {
                LogUtils.logWarning("cached field grid does not match current mesh spec");
                return null;
            }
            float[] target = (float[]) this.positions;
            // runs holds pairs of start vertex and vertex count; both are doubled to index the
            // interleaved array. Example: pair (10, 3) copies floats 20 to 25, the x and y of
            // vertices 10, 11 and 12.
            for (int run = 0; run < ((int[]) cell.runs).length; run += 2) {
                int from = ((int[]) cell.runs)[run] * 2;
                int to = (((int[]) cell.runs)[run + 1] * 2) + from;
                ArraysKt.copyInto((float[]) cell.coordinates, target, from, from, to);
            }
        } else {
            // Only the vertices listed by the previous multi-effect call are reset, which keeps
            // the cost tied to the last touched area rather than the whole grid.
            for (int k = 0; k < this.lastIndex; k++) {
                int vertex = ((int[]) this.gridActiveIndex)[k];
                int slot = vertex * 2;
                double[] sums = (double[]) this.gridWeights;
                sums[slot] = 0.0d;
                sums[slot + 1] = 0.0d;
                ((int[]) this.gridCounts)[vertex] = 0;
                ((boolean[]) this.gridActive)[vertex] = false;
            }
            this.lastIndex = 0;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Each effect's field comes through the per-body cache and is added into the
                // running sums.
                BitmapSource2 cell = computeCell(width, height, (CompositeSortKey) it.next());
                if (cell.width != columns || cell.height != rows) {
                    LogUtils.logWarning("cached field grid does not match current mesh spec");
                    return null;
                }
                for (int run = 0; run < ((int[]) cell.runs).length; run += 2) {
                    int start = ((int[]) cell.runs)[run];
                    int end = ((int[]) cell.runs)[run + 1] + start;
                    for (int vertex = start; vertex < end; vertex++) {
                        int slot = vertex * 2;
                        float dx = ((float[]) cell.coordinates)[slot];
                        float dy = ((float[]) cell.coordinates)[slot + 1];
                        // A zero displacement is not counted, so an effect that leaves a vertex
                        // still does not dilute another effect there. Example: dx values 0.02 and
                        // 0.0 from two effects average to 0.02, not 0.01.
                        if (!(dx == 0.0f && dy == 0.0f)) {
                            // The first nonzero contribution to a vertex puts it on the active
                            // list; later ones only add to its sums and count.
                            if (!((boolean[]) this.gridActive)[vertex]) {
                                ((boolean[]) this.gridActive)[vertex] = true;
                                ((int[]) this.gridActiveIndex)[this.lastIndex++] = vertex;
                            }
                            double[] sums = (double[]) this.gridWeights;
                            sums[slot] = sums[slot] + dx;
                            sums[slot + 1] = sums[slot + 1] + dy;
                            ((int[]) this.gridCounts)[vertex]++;
                        }
                    }
                }
            }
            // Average the displacements of all effects touching each vertex
            for (int k = 0; k < this.lastIndex; k++) {
                int vertex = ((int[]) this.gridActiveIndex)[k];
                int slot = vertex * 2;
                double count = ((int[]) this.gridCounts)[vertex];
                // Every listed vertex has a count of at least 1, since it is listed only with a
                // nonzero contribution. Example: sums (0.03, -0.01) with count 2 give a
                // displacement of (0.015, -0.005).
                if (count > 0.0d) {
                    float[] target = (float[]) this.positions;
                    double[] sums = (double[]) this.gridWeights;
                    target[slot] = (float) (sums[slot] / count);
                    target[slot + 1] = (float) (sums[slot + 1] / count);
                }
            }
        }
        // Length limit: each displacement is measured in pixels by scaling dx by width and dy by
        // height, then shrunk to at most 0.18 of the larger side. Example: width 1000 and height
        // 500 give maxLength 180; dx 0.2, dy 0 is 200 pixels, so factor 0.9 leaves dx 0.18.
        float[] limited = (float[]) this.positions;
        float maxLength = 0.18f * Math.max(width, height);
        // A zero-size image clears every displacement.
        if (maxLength == 0.0f) {
            Arrays.fill(limited, 0, limited.length, 0.0f);
        } else {
            float widthF = width;
            float heightF = height;
            for (int k = 0; k < limited.length; k += 2) {
                float dx = limited[k];
                float dy = limited[k + 1];
                // NaN and infinity both fail the Float.MAX_VALUE test, so a non-finite x or y
                // clears the vertex's whole displacement.
                if (Math.abs(dx) <= Float.MAX_VALUE && Math.abs(dy) <= Float.MAX_VALUE) {
                    if (dx != 0.0f || dy != 0.0f) {
                        float pixelLength = (float) Math.hypot(dx * widthF, dy * heightF);
                        if (pixelLength > maxLength) {
                            float factor = maxLength / pixelLength;
                            limited[k] = limited[k] * factor;
                            limited[k + 1] = limited[k + 1] * factor;
                        }
                    }
                } else {
                    limited[k] = 0.0f;
                    limited[k + 1] = 0.0f;
                }
            }
        }
        // Runs of nonzero displacement after limiting; the fast-path checks below visit only these
        // vertices.
        int[] runs = PainterUtils.findNonZeroRuns((float[]) this.positions);
        int gridColumns = scalarField2.columns;
        int gridRows = scalarField2.rows;
        float[] offsets = (float[]) this.positions;
        GridTracker gridTracker = (GridTracker) this.keyPool;
        // The candidate output: sample plus offset per slot, built through addAndClamp, which the
        // fast path keeps when every check passes.
        float[] coordinates = FixedPointMath.addAndClamp(offsets, sampleCoordinates);
        StabilizedWarp stabilizedWarp = null;
        // Fast path: every moved vertex stays inside the unit square and every touched cell passes the check
        boolean inBounds = true;
        // The fast path needs every moved vertex finite and inside [0,1] on both axes; the first
        // vertex outside sends the solve to the repair path.
        boundsCheck:
        for (int run = 0; run < runs.length; run += 2) {
            int end = runs[run + 1] + runs[run];
            for (int vertex = runs[run]; vertex < end; vertex++) {
                int slot = vertex * 2;
                float x = sampleCoordinates[slot] + offsets[slot];
                float y = sampleCoordinates[slot + 1] + offsets[slot + 1];
                if (!(Math.abs(x) <= Float.MAX_VALUE) || !(Math.abs(y) <= Float.MAX_VALUE) || !(0.0f <= x) || !(x <= 1.0f) || !(0.0f <= y) || !(y <= 1.0f)) {
                    inBounds = false;
                    break boundsCheck;
                }
            }
        }
        if (inBounds) {
            // Cells marked by an earlier call are unmarked first, then the mark arrays are resized
            // if the cell count changed.
            for (int k = 0; k < gridTracker.markedCount; k++) {
                gridTracker.marked[gridTracker.markedIndices[k]] = false;
            }
            gridTracker.markedCount = 0;
            // A grid of C by R vertices has (C-1) by (R-1) cells. Example: 5 by 4 vertices give 12
            // cells.
            int cellColumns = gridColumns - 1;
            int cellRows = gridRows - 1;
            int cellCount = cellColumns * cellRows;
            if (gridTracker.marked.length != cellCount) {
                gridTracker.marked = new boolean[cellCount];
                gridTracker.markedIndices = new int[cellCount];
            }
            for (int run = 0; run < runs.length; run += 2) {
                int end = runs[run + 1] + runs[run];
                for (int vertex = runs[run]; vertex < end; vertex++) {
                    // Each moved vertex marks the up to four cells that share it: above-left,
                    // above, left and its own. Vertices on the first row or column pass -1 as the
                    // row or column.
                    int row = vertex / gridColumns;
                    int col = vertex % gridColumns;
                    gridTracker.mark(row - 1, col - 1, cellColumns, cellRows);
                    gridTracker.mark(row - 1, col, cellColumns, cellRows);
                    gridTracker.mark(row, col - 1, cellColumns, cellRows);
                    gridTracker.mark(row, col, cellColumns, cellRows);
                }
            }
            // SwitchingLambda2 case 6 (made with the grid's columns as its key, the moved points as its
            // payload and the rows as its flags), here as a lambda
            final int key = gridColumns;
            final int flags = gridRows;
            final Object payload = coordinates;
            // cellCheck splits a cell into the triangles (top-left, top-right, bottom-left) and
            // (top-right, bottom-right, bottom-left) and passes only when both pass checkTriangle
            // on the moved points and the grid flags.
            Function2 cellCheck = (p1, p2) -> {
                int intValue = (Integer) p1; int intValue2 = (Integer) p2;
                float[] fArr = (float[]) payload;
                int index = WarpSolver.index(key, intValue, intValue2);
                int index2 = WarpSolver.index(key, intValue, intValue2 + 1);
                int index3 = WarpSolver.index(key, intValue + 1, intValue2);
                int index4 = WarpSolver.index(key, intValue + 1, intValue2 + 1);
                long P = FixedPointMath.pack(fArr[index], fArr[index + 1]);
                long P2 = FixedPointMath.pack(fArr[index2], fArr[index2 + 1]);
                long P3 = FixedPointMath.pack(fArr[index3], fArr[index3 + 1]);
                long P4 = FixedPointMath.pack(fArr[index4], fArr[index4 + 1]);
                long b = WarpSolver.flagAt(key, flags, intValue, intValue2);
                long b2 = WarpSolver.flagAt(key, flags, intValue, intValue2 + 1);
                long b3 = WarpSolver.flagAt(key, flags, intValue + 1, intValue2);
                long b4 = WarpSolver.flagAt(key, flags, intValue + 1, intValue2 + 1);
                return WarpSolver.checkTriangle(b, b2, b3, P, P2, P3) && WarpSolver.checkTriangle(b2, b4, b3, P2, P4, P3);
            };
            // Cell indices are decoded with the tracker's width as the row stride, giving row =
            // cell / stride and column = cell % stride.
            int stride = gridTracker.marked.length == 0 ? 0 : gridTracker.width;
            boolean cellsValid = true;
            for (int k = 0; k < gridTracker.markedCount; k++) {
                int cell = gridTracker.markedIndices[k];
                if (!(Boolean) cellCheck.invoke(cell / stride, cell % stride)) {
                    cellsValid = false;
                    break;
                }
            }
            // Fast path succeeded: the offsets are used unscaled, with scale 1 and the moved
            // coordinates marked valid.
            if (cellsValid) {
                stabilizedWarp = new StabilizedWarp(offsets, 1.0f, coordinates, true);
            }
        }
        // Repair path: a weight per vertex, starting at 1, scales its displacement down where
        // needed.
        if (stabilizedWarp == null) {
            int vertexCount = gridColumns * gridRows;
            float[] weights = gridTracker.weights;
            // Every tracker array is sized by the vertex count except ranks, which has one extra
            // slot for the end of the last component.
            if (weights.length != vertexCount) {
                weights = new float[vertexCount];
                gridTracker.weights = weights;
                gridTracker.visited = new boolean[vertexCount];
                gridTracker.active = new boolean[vertexCount];
                gridTracker.sortKeys = new int[vertexCount];
                gridTracker.parents = new int[vertexCount];
                gridTracker.ranks = new int[vertexCount + 1];
                gridTracker.xs = new float[vertexCount];
                gridTracker.ys = new float[vertexCount];
                gridTracker.locked = new boolean[vertexCount];
                gridTracker.scores = new float[vertexCount];
            }
            Arrays.fill(weights, 0, weights.length, 1.0f);
            weights = gridTracker.weights;
            int weightCount = weights.length;
            // Limit each vertex so its displacement keeps it inside the unit square
            for (int vertex = 0; vertex < weightCount; vertex++) {
                int slot = vertex * 2;
                float x = sampleCoordinates[slot];
                float y = sampleCoordinates[slot + 1];
                float dx = offsets[slot];
                float dy = offsets[slot + 1];
                float limit;
                // limit is the largest fraction of the displacement that keeps the vertex inside
                // [0,1]. Example: x 0.9 with dx 0.2 gives (1 - 0.9) / 0.2 = 0.5; x 0.1 with dx
                // -0.05 gives min(1, 2) = 1.
                if (dx < 0.0f) {
                    limit = Math.min(1.0f, x / -dx);
                } else if (dx > 0.0f) {
                    limit = Math.min(1.0f, (1.0f - x) / dx);
                } else {
                    limit = 1.0f;
                }
                if (dy < 0.0f) {
                    limit = Math.min(limit, y / -dy);
                } else if (dy > 0.0f) {
                    limit = Math.min(limit, (1.0f - y) / dy);
                }
                // Only vertices that would leave the square are relaxed, with a 2% margin: a limit
                // of 0.5 is applied as 0.49.
                if (!(limit >= 1.0f)) {
                    WarpSolver.relaxCell(vertex, gridColumns, gridRows, RangesKt.coerceIn(RangesKt.coerceIn(limit, 0.0f, 1.0f) * 0.98f, 0.0f, 1.0f), null, weights, null);
                }
            }
            // The scan stops at the first unsafe cell; the repair passes below then examine every
            // cell of the grid, not only that one.
            int rowCells = gridRows - 1;
            int columnCells = gridColumns - 1;
            quadScan:
            for (int row = 0; row < rowCells; row++) {
                for (int col = 0; col < columnCells; col++) {
                    int top = row * gridColumns;
                    int bottom = (row + 1) * gridColumns;
                    if (!WarpSolver.isQuadSafe(sampleCoordinates, offsets, weights, top + col, top + col + 1, col + bottom, bottom + col + 1)) {
                        // Up to four repair passes over the vertices of folded triangles
                        for (int pass = 0; pass < 4; pass++) {
                            // visited serves here as the per-pass flag of vertices in failing
                            // triangles and is cleared at the start of each pass.
                            boolean[] flagged = gridTracker.visited;
                            Arrays.fill(flagged, 0, flagged.length, false);
                            boolean anyFlagged = false;
                            for (int r = 0; r < rowCells; r++) {
                                for (int c = 0; c < columnCells; c++) {
                                    int rowTop = r * gridColumns;
                                    int v00 = rowTop + c;
                                    int v01 = rowTop + c + 1;
                                    int rowBottom = (r + 1) * gridColumns;
                                    int v10 = rowBottom + c;
                                    int v11 = rowBottom + c + 1;
                                    long p00 = WarpSolver.toFixed(weights[v00], v00 * 2, sampleCoordinates, offsets);
                                    long p01 = WarpSolver.toFixed(weights[v01], v01 * 2, sampleCoordinates, offsets);
                                    long p10 = WarpSolver.toFixed(weights[v10], v10 * 2, sampleCoordinates, offsets);
                                    long p11 = WarpSolver.toFixed(weights[v11], v11 * 2, sampleCoordinates, offsets);
                                    // A triangle passes only when all three weighted points are
                                    // valid in fixed point and isTriangleValid holds; the two
                                    // triangles split the cell the same way as cellCheck.
                                    boolean firstValid = WarpSolver.isFixedValid(p00) && WarpSolver.isFixedValid(p01) && WarpSolver.isFixedValid(p10) && WarpSolver.isTriangleValid(sampleCoordinates, v00 * 2, v01 * 2, v10 * 2, p00, p01, p10);
                                    boolean secondValid = WarpSolver.isFixedValid(p01) && WarpSolver.isFixedValid(p11) && WarpSolver.isFixedValid(p10) && WarpSolver.isTriangleValid(sampleCoordinates, v01 * 2, v11 * 2, v10 * 2, p01, p11, p10);
                                    if (!firstValid) {
                                        flagged[v00] = true;
                                        flagged[v01] = true;
                                        flagged[v10] = true;
                                        anyFlagged = true;
                                    }
                                    if (!secondValid) {
                                        flagged[v01] = true;
                                        flagged[v11] = true;
                                        flagged[v10] = true;
                                        anyFlagged = true;
                                    }
                                }
                            }
                            // No failing triangle is left: the displacements are clamped, the
                            // moved coordinates built, and the largest weight reported as the
                            // scale, with fold-freedom checked on the result. An empty weight
                            // array reports 1.
                            if (!anyFlagged) {
                                WarpSolver.clampDisplacements(offsets, weights);
                                float[] repaired = FixedPointMath.addAndClamp(offsets, sampleCoordinates);
                                Float maxValue = ArraysKt.maxOrNull(weights);
                                stabilizedWarp = new StabilizedWarp(offsets, maxValue != null ? maxValue.floatValue() : 1.0f, repaired, WarpSolver.isFoldFree(gridColumns, gridRows, repaired));
                                break;
                            }
                            // Group flagged vertices into 8-connected components
                            boolean[] visited = gridTracker.visited;
                            boolean[] active = gridTracker.active;
                            int[] queue = gridTracker.sortKeys;
                            int[] members = gridTracker.parents;
                            int[] starts = gridTracker.ranks;
                            // Breadth-first search over flagged vertices: queue reuses sortKeys,
                            // members collects each component's vertices in visit order in
                            // parents, and starts (ranks) records where each component begins.
                            // active marks queued vertices so each joins exactly one component.
                            Arrays.fill(active, 0, active.length, false);
                            int componentCount = 0;
                            int memberCount = 0;
                            for (int vertex = 0; vertex < visited.length; vertex++) {
                                if (visited[vertex] && !active[vertex]) {
                                    // The queue restarts at index 0 for each component, since the
                                    // previous component's entries are already copied into
                                    // members.
                                    starts[componentCount] = memberCount;
                                    queue[0] = vertex;
                                    active[vertex] = true;
                                    int tail = 1;
                                    for (int head = 0; head < tail; head++) {
                                        int current = queue[head];
                                        members[memberCount++] = current;
                                        int currentRow = current / gridColumns;
                                        int currentCol = current % gridColumns;
                                        for (int dr = -1; dr < 2; dr++) {
                                            int neighbourRow = currentRow + dr;
                                            if (neighbourRow >= 0 && neighbourRow < gridRows) {
                                                for (int dc = -1; dc < 2; dc++) {
                                                    if (dr != 0 || dc != 0) {
                                                        int neighbourCol = currentCol + dc;
                                                        if (neighbourCol >= 0 && neighbourCol < gridColumns) {
                                                            int neighbour = neighbourRow * gridColumns + neighbourCol;
                                                            if (visited[neighbour] && !active[neighbour]) {
                                                                active[neighbour] = true;
                                                                queue[tail] = neighbour;
                                                                tail++;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    componentCount++;
                                }
                            }
                            // The closing entry lets component i span members from starts[i] up to
                            // starts[i+1]. Example: components of 3 and 2 vertices give starts 0,
                            // 3, 5.
                            starts[componentCount] = memberCount;
                            // Binary search the largest safe scale for each component
                            for (int component = 0; component < componentCount; component++) {
                                float[] componentScales = gridTracker.xs;
                                int[] componentMembers = gridTracker.parents;
                                int[] componentStarts = gridTracker.ranks;
                                int from = componentStarts[component];
                                int to = componentStarts[component + 1];
                                float[] trial = gridTracker.ys;
                                boolean[] touched = gridTracker.locked;
                                float low = 0.0f;
                                float high = 1.0f;
                                // Eighteen halvings narrow the search interval to 1/262144; low
                                // moves only to a scale that passed, so it stays 0 if none does.
                                for (int step = 0; step < 18; step++) {
                                    float mid = (low + high) * 0.5f;
                                    // Each trial starts from the current weights, so every
                                    // component is tested against the same base, not against other
                                    // components' trials.
                                    ArraysKt.copyInto(weights, trial, 0, 0, weights.length);
                                    Arrays.fill(touched, 0, touched.length, false);
                                    for (int m = from; m < to; m++) {
                                        WarpSolver.relaxCell(componentMembers[m], gridColumns, gridRows, mid, weights, trial, touched);
                                    }
                                    boolean safe = true;
                                    trialScan:
                                    for (int r = 0; r < rowCells; r++) {
                                        for (int c = 0; c < columnCells; c++) {
                                            int rowTop = r * gridColumns;
                                            int q00 = rowTop + c;
                                            int q01 = rowTop + c + 1;
                                            int rowBottom = (r + 1) * gridColumns;
                                            int q10 = rowBottom + c;
                                            int q11 = rowBottom + c + 1;
                                            // Only cells with at least one corner touched by this
                                            // trial are tested.
                                            if ((touched[q00] || touched[q01] || touched[q10] || touched[q11]) && !WarpSolver.isQuadSafe(sampleCoordinates, offsets, trial, q00, q01, q10, q11)) {
                                                safe = false;
                                                break trialScan;
                                            }
                                        }
                                    }
                                    if (safe) {
                                        low = mid;
                                    } else {
                                        high = mid;
                                    }
                                }
                                // The best passing scale of the component is stored in xs.
                                componentScales[component] = low;
                            }
                            // The weights are saved in scores, and every component is applied from
                            // that same snapshot, so a component's relaxation does not build on
                            // another's within this pass.
                            ArraysKt.copyInto(weights, gridTracker.scores, 0, 0, weights.length);
                            for (int component = 0; component < componentCount; component++) {
                                float componentScale = gridTracker.xs[component];
                                Float full = componentScale;
                                // A scale of 1 or more is applied as is; a smaller one gets the
                                // same 2% margin. Example: 0.5 is applied as 0.49.
                                if (!(componentScale >= 1.0f)) {
                                    full = null;
                                }
                                float appliedScale = full != null ? full.floatValue() : RangesKt.coerceIn(gridTracker.xs[component] * 0.98f, 0.0f, 1.0f);
                                int[] componentMembers = gridTracker.parents;
                                int[] componentStarts = gridTracker.ranks;
                                int from = componentStarts[component];
                                int to = componentStarts[component + 1];
                                float[] source = gridTracker.scores;
                                for (int m = from; m < to; m++) {
                                    WarpSolver.relaxCell(componentMembers[m], gridColumns, gridRows, appliedScale, source, weights, null);
                                }
                            }
                        }
                        // Reached when four passes still leave failing triangles.
                        if (stabilizedWarp == null) {
                            // Repairs did not converge: scale the whole displacement down instead
                            WarpSolver.clampDisplacements(offsets, weights);
                            int offsetCount = offsets.length;
                            float scale = 1.0f;
                            // The global search runs only when some offset is nonzero and the
                            // unscaled offsets fail isScaleValid; the loop breaks at the first
                            // nonzero offset either way.
                            for (int k = 0; k < offsetCount; k++) {
                                if (offsets[k] != 0.0f) {
                                    if (!WarpSolver.isScaleValid(1.0f, gridColumns, gridRows, sampleCoordinates, offsets)) {
                                        float low = 0.0f;
                                        float high = 1.0f;
                                        for (int step = 0; step < 18; step++) {
                                            float mid = (low + high) * 0.5f;
                                            if (WarpSolver.isScaleValid(mid, gridColumns, gridRows, sampleCoordinates, offsets)) {
                                                low = mid;
                                            } else {
                                                high = mid;
                                            }
                                        }
                                        scale = low;
                                    }
                                    break;
                                }
                            }
                            // Offsets are scaled in place, so positions itself holds the reduced
                            // field afterwards.
                            if (scale < 1.0f) {
                                for (int k = 0; k < offsetCount; k++) {
                                    offsets[k] = offsets[k] * scale;
                                }
                            }
                            float[] scaled = FixedPointMath.addAndClamp(offsets, sampleCoordinates);
                            Float maxValue = ArraysKt.maxOrNull(weights);
                            // The reported scale is the largest weight times the global scale.
                            // Example: a largest weight of 0.8 with scale 0.5 gives 0.4.
                            stabilizedWarp = new StabilizedWarp(offsets, (maxValue != null ? maxValue.floatValue() : 1.0f) * scale, scaled, WarpSolver.isFoldFree(gridColumns, gridRows, scaled));
                        }
                        // After one repair attempt the quad scan ends, whatever the outcome.
                        break quadScan;
                    }
                }
            }
            // No unsafe quad was found, so only the weights from the boundary step are used.
            if (stabilizedWarp == null) {
                WarpSolver.clampDisplacements(offsets, weights);
                float[] clamped = FixedPointMath.addAndClamp(offsets, sampleCoordinates);
                Float maxValue = ArraysKt.maxOrNull(weights);
                stabilizedWarp = new StabilizedWarp(offsets, maxValue != null ? maxValue.floatValue() : 1.0f, clamped, WarpSolver.isFoldFree(gridColumns, gridRows, clamped));
            }
        }
        // A result that is not fold-free gives the unmoved grid with scale 0 instead of the folded
        // coordinates.
        if (stabilizedWarp.isValid) {
            return new BodyWarpMesh(stabilizedWarp.minimumScale, columns, rows, stabilizedWarp.sampleCoordinates);
        }
        return new BodyWarpMesh(0.0f, columns, rows, Arrays.copyOf(sampleCoordinates, sampleCoordinates.length));
    }

    /**
     * Returns one effect's displacement field on the mesh grid. A cached field is reused when the
     * body slot, runtime key, mesh spec and config all match; otherwise the field is rebuilt and
     * stored. The rebuilt field adds, for each channel of magnitude at least 0.001, that channel's
     * patch kernel scaled by the channel value.
     */
    public BitmapSource2 computeCell(int width, int height, CompositeSortKey compositeSortKey)
    {
        MeshCellCache appServices = (MeshCellCache) this.cellCache;
        BodyData bodyData = compositeSortKey.body;
        BodyShapingConfig bodyShapingConfig = compositeSortKey.config;
        PoseKey poseKey = compositeSortKey.poseKey;
        BodyWarpMeshSpec bodyWarpMeshSpec = ((BodyWarpComposeOptions) this.slots).meshSpec;
        CacheMap cacheMap = (CacheMap) appServices.tertiary;
        SceneCache sceneCache = appServices.buildSceneCache(width, height, bodyData, poseKey);
        RuntimeKey runtimeKey = sceneCache.runtimeKey;
        int bodyId = bodyData.bodyId;
        // Cache slot: a known body id alone, or for id -1 the pose as well, which matches the
        // duplicate rule of buildEffects, so each kept effect gets its own slot.
        BodySlotKey bodySlotKey = new BodySlotKey(bodyId, bodyId != -1 ? null : poseKey);
        // Config floats are keyed by their raw bit patterns, so 0.0 and -0.0, or NaNs with
        // different bits, are distinct keys and each forces a rebuild.
        ConfigKey configKey = new ConfigKey(bodyShapingConfig.enabled, Float.floatToRawIntBits(bodyShapingConfig.smallHeadStrength), Float.floatToRawIntBits(bodyShapingConfig.headWrapFaceStrength), Float.floatToRawIntBits(bodyShapingConfig.waistStrength), Float.floatToRawIntBits(bodyShapingConfig.armSlimStrength), Float.floatToRawIntBits(bodyShapingConfig.legLengthStrength), Float.floatToRawIntBits(bodyShapingConfig.legSlimStrength), Float.floatToRawIntBits(bodyShapingConfig.neckLengthStrength), Float.floatToRawIntBits(bodyShapingConfig.swanNeckStrength), Float.floatToRawIntBits(bodyShapingConfig.neckWidthStrength), Float.floatToRawIntBits(bodyShapingConfig.shoulderWidthStrength), Float.floatToRawIntBits(bodyShapingConfig.abdomenSlimStrength), Float.floatToRawIntBits(bodyShapingConfig.waistCenter), Float.floatToRawIntBits(bodyShapingConfig.waistHeight), Float.floatToRawIntBits(bodyShapingConfig.waistMaxDisplacement));
        // The grid size is computed here from the mesh spec; solve compares it with its own grid
        // and returns null on a mismatch.
        int columns = bodyWarpMeshSpec.computeMipLevels(width, bodyWarpMeshSpec.maxEffectiveWidthPx, bodyWarpMeshSpec.maxColumns);
        int rows = bodyWarpMeshSpec.computeMipLevels(height, bodyWarpMeshSpec.maxEffectiveHeightPx, bodyWarpMeshSpec.maxRows);
        int size = columns * rows * 2;
        FieldCacheEntry cacheEntry = (FieldCacheEntry) cacheMap.get(bodySlotKey);
        // A hit needs all three keys to match, and returns the cached BitmapSource2 object itself.
        if (cacheEntry != null && cacheEntry.runtimeKey.equals(runtimeKey) && cacheEntry.meshSpec.equals(bodyWarpMeshSpec) && cacheEntry.configKey.equals(configKey)) {
            return cacheEntry.result;
        }
        // Reuse the previous buffer for this body when it has the right size
        float[] coordinates = cacheEntry != null ? (float[]) cacheEntry.result.coordinates : null;
        // Reusing the old array means the previous result's coordinates are overwritten in place
        // before its entry is replaced.
        if (coordinates != null) {
            if (coordinates.length != size) {
                coordinates = null;
            }
        }
        if (coordinates == null) {
            coordinates = new float[size];
        }
        float[] field = coordinates;
        // The field is zeroed so a reused buffer holds no old values before the kernels are
        // applied.
        Arrays.fill(field, 0, field.length, 0.0f);
        // A channel below 0.001 in magnitude is skipped entirely, so its patch is never rendered.
        float channel = ColorMathUtils.getChannel(0, bodyShapingConfig);
        if (!(Math.abs(channel) < 0.001f)) {
            appServices.renderPatch(width, height, sceneCache, bodyShapingConfig, bodyWarpMeshSpec, 0).kernel.accumulate(channel, field);
        }
        float channel2 = ColorMathUtils.getChannel(1, bodyShapingConfig);
        if (!(Math.abs(channel2) < 0.001f)) {
            appServices.renderPatch(width, height, sceneCache, bodyShapingConfig, bodyWarpMeshSpec, 1).kernel.accumulate(channel2, field);
        }
        float channel3 = ColorMathUtils.getChannel(2, bodyShapingConfig);
        if (!(Math.abs(channel3) < 0.001f)) {
            appServices.renderPatch(width, height, sceneCache, bodyShapingConfig, bodyWarpMeshSpec, 2).kernel.accumulate(channel3, field);
        }
        float channel4 = ColorMathUtils.getChannel(3, bodyShapingConfig);
        if (!(Math.abs(channel4) < 0.001f)) {
            appServices.renderPatch(width, height, sceneCache, bodyShapingConfig, bodyWarpMeshSpec, 3).kernel.accumulate(channel4, field);
        }
        float channel5 = ColorMathUtils.getChannel(4, bodyShapingConfig);
        if (!(Math.abs(channel5) < 0.001f)) {
            appServices.renderPatch(width, height, sceneCache, bodyShapingConfig, bodyWarpMeshSpec, 4).kernel.accumulate(channel5, field);
        }
        float channel6 = ColorMathUtils.getChannel(5, bodyShapingConfig);
        if (!(Math.abs(channel6) < 0.001f)) {
            appServices.renderPatch(width, height, sceneCache, bodyShapingConfig, bodyWarpMeshSpec, 5).kernel.accumulate(channel6, field);
        }
        float channel7 = ColorMathUtils.getChannel(6, bodyShapingConfig);
        if (!(Math.abs(channel7) < 0.001f)) {
            appServices.renderPatch(width, height, sceneCache, bodyShapingConfig, bodyWarpMeshSpec, 6).kernel.accumulate(channel7, field);
        }
        float channel8 = ColorMathUtils.getChannel(7, bodyShapingConfig);
        if (!(Math.abs(channel8) < 0.001f)) {
            appServices.renderPatch(width, height, sceneCache, bodyShapingConfig, bodyWarpMeshSpec, 7).kernel.accumulate(channel8, field);
        }
        float channel9 = ColorMathUtils.getChannel(8, bodyShapingConfig);
        if (!(Math.abs(channel9) < 0.001f)) {
            appServices.renderPatch(width, height, sceneCache, bodyShapingConfig, bodyWarpMeshSpec, 8).kernel.accumulate(channel9, field);
        }
        float channel10 = ColorMathUtils.getChannel(9, bodyShapingConfig);
        if (!(Math.abs(channel10) < 0.001f)) {
            appServices.renderPatch(width, height, sceneCache, bodyShapingConfig, bodyWarpMeshSpec, 9).kernel.accumulate(channel10, field);
        }
        float channel11 = ColorMathUtils.getChannel(10, bodyShapingConfig);
        if (!(Math.abs(channel11) < 0.001f)) {
            appServices.renderPatch(width, height, sceneCache, bodyShapingConfig, bodyWarpMeshSpec, 10).kernel.accumulate(channel11, field);
        }
        // The nonzero runs are stored with the field, so solve visits only the affected vertices.
        BitmapSource2 bitmapSource2 = new BitmapSource2(columns, rows, field, PainterUtils.findNonZeroRuns(field));
        // This replaces any older entry for the same body slot.
        cacheMap.put(bodySlotKey, new FieldCacheEntry(runtimeKey, bodyWarpMeshSpec, configKey, bitmapSource2));
        return bitmapSource2;
    }

    // getNode, computeExtent: the layout role (a compiled copy of Compose foundation's LazyLayoutItemAnimator), in ItemPlacementAnimator

    public ScalarField2 createGrid(int width, int height)
    {
        // Returns a regular grid of normalized sample points for the given pixel size, reusing the
        // grid from the last call when width and height are the same.
        BodyWarpMeshSpec bodyWarpMeshSpec = ((BodyWarpComposeOptions) this.slots).meshSpec;
        ScalarField2 cached = (ScalarField2) this.cachedGrid;
        if (cached != null) {
            if (cached.width != width || cached.height != height) {
                cached = null;
            }
            if (cached != null) {
                return cached;
            }
        }
        // Columns and rows use the same mesh-spec formula as computeCell, which is why solve can
        // compare each field's size with this grid.
        int columns = bodyWarpMeshSpec.computeMipLevels(width, bodyWarpMeshSpec.maxEffectiveWidthPx, bodyWarpMeshSpec.maxColumns);
        int rows = bodyWarpMeshSpec.computeMipLevels(height, bodyWarpMeshSpec.maxEffectiveHeightPx, bodyWarpMeshSpec.maxRows);
        int sampleColumns = bodyWarpMeshSpec.computeMipLevels(width, bodyWarpMeshSpec.maxEffectiveWidthPx, bodyWarpMeshSpec.maxColumns);
        int sampleRows = bodyWarpMeshSpec.computeMipLevels(height, bodyWarpMeshSpec.maxEffectiveHeightPx, bodyWarpMeshSpec.maxRows);
        // Samples are stored row by row as interleaved x and y pairs in [0,1]. Example: 3 columns
        // give x values 0, 0.5 and 1 on every row.
        float[] samples = new float[sampleColumns * sampleRows * 2];
        int k = 0;
        for (int row = 0; row < sampleRows; row++) {
            float y = (float) row / (sampleRows - 1);
            for (int col = 0; col < sampleColumns; col++) {
                samples[k] = (float) col / (sampleColumns - 1);
                samples[k + 1] = y;
                k += 2;
            }
        }
        ScalarField2 grid = new ScalarField2(width, height, columns, rows, samples);
        // The new grid replaces the cached one for later calls.
        this.cachedGrid = grid;
        return grid;
    }

    // disposeAll, disposeNode, applyNodeOffsets, updateItems and the no-argument constructor: the layout role (a compiled copy of Compose foundation's LazyLayoutItemAnimator), in ItemPlacementAnimator

}
