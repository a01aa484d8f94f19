/*
 * Singleton marker whose class load registers Message2 through nested EnumMapper bind and tag
 * calls.
 */
package unnamed;

public final class SchemaRegistrar implements PlaceholderMarker {
    public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

    @Override
    public final void cast(Object obj, Object opt) {
        if (obj == null) {
            ValueWriter2 opt2 = (ValueWriter2) opt;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        Class<Message2> msgClass = Message2.class;

        // Read from the inside out: Marker3(1) is bound to Message2, then each layer tags the
        // previous binding with 2, 3, 4 and 5 in turn and binds it again, and the outermost result
        // is registered.
        EnumMapper.register(EnumMapper.bind(msgClass,
                EnumMapper.tag(EnumMapper.bind(msgClass,
                        EnumMapper.tag(EnumMapper.bind(msgClass,
                                EnumMapper.tag(EnumMapper.bind(msgClass,
                                        EnumMapper.tag(EnumMapper.bind(msgClass, new Marker3(1)), 2)), 3)), 4)), 5)));
    }
}
