/*
 * Provider keyed by the string "main" that always returns MainDefaults.VALUE.
 */
package unnamed;

public final class MainThreadProvider implements KeyedProvider {
    @Override // unnamed.KeyedProvider
    public final Object key() {
        return "main";
    }

    @Override // unnamed.KeyedProvider
    public final fkf get() {
        return MainDefaults.VALUE;
    }
}
