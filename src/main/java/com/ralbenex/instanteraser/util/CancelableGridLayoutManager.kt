/*
 * A GridLayoutManager whose scrolling can be turned off at runtime.
 */
package com.ralbenex.instanteraser.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class CancelableGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    /**
     * Both overrides below return it, so false blocks scrolling on either axis.
     */
    var scrollEnabled = true
    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled
    }
}
