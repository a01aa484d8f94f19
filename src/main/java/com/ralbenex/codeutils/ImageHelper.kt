package com.ralbenex.codeutils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

object ImageHelper {
    /** Widens [view]'s touch area by [extra] pixels on each side, through its parent's TouchDelegate. */
    fun expandTouchArea(view: View, extra: Int) {
        val parent = view.parent as? View ?: return
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.inset(-extra, -extra)
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }
}
