/*
 * Turns single taps on RecyclerView children into item clicks. Each intercepted event goes to a
 * GestureDetector, and a click fires when the detector reports a tap-up over a child. Events are
 * never intercepted, so scrolling and child touch handling go on as normal.
 */
package com.ralbenex.account.subscribe

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchListener(context: Context?,
                            private val clickListener: OnItemClickListener2?
) : RecyclerView.OnItemTouchListener{
    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            // A layout position is the child's place in the current layout, which can differ from
            // its adapter position while updates are pending.
            clickListener.onItemClick(child, rv.getChildLayoutPosition(child))
        }

        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // empty
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // empty
    }

    interface OnItemClickListener2 {

        fun onItemClick(view: View?, position: Int)

    }
    class GestureListener : GestureDetector.SimpleOnGestureListener() {


        /**
         * Returning true makes the detector report the tap-up, which triggers the click.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
        override fun onLongPress(e: MotionEvent) {

        }

    }
}
