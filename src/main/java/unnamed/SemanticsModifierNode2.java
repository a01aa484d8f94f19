/*
 * Semantics node that walks ancestors keyed by KIND_10. It passes a ToggleStateLambda over the
 * editor when semantics are applied and a new PaintSettings when it is detached.
 */
package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;

public final class SemanticsModifierNode2 extends ModifierNode2 implements SemanticsModifierNode {
    public PaintSettings delegate;

    @Override
    public final void applySemantics(Editor editor) {
        TraversableNodes.visitAncestorsByKey(this, RetouchRuntimeHelper.KIND_10, new ToggleStateLambda(editor, (byte) 0));
        // Throws NullPointerException if delegate was never set.
        this.delegate.getClass();
    }

    @Override
    public final void onDetach() {
        TraversableNodes.visitAncestorsByKey(this, RetouchRuntimeHelper.KIND_10, new PaintSettings((byte) 23));
    }
}
