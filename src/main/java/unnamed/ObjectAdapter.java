/*
 * Singleton whose class initialization also builds one nested EnumMapper binding for Message2 and
 * registers it.
 */
package unnamed;

public final class ObjectAdapter
        implements PlaceholderMarker {

    public static final ObjectAdapter INSTANCE = new ObjectAdapter();

    static {
        // All three locals refer to Message2.class, so every bind in the chain targets the same
        // class.
        Class<Message2> clazz = Message2.class;
        Class<Message2> clazz1 = Message2.class;
        Class<Message2> clazz2 = Message2.class;

        // Built from the inside out: Message2 is bound to AnnotationValue(1), that binding is
        // tagged 2 and bound again, then tagged 3, bound, tagged 4 and bound, and only the
        // outermost result is passed to register.
        EnumMapper.register(
                EnumMapper.bind(
                        Message2.class,
                        EnumMapper.tag(
                                EnumMapper.bind(
                                        clazz2,
                                        EnumMapper.tag(
                                                EnumMapper.bind(
                                                        clazz1,
                                                        EnumMapper.tag(
                                                                EnumMapper.bind(
                                                                        clazz,
                                                                        new AnnotationValue(1)),
                                                                2)),
                                                3)),
                                4)));
    }

    @Override
    public final void accept(Object o, Object o2) {
        if (o == null) {
            ValueWriter2 writer = (ValueWriter2) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
