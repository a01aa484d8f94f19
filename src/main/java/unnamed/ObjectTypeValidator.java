/*
 * Singleton whose static initializer registers a nested EnumMapper chain for Message2 with tags 2
 * and 3. check never returns normally: null raises NullPointerException through throw null, and
 * anything else raises ClassCastException.
 */
package unnamed;

public final class ObjectTypeValidator implements PlaceholderMarker {
    public static final ObjectTypeValidator INSTANCE = new ObjectTypeValidator();

    static {
        EnumMapper.register(EnumMapper.map(Message2.class, EnumMapper.tag(EnumMapper.map(Message2.class, EnumMapper.tag(EnumMapper.map(Message2.class, new Marker3(1)), 2)), 3)));
    }

    @Override
    public final void check(Object value, Object writer) {
        if (value == null) {
            ValueWriter2 valueWriter = (ValueWriter2) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
