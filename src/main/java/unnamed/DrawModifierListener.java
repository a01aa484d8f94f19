package unnamed;

import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;

/**
 * Redraws a Compose draw modifier after each change of the ObservableMatrix it listens to.
 */
public final class DrawModifierListener implements TransformableChild {
    public final DrawModifier modifier;

    public DrawModifierListener(DrawModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final void onMatrixChanged(ObservableMatrix matrix) {
        if (modifier instanceof DrawModifierNode && ((DrawModifierNode) modifier).getNode().isAttached()) {
            DrawModifierNodeKt.invalidateDraw((DrawModifierNode) modifier);
        }
    }
}
