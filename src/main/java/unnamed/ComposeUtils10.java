/*
 * Static helpers for several unrelated jobs. One composable builds a Placeholder whose modifier
 * carries two colors, a value range, state and a change callback, keyed by a string remembered
 * once per call site. Another reads all trigger names from sqlite_master and drops those with the
 * Room FTS sync prefix. The remaining helpers shift a packed point by a scaled delta, convert
 * pixels to whole sp, and decide restricted mode from RestrictedModeState.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.ListIterator;
import androidx.compose.ui.geometry.Offset;

public abstract class ComposeUtils10 {
    public static final void drawStyledText(long primaryColor, Modifier2 modifier, float startValue, float endValue, long secondaryColor, ComposeState state, Function1 onChange, Composer composer, int changed) {
        // Fails fast with a NullPointerException when onChange is null, before any composer group
        // is opened.
        onChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1019304298);
        // Adds to the caller's changed flags one of two bits for each compared argument, set by
        // whether primaryColor, state or onChange changed since the last composition.
        int dirty = changed | (composerImpl.changedValue(primaryColor) ? 4 : 2) | (composerImpl.changed(state) ? 131072 : 65536) | (composerImpl.changedInstance(onChange) ? 1048576 : 524288);
        // The composer uses the dirty bits to decide whether the body must run or whether the
        // previous output can be kept.
        boolean shouldRun = composerImpl.shouldExecute(dirty & 1, (599187 & dirty) != 599186);
        if (shouldRun) {
            Object[] inputs = new Object[0];
            // The factory is created only when the slot is empty, so later recompositions reuse
            // the same instance.
            Object factory = composerImpl.rememberedValue();
            if (factory == ComposerSentinel.EMPTY) {
                factory = new ColorLambda((byte) 25);
                composerImpl.updateRememberedValue(factory);
            }
            // The inputs array is empty, so the remembered key has no input that could make it
            // recompute.
            String key = (String) BundleUtilsKt.remember(inputs, (ValueFactory) factory, composerImpl);
            TextEditComposables.Placeholder(composerImpl, modifier.then(new SpectrumElement(key, primaryColor, startValue, endValue, secondaryColor, state, onChange)));
        } else {
            // Skipping keeps the output from the last run of this group.
            composerImpl.skipToGroupEnd();
        }
        EventDispatcher3 restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps every argument and the original changed flags, so the
            // composer can rerun just this call later.
            restartScope.block = new StyledTextLambda(primaryColor, modifier, startValue, endValue, secondaryColor, state, onChange, changed);
        }
    }

    public static final void dropFtsSyncTriggers(SqlConnection connection) {
        connection.getClass();
        // All names are gathered and the statement is closed before any DROP runs, so no drop is
        // issued while the query is still open.
        ResultList names = CollectionUtils.newBuffer();
        Cursor2 statement = connection.prepareStatement("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.moveNext()) {
                names.add(statement.getString(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Checks.closeQuietly(statement, e);
            }
        }
        Checks.closeQuietly(statement, (Throwable) null);
        ListIterator iterator = CollectionUtils.finalizeList(names).listIterator(0);
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // Only triggers whose names start with room_fts_content_sync_ are dropped, and all
            // other triggers stay. IF EXISTS lets the drop succeed even when the trigger is
            // already gone.
            if (ShaderStrings.startsWith(str, "room_fts_content_sync_", false)) {
                SqlUtil.execute(connection, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    public static final Offset offsetPoint(LayoutResult layout, long point, float dx, float dy, float scale) {
        // The y value is the float held in the low 32 bits of point. Each delta is multiplied by
        // scale before it is added, so y 10 with dy 2 and scale 1.5 becomes 13.
        return layout.offsetAt(PointEncoder.getX(point) + (dx * scale), Float.intBitsToFloat((int) point) + (dy * scale));
    }

    public static final int pxToSp(Context context, float value) {
        float result;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // API 34 and later use DimensionCompat. Older versions divide by scaledDensity, and a zero
        // density gives 0 instead of an infinite value.
        if (Build.VERSION.SDK_INT >= 34) {
            result = DimensionCompat.spFromPx(value, displayMetrics);
        } else {
            float scaledDensity = displayMetrics.scaledDensity;
            if (scaledDensity == 0.0f) {
                result = 0.0f;
            } else {
                result = value / scaledDensity;
            }
        }
        // The cast truncates toward zero: 31 px at scaledDensity 2.0 gives 15.5, which becomes 15.
        return (int) result;
    }

    public static boolean isRestrictedMode(int mode) {
        // Mode 1 is restricted only while RestrictedModeState is unset. Any other mode is
        // restricted when the state is unset or when its value is true.
        if (mode - 1 != 0) {
            if (!RestrictedModeState.isSet() || RestrictedModeState.getValue().booleanValue()) {
                return true;
            }
            return false;
        } else if (!RestrictedModeState.isSet()) {
            return true;
        } else {
            return false;
        }
    }
}
