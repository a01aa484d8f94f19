/*
 * Pairs a list of points with a PathScore report, with value-style equality, hashing and printing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FitResult {
    public final List points;
    public final PathScore report;

    public FitResult(List list, PathScore report) {
        // Rejects a null list immediately with NullPointerException; the report is not checked.
        list.getClass();
        this.points = list;
        this.report = report;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FitResult) {
                FitResult other = (FitResult) object;
                // The points are compared null-safely through Intrinsics.areEqual, but
                // report.equals is called directly.
                if (Intrinsics.areEqual(this.points, other.points) && this.report.equals(other.report)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null report would throw here.
        return this.points.hashCode() * 31 + this.report.hashCode();
    }

    @Override
    public String toString() {
        return "Fit(points=" + this.points + ", report=" + this.report + ")";
    }
}
