package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for the ComposeStateHolder state factories (kinds 1-7:
 * selection, cancel, retry, error, success, refresh and empty state; kind 0 is
 * FeatureTagHandlerFactory). Nothing in the app reads those states; reading one throws, naming its
 * kind.
 */
public final class StateHostFunction implements Function0 {
    public final ComposeStateHolder holder;
    public final byte kind;

    public StateHostFunction(ComposeStateHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("ComposeStateHolder state kind " + kind + " has no factory");
    }
}
