/*
 * Singleton rule whose class loading registers EncodingFormat with EnumMapper around a single
 * Marker3(1). accept throws on every call.
 */
package unnamed;

public final class TypeCheckRule implements PlaceholderMarker {
    public static final TypeCheckRule INSTANCE = new TypeCheckRule();

    @Override
    public final void accept(Object obj, Object obj2) {
        // Any non-null first argument is rejected.
        if (obj == null) {
            // The cast fails when obj2 is not a ValueWriter2; otherwise NullPointerException
            // follows.
            ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        EnumMapper.register(EnumMapper.forClass(EncodingFormat.class, new Marker3(1)));
    }
}
