/*
 * Holds one MotionEvent; volatile makes each write visible to reads on other threads.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventHolder {
    public volatile MotionEvent event;
}
