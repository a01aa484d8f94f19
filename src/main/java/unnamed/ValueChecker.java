/*
 * Singleton whose class initializer builds an EnumMapper mapping for ProtobufTag. Its check never
 * returns normally.
 */
package unnamed;

public final class ValueChecker
        implements PlaceholderMarker {
    public static final ValueChecker INSTANCE = new ValueChecker();

    static {
        Class<ProtobufTag> tagClass = ProtobufTag.class;
        EnumMapper.build(EnumMapper.annotate(ProtobufTag.class, EnumMapper.withTag(EnumMapper.annotate(tagClass, new IntTag(1)), 2)));
    }

    @Override
    public final void check(Object object, Object object2) {
        if (object == null) {
            ValueWriter2 writer = (ValueWriter2) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
