/*
 * Draws a divider of strokeWidth thickness between each pair of neighbouring children in a linear
 * RecyclerView, and reserves that much space before every item except the first. getItemOffsets
 * adds the space at the top or left edge. onDrawOver picks drawVertical or drawHorizontal by
 * orientation. Both draw methods walk the attached children in order, using computeChildBounds to
 * fill two reused Rects. They centre the divider in the gap between one child's end edge and the
 * next child's start edge, inset across the list by the two paddings.
 */
package com.ralbenex.commont.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

class DividerItemDecoration(
    private val orientation: Int,
    private val divider: Drawable,
    private val paddingStart: Int,
    private val paddingEnd: Int,
    private val strokeWidth: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Scratch rects reused on every draw pass. The loop copies currentBounds into previousBounds
     * before refilling currentBounds, so the pair holds two neighbouring children.
     */
    private var previousBounds = Rect()
    private var currentBounds = Rect()


    /**
     * Uses the same padding at both ends.
     */
    constructor(orientation: Int, divider: Drawable, padding: Int, strokeWidth: Int) : this(
        orientation, divider, padding, padding, strokeWidth
    )


    /**
     * Fills bounds with the decorated bounds, margins included, of the child at attached-view
     * index position, not adapter position. It then shifts them by the child's translation along
     * the list axis, rounded to whole pixels, so dividers follow items that are animating.
     */
    fun computeChildBounds(parent: RecyclerView, position: Int, bounds: Rect) {
        val currentChild = parent.getChildAt(position)

        parent.getDecoratedBoundsWithMargins(currentChild, bounds)

        if (orientation == LinearLayoutManager.VERTICAL) {
            bounds.offset(0, currentChild.translationY.roundToInt())
        } else {
            bounds.offset(currentChild.translationX.roundToInt(), 0)
        }
    }

    fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val horizontalDividerWidth = strokeWidth
        // In a horizontal list the divider is a vertical bar, strokeWidth wide and the parent
        // height minus both paddings tall; height 200 with paddings 16 and 24 gives 160.
        val horizontalDividerHeight = parent.height - paddingStart - paddingEnd

        if (horizontalDividerWidth > 0 && horizontalDividerHeight > 0) {
            divider.setBounds(0, 0, horizontalDividerWidth, horizontalDividerHeight)

            // Centres the bar across the list: (200 - 160) / 2 = 20 leaves equal space above and
            // below, even when the two paddings differ.
            val verticalOffset = (parent.height - horizontalDividerHeight) / 2f

            computeChildBounds(parent, 0, currentBounds)

            // One divider per adjacent pair, childCount - 1 in all; onDrawOver only calls this
            // with more than one child.
            val offsetBound = parent.childCount - 1
            for (index in 0 until offsetBound) {
                previousBounds.set(currentBounds)
                computeChildBounds(parent, index + 1, currentBounds)

                // Midpoint of the gap: a previous right edge of 100 and a current left edge of 110
                // put the bar's left edge at 105.
                val horizontalOffset = (previousBounds.right + currentBounds.left) / 2f

                // Translating inside save/restore keeps the divider's bounds anchored at the
                // origin and leaves the canvas unchanged for later drawing.
                canvas.save()
                canvas.translate(horizontalOffset, verticalOffset)
                divider.draw(canvas)
                canvas.restore()
            }
        }
    }

    fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // Mirror of drawHorizontal: the bar spans the width minus the paddings, is strokeWidth
        // tall, and sits midway between one child's bottom and the next child's top.
        val verticalDividerWidth = parent.width - paddingStart - paddingEnd
        val verticalDividerHeight = strokeWidth

        if (verticalDividerWidth > 0 && verticalDividerHeight > 0) {
            divider.setBounds(0, 0, verticalDividerWidth, verticalDividerHeight)

            val horizontalOffset = (parent.width - verticalDividerWidth) / 2f

            computeChildBounds(parent, 0, currentBounds)

            val offsetBound = parent.childCount - 1
            for (index in 0 until offsetBound) {
                previousBounds.set(currentBounds)
                computeChildBounds(parent, index + 1, currentBounds)

                val verticalOffset = (previousBounds.bottom + currentBounds.top) / 2f

                canvas.save()
                canvas.translate(horizontalOffset, verticalOffset)
                divider.draw(canvas)
                canvas.restore()
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // With zero or one child there is no gap, so no space is reserved.
        if (parent.childCount <= 1) return
        if (parent.layoutManager != null) {
            // The first item gets no divider space in front of it
            if (parent.layoutManager!!.getPosition(view) == 0) return

            // Adds to any offset already in outRect. The space goes before the item, which is the
            // gap where the draw methods centre the divider.
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.top += strokeWidth
            } else {
                outRect.left += strokeWidth
            }
        }

    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Same guards as getItemOffsets; the childCount check also keeps the draw methods from
        // asking for child 0 when none is attached.
        if (parent.layoutManager == null) return
        if (parent.childCount <= 1) return

        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

}
