/*
 * Shared PlaceholderMarker whose accept never returns normally: it throws NullPointerException
 * when the first argument is null, and ClassCastException otherwise. Loading the class registers
 * an encoder factory for MarkerAnnotation.
 */
package unnamed;

public final class ValueCaster implements PlaceholderMarker {
    public static final ValueCaster INSTANCE = new ValueCaster();

    static {
        ProtoRegistry.register(ProtoRegistry.entry(MarkerAnnotation.class, new EncoderFactory(1)));
    }

    @Override
    public final void accept(Object ctx, Object param2) {
        if (ctx == null) {
            EncoderContext context = (EncoderContext) param2;
            throw null;
        }
        throw new ClassCastException();
    }
}
