/*
 * Codec variant that only passes the given protobuf builder up to Codec.
 */
package unnamed;

public final class ProtoCodec extends Codec {
    public ProtoCodec(com.google.android.icing.protobuf.c protoBuilder) {
        super(protoBuilder);
    }
}
