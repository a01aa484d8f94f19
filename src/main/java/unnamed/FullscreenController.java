/*
 * Toggles light navigation bars on a window: enabling clears one window flag, adds another and
 * sets system-UI flag 16, while disabling only clears flag 16 and leaves the window flags as they
 * are.
 */
package unnamed;

import android.view.Window;

public final class FullscreenController extends SystemUiController {
    public FullscreenController(Window window, TypedHolder2 typedHolder2) {
        super(window, typedHolder2);
    }

    @Override
    public final void setLightNavigationBars(boolean light) {
        Window window = this.window;
        if (light) {
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            setUiFlags(16);
        } else {
            clearUiFlags(16);
        }
    }
}
