package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** The body screen's head magnify button (IncludeHeadBindingImpl): touches go to the view model. */
public final class ControlTouchListener implements View.OnTouchListener {
    public BodyBeautifyFragment7 value;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return value.controlMagnify(view, event);
    }
}
