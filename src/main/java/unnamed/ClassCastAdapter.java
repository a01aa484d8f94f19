/*
 * Rejects every call to accept: a null first argument casts the second to ValueWriter2 and throws
 * NullPointerException, and any other argument throws ClassCastException.
 */
package unnamed;

public final class ClassCastAdapter implements PlaceholderMarker {
    public static final ClassCastAdapter INSTANCE = new ClassCastAdapter();

    static {
        // Runs once at class load and registers a MarkerAnnotation binding with EnumMapper.
        EnumMapper.register(EnumMapper.bind(MarkerAnnotation.class, new BindingKey(1)));
    }

    @Override // unnamed.PlaceholderMarker
    public final void accept(Object obj, Object obj2) {
        // The method never returns normally; `throw null` raises NullPointerException.
        if (obj == null) {
            ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
