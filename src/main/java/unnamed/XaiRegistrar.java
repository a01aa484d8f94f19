/*
 * Singleton PlaceholderMarker whose static initialiser registers, when the class loads, a
 * four-level nested Message2 wrapper with EnumMapper.
 */
package unnamed;

public final class XaiRegistrar implements PlaceholderMarker {
    public static final XaiRegistrar instance = new XaiRegistrar();

    @Override
    public final void accept(Object message, Object marker) {
        // accept never returns normally: a null first argument ends in NullPointerException, and
        // any other ends in ClassCastException.
        if (message == null) {
            marker = (ValueWriter2) marker;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static{
        EnumMapper.register(EnumMapper.wrapMessage(Message2.class, EnumMapper.nestMessage(EnumMapper.wrapMessage(Message2.class, EnumMapper.nestMessage(EnumMapper.wrapMessage(Message2.class, EnumMapper.nestMessage(EnumMapper.wrapMessage(Message2.class, new Marker3(1)), 2)), 3)), 4)));
    }
}
