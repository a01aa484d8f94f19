/*
 * Supplies a provider as a no-argument function. Id 0 returns a new ProviderWrapper around source
 * on every call, and any other id returns whatever source.provide() gives.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {

    public final byte switchId;

    public final ProviderSource source;

    public ProviderFactory(ProviderSource source, byte switchId) {
        this.switchId = switchId;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte switchId = this.switchId;
        ProviderSource source = this.source;
        switch (switchId) {
            case 0:
                return new ProviderWrapper(source);
            default:
                return source.provide();
        }
    }
}
