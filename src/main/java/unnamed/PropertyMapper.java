/*
 * Registers a mapping for MarkerAnnotation through EnumMapper when the class loads. convert never
 * returns normally.
 */
package unnamed;

public final class PropertyMapper implements PlaceholderMarker {
    public static final PropertyMapper INSTANCE = new PropertyMapper();

    static {
        Class cls = MarkerAnnotation.class;
        EnumMapper.register(EnumMapper.create(MarkerAnnotation.class, EnumMapper.withFlags(EnumMapper.create(cls, new ArgumentFactory(1)), 2)));
    }

    @Override
    public final void convert(Object obj, Object writer) {
        // throw null raises NullPointerException for a null obj; any other obj gets
        // ClassCastException.
        if (obj == null) {
            ValueWriter2 valueWriter2 = (ValueWriter2) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
