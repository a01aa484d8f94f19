/*
 * Picks a toolbar body from the runtime type of the source handed in by an animated content scope,
 * and is held as a single four-argument Compose lambda in DEFAULT_SPEC. A top controller gets a
 * toolbar fixed to enabled, with an action icon chosen by its undo flag and the back icon. A tool
 * controller passes its own selected, live, enabled and highlighted states. Each of these branches
 * remembers two click lambdas in the composer's slots and rebuilds them only when the source
 * changes. Any other source, null included, shows a full-size box with a bottom-centred notice
 * naming its class.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zalnero.removal.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * The photo fix toolbar for one source (ComposeContentLambda2 case 7): the screen's history, a
 * tool's controller, or a text for anything else. ImageFixContainer animates between sources.
 */
public final class ImageFixToolbarContent implements Function4 {
    public static final ComposableLambda DEFAULT_SPEC;

    static {
        ImageFixToolbarContent toolbarContent = new ImageFixToolbarContent();
        // One shared instance wraps this class, so every caller gets the same lambda object,
        // created once when the class loads.
        DEFAULT_SPEC = ComposableLambdaKt.composableLambdaInstance(-1795001913, false, toolbarContent);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        AnimatedContentScope scope = (AnimatedContentScope) p0;
        // The cast accepts a BaseSource or null; the instanceof checks below route each case to
        // its branch.
        BaseSource state = (BaseSource) p1;
        Composer composer = (Composer) p2;
        int changedFlags = ((Number) p3).intValue();
        // Bits 16 and 32 mark the source as unchanged or changed; when neither is set, the
        // composer is asked, by identity if bit 64 is set and by equality otherwise.
        if ((changedFlags & 48) == 0) {
            boolean stateChanged = (changedFlags & 64) == 0
                    ? ((ComposerImpl) composer).changed(state)
                    : ((ComposerImpl) composer).changedInstance(state);
            changedFlags |= stateChanged ? 32 : 16;
        }
        // The body is skipped only when bits 1, 16 and 128 together read exactly 144: for example
        // flags 144 give 144 and skip, while flags 160 (32 and 128) give 128 and run.
        boolean shouldRun = (changedFlags & 145) != 144;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
            Object empty = Composer.Companion.getEmpty();
            if (state instanceof ImageFixTopController) {
                composerImpl.startReplaceableGroup(1735904044);
                ImageFixTopController imageFixTopController = (ImageFixTopController) state;
                int actionIcon = imageFixTopController.undoEnabled ? R.drawable.ic_photo_submit : R.drawable.ic_photo_save;
                int stateFlags = changedFlags & 112;
                // The remembered lambda is rebuilt when the source was reported changed or, under
                // bit 64, is a new instance; an empty slot on first composition also builds it.
                boolean invalid = stateFlags == 32 || ((changedFlags & 64) != 0 && composerImpl.changedInstance(state));
                Object rememberedValue = composerImpl.rememberedValue();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new LambdaByteFunction(state, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0 factory2 = (Function0) rememberedValue;
                // This second slot is read right after the first, so the two remembered values
                // must keep this order across recompositions, or each would read the other's slot.
                boolean invalid2 = stateFlags == 32 || ((changedFlags & 64) != 0 && composerImpl.changedInstance(state));
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (invalid2 || rememberedValue2 == empty) {
                    rememberedValue2 = new LambdaByteFunction(state, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ImageFixToolbarKt.ImageFixToolbar(imageFixTopController, true, false, false, false, factory2, (Function0) rememberedValue2, actionIcon, R.drawable.icon_black_back, composerImpl, 0x46 | stateFlags, 0);
                composerImpl.endReplaceGroup();
            } else if (state instanceof BaseImageFixController) {
                composerImpl.startReplaceableGroup(1736611867);
                // These four states are read on every run, so the toolbar shows their current
                // values even when the remembered lambdas are reused.
                boolean selected = state.isSelected();
                boolean live = state.isLive();
                boolean enabled = state.isEnabled();
                boolean highlighted = state.isHighlighted();
                int stateFlags = changedFlags & 112;
                boolean invalid = stateFlags == 32 || ((changedFlags & 64) != 0 && composerImpl.changedInstance(state));
                Object rememberedValue = composerImpl.rememberedValue();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new LambdaByteFunction(state, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0 factory2 = (Function0) rememberedValue;
                boolean invalid2 = stateFlags == 32 || ((changedFlags & 64) != 0 && composerImpl.changedInstance(state));
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (invalid2 || rememberedValue2 == empty) {
                    rememberedValue2 = new LambdaByteFunction(state, (byte) 3);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ImageFixToolbarKt.ImageFixToolbar(state, selected, live, enabled, highlighted, factory2, (Function0) rememberedValue2, 0, 0, composerImpl, stateFlags | 6, 768);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1737215685);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                MeasurePolicy measureRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
                int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
                composerImpl.startReusableNode();
                // A new UI node is made on first insertion; on recomposition the existing node is
                // reused and only its properties are set again.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measureRule);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compoundKeyHash));
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                String stateName = null;
                if (state != null) {
                    // With a null source the text reads "state null not support"; a source of
                    // class Foo gives "state Foo not support".
                    stateName = state.getClass().getSimpleName();
                }
                TextComposables.text("state " + stateName + " not support", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            // When skipped, the group's earlier output is kept as it was.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
