/*
 * Shared ValueEncoder instance. Class setup creates INSTANCE first, then registers an EnumMapper
 * entry for Protobuf with tag 1.
 */
package unnamed;

public final class PlaceholderMarker implements ValueEncoder {

    public static final PlaceholderMarker INSTANCE = new PlaceholderMarker();

    static {
        EnumMapper.register(EnumMapper.forClass(Protobuf.class, new IntTag(1)));
    }

    @Override
    public final void accept(Object message, Object kvWriter) {
        // A null message throws NullPointerException through throw null; every other message
        // throws ClassCastException.
        if (message == null) {
            ValueWriter2 kvWriter2 = (ValueWriter2) kvWriter;
            throw null;
        }
        throw new ClassCastException();
    }
}
