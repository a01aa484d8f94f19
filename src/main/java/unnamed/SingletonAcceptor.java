/*
 * Shared stateless acceptor whose accept never returns normally. A null target throws a
 * NullPointerException through `throw null`, and any other target throws a ClassCastException. The
 * static block builds a descriptor from FieldTag annotations tagged 1, 2 and 3 and discards the
 * result.
 */
package unnamed;

public final class SingletonAcceptor implements PlaceholderMarker {
    public static final SingletonAcceptor INSTANCE = new SingletonAcceptor();

    static {
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        Descriptors.build(Descriptors.annotate(FieldTag.class, Descriptors.withTag(Descriptors.annotate(secondTag, Descriptors.withTag(Descriptors.annotate(firstTag, new TagValue(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object target, final Object context) {
        if (target == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
