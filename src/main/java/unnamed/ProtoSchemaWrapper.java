/*
 * Concrete Codec that only hands its message object to the superclass constructor.
 */
package unnamed;

public final class ProtoSchemaWrapper extends Codec {
    public ProtoSchemaWrapper(com.google.android.icing.protobuf.c message) {
        super(message);
    }
}
