package unnamed;

import com.ralbenex.photoeraser.controller.lineerase.LineEraseMutableInteractionSource;

/**
 * What a line-erase undo entry works on: the tool that is active, its layer, the line panel's
 * width and state, and the view that shows them.
 */
public final class StackContext {

    public final LineEraseMutableInteractionSource rangeState;
    public final BitmapLayer layer;
    public final ZoomableImageView host;
    private LineEraseTool activeTool;

    public StackContext(LineEraseTool tool, LineEraseMutableInteractionSource rangeState) {
        this.activeTool = tool;
        this.rangeState = rangeState;
        this.layer = tool.getLayer();
        this.host = layer.owner;
    }

    public LineEraseTool getActiveTool() {
        return activeTool;
    }

    /** Makes tool the active one again after an entry ran, and shows its state. */
    public void restoreTool(LineEraseTool tool) {
        activeTool = tool;
        tool.onStart();
        host.invalidate();
    }
}
