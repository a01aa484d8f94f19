/*
 * Loading this class registers, with EnumMapper, a mapping for MarkerAnnotation built from a
 * ValueSerializerFactory.
 */
package unnamed;

/**
 * MarkerAnnotation 的序列化器，写入任何值都会抛出异常。
 */
public final class MarkerSerializer implements PlaceholderMarker {

    public static final MarkerSerializer INSTANCE = new MarkerSerializer();

    static {
        // Runs once at class initialization, after INSTANCE has been created.
        EnumMapper.register(EnumMapper.mappingFor(MarkerAnnotation.class, new ValueSerializerFactory(1)));
    }

    @Override
    public final void write(final Object object, final Object marker) {
        if(object == null){
            ValueWriter2 valueWriter2 = (ValueWriter2) marker;
            throw null;
        }
        throw new ClassCastException();
    }
}
