/*
 * Puts four composable call sites behind one two-argument function. Each constructor fixes kind
 * and loads first, second and third with the values its case needs, and invoke casts them back and
 * dispatches on kind. Kinds 0 to 2 forward to drawBadge, ItemContent and RenderDeleteButton with a
 * computed changed mask. Kind 3 emits its own layout node, whose modifier depends on a
 * MutableState and whose child is the stored ComposableLambda. Only kind 3 reads the incoming
 * changed argument.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * 从一个 case 类 生成一组 lambda 的实现代码
 */
public final class MultiCaseLambda2 implements Function2 {

    /**
     * Set only by the constructor that ran: 0 for the badge, 1 for item content, 2 for the delete
     * button and 3 for the swipe layout. The casts in invoke hold only because kind and the three
     * object fields are always assigned together.
     */
    public final byte kind;
    /**
     * Stored as a byte, so only the low 8 bits of the constructor's int survive, for example 300
     * becomes 44.
     */
    public final byte intArg;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiCaseLambda2(Modifier modifier2, PhotoFixTipState photoFixTipState, Function0 factory2, int intArg) {
        this.kind = 0;
        this.first = modifier2;
        this.second = photoFixTipState;
        this.third = factory2;
        this.intArg = (byte) intArg;
    }

    /**
     * Kind 2 puts the controller in second and the modifier in first, the reverse of the parameter
     * order, and invoke reads them back from those same swapped fields.
     */
    public MultiCaseLambda2(EffectListController effectListController, Modifier modifier2, Function2 binaryInvoker, int changed, int intArg) {
        this.kind = 2;
        this.second = effectListController;
        this.first = modifier2;
        this.third = binaryInvoker;
        this.intArg = (byte) intArg;
    }

    public MultiCaseLambda2(Modifier modifier2, ItemModel itemModel, Function1 function1, int changed, int intArg) {
        this.kind = 1;
        this.first = modifier2;
        this.second = itemModel;
        this.third = function1;
        this.intArg = (byte) intArg;
    }

    public MultiCaseLambda2(int intArg, MutableState mutableState, SwipeState swipeState, ComposableLambda content) {
        this.kind = 3;
        this.intArg = (byte) intArg;
        this.first = mutableState;
        this.second = swipeState;
        this.third = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        byte intArg = this.intArg;
        Unit unit = Unit.INSTANCE;
        Object screenshotAnalyze = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                Modifier modifier2 = (Modifier) first;
                PhotoFixTipState state = (PhotoFixTipState) second;
                Function0 factory2 = (Function0) screenshotAnalyze;
                // The stored flags are passed with bit 0 set before updateChangedFlags, for
                // example an intArg of 4 becomes 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                ReorderableNavigation.drawBadge(modifier2, state, factory2, composer, changed);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                Modifier modifier22 = (Modifier) first;
                ItemModel itemModel = (ItemModel) second;
                Function1 function1 = (Function1) screenshotAnalyze;
                // Here the mask is the constant 1, and the stored byte is passed as the trailing
                // argument instead of being merged into the mask.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemComposables.ItemContent(modifier22, itemModel, function1, composer2, changed2, intArg);
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                EffectListController controller = (EffectListController) second;
                Modifier modifier23 = (Modifier) first;
                Function2 lambda = (Function2) screenshotAnalyze;
                // Kind 2 likewise passes a fixed mask of 9, with the stored byte as the trailing
                // argument.
                GestureHandler.RenderDeleteButton(controller, modifier23, lambda, composer3, RecomposeScopeImplKt.updateChangedFlags(9), intArg);
                return unit;
            default:
                Composer composer4 = (Composer) composerArg;
                int changed4 = (Integer) changedArg;
                MutableState mutableState = (MutableState) first;
                SwipeState swipeState = (SwipeState) second;
                ComposableLambda composableLambda3 = (ComposableLambda) screenshotAnalyze;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                // When the low two bits of changed equal 2, the inputs are reported unchanged and
                // the composer may skip the whole group. Otherwise bit 0 tells it whether
                // execution is forced.
                if (!composerImpl.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                // The node is tagged with the stored byte as its layout id. Swipe pointer input is
                // added only while the state holds a value other than 1, and at 1 nothing is
                // added.
                Modifier tagged = LayoutIdKt.layoutId(Modifier.Companion, Integer.valueOf(intArg));
                Modifier modifier = tagged.then(((Number) mutableState.getValue()).intValue() != 1
                        ? PointerInputSupport.pointerInput(Modifier.Companion, swipeState,
                        new PointerGestureHandler3(swipeState, (byte) 5))
                        : Modifier.Companion);

                // Top-start alignment with min constraints not propagated, which is the measure
                // policy of a plain Box.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int i2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = Modifier3.materialize(composerImpl, modifier);

                // The node must be started before its properties are set and ended only after the
                // content runs. On first composition a new node is created, and on recomposition
                // the existing one is reused.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer num = i2;
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                Integer num2 = 0;
                // The content receives the current state value and a changed mask of 0, which
                // reports nothing about its inputs.
                composableLambda3.invoke(mutableState.getValue(), composerImpl, num2);
                composerImpl.endNode();
                return unit;
        }
    }
}
