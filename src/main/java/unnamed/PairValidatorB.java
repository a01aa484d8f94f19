/*
 * Singleton whose class initializer registers with ProtoRegistry a Message2 field description
 * nested six levels deep; accept never returns normally.
 */
package unnamed;

public final class PairValidatorB implements PlaceholderMarker {
    public static final PairValidatorB INSTANCE;

    static {
        PairValidatorB b = new PairValidatorB();
        INSTANCE = b;
        Class<Message2> intA = Message2.class;
        Class<Message2> intB = Message2.class;
        Class<Message2> intC = Message2.class;
        Class<Message2> intD = Message2.class;
        Class<Message2> intE = Message2.class;
        // Built inside out: Marker3(1) is wrapped in a field and tagged 2, and so on up to tag 6;
        // all five local Class values are Message2.
        ProtoRegistry.register(ProtoRegistry.field(Message2.class,
                ProtoRegistry.tag(ProtoRegistry.field(intE,
                ProtoRegistry.tag(ProtoRegistry.field(intD,
                ProtoRegistry.tag(ProtoRegistry.field(intC,
                ProtoRegistry.tag(ProtoRegistry.field(intB,
                ProtoRegistry.tag(ProtoRegistry.field(intA, new Marker3(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object frame, Object bias) {
        // A null frame casts bias to EncoderContext, then throw null raises NullPointerException;
        // a non-null frame raises ClassCastException.
        if (frame == null) {
            EncoderContext encoderContext = (EncoderContext) bias;
            throw null;
        }

        throw new ClassCastException();
    }
}
