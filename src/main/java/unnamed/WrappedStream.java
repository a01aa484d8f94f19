/*
 * AbstractBuilder that only passes its ProtoMessage up to the superclass.
 */
package unnamed;

public final class WrappedStream extends AbstractBuilder {
    public WrappedStream(ProtoMessage message) {
        super(message);
    }
}
