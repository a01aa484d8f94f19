/*
 * Groups three unrelated static helpers: a Compose panel that remembers list-derived state and
 * shows its content inside a surface, a packer of a key event's modifier keys into a bit mask, and
 * a routine that starts an ad debug logging update when developer settings allow it. The panel
 * keeps its remembered values in composer slots read in a fixed order, so the sequence of
 * rememberedValue calls must stay the same.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.provider.Settings;
import android.view.KeyEvent;

import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ImageFixComposables {
    public static final void ImageFixPanel(Modifier modifier, ListStateHolder listStateHolder, Function0 action, Function1 itemAction, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1652358431);
        // Bit 6 is always set for modifier; for each other argument the pair 32/16, 256/128 or
        // 2048/1024 records changed or unchanged.
        int i2 = i | 6 | (composerImpl.changed(listStateHolder) ? 32 : 16) | (composerImpl.changedInstance(action) ? 256 : 128) | (composerImpl.changedInstance(itemAction) ? 2048 : 1024);
        int forceRemember = 1;
        // 1171 masks bit 1 and the three unchanged bits, so the body is skipped only when all
        // three arguments are unchanged (16 + 128 + 1024 + 2 = 1170) and bit 1 is clear; a changed
        // listStateHolder gives 32 instead of 16 and forces execution.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // Created only on first composition: whether the item list was empty at that time.
                rememberedValue = SnapshotStateKt.mutableStateOf(((List) ((ObservableValue) listStateHolder.itemsState()).getValue()).isEmpty(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            List value = (List) ((ObservableValue) listStateHolder.itemsState()).getValue();
            int holderFlags = i2 & 112;
            // When listStateHolder changed, the BlockTask is rebuilt so it captures the new holder
            // instead of the remembered one.
            int holderChanged = holderFlags != 32 ? 0 : forceRemember;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (holderChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new BlockTask(listStateHolder, mutableState, null, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState rememberWithKey = Decoder2.rememberWithKey(value, listStateHolder, (Function2) rememberedValue2, composerImpl, holderFlags);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = SnapshotStateFactory.derivedState(new ActionRunner3(action, mutableState, (byte) 2));
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MatrixMath.contentSurface((Boolean) ((DerivedValue) rememberedValue3).getValue(), null, Dimension.start(ComposeNode.dimensionValue(90, 0, null, 6), 2), Dimension.end(ComposeNode.dimensionValue(90, 0, null, 6), 2), null, ComposableLambdas.create(1448726457, new ContentLambda23(listStateHolder, rememberWithKey, itemAction), composerImpl), composerImpl, 200064, 18);
            // modifier is replaced with Modifier.Companion after composing, so the restart scope
            // below recomposes with the default modifier.
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // endRestartGroup returns null when nothing in this group can trigger recomposition;
            // otherwise the lambda re-invokes the panel with these arguments and flags.
            endRestartGroup.updateScope(new SwitchLambda3(modifier, listStateHolder, action, itemAction, i, (byte) 21));
        }
    }

    public static final int metaStateOf(KeyEvent keyEvent) {
        // Alt, Ctrl, Meta and Shift map to bits 1, 2, 4 and 8; for example Ctrl with Shift held
        // gives 10.
        return (keyEvent.isAltPressed() ? 1 : 0) | (keyEvent.isCtrlPressed() ? 2 : 0) | (keyEvent.isMetaPressed() ? 4 : 0)
                | (keyEvent.isShiftPressed() ? 8 : 0);
    }

    /**
     * Starts an AdDebugUpdater only when the debug logging flag is on, the global
     * development_settings_enabled setting is non-zero and DebugState.enabled is false; the
     * started future gets a logging callback on the main executor.
     */
    public static void updateAdDebugLogging(Context context) {
        Object lock = DebugState.lock;
        if ((Boolean) DebugLoggingFlags.debugLoggingEnabled.get()) {
            int developmentSettings;
            try {
                // A missing setting reads as 0; any failure reading it logs a warning and returns
                // without an update.
                developmentSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception e) {
                AdLogger.warn("Fail to determine debug setting.", e);
                return;
            }
            if (developmentSettings != 0) {
                boolean a;
                synchronized (DebugState.lock) {
                    a = DebugState.enabled;
                }
                if (!a) {
                    TaskFuture future = new AdDebugUpdater(context).start();
                    int logLevel = AdLogger.logLevel;
                    AdLogger.info("Updating ad debug logging enablement.");
                    ColorFactory.addLoggingCallback(future, "AdDebugLogUpdater.updateEnablement", ExecutorRegistry.mainExecutor);
                    return;
                }
            }
        }
    }
}
