/*
 * Singleton encoder for MarkerAnnotation values. Its static initializer registers a binding built
 * from nested EnumMapper.bind and EnumMapper.tag calls, using tags 2 and 3.
 */
package unnamed;

public final class MarkerAnnotationEncoder implements PlaceholderMarker {
    public static final MarkerAnnotationEncoder INSTANCE = new MarkerAnnotationEncoder();

    static {
        EnumMapper.register(EnumMapper.bind(MarkerAnnotation.class, EnumMapper.tag(EnumMapper.bind(MarkerAnnotation.class, EnumMapper.tag(EnumMapper.bind(MarkerAnnotation.class, new ahh(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object output) {
        // Only a null value passes; anything else is not of the encoded type
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
