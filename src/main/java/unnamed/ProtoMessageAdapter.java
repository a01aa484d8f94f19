/*
 * Passes its source object straight to the MessageLite2 constructor and adds nothing else.
 */
package unnamed;

public final class ProtoMessageAdapter extends MessageLite2 {
    public ProtoMessageAdapter(com.google.android.icing.protobuf.c source) {
        super(source);
    }
}
