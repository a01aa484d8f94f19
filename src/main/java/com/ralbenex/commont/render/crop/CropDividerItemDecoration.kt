/*
 * Reserves a wide gap after an item that is an EffectRenderer when the next item is not, and
 * paints a thin vertical bar inside that gap. getItemOffsets runs for each child. It gives every
 * child small side margins and stores the qualifying position in selectedPosition. onDraw later
 * reads that field, finds the matching child and draws the bar at its right edge. Both passes
 * convert dp through the Density fields that getItemOffsets refreshes.
 */
package com.ralbenex.commont.render.crop

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import l8.CropRatio
import l8.EffectRenderer

class CropDividerItemDecoration(private val cropAdapter: CropAdapter) : RecyclerView.ItemDecoration(), Density {

    /**
     * Density is implemented with mutable fields that start at 1. getItemOffsets refreshes them
     * from the parent's resources, so onDraw uses the values left by the last offset pass.
     */
    override var density: Float = 1f

    override var fontScale: Float = 1f

    private val dividerSize = DpSize(1.dp, 32.dp)

    private val padding = PaddingValues(20.dp, 16.dp, 20.dp, 4.dp)

    /**
     * Written by getItemOffsets and read by onDraw. The value -1 matches RecyclerView.NO_POSITION,
     * which makes onDraw draw nothing.
     */
    private var selectedPosition = -1

    private val decoratedTmpRect = Rect()

    private val dividerColor = 0x1A0F172A

    /**
     * Scans only the attached children, in order. Returns null when the position is not currently
     * laid out.
     */
    private fun RecyclerView.findViewByPosition(position: Int): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (getChildLayoutPosition(child) == position) return child
        }
        return null
    }

    private fun updateScale(view: View) {
        val resources = view.context.resources
        density = resources.displayMetrics.density
        fontScale = resources.configuration.fontScale
    }

    private fun CropRatio.isCropAction(): Boolean {
        if (this is EffectRenderer) {
            return true
        } else {
            return false
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.setEmpty()
        // Must run before any roundToPx call below, because those conversions read density.
        updateScale(parent)

        // Every child gets 2dp on each side, even when a later check returns early.
        outRect.left = 2.dp.roundToPx()
        outRect.right = outRect.left


        val position = parent.getChildLayoutPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val layoutData = cropAdapter.getItemOrNull(position) ?: return


        // The last item has no successor, so it never gets the extra gap.
        val layoutData2 = cropAdapter.getItemOrNull(position + 1) ?: return


        val layoutData3 = cropAdapter.getItemOrNull(position + 1) ?: return

        if (layoutData.isCropAction() && !layoutData2.isCropAction()) {

            selectedPosition = position
            // The gap is 1dp + 20dp + 20dp = 41dp. At density 2 that adds 82px to the 4px base
            // right offset.
            val accessibilityWidth =
                dividerSize.width + padding.calculateLeftPadding(layoutDirection = LayoutDirection.Ltr) + padding.calculateRightPadding(
                    layoutDirection = LayoutDirection.Ltr
                )
            outRect.right += accessibilityWidth.roundToPx()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return

        // restoreToCount in finally undoes both clips below, and it also runs on the early returns
        // inside the try.
        val save = canvas.save()
        try {
            val top: Int
            val bottom: Int

            if (parent.clipToPadding) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                canvas.clipRect(
                    parent.paddingLeft,
                    top,
                    parent.width - parent.paddingRight,
                    bottom
                )
            } else {
                top = 0
                bottom = parent.height
            }

            val childCount = parent.childCount

            val position = selectedPosition
            if (position == RecyclerView.NO_POSITION) return

            val dividerTop = top + padding.calculateTopPadding().roundToPx()

            // The bar starts 16dp below the top and is 32dp tall, but it is capped 4dp above the
            // bottom edge.
            val dividerBottom =
                (dividerTop + dividerSize.height.roundToPx()).coerceAtMost(bottom - padding.calculateBottomPadding().roundToPx())

            val previousChild = parent.findViewByPosition(position) ?: return

            layoutManager.getDecoratedBoundsWithMargins(previousChild, decoratedTmpRect)
            // The decorated bounds include the offsets from getItemOffsets, so the bar lands 20dp
            // inside the right end of the gap. For example, a decorated right of 300px at density
            // 2 puts the bar from 258 to 260. Adding translationX keeps the bar with the item
            // while the item is translated.
            val dividerRight =
                decoratedTmpRect.right + previousChild.translationX.roundToInt() - padding.calculateRightPadding(
                    LayoutDirection.Ltr
                ).roundToPx()


            // Clipping to the bar and then calling drawColor paints only that 1dp-wide rectangle.
            canvas.clipRect(
                dividerRight - dividerSize.width.roundToPx(), dividerTop, dividerRight, dividerBottom
            )
            canvas.drawColor(dividerColor)
        } finally {
            canvas.restoreToCount(save)

        }
    }
}
