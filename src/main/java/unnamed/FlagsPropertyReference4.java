/*
 * A singleton property reference that reads and writes the int flags field of a FlagsHolder, boxed
 * on get.
 */
package unnamed;

public final class FlagsPropertyReference4 extends PropertyAccessorBase {
    public static final FlagsPropertyReference4 INSTANCE;

    @Override
    public final Object get(final Object o) {
        return ((FlagsHolder) o).flags;
    }

    @Override
    public final void set(final Object o, final Object o2) {
        ((FlagsHolder) o).flags = ((Number) o2).intValue();
    }

    static {
        INSTANCE = new FlagsPropertyReference4(FlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);
    }

    public FlagsPropertyReference4(final Class clazz, final String s, final String s2, final int n) {
        super(clazz, s, s2, n);
    }
}
