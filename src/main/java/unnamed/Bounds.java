/*
 * An immutable rectangle of four double edges, with value-based equality, hashing and text form,
 * and inset, which returns a grown copy.
 */
package unnamed;

public final class Bounds {
    public final double bottom;
    public final double left;
    public final double right;
    public final double top;

    public Bounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * A positive d expands the box, since left and top decrease while right and bottom increase:
     * (0,0,10,10).inset(2) gives (-2,-2,12,12). A negative d shrinks it.
     */
    public final Bounds inset(double d) {
        return new Bounds(this.left - d, this.top - d, this.right + d, this.bottom + d);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Bounds) {
            Bounds other = (Bounds) obj;
            // Double.compare is used instead of == so that a NaN edge equals itself and 0.0
            // differs from -0.0, which keeps equals consistent with the Double.hashCode values
            // used below.
            return Double.compare(this.left, other.left) == 0 && Double.compare(this.top, other.top) == 0 && Double.compare(this.right, other.right) == 0 && Double.compare(this.bottom, other.bottom) == 0;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Double.hashCode(this.bottom) + (((Double.hashCode(this.left) * 31) + Double.hashCode(this.top)) * 31 + Double.hashCode(this.right)) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder s = new StringBuilder("Bounds(left=").append(this.left).append(", top=");
        s.append(this.top);
        s.append(", right=").append(this.right).append(", bottom=");
        return s.append(this.bottom).append(")").toString();
    }
}
