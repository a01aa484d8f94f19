package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextRangeKt;

/**
 * The Compose runtime's updateChangedFlags, under the many names the Java composables use for it:
 * each turns the $changed flags a restarted group was called with into the ones it passes on.
 * The same name is the base of the window's system-bar controllers (WindowInsetsBarController,
 * SystemUiController), as androidx's WindowInsetsControllerCompat.Impl.
 */
public class Bits {
    public Bits() {
    }

    // The system-bar controller's calls: as in WindowInsetsControllerCompat.Impl, the base does
    // nothing and the subclasses act on the window.

    public void hide(int types) {
    }

    /** Whether the status bar draws dark icons for a light background; none by default. */
    public boolean isLightStatusBars() {
        return false;
    }

    public boolean isLightStatusBar() {
        return isLightStatusBars();
    }

    public void setLightStatusBars(boolean light) {
    }

    public void setLightStatusBar(boolean light) {
        setLightStatusBars(light);
    }

    public void setLightNavigationBars(boolean light) {
    }

    public void enableSwipeBehavior() {
    }

    public void enableStickyImmersive() {
    }

    /** A text range from start to end, packed as TextRange holds it. */
    public static long packRange(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
