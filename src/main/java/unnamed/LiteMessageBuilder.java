/*
 * Passes its constructor argument unchanged to MessageLite2 and adds no members.
 */
package unnamed;

public final class LiteMessageBuilder extends MessageLite2 {
    public LiteMessageBuilder(com.google.android.icing.protobuf.c builder) {
        super(builder);
    }
}
