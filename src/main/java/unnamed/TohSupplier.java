/*
 * Singleton provider that creates one DefaultOptionsHolder when constructed and returns the value
 * of the Lazy3 wrapped around it from get.
 */
package unnamed;

public final class TohSupplier implements Provider3 {

    public static final TohSupplier INSTANCE = new TohSupplier();

    public final Lazy3 provider;

    public TohSupplier() {
        DefaultOptionsHolder holder = new DefaultOptionsHolder();
        this.provider = new Lazy3(holder);
    }

    @Override // unnamed.Provider3
    public final Object get() {
        return (DefaultOptionsHolder) this.provider.value;
    }
}
