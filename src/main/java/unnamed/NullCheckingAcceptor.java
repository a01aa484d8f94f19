/*
 * Singleton Accessor whose accept never returns normally, plus a static initializer that registers
 * a Message2 entry built from nested tagged EnumMapper entries.
 */
package unnamed;

public final class NullCheckingAcceptor
implements Accessor {
    public static final NullCheckingAcceptor INSTANCE = new NullCheckingAcceptor();

    @Override
    public final void accept(Object object, Object object2) {
        // Throwing null raises NullPointerException; the cast of the second argument runs first,
        // so a wrong type there raises ClassCastException instead.
        if (object == null) {
            EncoderContext encoderContext = (EncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<Message2> clazz = Message2.class;
        // Entries nest from the inside out: tags 2 through 5 wrap an entry holding Marker3(1).
        EnumMapper.register(EnumMapper.entry(clazz, EnumMapper.tagged(EnumMapper.entry(clazz, EnumMapper.tagged(EnumMapper.entry(clazz, EnumMapper.tagged(EnumMapper.entry(clazz, EnumMapper.tagged(EnumMapper.entry(clazz, new Marker3(1)), 2)), 3)), 4)), 5)));
    }
}
