package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node updates of an emitted layout node (Compose's Updater, whose inline-class methods Java
 * cannot call), on the composer that has just created or reused the node.
 */
public final class ComposeSlot {
    private ComposeSlot() {
    }

    /** Applies block(node, value) when the node is new or value differs from the remembered one. */
    public static void set(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Checks on apply that a reused node was not left deactivated. */
    public static void reconcile(Composer composer) {
        Function1<ComposeUiNode, Unit> check = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        Function2<ComposeUiNode, Unit, Unit> block = (node, unit) -> check.invoke(node);
        composer.apply(Unit.INSTANCE, block);
    }
}
