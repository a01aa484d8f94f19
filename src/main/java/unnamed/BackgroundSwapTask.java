/*
 * Replaces a view's background only while that background is still a solid color equal to the
 * expected color, so a change made before the task runs is left alone. A ColorDrawable replacement
 * is not installed itself; the stored fallback color is set instead, while any other drawable is
 * set directly.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ralbenex.commont.render.view.ProxyView;

public final class BackgroundSwapTask implements Runnable {
    public final ProxyView view;
    public final int expectedColor;
    public final Drawable newDrawable;
    public final int fallbackColor;

    public BackgroundSwapTask(ProxyView proxyView, int i, Drawable drawable, int i2) {
        this.view = proxyView;
        this.expectedColor = i;
        this.newDrawable = drawable;
        this.fallbackColor = i2;
    }

    @Override
    public final void run() {
        View proxyView = this.view;
        Drawable background = proxyView.getBackground();
        // Example: expected red but background now blue, or an image background, leaves the view
        // unchanged.
        if ((background instanceof ColorDrawable) && ((ColorDrawable) background).getColor() == this.expectedColor) {
            Drawable drawable = this.newDrawable;
            if (drawable instanceof ColorDrawable) {
                proxyView.setBackgroundColor(this.fallbackColor);
            } else {
                proxyView.setBackground(drawable);
            }
        }
    }
}
