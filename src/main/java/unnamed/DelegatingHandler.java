/*
 * Passes its delegate to ForwardingStub and adds nothing of its own.
 */
package unnamed;

public final class DelegatingHandler extends ForwardingStub {
    public DelegatingHandler(StubDelegate delegate) {
        super(delegate);
    }
}
