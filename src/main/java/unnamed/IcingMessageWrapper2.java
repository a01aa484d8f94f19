/*
 * Passes the given message to MessageLite2 and adds no behaviour of its own.
 */
package unnamed;

public final class IcingMessageWrapper2 extends MessageLite2
{
    public IcingMessageWrapper2(final com.google.android.icing.protobuf.c message) {
        super(message);
    }
}
