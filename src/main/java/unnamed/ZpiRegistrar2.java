/*
 * Exposes a single shared instance. Loading the class runs a static initializer that assembles
 * ProtobufTag annotation data through nested EnumMapper calls, passing an IntTag of 1 and a value
 * of 2.
 */
package unnamed;

public final class ZpiRegistrar2 implements PlaceholderMarker {
    public static final ZpiRegistrar2 INSTANCE = new ZpiRegistrar2();

    static {
        Class<ProtobufTag> annotationType = ProtobufTag.class;
        EnumMapper.build(EnumMapper.annotate(ProtobufTag.class, EnumMapper.withIndex(EnumMapper.annotate(annotationType, new IntTag(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter writer = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
