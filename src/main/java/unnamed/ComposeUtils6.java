package unnamed;

import android.app.UiModeManager;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeUtils6 {
    public static final ComposableLambda3 sizeLambdaFirst;
    public static final ComposableLambda3 sizeLambdaSecond;
    public static UiModeManager uiModeManager;

    static {
        ComposeContentLambda2 composeContentLambda2 = new ComposeContentLambda2((byte) 11);
        sizeLambdaFirst = new ComposableLambda3(126305565, composeContentLambda2, false);
        ComposeContentLambda2 composeContentLambda22 = new ComposeContentLambda2((byte) 12);
        sizeLambdaSecond = new ComposableLambda3(-988387568, composeContentLambda22, false);
    }

    public static final void DrawSizeRow(int i, final Action2 action2, final Action2 action22, final FilterController filterController, Composer composer, int i2) {
        action2.getClass();
        action22.getClass();
        filterController.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-561208840);
        int i3 = i2 | (composerImpl.changed(i) ? 4 : 2) | (composerImpl.changed(action2) ? 32 : 16) | (composerImpl.changed(action22) ? 256 : 128) | (composerImpl.changed(filterController) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            EmptyModifier emptyModifier = EmptyModifier.EMPTY;
            Modifier baseModifier;
            if (i == 1) {
                baseModifier = PaddingModifiers.paddingDefaults(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            } else {
                baseModifier = BackgroundModifier.background(emptyModifier, ColorUtils2.fromLong(2583691263L), HashUtils.DEFAULT);
            }
            float f2 = 18;
            float f3 = 5;
            Modifier padding = PaddingModifiers.padding(baseModifier, f2, f3, f2, 15);
            ColumnMeasurePolicy2 rememberIntrinsicRowMeasurePolicy = ThemeDefaults2.rememberIntrinsicRowMeasurePolicy(new SpacedAlignedArrangement(8.0f, true, new WindowCallbacks((byte) 12)), Alignment3.CENTER, composerImpl, 6);
            int i4 = Long.hashCode(composerImpl.compositeKeyHashCode);
            mob currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materializeModifier = Strings2.materializeModifier(composerImpl, padding);
            sz2.R.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(cg8.l1);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, AppHelper.SET_MEASURE_POLICY, rememberIntrinsicRowMeasurePolicy);
            ComposeSlot.set(composerImpl, AppHelper.SET_LOCAL_MAP, currentCompositionLocalScope);
            ComposeSlot.set(composerImpl, AppHelper.SET_COMPOSITE_KEY_HASH, Integer.valueOf(i4));
            ComposeSlot.endUpdate(composerImpl);
            ComposeSlot.set(composerImpl, AppHelper.SET_MODIFIER, materializeModifier);
            ComposeUiHelpers.LabeledValueRow(null, R.string.one_size, action2, filterController, composerImpl, (i3 << 3) & 896 | (i3 & 7168), 1);
            ComposeUiHelpers.LabeledValueRow(null, R.string.one_offset, action22, filterController, composerImpl, i3 & 8064, 1);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        EventDispatcher3 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SizeRowUpdate((byte) 16, i, i2, action2, action22, filterController);
        }
    }

    public static final boolean hasRequestBody(String str) {
        str.getClass();
        return str.equals("POST") || str.equals("PATCH") || str.equals("PUT") || str.equals("DELETE") || str.equals("MOVE");
    }

    public static final boolean isUnsafeMethod(String str) {
        str.getClass();
        return (str.equals("GET") || str.equals("HEAD")) ? false : true;
    }
}
