/*
 * Singleton whose class initialisation registers a nested mapping for Protobuf, built from IntTag
 * 1 with indices 2 and 3; its verify method throws for every input.
 */
package unnamed;

public final class SingletonValidator implements PlaceholderMarker {
    public static final SingletonValidator INSTANCE;

    static {
        SingletonValidator instance = new SingletonValidator();
        INSTANCE = instance;
        EnumMapper.register(EnumMapper.newMapping(Protobuf.class, EnumMapper.withIndex(EnumMapper.newMapping(Protobuf.class, EnumMapper.withIndex(EnumMapper.newMapping(Protobuf.class, new IntTag(1)), 2)), 3)));
    }

    @Override
    public final void verify(Object obj, Object obj2) {
        // A null first argument gives NullPointerException, and anything else gives
        // ClassCastException.
        if (obj == null) {
            ValueWriter2 writer = (ValueWriter2) obj2;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
