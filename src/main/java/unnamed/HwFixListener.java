/*
 * A Compose DisposableEffect body for the photo fix panel. When the effect enters composition, it
 * points the PhotoFixView at the given controller and writes a debug line tagged ImageFixBottom.
 * It then returns a FixViewControllerDisposer built from the same view and controller, and Compose
 * runs that result when the effect leaves composition.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import com.ralbenex.newphotofix.ui.PhotoFixView;
import kotlin.jvm.functions.Function1;

/**
 * The photo fix panel's DisposableEffect (ImageFixLambda case 16): shows the current tool's
 * controller on the PhotoFixView while the panel is composed.
 */
public final class HwFixListener implements Function1 {
    public final PhotoFixView photoFixView;
    public final BaseImageFixController controller;

    public HwFixListener(PhotoFixView photoFixView, BaseImageFixController controller) {
        this.photoFixView = photoFixView;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope) {
        PhotoFixView photoFixView = this.photoFixView;
        BaseImageFixController controller = this.controller;
        ((DisposableEffectScope) scope).getClass();
        // A null view skips setDisplayController, but the debug line is still written and a
        // disposer is still returned.
        if (photoFixView != null) {
            photoFixView.setDisplayController(controller);
        }
        // The debug line is written only while the log config is enabled. Level and flags are
        // saved under the config's lock and written back after logging only if no other caller has
        // changed them meanwhile.
        byte level = LogUtils.getConfig().level;
        byte flags = LogUtils.getConfig().flags;
        if (LogUtils.getConfig().enabled) {
            byte savedLevel;
            byte savedFlags;
            synchronized (LogUtils.getConfig()) {
                savedLevel = LogUtils.getConfig().level;
                savedFlags = LogUtils.getConfig().flags;
            }
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().flags = flags;
            try {
                LogUtils.debugWithTag("ImageFixBottom", "setDisplayController: " + controller.getTitle() + ", fixView: " + photoFixView);
            } finally {
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().flags == flags) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().flags = savedFlags;
                    }
                }
            }
        }
            // DisposableEffect needs a disposal result. This one carries the view and controller
            // so it can act on the same pair later.
            return new FixViewControllerDisposer(photoFixView, controller);
    }
}
