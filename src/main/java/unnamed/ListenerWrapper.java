/*
 * Builder-side mutators for the listener list: each first calls prepareForWrite, then forwards the
 * listener to the wrapped message cast to QuadFieldMessage.
 */
package unnamed;

public final class ListenerWrapper extends AbstractBuilder {
    public final void addListener(ListenerEntry listener) {
        prepareForWrite();
        ((QuadFieldMessage) this.message).addListener(listener);
    }

    public final void removeListener(ListenerEntry listener) {
        prepareForWrite();
        ((QuadFieldMessage) this.message).removeListener(listener);
    }

    public ListenerWrapper(GeneratedMessage4 generatedMessage4) {
        super(generatedMessage4);
    }
}
