package unnamed;

/**
 * The base of the window's system-bar controllers (WindowInsetsBarController, SystemUiController),
 * as androidx's WindowInsetsControllerCompat.Impl.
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
}

