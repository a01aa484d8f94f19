/*
 * Adapts one ProviderConfig to AbstractProvider, returning that same object as both the result and
 * the preference key.
 */
package unnamed;

public final class ProviderWrapper extends AbstractProvider {
    public final ProviderConfig config;

    public ProviderWrapper(ProviderConfig config) {
        this.config = config;
    }

    @Override
    public final ProviderResult getResult() {
        return this.config;
    }

    @Override
    public final PrefKey getPrefKey() {
        return this.config;
    }
}
