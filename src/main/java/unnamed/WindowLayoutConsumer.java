/*
 * Passes a window layout component and its wrapper straight to WindowLayoutBridge and adds no
 * behaviour of its own.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutConsumer extends WindowLayoutBridge {
    public WindowLayoutConsumer(WindowLayoutComponent layoutComponent, MultiTypeWrapper windowLayoutComponentWrapper) {
        super(layoutComponent, windowLayoutComponentWrapper);
    }
}
