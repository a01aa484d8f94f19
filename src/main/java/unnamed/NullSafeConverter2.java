/*
 * Singleton whose static block nests three EnumMapper.annotate calls on Message2, wrapping two of
 * them with orders 2 and 3, then finishes the result.
 */
package unnamed;

public final class NullSafeConverter2 implements PlaceholderMarker {
    public static final NullSafeConverter2 INSTANCE = new NullSafeConverter2();

    static {
        EnumMapper.finish(EnumMapper.annotate(Message2.class, EnumMapper.withOrder(EnumMapper.annotate(Message2.class, EnumMapper.withOrder(EnumMapper.annotate(Message2.class, new Marker3(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object error, Object code) {
        if (error == null) {
            ValueWriter2 writer = (ValueWriter2) code;
            throw null;
        }
        throw new ClassCastException();
    }
}
