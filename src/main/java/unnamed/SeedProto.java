/*
 * Protobuf-lite message type with no fields beyond its bit field. A shared default instance is
 * registered at class load so that parseFrom and dynamicMethod can build from it.
 */
package unnamed;

public final class SeedProto extends ProtoMessage {
    private static final SeedProto defaultInstance;
    private int bitField;

    static {
        ProtoMessage.registerDefaultInstance(SeedProto.class, defaultInstance = new SeedProto());
    }

    public static SeedProto getDefaultInstance() {
        return SeedProto.defaultInstance;
    }

    public static SeedProto parseFrom(final ProtoInput input, final Singleton singleton) {
        return (SeedProto)ProtoMessage.parseMessage(SeedProto.defaultInstance, input, singleton);
    }

    @Override
    public final Object dynamicMethod(final int n, final ProtoMessage o) {
        // Method index 2 returns the schema info, 3 a fresh instance, 4 a wrapper around the
        // default instance, and any other index null.
        switch (Enums.methodIndex(n)) {
            default: {
                return null;
            }
            case 4: {
                return new MessageDefaultInstance(SeedProto.defaultInstance);
            }
            case 3: {
                return new SeedProto();
            }
            case 2: {
                return new RawMessageInfo3(SeedProto.defaultInstance, "", new Object[] { "" });
            }
        }
    }

    public final int getBitField() {
        return this.bitField;
    }
}
