/*
 * Turns a one-argument callback that receives an Integer index into calls on a ClickListeners
 * holder. The byte given at construction picks the action: 0 calls onReset and then passes the
 * index to the first toggle, and any other value passes it to the second toggle only.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ClickListenerLambda implements Function1 {
    public final byte parsing;
    public final ClickListeners listeners;

    public ClickListenerLambda(ClickListeners clickListeners, byte b) {
        this.parsing = b;
        this.listeners = clickListeners;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer index = (Integer) obj;
        switch (this.parsing) {
            case 0:
                this.listeners.onReset.invoke();
                VisibilityToggle toggle = this.listeners.onToggleFirst;
                // If the toggle is absent it is skipped, so in mode 0 only the reset runs.
                if (toggle != null) {
                    toggle.invoke(index);
                }
                return Unit.INSTANCE;
            default:
                VisibilityToggle toggle2 = this.listeners.onToggleSecond;
                if (toggle2 != null) {
                    toggle2.invoke(index);
                }
                return Unit.INSTANCE;
        }
    }
}
