/*
 * Shared supplier whose get returns the value held by a Lazy3 built around a SessionStitchingFlags
 * created when INSTANCE is initialised.
 */
package unnamed;

public final class CachedSupplier implements Snapshot3 {

    public static final CachedSupplier INSTANCE;

    public final Lazy3 lazyValue;

    public CachedSupplier() {
        super();
        final SessionStitchingFlags initial = new SessionStitchingFlags();
        lazyValue = new Lazy3(initial);
    }

    @Override
    public final Object get() {
        return (SessionStitchingFlags) this.lazyValue.value;
    }

    static {
        INSTANCE = new CachedSupplier();
    }
}
