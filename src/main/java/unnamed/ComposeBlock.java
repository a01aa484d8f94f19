/*
 * Supplies a three-argument composable body whose behaviour is picked by a kind byte; only kind 0
 * draws anything. For kind 0 it opens one layout node, gives it a column measure policy from
 * ThemeDefaults2, the composition locals, the composite key hash and a materialized modifier. It
 * then draws an icon from a painter and a text label, both described by one string resource. Any
 * other kind returns Unit and emits nothing.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ComposeBlock implements Function3 {
    /**
     * Chooses the branch in invoke: 0 builds the icon and label node, and every other value does
     * nothing.
     */
    public final byte kind;
    /**
     * String resource id; its text becomes both the icon's content description and the visible
     * label.
     */
    public final int resId;
    /**
     * Passed to PaintFactory.rememberPainter to get the icon's painter.
     */
    public final int labelId;
    /**
     * For kind 0 this is cast to IconSource and handed to drawTaggedBox, so a wrong type fails
     * with ClassCastException.
     */
    public final Object payload;

    /**
     * Parameter order differs from field order: i is resId, obj is payload, i2 is labelId and b is
     * kind.
     */
    public ComposeBlock(int i, Object obj, int i2, byte b) {
        this.kind = b;
        this.resId = i;
        this.labelId = i2;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object composeScope, Object composer, Object arg) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        int labelId = this.labelId;
        int contentDescription = this.resId;
        switch (b) {
            case 0: {
                IconSource clickTarget = (IconSource) payload;
                ComposeScope subKeyScope = (ComposeScope) composeScope;
                Composer composer2 = (Composer) composer;
                int flags = ((Integer) arg).intValue();
                subKeyScope.getClass();
                // With flags 16 (bit 4 set, bit 0 clear) this is false and the composer may skip;
                // flags 0 or 17 give true.
                boolean shouldRun = (flags & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // When the composer decides not to run, skipToGroupEnd keeps the output of the
                // previous composition.
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    ColumnMeasurePolicy2 columnPolicyRemember = ThemeDefaults2.remember(Alignment.betweenSpec, Alignment.Companion.getCenter(), composerImpl, 48);
                    int iHashCode = Long.hashCode(composerImpl.compositeKey);
                    CompositionLocalMap persistentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier2WithRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    // Opens the node that endNode closes further down; the two calls must stay
                    // paired.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        // A node is created only on first insertion; on recomposition the existing
                        // node is reused and the updaters below write to it.
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, NodeUpdaters.SET_MEASURE_POLICY, columnPolicyRemember);
                    ComposeSlot.set(composerImpl, NodeUpdaters.SET_COMPOSITION_LOCAL_MAP, persistentCompositionLocalMap);
                    Integer hashBoxed = iHashCode;
                    ComposeSlot.set(composerImpl, NodeUpdaters.SET_COMPOSITE_KEY_HASH, hashBoxed);
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, NodeUpdaters.SET_MODIFIER, modifier2WithRememberedModifier);
                    // Resolved once and reused so the icon's description and the label always show
                    // the same text.
                    String contentDescription2 = StringResources_androidKt.stringResource(contentDescription, composerImpl, 0);
                    Modifier modifier2Padding = PaddingModifiers.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 6.0f, 7);
                    // The padded modifier is sized to 24 for the icon, and payload is the
                    // IconSource passed to drawTaggedBox.
                    IconComposables.drawTaggedBox(PaintFactory.rememberPainter(labelId, composerImpl, 0), contentDescription2, SizeModifiers.size(modifier2Padding, 24.0f), null, null, 0.0f, clickTarget, composerImpl, Painter.$stable | 384, 56);
                    TextComposables.text(contentDescription2, null, 0L, null, ComposeUtils8.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262126);
                    // Closes the node opened by startReusableNode, after both children are emitted
                    // inside it.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Both the run and the skip paths return Unit as the Function3 result.
                return unit;
            }
            // the default arm (the face adjustment panel's paid-items banner) moved to
            // FaceAdjustmentPanels.bannerContent.
            default:
                return unit;
        }
    }
}
