/*
 * Stateless singleton whose static block registers an annotated marker chain with EnumMapper when
 * the class loads.
 */
package unnamed;

public final class FallbackAcceptor implements PlaceholderMarker {
    public static final FallbackAcceptor INSTANCE = new FallbackAcceptor();

    static {
        Class<MarkerAnnotation> markerClass = MarkerAnnotation.class;
        Class<MarkerAnnotation> markerClass2 = MarkerAnnotation.class;
        // Chains the marker annotation with the numbers 1, 2 and 3.
        EnumMapper.register(EnumMapper.annotate(MarkerAnnotation.class, EnumMapper.withNumber(EnumMapper.annotate(markerClass2, EnumMapper.withNumber(EnumMapper.annotate(markerClass, new MarkerValue(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // accept never returns normally: a null first argument throws NullPointerException through
        // throw null, after the cast fails with ClassCastException if obj2 is some other non-null
        // type; any non-null first argument throws ClassCastException.
        if (obj == null) {
            ValueWriter2 writer = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
