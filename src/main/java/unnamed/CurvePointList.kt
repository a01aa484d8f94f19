package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * A curve's control points, sorted by x (the curve state's point list, named TaggedHolder3 by
 * PlaybackController2 and sortedSnapshot by CurveEditor): [items] in the view's coordinates and [transform], the state's clamp into
 * its range.
 */
class CurvePointList(private val clamp: CurvePointClamp) {
    @JvmField val items: MutableList<PackedPoint> = ArrayList()

    fun pointAt(index: Int): Offset = items[index].let { Offset(it.x, it.y) }

    fun transform(point: Offset): PackedPoint = clamp.invoke(PackedPoint(packFloats(point.x, point.y))) as PackedPoint

    /** Replaces the points with [points], sorted by x; of points with the same x the first stays. */
    fun replaceAll(points: Sequence<PackedPoint>) {
        val sorted = points.sortedBy { it.x }.distinctBy { it.x }.toList()
        items.clear()
        items.addAll(sorted)
    }
}
