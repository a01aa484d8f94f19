/*
 * Singleton whose class initializer registers with ProtoRegistry a Message2 field description
 * nested three levels, built from Marker3(1) outward with tags 2 and 3.
 */
package unnamed;

public final class PairValidatorA implements PlaceholderMarker {
    public static final PairValidatorA INSTANCE;

    static {
        PairValidatorA validator = new PairValidatorA();
        INSTANCE = validator;
        Class<Message2> intrinsics = Message2.class;
        ProtoRegistry.register(ProtoRegistry.field(Message2.class,
                ProtoRegistry.tag(ProtoRegistry.field(intrinsics,
                        ProtoRegistry.tag(ProtoRegistry.field(intrinsics, new Marker3(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object frame, Object bias) {
        // Every path throws: a null frame casts bias to EncoderContext and then throw null raises
        // NullPointerException; any other frame gets ClassCastException.
        if (frame == null) {
            EncoderContext encoderContext = (EncoderContext) bias;
            throw null;
        }

        throw new ClassCastException();
    }

}
