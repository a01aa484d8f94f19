/*
 * Single shared ValueSupplier, exposed as INSTANCE, whose get returns null on every call.
 */
package unnamed;

public final class NullSupplier extends Observable2 implements ValueSupplier {
    public static final NullSupplier INSTANCE;

    static {
        NullSupplier instance = new NullSupplier();
        INSTANCE = instance;
    }

    @Override
    public final Object get() {
        return null;
    }
}
