/*
 * Wraps a generated protobuf message in the Codec base, adding nothing else.
 */
package unnamed;

public final class ProtobufBackedHolder extends Codec {
    public ProtobufBackedHolder(com.google.android.icing.protobuf.c generatedMessageLite) {
        super(generatedMessageLite);
    }
}
