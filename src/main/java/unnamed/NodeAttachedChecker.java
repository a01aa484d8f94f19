/*
 * Resolves isDismissed from the attachment state of a modifier node.
 */
package unnamed;

public final class NodeAttachedChecker implements DismissalResolver {

    /**
     * Shared constant built once with selector byte 6.
     */
    public static final ByteSwitchFunction NODE_TYPE = new ByteSwitchFunction((byte) 6);
    public final ScrollStateAware nodeHolder;

    public NodeAttachedChecker(ScrollStateAware holder) {

        this.nodeHolder = holder;
    }

    @Override
    public final boolean isDismissed() {

        // Returns true while the node is attached. The holder must also be a ModifierNode, or the
        // cast throws.
        return ((ModifierNode) nodeHolder).getNode().isAttached();
    }
}
