/*
 * Singleton writer. When the class loads, it registers with EnumMapper a nested mapping on
 * MarkerAnnotation: MarkerValue(1) at the innermost level, wrapped by repeated with 2 and then
 * with 3.
 */
package unnamed;

public final class DescriptorWriter implements PlaceholderMarker {
    public static final DescriptorWriter INSTANCE = new DescriptorWriter();

    static {
        EnumMapper.register(EnumMapper.of(MarkerAnnotation.class, EnumMapper.repeated(EnumMapper.of(MarkerAnnotation.class, EnumMapper.repeated(EnumMapper.of(MarkerAnnotation.class, new MarkerValue(1)), 2)), 3)));
    }

    @Override
    public final void write(Object value, Object writer) {
        if (value == null) {
            ValueWriter2 valueWriter2 = (ValueWriter2) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
