/*
 * Contract for an object that is fed touch events and reports its gathered signals as JSON.
 */
package unnamed;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface TouchSignalSource {
    void onTouchEvent(MotionEvent e);
    void recordTouch();
    JSONObject getSignals();
    JSONObject getClickSignals();
}
