/*
 * Exposes start, stop, resume and pause on the held message, treated as a PlaybackMessage, and
 * calls ensureMutable before each change.
 */
package unnamed;

public final class ActionDispatcher8 extends ForwardingStub {
    public ActionDispatcher8(ProtoBuilderParent builder) {
        super(builder);
    }

    public final void notifyStart() {
        // Every method checks mutability before the cast, so a message of another type throws
        // ClassCastException only after that check passes.
        ensureMutable();
        ((PlaybackMessage) message).start();
    }

    public final void notifyStop() {
        ensureMutable();
        ((PlaybackMessage) message).stop();
    }

    public final void notifyResume() {
        ensureMutable();
        ((PlaybackMessage) message).resume();
    }

    public final void notifyPause() {
        ensureMutable();
        ((PlaybackMessage) message).pause();
    }
}
