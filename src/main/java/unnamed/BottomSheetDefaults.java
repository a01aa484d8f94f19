/*
 * Supplies bottom-sheet size constants and a composable drag handle that draws a small
 * token-colored surface inside a padded area carrying an accessibility description. DragHandle
 * follows the Compose restart-group protocol: it fills in defaults on a fresh run, builds its
 * semantics lambda through remember, draws via ElevatedSurfaces.drawSurface, and registers a
 * restart lambda that replays the call with the resolved arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;

import com.zalnero.removal.R;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class BottomSheetDefaults {
    /**
     * Shared receiver for DragHandle, which is an instance method; the class keeps no other
     * instance state.
     */
    public static final BottomSheetDefaults INSTANCE = new BottomSheetDefaults();
    public static final float MaxWidth;
    public static final float PeekHeight;
    public static final float MinHeight;

    static {
        MaxWidth = 640.0f;
        PeekHeight = 56.0f;
        MinHeight = 125.0f;
    }

    public final void DragHandle(Modifier modifier2, float f, float f2, EventTarget eventTarget, long j, Composer composer, int i) {
        Modifier modifier;
        EventTarget eventTarget2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1364277227);
        // The caller's flags are combined with a fixed mask, and the masked test below decides
        // whether the body runs or the composer may skip to the group end.
        int i1 = i | 0x25b6;
        if (composerImpl.shouldExecute((i1 & 0x2493) != 9362, i1 & 1)) {
            composerImpl.startDefaults();
            // Bit 0 set while the composer is not skipping marks a forced restart, so the passed
            // values are kept. Otherwise the modifier, width, height, color and shape are all
            // replaced by Modifier.Companion, the drag-handle tokens and the current shape local,
            // whatever the caller passed.
            if ((i & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                modifier = modifier2;
                eventTarget2 = eventTarget;
            } else {
                Shape shape = ((PaletteHolder) composerImpl.consume(ContentLocals.localShapes)).shape;
                j = ColorTokens.getTokenColor(DragHandleTokens.color, composerImpl);
                modifier = Modifier.Companion;
                f = DragHandleTokens.width;
                f2 = DragHandleTokens.height;
                eventTarget2 = shape;
            }
            composerImpl.endDefaults();
            // The semantics lambda is remembered against the localized description, so it is
            // rebuilt only when that string changes.
            String strStringResource = StringResources_androidKt.stringResource(R.string.m3c_bottom_sheet_drag_handle_description, composerImpl, 0);
            ShapeSet shapes = ShapeDefaults.defaultShapes;
            Modifier modifier22 = PaddingModifiers.paddingSymmetric(modifier, 0.0f, 22.0f, 1);
            boolean zChanged = composerImpl.changed(strStringResource);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new QueryTask(strStringResource, (byte) 5);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ElevatedSurfaces.drawSurface(SwitchHelper.withSemantics(modifier22, false, (Function1) objRememberedValue), eventTarget2, j, 0L, 0.0f, 0.0f, null, AppUtils.composableLambda(-1039573072, new SizedContentLambda(f, f2), composerImpl), composerImpl, 12582912, 120);
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
            eventTarget2 = eventTarget;
        }
        // When the composer returns a scope, the restart lambda captures the resolved values so a
        // later recomposition replays the call with them.
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            eventDispatcher3EndRestartGroup.updateScope(new DragHandleRestartLambda(this, modifier, f, f2, eventTarget2, j, i));
        }
    }
}
