/*
 * Draws a long-click hint text in a 68dp-wide column just right of the last adapter item, spanning
 * the RecyclerView's full height. onDraw takes the adapter count and finds the attached view for
 * the last position. It then reads that view's decorated bounds plus its horizontal translation
 * and places the lazily built text there. Nothing is drawn when the adapter is empty or the last
 * item is not attached. The decoration adds no item offsets, so the text uses whatever space lies
 * past that item.
 */
package com.ralbenex.commont.reorderable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.Layout
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.commont.R
import kotlin.math.roundToInt
import l7.RenderDrawContext

class DragTipItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val Int.dp: Int
        get() = DimenUtils.dpToPx(context, this)

    /**
     * Child index that findViewByPosition tries first, before it falls back to a full scan.
     */
    private var cachedIndex = 0

    /**
     * 根据位置查找对应的 View
     * 使用缓存优化，避免每次都遍历所有子 View
     */
    private fun RecyclerView.findViewByPosition(position: Int): View? {
        // 检查缓存的索引是否有效
        if (cachedIndex in 0 until childCount) {
            val child = getChildAt(cachedIndex)
            if (getChildLayoutPosition(child) == position) {
                return child
            }
        }
        // 缓存无效，重新查找
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (getChildLayoutPosition(child) == position) {
                cachedIndex = position
                return child
            }
        }
        return null
    }

    /**
     * Counts adapter items, not attached children. Returns 0 when no adapter is set.
     */
    private fun RecyclerView.getItemCount(): Int {
        return adapter?.itemCount ?: 0
    }

    private fun getChildPosition(view: View, recyclerView: RecyclerView): Int {
        return recyclerView.getChildAdapterPosition(view)
    }

    private val bounds = Rect()

    /**
     * Built once, on the first draw. Its 68dp width matches the column width used in onDraw.
     */
    private val tipText by lazy {
        RenderDrawContext(
            context.resources,
            StringUtils.getString(R.string.function_long_click),
            68.dp,
            Int.MIN_VALUE,
            Layout.Alignment.ALIGN_CENTER
        )
            .setStyle(2, 4f, 10f, 10f, 2)
            .setTextColor(Color.parseColor("#FF7A7A7A"))
            .setMaxLines(3)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Despite its name, this holds the adapter item count.
        val childCount = parent.getItemCount()
        if (childCount <= 0) return
        val lastChildPosition = childCount - 1
        // Nothing is drawn until the last item is attached, that is, scrolled into view.
        val lastChild = parent.findViewByPosition(lastChildPosition) ?: return
        // A layout manager must be set, because !! throws otherwise.
        val manager = parent.layoutManager!!
        manager.getDecoratedBoundsWithMargins(lastChild, bounds)
        // Adding translationX makes the hint follow the item. For example, a decorated right of
        // 500px with translationX 12.4 gives left 512 and right 512 plus 68dp.
        val left = bounds.right + lastChild.getTranslationX().roundToInt()
        val top = 0
        val right = left + 68.dp
        val bottom = parent.height
        tipText.setBounds(left, top, right, bottom)
        tipText.draw(c)
    }
}
