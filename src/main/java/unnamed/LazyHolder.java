/*
 * Singleton Provider3 whose get returns a DefaultSettings created when the holder is constructed
 * and held in a Lazy3; get reads provider.value and casts it to DefaultSettings.
 */
package unnamed;

public final class LazyHolder implements Provider3 {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public final Lazy3 provider = new Lazy3(new DefaultSettings());

    public LazyHolder() {
    }

    @Override
    public final Object get() {
        return (DefaultSettings) this.provider.value;
    }
}
