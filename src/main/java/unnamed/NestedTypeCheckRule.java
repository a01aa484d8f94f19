/*
 * Singleton rule whose class loading registers EncodingFormat with EnumMapper three times nested
 * around Marker3(1), at depths 2 and 3; accept throws on every call.
 */
package unnamed;

public final class NestedTypeCheckRule implements PlaceholderMarker {
    public static final NestedTypeCheckRule INSTANCE = new NestedTypeCheckRule();

    static {
        EnumMapper.register(EnumMapper.forClass(EncodingFormat.class, EnumMapper.withDepth(EnumMapper.forClass(EncodingFormat.class, EnumMapper.withDepth(EnumMapper.forClass(EncodingFormat.class, new Marker3(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Any non-null first argument is rejected.
        if (obj == null) {
            // The cast throws ClassCastException when obj2 is not a ValueWriter2; otherwise the
            // next line throws NullPointerException.
            ValueWriter2 valueWriter2 = (ValueWriter2) obj2;

            throw null;
        }
        throw new ClassCastException();
    }
}
