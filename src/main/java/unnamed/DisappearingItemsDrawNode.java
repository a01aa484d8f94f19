/*
 * Draw modifier node that paints each of the animator's active item layers at its offset, then
 * calls onAction on the draw scope. Attaching registers the node as the animator's positions.
 * Detaching disposes all of the animator's entries and resets its last keys and first index. Two
 * nodes are equal when they hold equal animators.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DisappearingItemsDrawNode extends ModifierNode2 implements MeasurableDrawable {
    public ItemPlacementAnimator animator;

    @Override
    public final void draw(ActionCallback actionCallback) {
        ArrayList arrayList = (ArrayList) this.animator.gridActive;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            SwipeAnimationController swipeAnimationController = (SwipeAnimationController) arrayList.get(i);
            ItemLayer layer = swipeAnimationController.currentHandle;
            if (layer != null) {
                long startOffset = swipeAnimationController.startOffset;
                long sizeOffset = layer.sizeOffset;
                // Offsets pack x in the high 32 bits and y in the low 32 bits. The shift is the
                // start offset minus the layer's own offset; for example, start x 100 and layer x
                // 20 give dx 80.
                float dx = (float) (int) (startOffset >> 32) - (int) (sizeOffset >> 32);
                float dy = (float) (int) (startOffset & 0xffffffffL) - (int) (0xffffffffL & sizeOffset);
                DrawCanvas drawCanvas = ((DelegatingDrawScope) actionCallback).delegate;
                ((MultiTargetHolder) drawCanvas.monitor.kind).moveTo(dx, dy);
                // The finally block undoes the shift even if drawing throws, so later drawing is
                // not left offset.
                try {
                    DrawHelper.drawNodeContent(actionCallback, layer);
                } finally {
                    ((MultiTargetHolder) drawCanvas.monitor.kind).moveTo(-dx, -dy);
                }
            }
        }
        ((DelegatingDrawScope) actionCallback).onAction();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsDrawNode)) {
            return false;
        }
        DisappearingItemsDrawNode other = (DisappearingItemsDrawNode) obj;
        if (!Intrinsics.areEqual(this.animator, other.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final void onAttach() {
        this.animator.positions = this;
    }

    @Override
    public final void onDetach() {
        ItemPlacementAnimator animator = this.animator;
        animator.disposeAll();
        animator.lastKeys = null;
        animator.lastFirstIndex = -1;
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
