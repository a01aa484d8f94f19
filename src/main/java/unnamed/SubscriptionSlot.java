/*
 * Keeps one delegated node attached, detaching the current one before attaching its replacement.
 */
package unnamed;

public final class SubscriptionSlot extends NodeDelegator {
    public DelegatedNode current;

    public final void update(DelegatedNode node) {
        detach(this.current);
        this.current = node;
        attach(node);
    }
}
