/*
 * Builder whose callback method makes the wrapped instance mutable before appending the given
 * callback to it.
 */
package unnamed;

public final class WrapperBuilder extends MessageBuilder9 {
    public final void callback(CallbackMessage value) {
        ensureMutable();
        CallbackContainer.addCallback((CallbackContainer) this.instance, value);
    }

    public WrapperBuilder(GeneratedMessageLite2 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
