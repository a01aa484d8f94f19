/*
 * A Codec that only forwards its protobuf source to the Codec constructor.
 */
package unnamed;

public final class ProtoWrapper4 extends Codec {

    public ProtoWrapper4(com.google.android.icing.protobuf.c source) {
        super(source);
    }

}
