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
    public final Object invoke(Object p1) {
        PhotoFixView photoFixView = this.photoFixView;
        BaseImageFixController baseImageFixController2 = this.controller;
        ((DisposableEffectScope) p1).getClass();
        // A null view skips the assignment, but the dispose action is still created with
        // the null view.
        if (photoFixView != null) {
            photoFixView.setDisplayController(baseImageFixController2);
        }
        byte b2 = LogUtils.getConfig().level;
        byte b3 = LogUtils.getConfig().flags;
        if (LogUtils.getConfig().enabled) {
            byte r4;
            byte r5;
            synchronized (LogUtils.getConfig()) {
                r4 = LogUtils.getConfig().level;
                r5 = LogUtils.getConfig().flags;
            }
            // The captured level and flags are applied for the log call. The values read
            // just above are kept for restoring.
            LogUtils.getConfig().level = b2;
            LogUtils.getConfig().flags = b3;
            try {
                LogUtils.debugWithTag("ImageFixBottom", "setDisplayController: " + baseImageFixController2.getTitle() + ", fixView: " + photoFixView);
            } finally {
                synchronized (LogUtils.getConfig()) {
                    // The previous config is restored only if level and flags are
                    // unchanged, so a change made during the log call is not overwritten.
                    if (LogUtils.getConfig().level == b2 && LogUtils.getConfig().flags == b3) {
                        LogUtils.getConfig().level = r4;
                        LogUtils.getConfig().flags = r5;
                    }
                }
            }
        }
            return new FixViewControllerDisposer(photoFixView, baseImageFixController2);
    }
}
