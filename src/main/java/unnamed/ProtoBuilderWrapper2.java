/*
 * Codec subclass that does nothing but pass the given message to the Codec constructor.
 */
package unnamed;

public final class ProtoBuilderWrapper2 extends Codec {
    public ProtoBuilderWrapper2(com.google.android.icing.protobuf.c message) {
        super(message);
    }
}
