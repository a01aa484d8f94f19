/*
 * Singleton Accessor whose class loading registers a MarkerAnnotation factory: a SerializerFactory
 * is bound to that class, given priority 2, then bound again.
 */
package unnamed;

public final class NullRejectingConsumer2 implements Accessor {
    public static final NullRejectingConsumer2 INSTANCE = new NullRejectingConsumer2();

    static {
        Class<MarkerAnnotation> markerClass = MarkerAnnotation.class;
        MessageInfoFactory.registerFactory(MessageInfoFactory.bind(MarkerAnnotation.class,
                MessageInfoFactory.withPriority(MessageInfoFactory.bind(markerClass, new SerializerFactory(1)), 2)));
    }

    @Override
    public final void accept(Object target, Object context) {
        // accept never returns normally: a null target throws NullPointerException via throw null,
        // and any other target throws a ClassCastException.
        if (target == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
