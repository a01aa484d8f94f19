/*
 * Computes how many pixels of the display height remain for a window after the visible frame's top
 * offset and any part of the frame below the display.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

public final class WindowMetrics
{
    public static final WindowMetrics INSTANCE = new WindowMetrics();

    public final int getVisibleHeight(final Window window) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int heightPixels = displayMetrics.heightPixels;
        final Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        final int top = rect.top;
        final int bottom = rect.bottom;
        // Part of the visible frame that reaches below the display
        final int overflow = (bottom > heightPixels) ? (bottom - heightPixels) : 0;
        // Example: display 2400 high with frame top 80 and bottom 2500 gives overflow 100 and 2400
        // - (80 + 100) = 2220; with bottom 2400 the result is 2320.
        return heightPixels - (top + overflow);
    }
}
