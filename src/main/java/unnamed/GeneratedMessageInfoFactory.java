/*
 * Supplies message info for generated protobuf classes, with behavior chosen by a kind byte. Kind
 * 0 accepts subclasses of the icing protobuf base class c. isSupported applies the same test that
 * messageInfoFor checks before any lookup.
 */
package unnamed;

public final class GeneratedMessageInfoFactory implements MessageFactory {

    public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory((byte) 0);

    // Kind 0 serves generated icing messages; any other kind supports no message type.
    public final byte kind;

    public GeneratedMessageInfoFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final RawMessageInfo messageInfoFor(Class cls) {
        switch (this.kind) {
            case 0:
                // Unsupported classes are logged and yield null rather than an exception.
                if (!com.google.android.icing.protobuf.c.class.isAssignableFrom(cls)) {
                    LogUtils.error("Unsupported message type: ".concat(cls.getName()));
                    return null;
                }
                try {
                    // Calls k on the class narrowed to c, then j(3) on the result, and casts that
                    // to RawMessageInfo.
                    return (RawMessageInfo) com.google.android.icing.protobuf.c.k(cls.asSubclass(com.google.android.icing.protobuf.c.class)).j(3);
                } catch (Exception e) {
                    // Any failure in that lookup goes to Assertions2.fail with its cause, and null
                    // is returned if that call returns.
                    Assertions2.fail("Unable to get message info for ".concat(cls.getName()), e);
                    return null;
                }
            default:
                // isSupported answers false for these kinds, so a caller that checks it first
                // never reaches this throw.
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class cls) {
        switch (this.kind) {
            case 0:
                return com.google.android.icing.protobuf.c.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
