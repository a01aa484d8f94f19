/*
 * Touch listener that forwards touches outside a dialog's content area to the dialog as outside
 * touches. The content rectangle is the content view's bounds shifted by the left and top of the
 * Rect given at construction. Touches inside are left unconsumed. Touches outside are copied,
 * rewritten and passed to Dialog.onTouchEvent, and its return value becomes the listener's result.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchDismisser implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchDismisser(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        // Window touch slop in pixels for the dialog's display, read once at construction.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);

        int contentLeft = content.getLeft() + this.left;
        int contentRight = content.getWidth() + contentLeft;
        int contentTop = content.getTop() + this.top;
        int contentBottom = content.getHeight() + contentTop;

        if (new RectF(contentLeft, contentTop, contentRight, contentBottom).contains(event.getX(), event.getY())) {
            return false;
        } else {
            MotionEvent outsideEvent = MotionEvent.obtain(event);
            // An up event outside the content is reported as an outside touch
            if (event.getAction() == MotionEvent.ACTION_UP) {
                outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }

            // Older platforms get a down event placed beyond the touch slop
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                outsideEvent.setAction(MotionEvent.ACTION_DOWN);
                // Puts the point one pixel beyond the slop on both axes, so it lies outside the
                // window even after the slop is allowed for; a slop of 16 gives (-17, -17).
                float offset = -this.touchSlop - 1;
                outsideEvent.setLocation(offset, offset);
            }
            v.performClick();
            return this.dialog.onTouchEvent(outsideEvent);
        }
    }
}
