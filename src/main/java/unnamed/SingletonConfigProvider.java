/*
 * Provider whose get returns the single DefaultConfigHolder created in the constructor and kept in
 * a Lazy3. Callers of the shared instance all receive that same holder.
 */
package unnamed;

public final class SingletonConfigProvider implements Provider3 {

    public static final SingletonConfigProvider instance = new SingletonConfigProvider();
    public final Lazy3 holder;

    public SingletonConfigProvider() {
        DefaultConfigHolder config = new DefaultConfigHolder();
        this.holder = new Lazy3(config);
    }

    @Override
    public final Object get() {
        return (DefaultConfigHolder) this.holder.value;
    }
}
