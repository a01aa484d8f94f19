/*
 * A Compose draw modifier node that draws only its own content and adds nothing. It opts out of
 * automatic invalidation by returning false from getShouldAutoInvalidate.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public final class CanvasDrawModifier extends Modifier.Node implements DrawModifierNode {
    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        contentDrawScope.drawContent();
    }
}
