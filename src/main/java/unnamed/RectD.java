/*
 * Immutable rectangle with double edges, with value equality, hashing and a readable toString.
 */
package unnamed;

public final class RectD {

    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public RectD(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RectD)) return false;
        RectD r = (RectD) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which == would
        // not do.
        return Double.compare(left, r.left) == 0
                && Double.compare(top, r.top) == 0
                && Double.compare(right, r.right) == 0
                && Double.compare(bottom, r.bottom) == 0;
    }

    public int hashCode() {
        // The edges fold in order with multiplier 31, as ((left·31 + top)·31 + right)·31 + bottom,
        // using Double.hashCode for each edge.
        int h = Double.hashCode(left) * 31;
        h = (h + Double.hashCode(top)) * 31;
        h = (h + Double.hashCode(right)) * 31;
        return Double.hashCode(bottom) + h;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RectD(left=").append(left).append(", top=");
        sb.append(top);
        sb.append(", right=").append(right).append(", bottom=");
        return sb.append(bottom).append(")").toString();
    }
}
