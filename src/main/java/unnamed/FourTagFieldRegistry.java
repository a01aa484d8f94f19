/*
 * Singleton whose class initialisation registers Message2 with EnumMapper, wrapping a Marker3
 * built with 1 in tags 2, 3 and 4. encode returns only by throwing: NullPointerException for a
 * null message, ClassCastException otherwise.
 */
package unnamed;

public final class FourTagFieldRegistry implements PlaceholderMarker {
    public static final FourTagFieldRegistry INSTANCE = new FourTagFieldRegistry();

    static {
        Class<Message2> clazz = Message2.class;
        Marker3 marker = new Marker3(1);
        Class<Message2> clazz1 = Message2.class;
        EnumMapper.register(EnumMapper.attach(clazz, EnumMapper.withTag(EnumMapper.attach(clazz1, EnumMapper.withTag(EnumMapper.attach(clazz1, EnumMapper.withTag(EnumMapper.attach(clazz1, marker), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object message, Object structWriter) {
        if (message == null) {
            ValueWriter2 writer = (ValueWriter2) structWriter;
            throw null;
        }
        throw new ClassCastException();
    }
}
