/*
 * Touch listener whose result is fixed at construction: kind 0 consumes every touch, and any other
 * kind returns false so the event passes on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public final byte $consume;

    public ConsumeTouchListener(byte b) {
        this.$consume = b;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.$consume) {
            case 0:
                return true;
            default:
                return false;
        }
    }
}
