/*
 * Loading the class registers an EnumMapper mapping built for MarkerAnnotation. accept never
 * returns normally: a null key casts obj2 to ValueWriter2 and then throws NullPointerException
 * through throw null, and any other key throws ClassCastException.
 */
package unnamed;

public final class ThrowingConsumer2 implements PlaceholderMarker {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        Class<MarkerAnnotation> cls = MarkerAnnotation.class;
        EnumMapper.register(EnumMapper.mapping(
                cls,
                EnumMapper.withIndex(EnumMapper.mapping(cls, new MappingOption(1)), 2)
        ));
    }

    @Override
    public final void accept(Object key, Object obj2) {
        if (key == null) {
            ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
