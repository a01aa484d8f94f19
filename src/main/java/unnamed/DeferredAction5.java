/*
 * Runs a deferred action on a BackgroundController: kind 0 returns a new StubMediaState around the
 * controller, and every other kind clears the controller's host and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction5
implements Function0 {
    public final byte kind;
    public final BackgroundController controller;

    public DeferredAction5(BackgroundController ref, byte kind) {
        this.kind = kind;
        this.controller = ref;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.controller.setHost(null);

                Unit unit = Unit.INSTANCE;

                return unit;
            }
            case 0: {
                return new StubMediaState(this.controller);
            }
        }
    }
}
