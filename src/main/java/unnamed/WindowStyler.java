/*
 * Applies a window style that sets the window attributes' display cutout mode to 3.
 */
package unnamed;

import android.view.Window;

public class WindowStyler extends EdgeToEdgeStyle2 {
    @Override
    public void applyWindowStyle(Window window) {
        // Throws early if window is null, before its attributes are read.
        window.getClass();
        WindowHelper.applyCutoutMode(window.getAttributes(), 3);
    }
}
