/*
 * A singleton Accessor whose accept never returns normally. Loading the class also registers an
 * AnnotationValue(1) entry for Message2 with ProtoRegistry.
 */
package unnamed;

public final class ThrowingCallback implements Accessor {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        ProtoRegistry.register(ProtoRegistry.entry(Message2.class, new AnnotationValue(1)));
    }

    @Override
    public final void accept(Object value, Object context) {
        // Always fails: a null value throws NullPointerException, any other value ClassCastException
        if (value == null) {
            // When value is null the context is cast first, so a non-null context of another type
            // throws ClassCastException before the null throw is reached.
            AccessTarget target = (AccessTarget) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
