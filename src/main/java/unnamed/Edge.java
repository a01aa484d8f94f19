/*
 * Immutable value holding three doubles x, y and c, with field-wise equality, a matching hash and
 * a readable toString.
 */
package unnamed;

public final class Edge {
    public final double x;
    public final double y;
    public final double c;

    public Edge(double x, double y, double c) {
        this.x = x;
        this.y = y;
        this.c = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Edge)) {
            return false;
        }
        Edge edge = (Edge) obj;

        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which agrees with Double.hashCode.
        if (Double.compare(this.x, edge.x) != 0) {
            return false;
        }

        if (Double.compare(this.y, edge.y) != 0) {
            return false;
        }

        return Double.compare(this.c, edge.c) == 0;
    }

    @Override
    public final int hashCode() {
        // Evaluates to (hash(x)*31 + hash(y))*31 + hash(c), so swapping x and y usually changes
        // the hash.
        return Double.hashCode(this.c) + ((Double.hashCode(this.y) + (Double.hashCode(this.x) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Edge(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", c=");
        sb.append(this.c);
        sb.append(")");
        return sb.toString();
    }
}
