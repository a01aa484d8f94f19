/*
 * Singleton PlaceholderMarker whose static initializer registers nested MarkerAnnotation field
 * bindings through EnumMapper, at levels 2 and 3 around a FieldEntry(1). Its write never returns
 * normally: it throws for both null and non-null targets.
 */
package unnamed;

public final class ReflectiveFieldWriter implements PlaceholderMarker {
    public static final ReflectiveFieldWriter INSTANCE = new ReflectiveFieldWriter();

    static {
        EnumMapper.finish(EnumMapper.bindField(MarkerAnnotation.class, EnumMapper.withLevel(EnumMapper.bindField(MarkerAnnotation.class, EnumMapper.withLevel(EnumMapper.bindField(MarkerAnnotation.class, new FieldEntry(1)), 2)), 3)));
    }

    @Override // unnamed.PlaceholderMarker
    public final void write(Object target, Object value) {
        if (target == null) {
            ValueWriter2 writer = (ValueWriter2) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
