/*
 * Composes one layout node tagged with slot as its layout id and fills it by calling content with
 * the current state value. All three modes run identical steps; mode only picks which copy runs,
 * so a change to one branch must be made to all three. The node is built in a fixed order: open a
 * reusable node, create or reuse it, set the measure policy, composition locals and key hash,
 * reconcile, set the modifier, compose the children, then close the node.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ModeDispatchAction implements Function2 {
    public final byte mode;
    /**
     * Narrowed from int in the constructor, so only -128 to 127 keep their value. For example, 200
     * becomes -56, and that is the layout id used.
     */
    public final byte slot;
    public final ComposableLambda content;
    /**
     * Read once per executed composition; its value becomes content's first argument.
     */
    public final State state;

    public ModeDispatchAction(int slot, ComposableLambda content, State state, byte mode) {
        this.mode = mode;
        this.slot = (byte) slot;
        this.content = content;
        this.state = state;
    }

    /**
     * changedObj must be an Integer holding the changed flags, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion emptyModifier = Modifier.Companion;
        State state = this.state;
        ComposableLambda content = this.content;
        byte slot = this.slot;
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        switch (mode) {
            case 0:
                {
                    // valid is false only when the low two bits of the changed value are 2, e.g. 6
                    // & 3 = 2. Bit 0 goes to shouldExecute separately.
                    boolean valid = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, changedBit)) {
                        // The layout id lets the parent's measure policy find this child by its
                        // slot number.
                        Modifier modifier = LayoutIdKt.layoutId(emptyModifier, (int) slot);
                        // Children are aligned to the top start, and false keeps the Box's minimum
                        // constraints from being passed on to them.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // The long compound key hash is folded to an int, because the node stores
                        // an int key.
                        int hash = Long.hashCode(impl.getCompoundKeyHash());
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        // Composed modifiers are resolved against this composer before the node is
                        // opened.
                        Modifier withRemembered = ComposedModifierKt.materializeModifier(impl, modifier);
                        ComposeUiNode.Companion.getClass();
                        // The node opened here is closed by endNode() below.
                        impl.startReusableNode();
                        // While inserting, a new node is created. Otherwise the node
                        // from the previous composition is reused.
                        if (impl.getInserting()) {
                            impl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            impl.useNode();
                        }
                        // These setters run before content, so children are composed under a node
                        // that already has its policy, locals and key.
                        ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer integer = hash;
                        ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeSlot.reconcile(impl);
                        ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), withRemembered);
                        // Content receives the state value and a changed mask of 0.
                        content.invoke(state.getValue(), impl, Integer.valueOf(0));
                        impl.endNode();
                    } else {
                        // When shouldExecute declines, the whole group is skipped and content does
                        // not run.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // The same steps as mode 0, with the same layout id, policy and order; only
                    // the mode value differs.
                    boolean valid = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, changedBit)) {
                        Modifier modifier = LayoutIdKt.layoutId(emptyModifier, (int) slot);
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hash = Long.hashCode(impl.getCompoundKeyHash());
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier withRemembered = ComposedModifierKt.materializeModifier(impl, modifier);
                        ComposeUiNode.Companion.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            impl.useNode();
                        }
                        ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer integer = hash;
                        ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeSlot.reconcile(impl);
                        ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), withRemembered);
                        content.invoke(state.getValue(), impl, Integer.valueOf(0));
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Runs for any mode other than 0 and 1, step for step like mode 0, including
                    // skipping the group when shouldExecute declines.
                    boolean valid = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, changedBit)) {
                        Modifier modifier = LayoutIdKt.layoutId(emptyModifier, (int) slot);
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hash = Long.hashCode(impl.getCompoundKeyHash());
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier withRemembered = ComposedModifierKt.materializeModifier(impl, modifier);
                        ComposeUiNode.Companion.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            impl.useNode();
                        }
                        ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer integer = hash;
                        ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeSlot.reconcile(impl);
                        ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), withRemembered);
                        content.invoke(state.getValue(), impl, Integer.valueOf(0));
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
