/*
 * Detaches one captured listener from whatever owner it is called with, as the uninstall step that
 * AdaptiveUiViewState.createViewState builds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes an IndexListener off the AdaptiveUiValuesOwner it is invoked with (DelegatingFunction2's
 * kind 9).
 */
public final class AdaptiveUiListenerRemoval implements Function1 {
    public final Object target;

    public AdaptiveUiListenerRemoval(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Object self = this.target;
        Object unit = Unit.INSTANCE;
        IndexListener listener = (IndexListener) self;
        AdaptiveUiValuesOwner phase = (AdaptiveUiValuesOwner) arg;
        // With a null owner nothing is removed, but Unit is still returned.
        if (phase != null) {
            phase.removeListener(listener);
        }
        return unit;
    }
}
