/*
 * Compose content lambda that emits a Box-measured layout node holding the content lambda. The
 * node's modifier chain is built in order: a border with an elevation-resolved color and a
 * density-converted stroke width, then an interaction modifier, then a pointerInput handler. The
 * whole body is skipped when the composer allows it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class PointerInputLayout implements Function2 {
    public final Modifier modifier;
    public final EventTarget alignment;
    public final long colorValue;
    public final float elevation;
    public final BorderBrush brush;
    public final float strokeWidth;
    public final ComposableLambda content;

    public PointerInputLayout(Modifier modifier2, EventTarget alignment2, long colorValue, float f, BorderBrush borderBrush, float f2, ComposableLambda composableLambda3) {
        this.modifier = modifier2;
        this.alignment = alignment2;
        this.colorValue = colorValue;
        this.elevation = f;
        this.brush = borderBrush;
        this.strokeWidth = f2;
        this.content = composableLambda3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low bits equal to 2 mean no parameter changed; bit 0 is also passed so the composer can
        // force the body to run.
        boolean shouldRun = (intValue & 3) != 2;
        int forced = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean execute = composerImpl.shouldExecute(shouldRun, forced);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            long resolveElevatedColor = ElevatedSurfaces.resolveElevatedColor(this.colorValue, this.elevation, composerImpl);
            Object consume = composerImpl.consume(ImeConstants.localDensity);
            float f = this.strokeWidth;
            // strokeWidth is in dp and is turned into pixels with the current local density before
            // the border is built.
            Modifier applyBorder = ElevatedSurfaces.applyBorder(this.modifier, this.alignment, resolveElevatedColor, this.brush, ((DensityConverter) consume).dpToPx(f));
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Neither remembered value captures anything, so both are created on the first
            // composition and reused afterwards.
            if (rememberedValue == empty) {
                rememberedValue = new DispatchFunction((byte) 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier interactive = SwitchHelper.interactive(applyBorder, false, (Function1) rememberedValue);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = PointerHandlers.defaultHandler;
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The key is the constant Unit, so the pointer handler is never restarted by a key
            // change.
            Modifier modifier = ClickableKt.pointerInput(interactive, unit, (PointerInputEventHandler) rememberedValue2);
            // Uses the default alignment, and true propagates the minimum constraints to the
            // content.
            MeasurePolicy frameLayoutMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.defaultAlignment, true);
            int currentHash = CurrentCompositeKeyHash.get(composerImpl);
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            // A new node is created on first insertion and the existing one is reused afterwards;
            // then the measure policy, locals, key hash and modifier are written into it.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, NodeUpdaters.measurePolicy, frameLayoutMeasure);
            ComposeSlot.set(composerImpl, NodeUpdaters.localMap, compositionLocalMap);
            ComposeContentBlock setBlock = NodeUpdaters.setBlock;
            // The composite key hash is written only when inserting or when the stored hash
            // differs, avoiding needless node updates.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), currentHash)) {
                ProtoMethods.updateNode(currentHash, composerImpl, currentHash, setBlock);
            }
            ComposeSlot.set(composerImpl, NodeUpdaters.setModifier, materialized);
            // The content runs after the node is configured, so it is composed inside this node.
            StringUtil.invokeAndSetFlag(0, this.content, composerImpl, true);
            return unit;
        }
        // Skipping leaves the previous node and content unchanged.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
