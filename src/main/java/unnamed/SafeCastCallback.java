/*
 * Singleton whose apply never returns: a null first argument leads to a NullPointerException from
 * throw null, and anything else leads to a ClassCastException.
 */
package unnamed;

public final class SafeCastCallback implements PlaceholderMarker {
    public static final SafeCastCallback INSTANCE = new SafeCastCallback();

    static {
        Class<ProtoFieldTag> annotationType = ProtoFieldTag.class;
        Class<ProtoFieldTag> annotationType2 = ProtoFieldTag.class;
        AnnotationChain.finish(AnnotationChain.attach(ProtoFieldTag.class,
                AnnotationChain.withTag(AnnotationChain.attach(annotationType2,
                        AnnotationChain.withTag(AnnotationChain.attach(annotationType, new IntTag(1)), 2)), 3)));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        if (obj == null) {
            // The cast of obj2 runs first, so a non-ValueWriter2 obj2 throws ClassCastException
            // instead.
            ValueWriter2 valueWriter = (ValueWriter2) obj2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
