/*
 * Supplier that asks the TransportClient for a sender named "FIREBASE_ML_SDK", choosing encoding
 * and payload transform by the variant byte. Variants 0, 2 and 4 use JSON; 1, 3 and any other
 * value use proto, each with its own transform.
 */
package unnamed;

public final class TransportFactoryProvider implements Provider5 {
    public final byte variant;
    public final TransportClient transport;

    public TransportFactoryProvider(TransportClient transportClient, byte b) {
        this.variant = b;
        this.transport = transportClient;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        // Each get call makes a new send call on the client; nothing is cached here.
        switch (this.variant) {
            case 0:
                return this.transport.send("FIREBASE_ML_SDK", new Encoding("json"), Alignment3.JSON_TRANSFORM);
            case 1:
                return this.transport.send("FIREBASE_ML_SDK", new Encoding("proto"), ListFactory.PROTO_TRANSFORM);
            case 2:
                return this.transport.send("FIREBASE_ML_SDK", new Encoding("json"), ImageMetadataWriter.TAG_16);
            case 3:
                return this.transport.send("FIREBASE_ML_SDK", new Encoding("proto"), Arrangement2.INSTANCE_16);
            case 4:
                return this.transport.send("FIREBASE_ML_SDK", new Encoding("json"), new JsonTransformer((byte) 24));
            default:
                return this.transport.send("FIREBASE_ML_SDK", new Encoding("proto"), new ProtoTransformer((byte) 24));
        }
    }
}
