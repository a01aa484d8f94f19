/*
 * A modifier node that hands pointer input to a delegate built from its handler and hands drawing
 * to the handler itself. Construction registers that delegate, and update swaps in a new handler.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendingPointerInputNode extends DelegatingModifierNode implements MeasurableDrawable, PointerEventReceiver {
    public final NodeDelegate pointerInputNode;
    public DrawingPointerHandler handler;

    public SuspendingPointerInputNode(DrawingPointerHandler handler) {
        this.handler = handler;
        // The handler must also be a PointerInputEventHandler, or this cast throws.
        NodeDelegate pointerInput = PointerInputFactory.create((PointerInputEventHandler) handler);
        this.pointerInputNode = pointerInput;
        delegate(pointerInput);
        // At construction the handler's callback has flag 0; update installs one with flag 1.
        this.handler.setCallback(new NodeUpdateCallback(this, (byte) 0));
    }

    public final void update(DrawingPointerHandler handler) {
        this.handler = handler;
        handler.setCallback(new NodeUpdateCallback(this, (byte) 1));
        PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handler;
        NodeDelegate nodeDelegate = this.pointerInputNode;
        // The delegate resets its state for the old handler before the new one is installed.
        nodeDelegate.resetPointerInputHandler();
        nodeDelegate.pointerInputHandler = pointerInputEventHandler;
    }

    @Override
    public final long getSize() {
        // Always reports a zero size.
        return IntSizes.ZERO;
    }

    @Override
    public final boolean getShouldSharePointerInputWithSiblings() {
        return true;
    }

    @Override
    public final void draw(ActionCallback scope) {
        DrawingPointerHandler drawHandler = this.handler;
        drawHandler.draw(scope);
    }

    @Override
    public final void pointerInput(TouchEventSnapshot event, PointerPass pass, long bounds) {
        this.pointerInputNode.pointerInput(event, pass, bounds);
    }

    /**
     * Reset and density change both just reset the delegate's handler state.
     */
    @Override
    public final void onReset() {
        this.pointerInputNode.resetPointerInputHandler();
    }

    @Override
    public final void onRemeasured() {
        this.pointerInputNode.onRemeasured();
    }

    @Override
    public final void onDensityChange() {
        this.pointerInputNode.resetPointerInputHandler();
    }

    @Override
    public final boolean isPointerInputEnabled() {
        // Always returns false.
        return false;
    }
}
