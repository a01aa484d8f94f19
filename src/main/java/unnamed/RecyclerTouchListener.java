/*
 * Callbacks for intercepting and handling touch events on a RecyclerView, plus notice when a child
 * asks not to be intercepted.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerTouchListener {
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event);

    public void onRequestDisallowInterceptTouchEvent(boolean disallow);
}
