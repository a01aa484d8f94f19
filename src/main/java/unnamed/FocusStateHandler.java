/*
 * A Compose modifier node that delegates to a FocusTargetNode, routes focus changes to
 * onFocusStateChange and keeps a pinned item token while focused. updateFocusToken reads the
 * current item through a snapshot observation. Only when the node is focused does it release the
 * previous token, pin the new one and store it.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.DelegatingNode;

public final class FocusStateHandler extends DelegatingNode implements ScrollStateAware, AutoInvalidateHost {
    public PinnedItem focusToken;
    public final FocusTargetNode focusNode;

    public FocusStateHandler() {
        FocusTargetNode focusTargetNode = new FocusTargetNode(0,
                new ReceiverFunction(2, this, FocusStateHandler.class, "onFocusStateChange",
                "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0,
                (byte) 13), 9);
        delegate(focusTargetNode);
        this.focusNode = focusTargetNode;
    }

    @Override
    public final void updateFocusToken() {
        AdRef adRef = new AdRef();
        AdjustPanels.observeOwnerSnapshots(this, new LambdaDispatcher9(adRef, this, (byte) 20));
        PinnedItem pinnedItem = (PinnedItem) adRef.value;
        // When the node is not focused, the stored token is left unchanged.
        if (this.focusNode.getFocusState().isFocused()) {
            PinnedItem pinnedItem2 = this.focusToken;
            if (pinnedItem2 != null) {
                pinnedItem2.release();
            }
            if (pinnedItem != null) {
                pinnedItem.pin();
            } else {
                pinnedItem = null;
            }
            this.focusToken = pinnedItem;
        }
    }
}
