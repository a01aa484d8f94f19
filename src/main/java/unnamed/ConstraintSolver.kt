package unnamed

import android.graphics.Region
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * Keeps a mesh vertex out of the protected region: of the way from where the vertex was to where
 * a brush would put it, the farthest point that stays outside the region, to within tolerance.
 * Both points are packed as x in the high 32 bits and y in the low 32 (raw float bits); the
 * answer is two NaNs (an invalid point) when the vertex already lies inside.
 */
object ConstraintSolver {
    private const val INVALID = 0x7FC000007FC00000L

    fun solve(original: Long, proposed: Long, region: Region, tolerance: Float): Long {
        val x0 = Float.fromBits((original shr 32).toInt())
        val y0 = Float.fromBits(original.toInt())
        val x1 = Float.fromBits((proposed shr 32).toInt())
        val y1 = Float.fromBits(proposed.toInt())
        if (region.contains(x0.roundToInt(), y0.roundToInt())) return INVALID
        val length = hypot(x1 - x0, y1 - y0)
        var outside = 0f
        var inside = 1f
        while ((inside - outside) * length > tolerance) {
            val mid = (outside + inside) / 2f
            if (region.contains((x0 + (x1 - x0) * mid).roundToInt(), (y0 + (y1 - y0) * mid).roundToInt())) inside = mid else outside = mid
        }
        val x = x0 + (x1 - x0) * outside
        val y = y0 + (y1 - y0) * outside
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
