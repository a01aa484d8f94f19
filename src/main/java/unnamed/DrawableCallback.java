package unnamed;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

/**
 * The drawable callback of a view's tips (DrawableManager.bindView): a tip's drawable that changes
 * redraws the view, and its scheduled frames run on the view's thread. A View's own callback
 * ignores drawables it doesn't hold, so the tips go through this one.
 */
public final class DrawableCallback implements Drawable.Callback {
    public final View view;

    public DrawableCallback(View view) {
        this.view = view;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        view.invalidate();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        view.postDelayed(what, when - SystemClock.uptimeMillis());
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        view.removeCallbacks(what);
    }
}
