/*
 * Draw node that forwards each draw call to its CanvasLayer delegate, choosing the delegate's path
 * from a boolean state value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Node that draws through its {@link CanvasLayer} delegate.
 */
public final class PainterNode extends ModifierNode2 implements MeasurableDrawable {

    public CanvasLayer delegate;

    @Override
    public final void draw(ActionCallback $this$draw) {
        CanvasLayer canvasLayerDelegate = this.delegate;
        boolean shouldAutoInvalidate = ((Boolean) ((MutableState) canvasLayerDelegate.view.autoMirror.state).getValue()).booleanValue();
        // When true, draws through drawContent, which needs the scope to be a DelegatingDrawScope;
        // when false, passes the scope to onEvent.
        if (shouldAutoInvalidate) {
            canvasLayerDelegate.drawContent((DelegatingDrawScope) $this$draw);
        } else {
            canvasLayerDelegate.onEvent($this$draw);
        }
    }
}
