/*
 * Draws the theme's list divider as a short vertical mark at the right edge of each visible
 * RecyclerView child. The drawable is read once at construction, and onDraw draws nothing when
 * there is no layout manager or no divider.
 */
package com.ralbenex.exporter.util

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

class ShortDividerItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    private val attrs = intArrayOf(android.R.attr.listDivider)
    private var divider: Drawable?
    private val bounds = Rect()

    init {
        val a: TypedArray = context.obtainStyledAttributes(attrs)
        divider = a.getDrawable(0)
        a.recycle()
    }

    override fun onDraw(
        c: Canvas, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.layoutManager != null && divider != null) {
            drawHorizontal(c, parent)
        }
    }

    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        c.save()
        val top: Int
        val bottom: Int
        // With clipToPadding, the mark's span is limited to the padded area and the canvas is
        // clipped to it; otherwise the full view height is used.
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            c.clipRect(
                parent.paddingLeft, top, parent.width - parent.paddingRight,
                bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationX keeps the mark on the child while the child is shifted
            // horizontally.
            val right = bounds.right + Math.round(child.translationX)
            val left = right - divider!!.intrinsicWidth
            // The mark runs from a quarter of the span down to its middle; for example, top 0 and
            // bottom 400 give 100 to 200.
            divider!!.setBounds(left, top + (bottom - top) / 4, right, bottom - (bottom - top) / 2)
            divider!!.draw(c)
        }
        c.restore()
    }


}
