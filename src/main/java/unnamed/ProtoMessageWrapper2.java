/*
 * Adds no behavior of its own; its constructor hands its argument straight to Codec.
 */
package unnamed;

public final class ProtoMessageWrapper2 extends Codec {
    public ProtoMessageWrapper2(com.google.android.icing.protobuf.c message) {
        super(message);
    }
}
