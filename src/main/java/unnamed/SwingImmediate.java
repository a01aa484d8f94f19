/*
 * A dispatcher singleton that asks for dispatch only off the Swing event dispatch thread, so work
 * already on that thread runs at once; toString prefers customDescription and falls back to
 * "Swing.immediate".
 */
package unnamed;

import javax.swing.SwingUtilities;

public final class SwingImmediate extends UiDispatcher {
    public static final SwingImmediate INSTANCE = new SwingImmediate();

    @Override
    public final boolean isDispatchNeeded(Callback2 callback2) {
        return !SwingUtilities.isEventDispatchThread();
    }

    @Override
    public final String toString() {
        String name = customDescription();
        return name == null ? "Swing.immediate" : name;
    }
}
