/*
 * Single shared converter whose accept and convert always throw. A null value throws
 * NullPointerException and any other value throws ClassCastException. The static block also runs
 * an EnumMapper binding chain over MarkerAnnotation.
 */
package unnamed;

public final class NullSafeConverter implements PlaceholderMarker {
    public static final NullSafeConverter INSTANCE;

    @Override
    public final void accept(Object value, Object context) {
        convert(value, context);
    }

    public final void convert(Object value, Object context) {
        if (value == null) {
            EncoderContext ctx = (EncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        INSTANCE = new NullSafeConverter();

        // The finished binding is not stored; only its side effects matter.
        Class annot = MarkerAnnotation.class;
        EnumMapper.finish(
            EnumMapper.bind(
                MarkerAnnotation.class,
                EnumMapper.withCount(
                    EnumMapper.bind(annot, new PropertyTag(1)),
                    2
                )
            )
        );
    }
}
