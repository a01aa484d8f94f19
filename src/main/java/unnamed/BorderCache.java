/*
 * Mutable holder for an image bitmap, a canvas, a draw target and a path, all null until a caller
 * assigns them, so they can be created lazily and reused. Equality, hashing and toString treat the
 * class as a value over those four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {
    public ImageBitmapWrapper imageBitmap = null;

    public Canvas2 canvas = null;

    public DrawTarget canvasDrawScope = null;

    public PathHolder borderPath = null;

    public BorderCache() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BorderCache)) return false;

        BorderCache otherCache = (BorderCache) other;

        if (!Intrinsics.areEqual(imageBitmap, otherCache.imageBitmap)) return false;
        if (!Intrinsics.areEqual(canvas, otherCache.canvas)) return false;
        if (!Intrinsics.areEqual(canvasDrawScope, otherCache.canvasDrawScope)) return false;
        if (!Intrinsics.areEqual(borderPath, otherCache.borderPath)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier combination with null counted as 0, so an all-null cache hashes to
        // 0, which matches equals treating two all-null caches as equal.
        int result = imageBitmap == null ? 0 : imageBitmap.hashCode();
        result = 31 * result + (canvas == null ? 0 : canvas.hashCode());
        result = 31 * result + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode());
        result = 31 * result + (borderPath == null ? 0 : borderPath.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas +
               ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + borderPath + ")";
    }
}
