/*
 * A base for styling a window's system bars: subclasses implement applyStyle with two scrims and
 * two flags, and may override applyWindow, which does nothing by default.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class WindowStyler2 {
    public abstract void applyStyle(SystemBarScrim primaryScrim, SystemBarScrim secondaryScrim, Window window, View view, boolean primaryFlag, boolean secondaryFlag);

    public void applyWindow(Window window) {
    }
}
