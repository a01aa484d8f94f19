/*
 * FocusTraversalNode subclass identified by a fixed traverse key string; it treats key codes 3 and
 * 4 as relevant and every other code as not.
 */
package unnamed;

import androidx.compose.ui.focus.FocusOwner;

public final class StylusHoverIconNode extends FocusTraversalNode {
    public StylusHoverIconNode(FocusOwner state, DpTouchBoundsExpansion overlay) {
        super(state, overlay);
    }

    @Override
    public final boolean isKeyRelevant(int keyCode) {
        return keyCode == 3 || keyCode == 4;
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }
}
