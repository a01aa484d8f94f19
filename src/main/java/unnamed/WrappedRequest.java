/*
 * Message type built from a GeneratedMessage4Builder handed to its superclass.
 */
package unnamed;

public final class WrappedRequest extends GeneratedMessage4 {

    public WrappedRequest(GeneratedMessage4Builder builder) {
        super(builder);
    }
}
