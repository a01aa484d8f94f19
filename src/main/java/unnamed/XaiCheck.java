/*
 * A singleton marker whose encode never completes normally. A null target throws
 * NullPointerException and any other target throws ClassCastException.
 */
package unnamed;

public final class XaiCheck implements PlaceholderMarker {
    public static final XaiCheck INSTANCE = new XaiCheck();

    @Override
    public void encode(Object target, Object context) {
        if (target == null) {
            ValueWriter2 writer = (ValueWriter2) context;
            // throw null raises NullPointerException, but the cast above fails first if the
            // context is not a ValueWriter2.
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<Message2> innerType = Message2.class;
        Class<Message2> middleType = Message2.class;
        // Runs once when the class loads and registers three nested typed wraps of Message2,
        // tagged 1, 2 and 3 from the inside out.
        EnumMapper.register(EnumMapper.wrapTyped(Message2.class, EnumMapper.tagTyped(EnumMapper.wrapTyped(middleType, EnumMapper.tagTyped(EnumMapper.wrapTyped(innerType, new Marker3(1)), 2)), 3)));
    }
}
