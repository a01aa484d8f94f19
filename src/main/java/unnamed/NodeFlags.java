/*
 * Holds a layout node with two flags, expanded and locked; all three are final and set once by the
 * constructor.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class NodeFlags {

    public final LayoutNode node;
    public final boolean isExpanded;
    public final boolean isLocked;

    public NodeFlags(LayoutNode node, boolean isExpanded, boolean isLocked) {
        this.node = node;
        this.isExpanded = isExpanded;
        this.isLocked = isLocked;
    }
}
