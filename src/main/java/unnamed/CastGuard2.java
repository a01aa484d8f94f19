/*
 * Singleton encoder whose class initializer registers with EnumMapper a ProtoTag entry chain built
 * from IntTag(1) and then numbered 2, 3 and 4. encode never returns: it throws
 * NullPointerException for a null message and ClassCastException for any other.
 */
package unnamed;

public final class CastGuard2 implements PlaceholderMarker {
    public static final CastGuard2 INSTANCE = new CastGuard2();

    static {
        Class<ProtoTag> firstClass = ProtoTag.class;
        Class<ProtoTag> secondClass = ProtoTag.class;
        Class<ProtoTag> thirdClass = ProtoTag.class;
        EnumMapper.register(EnumMapper.newEntry(ProtoTag.class, EnumMapper.withNumber(EnumMapper.newEntry(thirdClass, EnumMapper.withNumber(EnumMapper.newEntry(secondClass, EnumMapper.withNumber(EnumMapper.newEntry(firstClass, new IntTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object message, Object encoder) {
        if (message == null) {
            EncoderContext context = (EncoderContext) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
