/*
 * Composes one item of a horizontal list for a given index. It looks up the style at that index in
 * the modifier's default styles and marks it selected when it equals the current selected style.
 * It then emits a full-width, centre-aligned box node containing a styled item with 24 units of
 * horizontal padding. The item's click callback is built once and remembered, and is rebuilt only
 * when the modifier, style, scope, list state or index change. When the composer reports nothing
 * changed, the whole group is skipped.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class RowContent implements ComposableLambda4 {
    public final LipstickModifier modifier;
    public final float startPadding;
    public final float endPadding;
    public final CoroutineScope scope;
    public final ListPositionState listState;

    public RowContent(LipstickModifier modifier, float startPadding, float endPadding,
            CoroutineScope scope, LazyListPositionState listState) {
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object rowScope, Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller has not yet reported whether the index changed (bits 16 and 32 both
        // clear), the composer is asked: 32 means changed and 16 means unchanged.
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) composer).changedIndex(index)
                    ? 32 : 16;
        }

        // 145 masks bits 1, 16 and 128. changed = 144 gives false, letting the composer skip the
        // group, while 160 or 145 gives true.
        boolean parametersChanged = (changed & 145) != 144;
        int forceFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(parametersChanged, forceFlag)) {
            LipstickModifier lipstickModifier = this.modifier;
            LipstickStyle style = (LipstickStyle) lipstickModifier.defaultStyle.styles.get(index);
            // Selection is plain equality between this item's style and the current value of the
            // selected-style state.
            boolean isSelected = RuntimeChecks.areEqual(style, (LipstickStyle) lipstickModifier.selectedStyleState.getValue());
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeModifiers.width(companion, 1.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.withRememberedModifier(impl, fillModifier);
            CompositionLocals.COMPANION.getClass();
            // The composer creates a new UI node on first insertion and reuses the existing one on
            // later recompositions.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }

            // The measure policy, composition locals and key hash are set before reconcile, and
            // the modifier is set last.
            ComposeSlot.set(
                    impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy
            );
            ComposeSlot.set(
                    impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals
            );
            Integer boxedKeyHash = keyHash;
            ComposeSlot.set(
                    impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash
            );
            ComposeSlot.reconcile(impl);
            ComposeSlot.set(
                    impl, ComposeUiNode.Companion.getSetModifier(), materialized
            );
            Modifier paddedModifier = PaddingModifiers.paddingSymmetric(companion, 24.0F, 0.0F, 2);
            boolean modifierChanged = impl.changed(lipstickModifier) | impl.changedInstance(style);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = modifierChanged | impl.changed(scope);
            ListPositionState listState = this.listState;
            // (changed & 112) == 32 holds only when the index was reported as changed, so a new
            // index also counts as a changed input.
            boolean inputsChanged = scopeChanged | impl.changedInstance(listState) | (changed & 112) == 32;
            Object remembered = impl.rememberedValue();
            // The callback is rebuilt when any input changed or nothing has been remembered yet,
            // so it always holds the current style, scope, list state and index.
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                AdRetryAction action = new AdRetryAction(
                        lipstickModifier, style, scope, listState, index, (byte) 1
                );
                impl.updateRememberedValue(action);
                remembered = action;
            }
            Callback onSelect = (Callback) remembered;
            ItemPredicate.styleItem(paddedModifier, style, isSelected, this.startPadding, this.endPadding, onSelect, impl, 6);
            impl.endNode();
        } else {
            // Nothing changed, so the previously composed content is kept as it is.
            impl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
