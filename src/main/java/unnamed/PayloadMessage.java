/*
 * A protobuf-style message with an optional SessionInfo config and two byte-string fields, run by
 * ProtoMessage's runtime. The static initializer creates one default instance and registers it for
 * the class. dispatch answers the runtime using that default, and both parse methods decode their
 * input against it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzihu;

public final class PayloadMessage extends ProtoMessage {
    private static final PayloadMessage DEFAULT_INSTANCE;
    private int bitField0;
    private SessionInfo config;
    private ByteString2 primaryBytes = ByteString2.EMPTY;
    /**
     * Initialised from primaryBytes, which is already set because field initialisers run in order,
     * so both fields start as ByteString2.EMPTY.
     */
    private ByteString2 secondaryBytes = this.primaryBytes;

    public final ByteString2 getSecondaryBytes() {
        return this.secondaryBytes;
    }

    // Answers the runtime's per-method requests: message info, a new instance or a wrapper of the default.
    @Override
    public final Object dispatch(int method, ProtoMessage arg) {
        switch (Enums.toOrdinal(method)) {
            case 3:
                return new PayloadMessage();
            case 4:
                return new WrappedNode(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            default:
                return null;
        }
    }

    public final SessionInfo getConfig() {
        SessionInfo config = this.config;
        // An unset config reads as the SessionInfo default instance instead of null.
        return config == null ? SessionInfo.getDefaultInstance() : config;
    }

    public final ByteString2 getPrimaryBytes() {
        return this.primaryBytes;
    }

    static {
        PayloadMessage defaultInstance = new PayloadMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(PayloadMessage.class, defaultInstance);
    }

    public static PayloadMessage parseFromStream(ProtoInput input, Singleton registry) {
        // Unlike parseFromBytes, this returns the parsed message without calling ensureInitialized
        // on it.
        return (PayloadMessage) ProtoMessage.parseWith(DEFAULT_INSTANCE, input, registry);
    }

    public static PayloadMessage parseFromBytes(byte[] data, Singleton registry) throws zzihu {
        // Parses the whole array, then ensureInitialized checks the result before it is cast.
        ProtoMessage parsed = ProtoMessage.parsePartial(DEFAULT_INSTANCE, data, data.length, registry);
        ProtoMessage.ensureInitialized(parsed);
        return (PayloadMessage) parsed;
    }
}
