package unnamed

import android.view.MotionEvent

/** Takes a screen's touches (LocalAdjustController, from AdjustFragment.dispatchTouch). */
interface TouchHandler {
    fun onTouchEvent(event: MotionEvent): Boolean
}
