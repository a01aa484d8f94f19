/*
 * Adapts a protobuf message to MessageLite2 through its constructor.
 */
package unnamed;

public final class ProtoAdapter extends MessageLite2 {

    public ProtoAdapter(com.google.android.icing.protobuf.c message) {
        super(message);
    }
}
