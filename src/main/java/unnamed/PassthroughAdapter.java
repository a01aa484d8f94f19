/*
 * Keeps one shared instance and, when the class loads, registers a Message2 pairing with
 * EnumMapper. accept ends by throwing for every input.
 */
package unnamed;

public final class PassthroughAdapter implements PlaceholderMarker
{
    public static final PassthroughAdapter INSTANCE;
    
    static {
        INSTANCE = new PassthroughAdapter();
        EnumMapper.register(EnumMapper.pairOf(Message2.class, new Marker3(1)));
    }
    
    @Override
    public final void accept(final Object o, final Object o2) {
        if (o == null) {
            final ValueWriter2 writer = (ValueWriter2) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
