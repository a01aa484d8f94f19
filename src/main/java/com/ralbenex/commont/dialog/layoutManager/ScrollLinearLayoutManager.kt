/*
 * A linear layout manager whose scrolling can be turned off per axis. A turned-off axis reports
 * that it cannot scroll; otherwise the base decides.
 */
package com.ralbenex.commont.dialog.layoutManager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollLinearLayoutManager : LinearLayoutManager {

    var verticalScrollEnabled: Boolean = true

    /**
     * As a val fixed at true, horizontal scrolling always defers to the base.
     */
    val horizontalScrollEnabled: Boolean = true

    override fun canScrollHorizontally(): Boolean {
        if (!horizontalScrollEnabled) {
            return false
        }
        return super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        if (!verticalScrollEnabled) {
            return false
        }
        return super.canScrollVertically()
    }

    /**
     * Defaults to vertical, not reversed.
     */
    constructor(context: Context) : super(context, VERTICAL, false) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {}
}
