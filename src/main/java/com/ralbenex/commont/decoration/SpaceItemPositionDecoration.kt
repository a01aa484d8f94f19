/*
 * Sets RecyclerView item offsets from fixed space values picked by a mode constant, with an
 * optional filter that gets the last word on each item's outRect. The constructors set one of
 * three things: a single space for every field plus a mode, four separate sides with MODE_ALL, or
 * a filter with MODE_FILTER. getItemOffsets writes the sides the mode selects, then hands the rect
 * to the filter if one is set. getItemCount, getItemPosition and getSpanCount2 are open helpers
 * that a filter or subclass can use to vary offsets by position.
 */
package com.ralbenex.commont.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

open class SpaceItemPositionDecoration : RecyclerView.ItemDecoration {

    /**
     * Only the one-side modes (TOP, BOTTOM, RIGHT, LEFT) read singleSpace; ALL, VERTICAL and
     * HORIZONTAL read the per-side fields.
     */
    var singleSpace = 0
    var topSpace = 0
    var bottomSpace = 0
    var rightSpace = 0
    var leftSpace = 0
    var mode = 0

    /**
     * Null unless set through the filter constructor or setFilter.
     */
    private var filter: OffsetFilter? = null

    private constructor() : super()

    /**
     * Every space field gets the same value, so any mode works with this constructor;
     * MODE_VERTICAL with 8 gives 8 above and 8 below.
     */
    constructor(mode: Int, space: Int) : this() {
        singleSpace = space
        topSpace = space
        bottomSpace = space
        rightSpace = space
        leftSpace = space
        this.mode = mode
    }

    /**
     * singleSpace stays 0 here, so switching mode to a one-side mode later gives that side 0.
     */
    constructor(leftSpace: Int, rightSpace: Int, topSpace: Int, bottomSpace: Int) : this() {
        this.topSpace = topSpace
        this.bottomSpace = bottomSpace
        this.rightSpace = rightSpace
        this.leftSpace = leftSpace
        mode = MODE_ALL
    }

    /**
     * MODE_FILTER matches no branch in getItemOffsets, so only the filter changes what super left
     * in outRect.
     */
    constructor(filter: OffsetFilter?) : this() {
        this.filter = filter
        mode = MODE_FILTER
    }

    /**
     * Returns 0 when no adapter is attached.
     */
    open fun getItemCount(recyclerView: RecyclerView): Int {
        val adapter = recyclerView.adapter
        return adapter?.itemCount ?: 0
    }

    open fun getItemPosition(view: View, recyclerView: RecyclerView): Int {
        // Can return RecyclerView.NO_POSITION for a view whose adapter position is not known.
        return recyclerView.getChildAdapterPosition(view)
    }


    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Each branch overwrites the sides it names and leaves the other sides as super set them;
        // an unlisted mode such as MODE_FILTER changes nothing.
        when (mode) {
            MODE_ALL -> {
                outRect.top = topSpace
                outRect.left = leftSpace
                outRect.bottom = bottomSpace
                outRect.right = rightSpace
            }

            MODE_VERTICAL -> {
                outRect.bottom = bottomSpace
                outRect.top = topSpace
            }

            MODE_HORIZONTAL -> {
                outRect.left = leftSpace
                outRect.right = rightSpace
            }

            MODE_TOP -> outRect.top = singleSpace

            MODE_BOTTOM -> {
                outRect.bottom = singleSpace
            }

            MODE_RIGHT -> {
                outRect.right = singleSpace
            }

            MODE_LEFT -> {
                outRect.left = singleSpace
            }
        }
        // Runs after the mode step for every mode, so a filter added with setFilter can adjust or
        // replace the mode's offsets.
        filter?.onItemOffsets(this, outRect, view, parent, state)
    }

    /**
     * Gives the span count for grid and staggered grid managers, and 0 for any other manager or
     * none.
     */
    open fun getSpanCount2(parent: RecyclerView): Int {
        var spanCount = 0
        val layoutManager = parent.layoutManager
        // 列数
        when (layoutManager) {
            is GridLayoutManager -> {
                spanCount = layoutManager.spanCount
            }

            is StaggeredGridLayoutManager -> {
                spanCount = layoutManager.spanCount
            }
        }
        return spanCount
    }

    /**
     * Returns this for chaining; mode is left unchanged.
     */
    fun setFilter(filter: OffsetFilter?): SpaceItemPositionDecoration {
        this.filter = filter
        return this
    }


    interface OffsetFilter {
        fun onItemOffsets(
            spaceItemDecoration: SpaceItemPositionDecoration,
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
        )
    }

    companion object {

        /**
         * 全部上下左右间距都设置
         */
        const val MODE_ALL = 0x3E9

        /**
         * 仅设置上下间距
         */
        const val MODE_VERTICAL = 0x3EA

        /**
         * 仅设置左右间距
         */
        const val MODE_HORIZONTAL = 0x3EB

        /**
         * 自定义上下左右的间距
         */
        const val MODE_TOP = 0x3EC
        const val MODE_BOTTOM = 0x3ED
        const val MODE_RIGHT = 0x3EE
        const val MODE_LEFT = 0x3EF

        /**
         * 自定义过滤间距
         */
        const val MODE_FILTER = 0x3E8
    }
}
