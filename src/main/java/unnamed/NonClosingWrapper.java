/*
 * Wraps a StreamDelegate in ForwardingStream but overrides close() to do nothing.
 */
package unnamed;

public final class NonClosingWrapper extends ForwardingStream {


    public NonClosingWrapper(StreamDelegate sink) {
        super(sink);
    }

    @Override
    public final void close() {
    }
}
