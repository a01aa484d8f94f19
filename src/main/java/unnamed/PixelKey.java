package unnamed;

/**
 * The part of a body shaping config one channel's patch depends on
 * (MeshCellCache.toPixelKey makes it from raw float bits, unused slots 0): a patch is rendered
 * again only when its channel's key changes. Compared by value.
 */
public final class PixelKey {
    public final int first;
    public final int second;
    public final int third;

    public PixelKey(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixelKey)) {
            return false;
        }
        PixelKey that = (PixelKey) other;
        return this.first == that.first && this.second == that.second && this.third == that.third;
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.first) * 31 + Integer.hashCode(this.second)) * 31 + Integer.hashCode(this.third);
    }
}
