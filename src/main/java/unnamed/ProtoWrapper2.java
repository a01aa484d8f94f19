/*
 * Adds no behaviour; the constructor passes its argument straight to Codec.
 */
package unnamed;

public final class ProtoWrapper2 extends Codec {
	public ProtoWrapper2(final com.google.android.icing.protobuf.c protoMessage) {
		super(protoMessage);
	}
}
