/*
 * Content frame that gives key events to its delegate first and falls back to normal dispatch only
 * when the delegate does not consume them. A press that starts outside its bounds is consumed here
 * and handed to the delegate. Background resource ids are turned into drawables through
 * DrawableResolver.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {

    public final androidx.appcompat.app.b delegate;

    public DialogContentLayout(androidx.appcompat.app.b bVar, ThemeContext themeContext) {
        super(themeContext);
        this.delegate = bVar;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.delegate.t(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture is checked. For
        // example, with width 100, x = 106 counts as outside and x = 104 as inside.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch outside the bounds (with a 5px slop) closes the panel.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                androidx.appcompat.app.b bVar = this.delegate;
                bVar.r(bVar.y(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(DrawableResolver.getDrawable(getContext(), i));
    }
}
