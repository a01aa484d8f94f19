/*
 * Codec subclass that only passes its enum mapper to the parent constructor.
 */
package unnamed;

public final class ProtoAdapter2 extends Codec {
    public ProtoAdapter2(com.google.android.icing.protobuf.c enumMapper) {
        super(enumMapper);
    }
}
