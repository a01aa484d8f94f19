/*
 * Emits one layout node whose children are five slot contents, in order, all sharing the current
 * mode value. It follows Compose's restart-group protocol: it merges the caller's change flags
 * with its own comparisons, skips the body when nothing changed, and otherwise creates or reuses
 * the node. It sets the node's measure policy, locals, key hash and modifier, then runs each slot.
 * The measure policy is remembered once and reads the mode through an updated state, so a new mode
 * reaches layout without rebuilding it. On restart the scope calls ContentRow again with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.res.Resources;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.zalnero.removal.R;
import java.util.IllegalFormatException;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.Arrays;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * EditorComposablesKt.ContentRow: the face tool's mode row
 * (AlbumComposablesKt.AlbumTabs, its one caller), which the adjust panel does not reach.
 */
public abstract class EditorContentRow {
    /**
     * i is the mode shared by all five slots; i2 holds the caller's change flags, three bits per
     * parameter from bit 1 upward.
     */
    public static final void ContentRow(Modifier modifier2, int i, final ComposableLambda composableLambda, final ComposableLambda composableLambda2, final ComposableLambda composableLambda3, final ComposableLambda composableLambda4, final ComposableLambda composableLambda5, Composer composer, final int i2) {
        Integer zero = 0;
        // Fails at once with NullPointerException when the modifier is null.
        modifier2.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key is a fixed constant; it must stay unchanged for the composer to match this
        // group across passes.
        composerImpl.startRestartGroup(253484922);
        int i3;
        // When the caller leaves a parameter's bits at zero, the composer compares it itself:
        // changed sets 4 shifted by three bits per parameter, unchanged sets 2. For example, the
        // second parameter gets 32 or 16.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(modifier2) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changedInstance(composableLambda) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composerImpl.changedInstance(composableLambda2) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composerImpl.changedInstance(composableLambda3) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i3 |= composerImpl.changedInstance(composableLambda4) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i3 |= composerImpl.changedInstance(composableLambda5) ? 1048576 : 524288;
        }
        // The body runs unless all seven parameters carry their unchanged bit and the force bit 1
        // is clear.
        if (composerImpl.shouldExecute((i3 & 599187) != 599186, i3 & 1)) {
            // Holding the mode in an updated state lets the remembered slots and measure policy
            // see the latest value without being recreated.
            State mutableState = SnapshotStateKt.rememberUpdatedState(i, composerImpl, 0);
            // Each shift moves one lambda's three change bits into the first parameter slot of
            // createSlot; 384 marks the constant slot number as static.
            Function2 createSlot = EditorComposablesKt.createSlot(composableLambda, mutableState, 1, composerImpl, ((i3 >> 6) & 14) | 384);
            Function2 createSlot2 = EditorComposablesKt.createSlot(composableLambda2, mutableState, 2, composerImpl, ((i3 >> 9) & 14) | 384);
            Function2 createSlot3 = EditorComposablesKt.createSlot(composableLambda3, mutableState, 3, composerImpl, ((i3 >> 12) & 14) | 384);
            Function2 createSlot4 = EditorComposablesKt.createSlot(composableLambda4, mutableState, 4, composerImpl, ((i3 >> 15) & 14) | 384);
            Function2 createSlot5 = EditorComposablesKt.createSlot(composableLambda5, mutableState, 5, composerImpl, ((i3 >> 18) & 14) | 384);
            Object rememberedValue = composerImpl.rememberedValue();
            // The measure policy is built only on the first composition, when the slot still holds
            // the empty sentinel; later passes reuse it.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MeasurePolicyWrapper(new StateLambda(mutableState, (byte) 25));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MeasurePolicyWrapper measurePolicyWrapper = (MeasurePolicyWrapper) rememberedValue;
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // A new node is created while inserting; on later passes the existing node is reused
            // and only the values below are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyWrapper);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer hashValue = compositeKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The slots run in this order, so their content is added to the node first to fifth.
            createSlot.invoke(composerImpl, zero);
            createSlot2.invoke(composerImpl, zero);
            createSlot3.invoke(composerImpl, zero);
            createSlot4.invoke(composerImpl, zero);
            createSlot5.invoke(composerImpl, zero);
            composerImpl.endNode();
        } else {
            // Nothing changed, so the group's stored content is kept as is.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Setting bit 1 in the passed flags forces the body to run when this scope recomposes
            // on its own.
            endRestartGroup.updateScope((c, f) -> {
                ContentRow(modifier2, i, composableLambda, composableLambda2, composableLambda3, composableLambda4, composableLambda5, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
