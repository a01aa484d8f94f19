/*
 * Adds the same gap around every RecyclerView item and paints a filled rectangle in the given
 * color beside the item at adapter position 2, but only when that item is among the first five
 * attached children. The gap is converted from dp to pixels once, at construction, and the drawing
 * step reuses it, so the tag sits partly inside the item's right margin.
 */
package com.ralbenex.photofix.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralbenex.codeutils.AppContextHolder as ContextHolder
import com.ralbenex.photofix.R

import display.DisplayUtils

/**
 * @Description：recycleview 添加指定 item 的标志,
 * tag 的 width =R.dimen.tag_width
 */
class ItemTagDecoration(
    context: Context,
    color: Int = Color.GRAY,
    space: Float = 0f
) : RecyclerView.ItemDecoration() {
    val tagWidth = context.resources.getDimensionPixelSize(R.dimen.tag_width)
    val paint = Paint()

    fun dpToPx(dpValue: Float): Int {
        return DisplayUtils.dpToPx(ContextHolder.getContext(), dpValue)
    }

    val offset = dpToPx(space)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // All four sides get the same pixel value, so two neighbouring items end up two offsets
        // apart.
        outRect.left = offset
        outRect.bottom = offset
        outRect.top = offset
        outRect.right = offset
    }

    init {
        paint.color = color
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Only the first five children are checked
        for (i in 0 until minOf(5, parent.childCount)) {
            val view = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(view) == 2) { //这里只检查第3个作用是否标记项目
                val tagHeight = view.height / 4
                // With right 300, offset 10 and tagWidth 40, the rectangle spans x 280 to 310;
                // with a height of 200, it covers the middle half vertically.
                c.drawRect(
                    view.right.toFloat() + offset - tagWidth + offset,
                    view.top.toFloat() + tagHeight,
                    view.right.toFloat() + offset,
                    view.bottom.toFloat() - tagHeight,
                    paint
                )
            }
        }
    }


}
