/*
 * Singleton whose class loading registers a Message2 EnumMapper binding around Marker3(1), wrapped
 * with indices 2, 3 and 4 from the inside out.
 */
package unnamed;

public final class PlaceholderDispatcher implements PlaceholderMarker {

    public static final PlaceholderDispatcher INSTANCE =
            new PlaceholderDispatcher();

    static {
        EnumMapper.register(EnumMapper.bind(Message2.class,
                EnumMapper.withIndex(EnumMapper.bind(Message2.class, EnumMapper.withIndex(EnumMapper.bind(Message2.class,
                EnumMapper.withIndex(EnumMapper.bind(Message2.class, new Marker3(1)), 2)), 3)), 4)));
    }

    /**
     * Every call ends in an exception: a null object reaches throw null, which raises
     * NullPointerException, and any other object raises ClassCastException.
     */
    @Override
    public final void ProtoSyntaxException2(Object object, Object target) {
        if (object == null) {
            final ValueWriter2 valueWriter2 = (ValueWriter2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
