/*
 * Fits a natural cubic spline through the given points and evaluates it, continuing in straight
 * lines beyond the first and last x. The constructor validates the points, copies their
 * coordinates and solves for the second derivative at each point; interpolate finds the interval
 * holding x by binary search and blends its end values with a cubic correction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SplineInterpolator {

    public final double startSlope;
    public final double endSlope;
    /**
     * The first and last entries stay 0, which makes the spline natural.
     */
    public final double[] secondDerivatives;
    public final int lastIndex;
    public final double[] xs; // must be sorted
    public final double[] ys;

    public SplineInterpolator(ArrayList<CurvePoint> curvePoints) {
        List<CurvePoint> sortedPairs = CollectionsKt.toList(curvePoints);

        boolean hasEnoughPoints;
        if (sortedPairs.size() < 2) {
            hasEnoughPoints = false;
        } else {
            hasEnoughPoints = true;

        }
        if (!hasEnoughPoints) {
            LogUtils.error("根部点须从外到内，弦方向不能回折或重叠");
            // throw null raises a NullPointerException after logging.
            throw null;
        }

        // every coordinate must be finite
        Collection allPoints = sortedPairs;
        if (!allPoints.isEmpty()) {
            Iterator iterator = allPoints.iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                CurvePoint element = (CurvePoint) iterator.next();
                // Math.abs(v) <= Double.MAX_VALUE fails for NaN and both infinities, so only
                // finite coordinates pass.
                if (Math.abs(element.x) <= Double.MAX_VALUE && Math.abs(element.y) <= Double.MAX_VALUE) {
                    continue;
                }
                LogUtils.error("根部点须从外到内，弦方向不能回折或重叠");
                throw null;
            } while (true);
        }

        // x must grow by at least 1e-5 from each point to the next
        Iterable neighbourPairs = (Iterable) CollectionsKt.zipWithNext((Iterable) sortedPairs);
        if (!(neighbourPairs instanceof Collection) || !((Collection) neighbourPairs).isEmpty()) {
            Iterator iterator = neighbourPairs.iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                ObjectPair2 pair = (ObjectPair2) iterator.next();
                CurvePoint first = (CurvePoint) pair.first;
                // Each step in x must be at least 1e-5, ruling out duplicates and descending order
                // and keeping the width divisions below away from zero.
                if (((CurvePoint) pair.second).x - first.x >= 1.0E-5D) {
                    continue;
                }
                LogUtils.error("根部点须从外到内，弦方向不能回折或重叠");
                throw null;
            } while (true);
        }

        // to primitive
        double[] xs = new double[sortedPairs.size()];
        for (int i = 0; i < xs.length; i++) {
            xs[i] = sortedPairs.get(i).x;
        }
        this.xs = xs;
        //这块是 ys
        double[] ys = new double[sortedPairs.size()];
        for (int i = 0; i < ys.length; i++) {
            ys[i] = sortedPairs.get(i).y;
        }

        this.ys = ys; // to primitive

        this.secondDerivatives = new double[sortedPairs.size()];
        this.lastIndex = sortedPairs.size() - 1;

        // Solve tridiagonal system Ts = r
        double[] alphas = new double[sortedPairs.size()];
        for (int i = 0; i < alphas.length; i++) {
            alphas[i] = 1;
        }
        double[] etas = new double[sortedPairs.size()];
        double[] rhs = new double[sortedPairs.size()]; // r, column vector
        for (int i = 1; i < sortedPairs.size() - 1; i++) {
            CurvePoint pCurr = sortedPairs.get(i);
            CurvePoint pPrev = sortedPairs.get(i - 1);
            CurvePoint pNext = sortedPairs.get(i + 1);

            double prevWidth = pCurr.x - pPrev.x;
            double nextWidth = pNext.x - pCurr.x;
            // Thomas forward elimination: row i's diagonal 2*(prevWidth + nextWidth) and right
            // side 6 times the change in secant slope each lose factor times the previous row;
            // index 0 holds alpha 1, eta 0 and rhs 0.
            double factor = prevWidth / alphas[i - 1];
            alphas[i] = 2 * (prevWidth + nextWidth) - factor * etas[i - 1];
            etas[i] = nextWidth;
            rhs[i] = 6
                    * ((pNext.y - pCurr.y) / nextWidth - (pCurr.y - pPrev.y)
                    / prevWidth) - factor * rhs[i - 1];
        }
        for (int i = sortedPairs.size() - 2; i > 0; i--) {
            // Back substitution; with only two points both loops are empty and the spline is a
            // straight line.
            this.secondDerivatives[i] = (rhs[i] - etas[i] * this.secondDerivatives[i + 1]) / alphas[i];
        }

        // slope used before the first point
        double x1 = (sortedPairs.get(1).x - sortedPairs.get(0).x);
        double y1 = (sortedPairs.get(1).y - sortedPairs.get(0).y);
        double m = y1 / x1;
        // Derivative of the first cubic at x0 given s0 = 0; e.g. points (0,0), (1,1) give 1.
        this.startSlope = m - x1 * this.secondDerivatives[1] / 6;

        // slope used after the last point
        double xn = (sortedPairs.get(sortedPairs.size() - 1).x - sortedPairs.get(sortedPairs.size() - 2).x);
        double yn = (sortedPairs.get(sortedPairs.size() - 1).y - sortedPairs.get(sortedPairs.size() - 2).y);
        m = yn / xn;
        // Derivative of the last cubic at the final point, whose second derivative is 0.
        this.endSlope = xn * this.secondDerivatives[this.secondDerivatives.length - 2] / 6.0 + m;

    }

    public final double interpolate(double x) {
        double startX = this.xs[0];
        if (x <= startX) {
            double y1 = this.ys[0];
            double x1 = x - startX;
            double m = startSlope;
            return x1 * m + y1;
        }

        double endX = this.xs[this.lastIndex];
        if (x >= endX) {
            double y2 = this.ys[this.lastIndex];
            double x2 = x - endX;
            double m = endSlope;
            return x2 * m + y2;
        }

        int previousIndex = 0;
        int nextIndex = this.lastIndex - 1;

        // select the right index
        while (true) {
            // Narrows to the k with xs[k] < x <= xs[k+1], both bounds ending at k; e.g. xs = [0,
            // 1, 2, 3], x = 1.5: mid 1 fails x > 2 so nextIndex = 1, mid 0 passes x > 1 so
            // previousIndex = 1.
            int currentIndex = previousIndex + ((nextIndex - previousIndex) >> 1);
            if (x > xs[currentIndex + 1]) {
                previousIndex = currentIndex + 1;

            } else {
                nextIndex = currentIndex;
            }
            if (previousIndex >= nextIndex) {
                break;
            }
        }


        // From here previousIndex is the interval's right end and nextIndex its left end.
        previousIndex += 1; // the next index
        double windowSize = xs[previousIndex] - xs[nextIndex];
        // tPrev weights the left point, falling from 1 to 0 across the interval; x = 1.5 gives 0.5
        // each.
        double tPrev = (xs[previousIndex] - x) / windowSize;
        double tNext = 1 - tPrev;
        double firstApprox = (tPrev * ys[nextIndex]) + (tNext * ys[previousIndex]);
        // Each end adds (t^3 - t) times its second derivative, scaled by width squared over 6; the
        // term is 0 at both ends, so the curve meets every point.
        double error = ((tPrev * tPrev * tPrev - tPrev) * secondDerivatives[nextIndex])
                + (tNext * tNext * tNext - tNext) * secondDerivatives[previousIndex];
        error = error * windowSize * windowSize / 6;
        return firstApprox + error;
    }
}
