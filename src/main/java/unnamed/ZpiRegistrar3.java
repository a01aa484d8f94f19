/*
 * Singleton PlaceholderMarker whose static initialiser registers, when the class loads, a
 * two-level nested StreamRecord wrapper with EnumMapper.
 */
package unnamed;

public final class ZpiRegistrar3 implements PlaceholderMarker {
    public static final ZpiRegistrar3 instance = new ZpiRegistrar3();

    @Override
    public final void accept(Object marker, Object builder) {
        // accept never returns normally and always ends in an exception.
        if (marker == null) {
            builder = (ValueWriter2) builder;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static{
        EnumMapper.register(EnumMapper.wrapStream(StreamRecord.class, EnumMapper.nestStream(EnumMapper.wrapStream(StreamRecord.class, new IntTag(1)), 2)));
    }
}
