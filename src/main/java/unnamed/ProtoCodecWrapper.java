/*
 * A thin Codec subclass that passes the given protobuf lite object to the Codec constructor.
 */
package unnamed;

public final class ProtoCodecWrapper extends Codec {
    public ProtoCodecWrapper(com.google.android.icing.protobuf.c lite) {
        super(lite);
    }
}
