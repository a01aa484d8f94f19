package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for the FeatureFlags2 flag factories that have no body of their own (MatrixProvider kinds
 * 1-11 and 13-16). Nothing in the app reads those flags; reading one throws, naming its kind.
 */
public final class MissingFlagFactory implements Function0 {
    public final byte kind;

    public MissingFlagFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("FeatureFlags2 flag kind " + kind + " has no factory");
    }
}
