/*
 * Sets the window's display-cutout layout mode to 1 through WindowHelper, overriding a in
 * Api26WindowStyler.
 */
package unnamed;

import android.view.Window;

public class WindowFlagHelper extends Api26WindowStyler {
    @Override // unnamed.Api26WindowStyler
    public void a(Window window) {
        window.getClass();
        WindowHelper.setLayoutInDisplayCutoutMode(window.getAttributes(), 1);
    }
}
