/*
 * Runs when the composition effect is disposed: it logs the controller's title and the fix view,
 * then clears the view's display controller. The logging block saves LogUtils' level and mode,
 * writes back the values read just before, and afterwards restores the saved pair. It restores
 * them only if both are still what this block set.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import com.ralbenex.newphotofix.ui.PhotoFixView;

/** HwFixListener's dispose (DisposeAction case 16): takes the controller off the PhotoFixView. */
public final class FixViewControllerDisposer implements DisposableEffectResult {
    public final Object target;
    public final Object extra;

    public FixViewControllerDisposer(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void dispose() {
        Object extra = this.extra;
        Object target = this.target;
        LogUtils logger2 = LogUtils.INSTANCE;
        byte level = LogUtils.config().level;
        byte mode = LogUtils.config().mode;
        if (LogUtils.config().enabled) {
            byte savedLevel;
            byte savedMode;
            synchronized (LogUtils.config()) {
                savedLevel = LogUtils.config().level;
                savedMode = LogUtils.config().mode;
            }
            LogUtils.config().level = level;
            LogUtils.config().mode = mode;
            try {
                // Reached only while logging is enabled. extra must be a BaseImageFixController: a
                // null or other object makes this line throw before the controller is cleared.
                LogUtils.log("ImageFixBottom", "clearDisplayController: " + ((BaseImageFixController) extra).getTitle() + ", fixView: " + ((PhotoFixView) target));
            } finally {
                // Runs even if the log call throws, so the config is put back in either case.
                synchronized (LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
                        LogUtils.config().level = savedLevel;
                        LogUtils.config().mode = savedMode;
                    }
                }
            }
        }
        // A null target skips clearing. A target that is not a PhotoFixView makes the cast throw.
        PhotoFixView photoFixView = (PhotoFixView) target;
        if (photoFixView != null) {
            photoFixView.setDisplayController(null);
            return;
        }
        return;
    }
}
