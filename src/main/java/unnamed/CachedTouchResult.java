/*
 * Immutable value that pairs a BodyBounds with a grid size, a row and column cell, and a packed
 * color, with equality, hashing and a readable form over all five fields. equals compares gridSize
 * through FloatUtils.sizesEqual and color through UnsignedLong.isEqual rather than with plain ==.
 * The other fields are checked first, and any mismatch among them returns false before the color
 * is looked at.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CachedTouchResult {
    public final BodyBounds bounds;
    public final long gridSize;
    public final int row;
    public final int col;
    public final long color;

    public CachedTouchResult(BodyBounds bounds, long gridSize, int row, int col, long color) {
        this.bounds = bounds;
        this.gridSize = gridSize;
        this.row = row;
        this.col = col;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedTouchResult) || !Intrinsics.areEqual(this.bounds, ((CachedTouchResult) other).bounds) || !FloatUtils.sizesEqual(this.gridSize, ((CachedTouchResult) other).gridSize) || this.row != ((CachedTouchResult) other).row || this.col != ((CachedTouchResult) other).col) {
            return false;
        }
        // Static read of the color class; the value is unused.
        int colorMarker = PackedColor.marker;
        return UnsignedLong.isEqual(this.color, ((CachedTouchResult) other).color);
    }

    @Override
    public final int hashCode() {
        // Folds bounds, gridSize, row and col in turn with multiplier 31, then adds the color's
        // Long.hashCode. bounds must be non-null, or hashCode throws.
        int hash = ProtoMethods.combineHash(this.bounds.hashCode() * 31, 31, this.gridSize);
        hash = HashHelper.combineInt(this.row, hash, 31);
        hash = HashHelper.combineInt(this.col, hash, 31);
        int colorMarker = PackedColor.marker;
        return Long.hashCode(this.color) + hash;
    }

    @Override
    public final String toString() {
        // gridSize and color are printed through their own formatters rather than as raw long
        // values.
        String sizeString = FloatUtils.toSizeString(this.gridSize);
        String colorToString = PackedColor.colorToString(this.color);
        StringBuilder sb = new StringBuilder("CachedTouchResult(bounds=");
        sb.append(this.bounds);
        sb.append(", gridSize=");
        sb.append(sizeString);
        sb.append(", row=");
        MiscUtils.appendPairs(this.row, this.col, ", col=", ", color=", sb);
        return MathUtils2.finish(sb, colorToString, ")");
    }
}
