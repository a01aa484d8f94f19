/*
 * Singleton whose class initialisation registers ProtoMessage2 with EnumMapper, building field
 * tags 2 through 12 around an IntTag of 1. encode returns only by throwing: NullPointerException
 * for a null message, ClassCastException otherwise.
 */
package unnamed;

public final class TwelveTagFieldRegistry implements PlaceholderMarker {
    public static final TwelveTagFieldRegistry INSTANCE = new TwelveTagFieldRegistry();

    static {
        Class<ProtoMessage2> clazz = ProtoMessage2.class;
        IntTag intTag = new IntTag(1);
        // Evaluation runs from the innermost call outward. The IntTag is attached first, each
        // withFieldTag then adds the next tag from 2 up to 12, and register receives the fully
        // wrapped result once.
        EnumMapper.register(
                EnumMapper.attachField(clazz, EnumMapper.withFieldTag(
                EnumMapper.attachField(clazz, EnumMapper.withFieldTag(
                EnumMapper.attachField(clazz, EnumMapper.withFieldTag(
                EnumMapper.attachField(clazz, EnumMapper.withFieldTag(
                EnumMapper.attachField(clazz, EnumMapper.withFieldTag(
                EnumMapper.attachField(clazz, EnumMapper.withFieldTag(
                EnumMapper.attachField(clazz, EnumMapper.withFieldTag(
                EnumMapper.attachField(clazz, EnumMapper.withFieldTag(
                EnumMapper.attachField(clazz, EnumMapper.withFieldTag(
                EnumMapper.attachField(clazz, EnumMapper.withFieldTag(
                EnumMapper.attachField(clazz, EnumMapper.withFieldTag(
                EnumMapper.attachField(clazz, intTag),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void encode(Object message, Object writer) {
        // A null message throws here before the writer is used.
        if (message == null) {
            ValueWriter2 valueWriter = (ValueWriter2) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
