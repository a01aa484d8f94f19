/*
 * Adds nothing of its own; it passes the WindowLayoutComponent and consumer straight to
 * WindowLayoutBackend.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutBridge extends WindowLayoutBackend {
    public WindowLayoutBridge(WindowLayoutComponent component,
             MultiTypeWrapper layoutInfoConsumer) {
        super(component, layoutInfoConsumer);
    }
}
