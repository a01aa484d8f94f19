/*
 * Passes a com.google.android.icing.protobuf.c source to the Codec constructor and adds nothing
 * else.
 */
package unnamed;

public final class ProtobufWrapper extends Codec {
    public ProtobufWrapper(com.google.android.icing.protobuf.c source) {
        super(source);
    }
}
