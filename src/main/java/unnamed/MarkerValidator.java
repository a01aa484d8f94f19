/*
 * Singleton PlaceholderMarker whose static block builds an EnumMapper descriptor for
 * MarkerAnnotation from four nested property and tag steps, tagged 1 to 4. encode accepts no
 * value: null ends in an exception and anything else in a ClassCastException.
 */
package unnamed;

public final class MarkerValidator implements PlaceholderMarker {
    public static final MarkerValidator INSTANCE = new MarkerValidator();

    static {
        Class<MarkerAnnotation> cls1 = MarkerAnnotation.class;
        Class<MarkerAnnotation> cls2 = MarkerAnnotation.class;
        Class<MarkerAnnotation> cls3 = MarkerAnnotation.class;
        EnumMapper.build(EnumMapper.withProperty(MarkerAnnotation.class, EnumMapper.withTag(EnumMapper.withProperty(cls3, EnumMapper.withTag(EnumMapper.withProperty(cls2, EnumMapper.withTag(EnumMapper.withProperty(cls1, new ProtoTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ValueWriter2 writer = (ValueWriter2) context;
            throw null;
        }
        ClassCastException classCastException1 = new ClassCastException();
        throw classCastException1;
    }
}
