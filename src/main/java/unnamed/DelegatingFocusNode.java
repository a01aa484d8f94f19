/*
 * A Compose node that hands pointer input to a child node built from a PointerGestureHandler3 that
 * refers back to this node. It forwards pointer events and cancellation unchanged to that child.
 * It records whether it has focus in isSelected and reports fixed content padding converted from
 * dp to pixels.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.node.DelegatingNode;

public final class DelegatingFocusNode extends DelegatingNode implements FocusModifier, PointerInputNode, FocusObserver {
    public final NodeDelegate delegate;
    /**
     * Holds the click callback passed in; the gesture handler built with this node can reach it.
     */
    public Function0 state;
    public boolean isSelected;

    public DelegatingFocusNode(Function0 onClick) {
        this.state = onClick;
        NodeDelegate clickableNode = PointerInputNodes.createNodeDelegate(
                new PointerGestureHandler3(this, (byte) 17)
        );
        // Registering the child through delegate() ties it to this node's lifecycle before it is
        // stored for forwarding.
        delegate(clickableNode);
        this.delegate = clickableNode;
    }

    @Override
    public long getContentPadding() {
        Ruleset contributions = NodeBufferOps.ownerOf(this);
        DensityConverter density = contributions.density;
        ContourSampler constants = ContourSampler.instance;
        int packed = DefaultsHolder.count;
        // The padding is 10 dp at start and end and 40 dp at top and bottom, each rounded to whole
        // pixels with the owner's density.
        int startPadding = density.dpToRoundedPx(10F);
        int topPadding = density.dpToRoundedPx(40F);
        int endPadding = density.dpToRoundedPx(10F);
        int bottomPadding = density.dpToRoundedPx(40F);
        // FaceAdjustmentUi.packBits packs the four pixel values into one long.
        return FaceAdjustmentUi.packBits(startPadding, topPadding, endPadding, bottomPadding, true);
    }

    @Override
    public void onPointerEvent(TouchEventSnapshot pointerEvent, PointerEventPass pass, long bounds) {
        delegate.onPointerEvent(pointerEvent, pass, bounds);
    }

    @Override
    public void onFocusChanged(FocusState focusState) {
        // Focus changes only update the flag and never start any pointer handling.
        isSelected = focusState.isFocused();
    }

    @Override
    public void onCancelPointerInput() {
        delegate.onCancelPointerInput();
    }
}
