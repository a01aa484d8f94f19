/*
 * Message type that passes its lite reader straight to the base class.
 */
package unnamed;

public final class ProtoMessageWrapper extends MessageLite2 {
    public ProtoMessageWrapper(com.google.android.icing.protobuf.c liteReader) {
        super(liteReader);
    }
}
