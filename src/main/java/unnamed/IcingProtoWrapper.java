/*
 * Codec subclass that only passes its source to the Codec constructor and adds no behavior.
 */
package unnamed;

public final class IcingProtoWrapper extends Codec {
    public IcingProtoWrapper(com.google.android.icing.protobuf.c source) {
        super(source);
    }
}
