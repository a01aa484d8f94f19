package recycler

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls a list of the beauty camera's panels: `with(CropController) { list.centerItem(i) }`.
 */
object CropController {

    /**
     * Smoothly scrolls so that the item at [position] stands in the middle of the list;
     * [millisecondsPerInch] sets the speed (LinearSmoothScroller's own default is 25).
     */
    fun RecyclerView.centerItem(position: Int, millisecondsPerInch: Float = 25f) {
        val layoutManager = layoutManager ?: return
        if (position < 0 || position >= (adapter?.itemCount ?: 0)) return
        val scroller = object : LinearSmoothScroller(context) {
            override fun calculateDtToFit(
                viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
            ): Int = (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                millisecondsPerInch / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
    }

    /**
     * Smoothly scrolls so that the item at [position] is the first one shown.
     */
    fun RecyclerView.scrollToItem(position: Int) {
        val layoutManager = layoutManager ?: return
        if (position < 0 || position >= (adapter?.itemCount ?: 0)) return
        val scroller = object : LinearSmoothScroller(context) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
    }
}
