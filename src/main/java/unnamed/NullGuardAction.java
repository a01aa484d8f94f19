/*
 * Registers a Message2 enum binding with EnumMapper when the class loads. accept never returns
 * normally: it throws NullPointerException for a null entry and ClassCastException otherwise.
 */
package unnamed;

public final class NullGuardAction
    implements PlaceholderMarker {

    public static final NullGuardAction INSTANCE = new NullGuardAction();

    static {

        Class<Message2> owner = Message2.class;

        EnumMapper.register(EnumMapper.bind(
                Message2.class, EnumMapper.select(
                        EnumMapper.bind(owner, new Marker3(1)), 2)));
    }

    @Override
    public final void accept(Object entry, Object parser) {
        if (entry == null) {

            ValueWriter2 writer = (ValueWriter2) parser;
            throw null;
        }
        throw new ClassCastException();
    }
}
