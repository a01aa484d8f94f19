/*
 * Immutable four-component value of longs, compared per component through ColorValue.equalsImpl
 * and hashed by mixing all four.
 */
package unnamed;

public final class Color4 {
    public final long r;
    public final long g;
    public final long b;
    public final long a;

    public Color4(long j, long j2, long j3, long j4) {
        this.r = j;
        this.g = j2;
        this.b = j3;
        this.a = j4;
    }

    public final Color4 copy(long j, long j2, long j3, long j4) {
        // An argument equal to 16 means keep the current component; e.g. copy(16, 5, 16, 16)
        // changes only g to 5, and 16 itself can never be set this way.
        return new Color4(j != 16 ? j : this.r, j2 != 16 ? j2 : this.g, j3 != 16 ? j3 : this.b, j4 != 16 ? j4 : this.a);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj instanceof Color4) {
            Color4 other = (Color4) obj;
            int marker = ColorConstants.marker;
            return ColorValue.equalsImpl(this.r, other.r) && ColorValue.equalsImpl(this.g, other.g) && ColorValue.equalsImpl(this.b, other.b) && ColorValue.equalsImpl(this.a, other.a);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int marker = ColorConstants.marker;
        // The hash folds r, g and b with factor 31 through HashUtils.mix, then adds a's hash.
        int hash = HashUtils.mix(HashUtils.mix(Long.hashCode(this.r) * 31, 31, this.g), 31, this.b);
        return Long.hashCode(this.a) + hash;
    }
}
