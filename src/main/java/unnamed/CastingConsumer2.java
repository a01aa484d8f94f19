/*
 * Singleton whose accept never returns normally. A null node casts the context to ValueWriter2 and
 * then throws a NullPointerException through throw null; any other node throws ClassCastException.
 * The static initializer chains ProtoRegistry.o and ProtoRegistry.r calls over MarkerAnnotation
 * with 1, 2 and 3, then hands the result to ProtoRegistry.y.
 */
package unnamed;

public final class CastingConsumer2 implements PlaceholderMarker {
    public static final CastingConsumer2 INSTANCE = new CastingConsumer2();

    @Override
    public final void accept(Object node, Object valueEncoderContext) {
        if (node == null) {
            // The cast runs first, so a context of another type throws ClassCastException before
            // the null throw.
            ValueWriter2 writer = (ValueWriter2) valueEncoderContext;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        ahh fieldTag = new ahh(1);
        Class<MarkerAnnotation> cls = MarkerAnnotation.class;
        Class<MarkerAnnotation> cls2 = MarkerAnnotation.class;
        ProtoRegistry tagged = ProtoRegistry.o(cls, fieldTag);

        ProtoRegistry withSecond = ProtoRegistry.r(tagged, 2);
        ProtoRegistry taggedSecond = ProtoRegistry.o(cls2, withSecond);

        Class<MarkerAnnotation> cls3 = MarkerAnnotation.class;
        ProtoRegistry withThird = ProtoRegistry.r(taggedSecond, 3);
        ProtoRegistry taggedThird = ProtoRegistry.o(cls3, withThird);

        ProtoRegistry.y(taggedThird);
    }
}
