/*
 * Builds a triangle mesh in normalized device coordinates (NDC) for a two-parameter mapping over a
 * rectangle of bounds. It also holds level-gated logging wrappers and guarded BigDecimal parsing.
 * buildPath first tries a fast path when the data transform has no shear and a function is
 * present: rows are chosen adaptively, columns are accepted through SubdivisionHelper.shouldSplit,
 * and each quad is checked as two triangles. If any step fails, it falls back to a regular grid.
 * That grid maps every vertex through data.mapPoint, measures interpolation error with sampleError
 * and refines with insertMidpoints until no cell needs splitting, or returns null.
 */
package unnamed;

import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public abstract class CurveUtils {
    /**
     * Mutable and shared by every log helper. Each helper compares Enums.kindOf(logLevel) with its
     * own threshold (verbose 0, debug 1, info 2, warning 3, error 4), so one assignment changes
     * filtering for all of them.
     */
    public static int logLevel = Log.ASSERT;

    public static final void logVerbose(String msg, String format) {
        if (Enums.kindOf(logLevel) <= 0) {
            Log.v(msg, format);
        }
    }

    /**
     * Unlike the other helpers, this one takes only the message and always logs under a fixed tag.
     */
    public static final void logWarning(String format) {
        if (Enums.kindOf(logLevel) <= 3) {
            Log.w("MTKScoreProvider", format);
        }
    }

    public static final void logInfo(String msg, String format) {
        if (Enums.kindOf(logLevel) <= 2) {
            Log.i(msg, format);
        }
    }

    public static final void logError(String msg, String format) {
        if (Enums.kindOf(logLevel) <= 4) {
            Log.e(msg, format);
        }
    }

    public static final void logDebug(String msg, String format) {
        if (Enums.kindOf(logLevel) <= 1) {
            Log.d(msg, format);
        }
    }

    /**
     * Returns the mesh as a CurveResult, or null when neither path yields one. width and height
     * convert screen points to NDC, and benchmark is only forwarded to HitTest.buildResult. The X
     * bounds span the 32 column intervals and the Y bounds span the rows.
     */
    public static final CurveResult buildPath(AppInfoCollector data, CurveBounds bounds, int width, int height,
            boolean benchmark) {
        // The T range comes from the Y bounds and the E range from the X bounds.
        double tMax = bounds.maxY;
        double eMin = bounds.minX;
        double eMax = bounds.maxX;
        double tMin = bounds.minY;
        Transform dataTransform = (Transform) data.dataTransform;
        CurveFunction function;
        // Without shear the mesh can be refined along each axis separately
        if (dataTransform.shear == 0.0 && (function = (CurveFunction) data.function) != null) {
            Transform screenTransform = (Transform) data.screenTransform;
            // Length of the (scaleX, shear) vector of the screen transform. flatTolNDC divides by
            // it and the reported error multiplies by it, converting between data and screen
            // tolerances.
            double speedNorm = Math.hypot(screenTransform.scaleX, screenTransform.shear);
            final int initial = 32;
            // Indices 0 through 32 inclusive need initial + 1 slots. initial and the literal 32.0
            // divisor both describe the same 32 intervals.
            DisplayInfo[] samples = new DisplayInfo[initial + 1];
            for (int i = 0; i <= initial; i++) {
                double t = ScaleUtilsHolder.scaleAndOffset(eMax - eMin, i, 32.0, eMin);
                samples[i] = SubdivisionHelper.evaluate(function, data, dataTransform, t);
            }
            // The list starts at tMin and is handed to subdivide for each of four quarter
            // intervals of tMin..tMax at depth 0. The resulting list, as an array, gives the row
            // times.
            ArrayList<Double> timesList = new ArrayList<>();
            double rangeT = tMax - tMin;
            timesList.add(tMin);
            for (int i = 0; i < 4; i++) {
                double start = ScaleUtilsHolder.scaleAndOffset(rangeT, i, 4.0, tMin);
                double end = ScaleUtilsHolder.scaleAndOffset(rangeT, i + 1, 4.0, tMin);
                SubdivisionHelper.subdivide(samples, timesList, data, dataTransform, speedNorm, start, end,
                        0);
            }
            double[] times = CollectionUtils.toDoubleArray(timesList);
            int energyCount = times.length;

            // One sampleAt value per row time, shared by every SubdivisionSegment built below.
            double[] energyValues = new double[energyCount];
            for (int i = 0; i < energyCount; i++) {
                energyValues[i] = SubdivisionHelper.sampleAt(data, dataTransform, times[i]);
            }

            List<SubdivisionSegment> segments = new ArrayList<>();
            SubdivisionSegment firstSeg =
                    new SubdivisionSegment(energyValues, function, data, dataTransform, eMin);
            segments.add(firstSeg);

            // Passed into every shouldSplit call. Its maxError, scaled by speedNorm, becomes the
            // reported error bound.
            ErrorTracker errorTracker = new ErrorTracker();
            // Grows with the screen diagonal. For 800x600 the diagonal is 1000, so epsilon is
            // 6e-05, and flatTolNDC is 0.03994 when speedNorm is 1.
            double epsilon = Math.hypot(width, height) * 6e-08;
            double flatTolNDC = (0.04 - epsilon) / speedNorm;

            // This loop adds no segments itself, so the segments read later are firstSeg plus
            // whatever shouldSplit appends. Any false return abandons the fast path for the
            // general grid.
            boolean converged = true;
            for (int i = 1; i <= 32; i++) {
                SubdivisionSegment last = (SubdivisionSegment) CollectionUtils.lastElement(segments);
                double eCurr = ScaleUtilsHolder.scaleAndOffset(eMax - eMin, i, 32.0, eMin);
                SubdivisionSegment curr =
                        new SubdivisionSegment(energyValues, function, data, dataTransform, eCurr);
                boolean accepted =
                        SubdivisionHelper.shouldSplit(
                                energyValues,
                                flatTolNDC,
                                segments,
                                errorTracker,
                                function,
                                data,
                                dataTransform,
                                last,
                                curr,
                                0);
                if (!accepted) {
                    converged = false;
                    break;
                }
            }
            if (converged) {
                // Collect times
                double[] timesArr = new double[segments.size()];
                for (int j = 0; j < timesArr.length; j++) {
                    timesArr[j] = segments.get(j).coordinate;
                }
                int vertCount = timesArr.length;
                int tessCount = energyCount;
                // The neighbour offsets below assume that row ti, column li sits at pair
                // ti*vertCount + li. Subtracting 2*vertCount steps back one row, and subtracting 2
                // steps back one column.
                float[] ndcVerts = new float[vertCount * tessCount * 2];
                double[] screenPt = new double[2];
                boolean valid = true;
                for (int li = 0; li < vertCount; li++) {
                    for (int ti = 0; ti < tessCount; ti++) {
                        SubdivisionSegment seg = segments.get(li);
                        double time2 = timesArr[li];
                        // The column coordinate is scaled by data.scale, shifted by the transform
                        // origin and multiplied by scaleX/scaleY. That gives the x passed to
                        // screenTransform, whose y is this segment's value for the row.
                        double userValue = time2 * data.scale;
                        double sx = (userValue - dataTransform.origin.value) * dataTransform.scaleX
                                / dataTransform.scaleY;
                        screenTransform.apply(sx, seg.values[ti], screenPt);
                        int idx = IndexUtils.flatIndex(ti, vertCount, li, 2);
                        // x = 2*sx/width - 1 and y = 1 - 2*sy/height, with y flipped. For example,
                        // sx=600 on width 800 gives 0.5, and sy=150 on height 600 gives 0.5.
                        float nx = (float) (((screenPt[0] * 2.0) / width) - 1.0);
                        float ny = (float) (1.0 - ((screenPt[1] * 2.0) / height));
                        // Points beyond 2 in either axis, well outside the visible -1..1, reject
                        // the fast mesh. NaN also fails, because the comparison is false.
                        boolean xInRange = Math.abs(nx) <= 2.0f;
                        boolean yInRange = Math.abs(ny) <= 2.0f;
                        if (!xInRange || !yInRange) {
                            valid = false;
                            break;
                        }
                        ndcVerts[idx] = nx;
                        ndcVerts[idx + 1] = ny;
                        // The loop runs column-outer and row-inner, so all four corners of the
                        // cell are already written. a is the previous row and column, c the
                        // previous row, b the previous column and d the current point. If either
                        // triangle a-c-d or a-d-b fails isValidTriangle, the mesh is rejected.
                        if (li > 0 && ti > 0) {
                            int bl = idx - 2 * vertCount;
                            int a = bl - 2;
                            int c = bl;
                            int b = idx - 2;
                            int d = idx;
                            if (!SubdivisionHelper.isValidTriangle(ndcVerts, a, c, d)
                                    || !SubdivisionHelper.isValidTriangle(ndcVerts, a, d, b)) {
                                valid = false;
                                break;
                            }
                        }
                    }
                    if (!valid) {
                        break;
                    }
                }
                if (valid) {
                    // The first argument is the larger of the column and row interval counts. The
                    // error bound is the tracked maximum in screen units plus epsilon.
                    CurveDiagnostic diagnostic = new CurveDiagnostic(
                            Math.max(vertCount - 1, tessCount - 1),
                            9,
                            null,
                            errorTracker.maxError * speedNorm + epsilon);

                    CurveResult result = HitTest.buildResult(timesArr, times, ndcVerts, benchmark,
                            diagnostic);
                    // A null from buildResult falls through to the general grid instead of being
                    // returned.
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        // General case: refine a regular grid until the mesh error is small enough
        double[] grid = new double[33];
        // The start is 33 column and 5 row coordinates, i.e. 32x4 = 128 cells. Refinement only
        // ever inserts midpoints into these arrays.
        for (int i = 0; i <= 32; i++) {
            grid[i] = ScaleUtilsHolder.scaleAndOffset(eMax - eMin, i, 32.0, eMin);
        }

        double[] t = new double[5];
        for (int j = 0; j <= 4; j++) {
            t[j] = ScaleUtilsHolder.scaleAndOffset(tMax - tMin, j, 4.0, tMin);
        }

        // Exceeding 12 rounds or 16384 cells returns null.
        int maxIter = 12;

        double[] workspace = new double[2];

        for (int iter = 0; iter < maxIter; iter++) {
            int cellCount = (grid.length - 1) * (t.length - 1);
            if (cellCount > 16384) {
                return null;
            }

            // Row-major layout with grid.length columns: idx = grid.length*ti + ei, two floats
            // each. f0..f3 below are the corners (ei,ti), (ei+1,ti), (ei,ti+1) and (ei+1,ti+1).
            float[] verts = new float[grid.length * t.length * 2];
            int vCount = grid.length * t.length;
            double[] screenX = new double[vCount];
            double[] screenY = new double[vCount];

            for (int ti = 0; ti < t.length; ti++) {
                for (int ei = 0; ei < grid.length; ei++) {
                    int idx = grid.length * ti + ei;
                    double curTime = grid[ei];
                    double curValue = t[ti];
                    data.mapPoint(curTime, curValue, workspace);
                    double ndcX = (2.0 * workspace[0]) / width - 1.0;
                    double ndcY = 1.0 - (2.0 * workspace[1]) / height;
                    float cellX = (float) ndcX;
                    float cellY = (float) ndcY;
                    // Rejects NaN and infinite coordinates, since both make the comparison false.
                    if (!(Math.abs(cellX) <= Float.MAX_VALUE) || !(Math.abs(cellY) <= Float.MAX_VALUE)) {
                        return null;
                    }
                    verts[idx * 2] = cellX;
                    verts[idx * 2 + 1] = cellY;
                    // Screen positions are rebuilt from the float-rounded NDC, so the error
                    // samples include the rounding of the stored vertices.
                    double screenTileX = (width * (cellX + 1.0)) * 0.5;
                    double screenTileY = (height * (1.0 - cellY)) * 0.5;
                    screenX[idx] = screenTileX;
                    screenY[idx] = screenTileY;
                }
            }

            // Flags are per column interval and per row interval, not per cell. One failing cell
            // splits its whole column and its whole row.
            boolean[] splitE = new boolean[grid.length - 1];
            boolean[] splitT = new boolean[t.length - 1];
            double maxSqErr = 0.0;

            for (int ti = 0; ti < t.length - 1; ti++) {
                for (int ei = 0; ei < grid.length - 1; ei++) {
                    int f0 = grid.length * ti + ei;
                    int f1 = f0 + 1;
                    int f2 = f0 + grid.length;
                    int f3 = f2 + 1;

                    double ex0 = grid[ei];
                    double ex1 = grid[ei + 1];
                    double ty0 = t[ti];
                    double ty1 = t[ti + 1];

                    double exMid = 0.5 * (ex0 + ex1);
                    double tyMid = 0.5 * (ty0 + ty1);

                    // Edge midpoints
                    double errE =
                            sampleError(
                                    data,
                                    workspace,
                                    exMid,
                                    ty0,
                                    0.5 * (screenX[f0] + screenX[f1]),
                                    0.5 * (screenY[f0] + screenY[f1]));
                    double errE2 =
                            sampleError(
                                    data,
                                    workspace,
                                    exMid,
                                    ty1,
                                    0.5 * (screenX[f2] + screenX[f3]),
                                    0.5 * (screenY[f2] + screenY[f3]));
                    double errT =
                            sampleError(
                                    data,
                                    workspace,
                                    ex0,
                                    tyMid,
                                    0.5 * (screenX[f0] + screenX[f2]),
                                    0.5 * (screenY[f0] + screenY[f2]));
                    double errT2 =
                            sampleError(
                                    data,
                                    workspace,
                                    ex1,
                                    tyMid,
                                    0.5 * (screenX[f1] + screenX[f3]),
                                    0.5 * (screenY[f1] + screenY[f3]));

                    // Center
                    errE = Math.max(errE, errE2);
                    errT = Math.max(errT, errT2);
                    // All errors are squared screen distances, so the 0.0016 threshold below
                    // corresponds to a distance of 0.04.
                    double maxCellErr = 0.0;
                    maxCellErr = Math.max(maxCellErr, errE);
                    maxCellErr = Math.max(maxCellErr, errT);
                    // The mapped cell center is compared with the midpoint of diagonal f0-f3, the
                    // edge both triangles share.
                    double errC =
                            sampleError(
                                    data,
                                    workspace,
                                    exMid,
                                    tyMid,
                                    0.5 * (screenX[f0] + screenX[f3]),
                                    0.5 * (screenY[f0] + screenY[f3]));

                    // Triangle centroids
                    double errA =
                            sampleError(
                                    data,
                                    workspace,
                                    (ex0 + ex1 + ex1) / 3.0,
                                    (ty0 + ty0 + ty1) / 3.0,
                                    (screenX[f0] + screenX[f1] + screenX[f3]) / 3.0,
                                    (screenY[f0] + screenY[f1] + screenY[f3]) / 3.0);
                    // Like errA for triangle f0-f1-f3, this compares the mapped parameter-space
                    // centroid of triangle f0-f3-f2 with the mean of its screen corners.
                    double errB =
                            sampleError(
                                    data,
                                    workspace,
                                    (ex0 + ex1 + ex0) / 3.0,
                                    (ty0 + ty1 + ty1) / 3.0,
                                    (screenX[f0] + screenX[f3] + screenX[f2]) / 3.0,
                                    (screenY[f0] + screenY[f3] + screenY[f2]) / 3.0);

                    maxCellErr = Math.max(maxCellErr, errE2);
                    maxCellErr = Math.max(maxCellErr, errT2);
                    maxCellErr = Math.max(maxCellErr, errC);
                    maxCellErr = Math.max(maxCellErr, errA);
                    maxCellErr = Math.max(maxCellErr, errB);

                    // A NaN or infinite error aborts the whole build.
                    if (!(Math.abs(maxCellErr) <= Double.MAX_VALUE)) {
                        return null;
                    }

                    // Kept squared; the diagnostic takes the square root on convergence.
                    maxSqErr = Math.max(maxSqErr, maxCellErr);

                    // Cross products
                    double crossA =
                            (screenX[f1] - screenX[f0]) * (screenY[f3] - screenY[f0])
                                    - (screenY[f1] - screenY[f0]) * (screenX[f3] - screenX[f0]);
                    // crossA and crossB are the z-components of the cross products for triangles
                    // f0-f1-f3 and f0-f3-f2. A value at or below zero means that triangle is flat
                    // or wound the other way.
                    double crossB =
                            (screenX[f3] - screenX[f0]) * (screenY[f2] - screenY[f0])
                                    - (screenY[f3] - screenY[f0]) * (screenX[f2] - screenX[f0]);

                    boolean isDegenerate = crossA <= 0.0 || crossB <= 0.0;

                    // A flat or flipped cell splits in both directions regardless of its error.
                    if (isDegenerate) {
                        splitE[ei] = true;
                        splitT[ti] = true;
                    } else if (maxCellErr > 0.0016) {
                        // A direction splits if its error exceeds the threshold or is at least
                        // half the other direction's error. Example: errE 0.001 and errT 0.003
                        // split only T, because 0.001 is neither above 0.0016 nor at least 0.0015.
                        if (errE > 0.0016 || errE >= 0.5 * errT) {
                            splitE[ei] = true;
                        }
                        if (errT > 0.0016 || errT >= 0.5 * errE) {
                            splitT[ti] = true;
                        }
                    }
                }
            }

            // Check convergence
            boolean allFalseE = true;
            for (boolean b : splitE) if (b) { allFalseE = false; break; }
            boolean allFalseT = true;
            for (boolean b : splitT) if (b) { allFalseT = false; break; }

            // No flags set means every cell passed, and the mesh is returned with the square root
            // of the largest squared error.
            if (allFalseE && allFalseT) {
                return HitTest.buildResult(
                        grid,
                        t,
                        verts,
                        benchmark,
                        new CurveDiagnostic(
                                Math.max(grid.length - 1, t.length - 1),
                                9,
                                null,
                                Math.sqrt(maxSqErr)));
            }

            // Each flagged interval gains its midpoint; the next round rebuilds vertices on the
            // finer arrays.
            grid = insertMidpoints(grid, splitE);
            t = insertMidpoints(t, splitT);
        }

        return null;
    }

    /**
     * Maps (time, value) through data and returns the squared distance to (px, py). workspace is
     * overwritten on each call. Example: mapped (3,4) against (0,0) gives 25.
     */
    public static final double sampleError(
            AppInfoCollector data,
            double[] workspace,
            double time,
            double value,
            double px,
            double py) {
        data.mapPoint(time, value, workspace);
        double dx = workspace[0] - px;
        double dy = workspace[1] - py;
        double dx2 = dx * dx;
        double dy2 = dy * dy;
        return dx2 + dy2;
    }

    /**
     * mask holds one flag per interval (array.length - 1). With nothing flagged, the same array
     * instance is returned. Example: [0,2,4] with [true,false] becomes [0,1,2,4]. The loop copies
     * all but the final element, whose slot is filled from ArrayFills.last.
     */
    public static final double[] insertMidpoints(double[] array, boolean[] mask) {
        int count = 0;
        for (boolean val : mask) {
            if (val) count++;
        }
        if (count == 0) {
            return array;
        }
        double[] result = new double[array.length + count];
        int srcIdx = 0;
        for (int i = 0; i < mask.length; i++) {
            result[srcIdx++] = array[i];
            if (mask[i]) {
                result[srcIdx++] = 0.5 * (array[i] + array[i + 1]);
            }
        }
        result[srcIdx] = ArrayFills.last(array);
        return result;
    }

    /**
     * Parses a string into a {@link BigDecimal}, with additional safety checks.
     *
     * @param value the string to parse.
     * @return the BigDecimal value.
     * @throws NumberFormatException if the string is too large, has an unsupported scale, or is
     *     otherwise not a valid decimal.
     */
    public static BigDecimal parseBigDecimal(String value) {
        // Length is checked before constructing the BigDecimal, so overlong strings are never
        // parsed.
        checkNumberLength(value);
        BigDecimal result = new BigDecimal(value);
        long scale = result.scale();
        // Rejects extreme exponents in either direction: "1E-10000" has scale 10000 and "1E+10000"
        // has scale -10000, and both throw.
        if (Math.abs(scale) >= 10000) {
            throw new NumberFormatException("Number has unsupported scale: " + value);
        }
        return result;
    }

    /**
     * Strings of up to 10000 characters pass. Longer ones throw with only their first 30
     * characters in the message, and a null value throws from length().
     */
    public static void checkNumberLength(String value) {
        if (value.length() <= 10000) {
            return;
        }
        throw new NumberFormatException("Number string too large: " + value.substring(0, 30) + "...");
    }
}
