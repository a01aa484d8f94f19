package unnamed;

/**
 * Singleton PlaceholderMarker whose static initializer registers four nested Message2 bindings
 * through EnumMapper, at message levels 2, 3 and 4 around a Marker3(1). Its write never returns
 * normally: it throws for both null and non-null targets.
 */
public final class ReflectivePropertyWriter implements PlaceholderMarker {
    public static final ReflectivePropertyWriter INSTANCE = new ReflectivePropertyWriter();

    static {
        EnumMapper.finish(EnumMapper.bindMessage(Message2.class, EnumMapper.withMessageLevel(EnumMapper.bindMessage(Message2.class, EnumMapper.withMessageLevel(EnumMapper.bindMessage(Message2.class, EnumMapper.withMessageLevel(EnumMapper.bindMessage(Message2.class, new Marker3(1)), 2)), 3)), 4)));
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
