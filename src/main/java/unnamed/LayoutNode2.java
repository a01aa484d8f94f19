/*
 * A tree node with a timestamp and two child lists, one of nested LayoutNode2 containers and one
 * of IndexedCallback leaves, each searchable by id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class LayoutNode2 extends TreeNode {
    public final long timestamp;
    public final ArrayList leaves;
    public final ArrayList containers;

    public LayoutNode2(int type, long timestamp) {
        super(type, (byte) 1);
        this.timestamp = timestamp;
        leaves = new ArrayList<>();
        containers = new ArrayList<>();
    }

    /**
     * Scans linearly and returns the first container whose type equals id, or null when none
     * matches; any duplicates after the first are never reached.
     */
    public final LayoutNode2 findContainer(int id) {
        ArrayList containers = this.containers;
        int size = containers.size();
        for (int index = 0; index < size; index++) {
            LayoutNode2 container = (LayoutNode2) containers.get(index);
            if (container.type == id) {
                return container;
            }
        }
        return null;
    }

    /**
     * Runs the same scan over the leaves but matches on each leaf's b field.
     */
    public final IndexedCallback findLeaf(int id) {
        ArrayList leaves = this.leaves;
        int size = leaves.size();
        for (int index = 0; index < size; index++) {
            IndexedCallback leaf = (IndexedCallback) leaves.get(index);
            if (leaf.b == id) {
                return leaf;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // The label from TreeNode.b(type) starts the text, followed by both lists in their current
        // order.
        return new StringBuilder(TreeNode.b(type)).append(" leaves: ").append(Arrays.toString(leaves.toArray()))
                .append(" containers: ").append(Arrays.toString(containers.toArray())).toString();
    }
}
