/*
 * Compose semantics node that never merges descendant semantics.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.SemanticsModifierNode;

/**
 * A modifier node that applies semantics through a callback.
 */
public final class SemanticsModifier extends ModifierNode2 implements SemanticsModifierNode, AutoInvalidateHost {

    public Function1 semanticsApplier;

    @Override
    public final void applySemantics(DrawScope2 semanticsConfiguration) {
        Function1 invoke = semanticsApplier;
        // semanticsApplier must be set before semantics are applied; it receives an Operator2
        // wrapping the configuration and this node.
        invoke.invoke(new Operator2(semanticsConfiguration, this));
    }

    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return false;
    }
}
