/*
 * Registers Message2 with EnumMapper once, when this class first loads, and exposes one shared
 * instance. The static block binds Message2 twice, adding flag 2 on top of the binding made with
 * Marker3(1).
 */
package unnamed;

public final class ClassRegistrar3 implements PlaceholderMarker {
    public static final ClassRegistrar3 INSTANCE = new ClassRegistrar3();

    static {
        EnumMapper.register(EnumMapper.bindClass(Message2.class, EnumMapper.withFlag(EnumMapper.bindClass(Message2.class, new Marker3(1)), 2)));
    }

    @Override
    public final void accept(Object input, Object output) {
        if (input == null) {
            ValueWriter2 writer = (ValueWriter2) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
