/*
 * Exposes one shared adapter instance and, when the class loads, registers a layered Message2
 * binding with EnumMapper, built outward from a Marker3(1) base.
 */
package unnamed;

public final class MessageTypeAdapter implements PlaceholderMarker {
    /**
     * Static initializers run in source order, so INSTANCE exists before the registration block
     * runs, and class initialization finishes both before other code can read INSTANCE.
     */
    public static final MessageTypeAdapter INSTANCE = new MessageTypeAdapter();

    static {
        // Builds the nested binding chain for Message2 (depths 2 to 7) and registers it
        EnumMapper.register(EnumMapper.bindClass(Message2.class, EnumMapper.withDepth(EnumMapper.bindClass(Message2.class, EnumMapper.withDepth(EnumMapper.bindClass(Message2.class, EnumMapper.withDepth(EnumMapper.bindClass(Message2.class, EnumMapper.withDepth(EnumMapper.bindClass(Message2.class, EnumMapper.withDepth(EnumMapper.bindClass(Message2.class, EnumMapper.withDepth(EnumMapper.bindClass(Message2.class, new Marker3(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void write(Object value, Object output) {
        if (value == null) {
            ValueWriter2 writer = (ValueWriter2) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
