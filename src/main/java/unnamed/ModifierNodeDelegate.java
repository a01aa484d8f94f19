/*
 * Wraps at most one delegated node. A node is delegated to only while it is not yet attached. It
 * is undelegated on detach and before update swaps it for another.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.node.DelegatingNode;

public final class ModifierNodeDelegate extends DelegatingNode {
    /**
     * Set back to null whenever the node was found already attached, so later undelegate calls
     * skip it.
     */
    public IntrinsicMeasurable modifierNode;

    @Override
    public final void onAttach() {
        IntrinsicMeasurable measurable = this.modifierNode;
        IntrinsicMeasurable next = null;
        // only a node that is not attached yet gets delegated to; otherwise the reference is dropped
        if (measurable != null && measurable.getNode() != null && !measurable.getNode().isAttached()) {
            measurable = this.modifierNode;
            measurable.getClass();
            delegate(measurable);
            next = measurable;
        }
        this.modifierNode = next;
    }

    @Override
    public final void onDetach() {
        IntrinsicMeasurable measurable = this.modifierNode;
        if (measurable != null) {
            // The field is not cleared here, so the next onAttach checks the same node again.
            undelegate(measurable);
        }
    }

    public final void update(IntrinsicMeasurable measurable) {
        if (this.modifierNode != null) {
            // Undelegating the old node first keeps at most one node delegated at a time.
            undelegate(this.modifierNode);
        }
        this.modifierNode = measurable;
        IntrinsicMeasurable next = null;
        if (measurable != null && measurable.getNode() != null && !measurable.getNode().isAttached()) {
            measurable = this.modifierNode;
            measurable.getClass();
            delegate(measurable);
            next = measurable;
        }
        this.modifierNode = next;
    }
}
