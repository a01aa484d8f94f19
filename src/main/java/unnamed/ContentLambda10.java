/*
 * Composable content lambda that renders the hair generate bar for a HairColorSelection, in one of
 * two modes fixed by the constructor used. Kind 0 emits a box layout node, padded at the bottom by
 * the scaled arrow height of the preview bubble, with the bar as its content. Kind 1 calls the bar
 * directly. invoke receives the Composer and the changed bit mask that Compose passes to a
 * two-argument content lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda10 implements Function2 {

    public final byte kind;
    public final HairColorSelection composition;
    public final UnaryCallback modifier;

    public ContentLambda10(HairColorSelection hairColorSelection, UnaryCallback function1) {
        this.kind = 0;
        this.composition = hairColorSelection;
        this.modifier = function1;
    }

    /**
     * The int argument only selects this constructor and is not stored.
     */
    public ContentLambda10(HairColorSelection hairColorSelection, UnaryCallback function1, int i) {
        this.kind = 1;
        this.composition = hairColorSelection;
        this.modifier = function1;
    }

    private Object invokeContent(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        UnaryCallback function1 = this.modifier;
        HairColorSelection composition = this.composition;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // shouldExecute gets whether the low two bits of changed differ from 2, plus bit 0; when
        // it returns false, the group is skipped and the earlier output is kept.
        boolean z = (changed & 3) != 2;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i)) {
            // Only the bottom inset is non-zero: the arrow height of the bubble in the preview
            // state's lazyScene, passed through scaleSize.
            Modifier d = PaddingModifiers.padding(
                    (DensityDelegate5) composition.previewState.getValue(),
                    0.0f, 0.0f, 0.0f,
                    composition.scaleSize(((BubbleDrawable) ((DensityDelegate5) composition.previewState.getValue()).lazyScene.getValue()).arrowHeight),
                    7);
            // Emit a layout node whose content is the hair generate bar.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.base, false);
            // The key hash, the current locals and the materialized modifier are captured before
            // the node is started, because they are written into it below.
            int compoundKeyHash = Long.hashCode(composerImpl.compoundKey);
            CompositionLocalMap ambientMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, d);
            UiNodeFactory.COMPANION.getClass();
            composerImpl.startReusableNode();
            // A new node is created while inserting; on recomposition the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), ambientMap);
            Integer compoundKey = compoundKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compoundKey);
            // reconcile runs after the key hash is set and before the modifier is applied.
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier2);
            // The bar is emitted as the content of this node, and endNode closes it.
            HairComposables.renderHairGenerateBar(composition, function1, composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                return invokeBar(obj, obj2);
            default:
                return invokeContent(obj, obj2);
        }
    }

    private Object invokeBar(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        changed.getClass();
        // changed is only null-checked; the incoming flags are discarded and the bar receives
        // updateChangedFlags(1) instead.
        HairComposables.renderHairGenerateBar(this.composition, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
