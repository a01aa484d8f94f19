/*
 * Holds two cached composable lambdas, the DrawSizeRow composable, and two HTTP method checks.
 * DrawSizeRow emits a row layout node with a size row and an offset row. It skips its body when
 * Compose reports that none of its inputs changed, and it registers a SizeRowUpdate so it can be
 * recomposed with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import android.app.UiModeManager;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeUtils6 {
    public static final ComposableLambda sizeLambdaFirst;
    public static final ComposableLambda sizeLambdaSecond;
    public static UiModeManager uiModeManager;

    static {
        ComposeContentLambda2 composeContentLambda2 = new ComposeContentLambda2((byte) 11);
        sizeLambdaFirst = ComposableLambdaKt.composableLambdaInstance(126305565, false, composeContentLambda2);
        ComposeContentLambda2 composeContentLambda22 = new ComposeContentLambda2((byte) 12);
        sizeLambdaSecond = ComposableLambdaKt.composableLambdaInstance(-988387568, false, composeContentLambda22);
    }

    public static final void DrawSizeRow(int i, final Action2 action2, final Action2 action22, final FilterController filterController, Composer composer, int i2) {
        action2.getClass();
        action22.getClass();
        filterController.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-561208840);
        // Each parameter gets a changed bit or an unchanged bit in its own slot: bits 4/2 for i,
        // 32/16 for action2, 256/128 for action22 and 2048/1024 for filterController. For example,
        // if only action2 changed, i3 becomes i2|2|32|128|1024.
        int i3 = i2 | (composerImpl.changed(i) ? 4 : 2) | (composerImpl.changed(action2) ? 32 : 16) | (composerImpl.changed(action22) ? 256 : 128) | (composerImpl.changed(filterController) ? 2048 : 1024);
        // Mask 1171 covers the four unchanged bits (2+16+128+1024 = 1170) plus bit 1. The first
        // argument is false only when all four inputs report unchanged and bit 1 is clear.
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier baseModifier;
            // Mode 1 gets a padded base modifier; any other value of i gets a tinted background
            // instead.
            if (i == 1) {
                baseModifier = PaddingModifiers.padding(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            } else {
                baseModifier = BackgroundModifier.background(emptyModifier, ColorUtils2.fromLong(2583691263L), HashUtils.DEFAULT);
            }
            float f2 = 18;
            float f3 = 5;
            // Adds paddings of 18, 5, 18 and 15 on top of the mode-dependent base.
            Modifier padding = PaddingModifiers.padding(baseModifier, f2, f3, f2, 15, 0);
            MeasurePolicy rememberIntrinsicRowMeasurePolicy = RowKt.rowMeasurePolicy(new SpacedAlignedArrangement(8.0f, true, new WindowCallbacks((byte) 12)), Alignment.Companion.getCenter(), composerImpl, 6);
            int i4 = Long.hashCode(composerImpl.compositeKeyHashCode);
            mob currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materializeModifier = Strings2.materializeModifier(composerImpl, padding);
            sz2.R.getClass();
            // When inserting, a new layout node is created; otherwise the existing node is reused.
            // In both cases the measure policy, the composition locals, the key hash and the
            // modifier are set before the children, and endNode must close the node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberIntrinsicRowMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i4));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializeModifier);
            // The flags are rebuilt for the child's parameter slots. Shifting by 3 moves action2's
            // bits (16/32) to 128/256 (mask 896), and mask 7168 keeps filterController's bits at
            // 1024/2048.
            ComposeUiHelpers.LabeledValueRow(null, R.string.one_size, action2, filterController, composerImpl, (i3 << 3) & 896 | (i3 & 7168), 1);
            // Mask 8064 passes action22's bits (128/256) and filterController's bits (1024/2048)
            // through unshifted, because action22 already sits in the slot the child expects.
            ComposeUiHelpers.LabeledValueRow(null, R.string.one_offset, action22, filterController, composerImpl, i3 & 8064, 1);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing needs restarting; otherwise SizeRowUpdate re-runs DrawSizeRow
        // with the original arguments.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SizeRowUpdate((byte) 16, i, i2, action2, action22, filterController));
        }
    }

    /**
     * The check is exact and case-sensitive, so "post" returns false. A null string throws
     * NullPointerException from getClass.
     */
    public static final boolean hasRequestBody(String str) {
        str.getClass();
        return str.equals("POST") || str.equals("PATCH") || str.equals("PUT") || str.equals("DELETE") || str.equals("MOVE");
    }

    /**
     * Every method except exactly "GET" and "HEAD" counts, including lowercase "get" and unknown
     * names.
     */
    public static final boolean isUnsafeMethod(String str) {
        str.getClass();
        return (str.equals("GET") || str.equals("HEAD")) ? false : true;
    }
}
