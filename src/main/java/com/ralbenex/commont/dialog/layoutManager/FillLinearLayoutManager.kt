/*
 * Lets a linear list reshape its children after the normal layout pass. Each child's layout-param
 * size is passed to onMeasure together with the list's own size and its orientation. The child is
 * updated only when the returned size differs. Sizes travel as a Long, with the width in the high
 * 32 bits and the height in the low 32 bits.
 */
package com.ralbenex.commont.dialog.layoutManager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ItemWidthRatio
import unnamed.PackedSize

class FillLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * It must be set before the first layout or lateinit throws; only the ratio constructor sets
     * it.
     */
    lateinit var onMeasure: ((PackedSize, PackedSize, Int) -> PackedSize)

    /** Each item takes [ratio] of the list's length; a ratio that is NaN or not above 0 leaves the items as they are. */
    constructor(context: Context, orientation: Int, reverseLayout: Boolean, ratio: Float) : this(context, orientation, reverseLayout) {
        onMeasure = ItemWidthRatio(ratio, ratio.isNaN() || ratio <= 0f)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        val widthBottom =  width.toLong()
        val heightBottom =  height.toLong()
        val bound = widthBottom shl 32 or (heightBottom and 0xffffffffL)

        val childCount = childCount
        for (i in 0 until childCount) {
            val view = getChildAt(i) ?: continue
            val layoutParams = view.layoutParams
            // Masking the low half keeps a negative height such as MATCH_PARENT (-1) from
            // overwriting the width bits.
            val oldBound = (layoutParams.width.toLong() shl 32) or (layoutParams.height.toLong() and 0xffffffffL)
            val newBound = onMeasure(PackedSize(bound), PackedSize(oldBound), orientation).packedValue
            if (newBound != oldBound) {
                layoutParams.width = (newBound shr 32).toInt()
                layoutParams.height = (newBound and 0xffffffffL).toInt()
                // Reassigning layoutParams makes the child request a new layout.
                view.layoutParams = layoutParams
            }
        }
    }
}
