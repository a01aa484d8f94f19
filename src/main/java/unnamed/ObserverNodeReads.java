/*
 * Runs a block under the owner's snapshot observer so that the state it reads is recorded against
 * one scope object per node. The scope is made on the first call and stored on the node, so later
 * calls reuse it and all reads for that node are tracked under the same key. The change callback
 * is always the shared NODE_TYPE function held by NodeAttachedChecker.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.zalnero.removal.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/** Snapshot-read observation in a node's owner scope (from AdjustPanels). */
public final class ObserverNodeReads {

    /**
     * 在节点的 owner scope 中观察快照读取.
     */
    public static final void observeReads(ModifierNode node, Function0 block) {
        // The stored scope is read first; null means no earlier call has stored one for this node.
        NodeAttachedChecker checker = node.getOwnerScope$ui();
        if (checker == null) {
            // The node must also be a ScrollStateAware, or this cast throws ClassCastException;
            // storing the checker at once lets the next call find it.
            checker = new NodeAttachedChecker((ScrollStateAware) node);
            node.setOwnerScope$ui(checker);
        }
        // The owner from requireOwner is cast to ComposeView2, so the node must be attached to
        // such an owner.
        OwnerSnapshotObserver snapshotObserver = ((ComposeView2) NodeBufferOps.requireOwner(node)).getSnapshotObserver();
        ByteSwitchFunction2 onChanged = NodeAttachedChecker.NODE_TYPE;
        // Reads made inside block are recorded under checker, and onChanged is called with that
        // scope when any of them changes.
        snapshotObserver.observer.observeReads(checker, onChanged, block);
    }
}
