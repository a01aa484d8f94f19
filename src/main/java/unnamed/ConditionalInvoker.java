/*
 * A no-argument callback that clears the handler's selected index by passing null, but only when
 * the captured condition is true; it always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalInvoker implements Thunk {
    public final boolean condition;
    public final PenSettingsState handler;

    public ConditionalInvoker(boolean condition, PenSettingsState handler) {
        this.condition = condition;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            this.handler.setSelectedIndex(null);
        }
        return Unit.INSTANCE;
    }
}
