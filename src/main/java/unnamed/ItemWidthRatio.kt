package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * FillLinearLayoutManager's measure: each item takes [ratio] of the list's width (height when the
 * list is vertical); with [fallback] (no usable ratio) the items keep their size.
 */
class ItemWidthRatio(val ratio: Float, val fallback: Boolean) : (PackedSize, PackedSize, Int) -> PackedSize {
    override fun invoke(parent: PackedSize, child: PackedSize, orientation: Int): PackedSize {
        if (fallback) return child
        var width = (child.packedValue shr 32).toInt()
        var height = child.packedValue.toInt()
        if (orientation == RecyclerView.HORIZONTAL) {
            width = ((parent.packedValue shr 32).toInt() * ratio).toInt()
        } else {
            height = (parent.packedValue.toInt() * ratio).toInt()
        }
        return PackedSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
    }
}
