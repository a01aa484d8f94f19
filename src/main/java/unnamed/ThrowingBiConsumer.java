/*
 * Singleton Accessor whose accept always throws. Loading the class registers a nested EnumMapper
 * mapping over ProtoTag.
 */
package unnamed;

public final class ThrowingBiConsumer implements Accessor {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        // The innermost map starts from IntTag(1), and each outer layer adds one of the tags 2 to
        // 5.
        EnumMapper.register(EnumMapper.map(ProtoTag.class, EnumMapper.tag(EnumMapper.map(ProtoTag.class, EnumMapper.tag(EnumMapper.map(ProtoTag.class, EnumMapper.tag(EnumMapper.map(ProtoTag.class, EnumMapper.tag(EnumMapper.map(ProtoTag.class, new IntTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // A null first argument ends in NullPointerException via throw null, after obj2 is cast.
        // Any other first argument ends in ClassCastException.
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
