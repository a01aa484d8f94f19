/*
 * Singleton PlaceholderMarker whose validate never returns normally: a null value leads to a
 * NullPointerException from throw null, and a non-null value to a ClassCastException.
 */
package unnamed;

public final class FailingConverter implements PlaceholderMarker {
    public static final FailingConverter INSTANCE = new FailingConverter();

    static {
        Class<MarkerAnnotation> type1 = MarkerAnnotation.class;
        Class<MarkerAnnotation> type2 = MarkerAnnotation.class;
        Class<MarkerAnnotation> type3 = MarkerAnnotation.class;
        // The static block nests four EnumMapper wraps of MarkerAnnotation, tagged with indices 1,
        // 2, 3 and 4 from the inside out, and finishes the chain.
        EnumMapper.finish(EnumMapper.wrap(MarkerAnnotation.class, EnumMapper.withIndex(EnumMapper.wrap(type3, EnumMapper.withIndex(EnumMapper.wrap(type2, EnumMapper.withIndex(EnumMapper.wrap(type1, new IndexMarker(1)), 2)), 3)), 4)));
    }

    @Override
    public final void validate(Object value, Object context) {
        if (value == null) {
            ValueWriter2 valueWriter2 = (ValueWriter2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
