/*
 * A modifier node whose applySemantics does nothing, so it adds no semantics properties.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmptySemanticsApplier extends ModifierNode2 implements NodeProvider {
    @Override
    public final void applySemantics(Editor ssVar) {
    }
}
