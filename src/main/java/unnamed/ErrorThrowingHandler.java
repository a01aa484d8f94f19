/*
 * Accessor singleton whose write rejects every call; initializing the class also registers
 * Message2 with ProtoRegistry, built from nested annotation and index wrappers with indices 2 and
 * 3 around annotation value 1.
 */
package unnamed;

public final class ErrorThrowingHandler implements Accessor {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    static {
        Class cls = Message2.class;
        ProtoRegistry.register(ProtoRegistry.withAnnotation(Message2.class, ProtoRegistry.withIndex(ProtoRegistry.withAnnotation(cls, ProtoRegistry.withIndex(ProtoRegistry.withAnnotation(cls, new AnnotationValue(1)), 2)), 3)));
    }

    // Always fails: a null target throws NullPointerException, anything else ClassCastException.
    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
