/*
 * Compose helpers for a snackbar pane, plus logging, surface use-count and decimal-parsing
 * utilities. showSnackbarPaneState reads the pending snackbar from a RequestGate, launches a
 * remembered effect for it and delegates to showSnackbarPane. That method keeps a remembered
 * holder with the current snackbar and one keyed item per snackbar seen, emits a layout node with
 * a box measure policy, and runs each item inside a movable group keyed by its snackbar. The three
 * logging methods share one tag rule, and incrementAll undoes its partial work when a surface is
 * closed.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.util.Log;

import androidx.camera.core.impl.DeferrableSurface;

import com.zalnero.removal.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class SnackbarPaneUtils {
    public static final Object LOCK = new Object();

    /**
     * For each argument, when the caller's changed bits for it are clear, the composer is asked
     * and dirty records 4 for changed or 2 for same. The slots sit 3 bits apart: snackbar at 2 and
     * 4, modifier at 16 and 32, content at 128 and 256.
     */
    public static final void showSnackbarPane(SnackbarEntry snackbar, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-977568115);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(snackbar) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the "same" bit of each argument, and the first argument to
        // shouldExecute is false only when the result is exactly 146 (2+16+128), meaning all three
        // are unchanged. A changed snackbar records 4 instead of 2, so the masked value differs
        // and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String title = StringResources_androidKt.stringResource(R.string.m3c_snackbar_pane_title, composerImpl, 0);
            // The holder is created once for this position and kept across recompositions. Its
            // starting value is a new Object, so the first snackbar, even a null one, compares
            // unequal and builds the item list.
            Object obj = composerImpl.rememberedValue();
            if (obj == Composer.Companion.getEmpty()) {
                ResultHolder2 created = new ResultHolder2();
                obj = created;
                created.value = new Object();
                created.items = new ArrayList<>();
                composerImpl.updateRememberedValue(obj);
            }
            ResultHolder2 holder = (ResultHolder2) obj;
            Object currentSnackbar = holder.value;
            ArrayList items = holder.items;
            if (!Intrinsics.areEqual(snackbar, currentSnackbar)) {
                composerImpl.startReplaceGroup(1154891761);
                holder.value = snackbar;
                // The rebuild keeps every previously seen key in order and appends the new
                // snackbar if it is absent, then drops null keys, so a null snackbar adds no item.
                // Example: with items for A and B, a new snackbar C gives A, B, C.
                ArrayList keys = new ArrayList<>(items.size());
                int itemCount = items.size();
                for (int index = 0; index < itemCount; index++) {
                    keys.add((SnackbarEntry) ((KeyedItem) items.get(index)).key);
                }
                ArrayList allKeys = new ArrayList<>(keys);
                if (!allKeys.contains(snackbar)) {
                    allKeys.add(snackbar);
                }
                items.clear();
                ArrayList nonNullKeys = new ArrayList<>(allKeys.size());
                int keyCount = allKeys.size();
                for (int index = 0; index < keyCount; index++) {
                    Object key = allKeys.get(index);
                    if (key != null) {
                        nonNullKeys.add(key);
                    }
                }
                int nonNullCount = nonNullKeys.size();
                for (int index = 0; index < nonNullCount; index++) {
                    SnackbarEntry entry = (SnackbarEntry) nonNullKeys.get(index);
                    // Each item's content lambda captures its own entry together with the current
                    // snackbar, holder and title, so every item is rebuilt whenever the snackbar
                    // changes.
                    items.add(new KeyedItem(entry, AppUtils.rememberComposableLambda(-1952400805, new TutorialSearchContent(entry, snackbar, holder, title, (byte) 0), composerImpl)));
                }
                composerImpl.endReplaceGroup();
            } else {
                // When the snackbar is unchanged, an empty group with a different key is opened
                // and closed, so the composer sees a distinct group for each branch.
                composerImpl.startReplaceGroup(1443908949);
                composerImpl.endReplaceGroup();
            }
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.defaultAlignment, false);
            int keyHash = CompositionKeys.currentKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            // The existing node is reused when recomposing and one is created only while
            // inserting; then its measure policy, composition locals, key hash and modifier are
            // set.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(UiNodeConstructors.DEFAULT);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied while inserting or when it differs from the remembered
            // value.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ProtoMethods.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            EventDispatcher3 recomposeScope = composerImpl.getCurrentRecomposeScope();
            // A recompose scope is required here; when none exists, LogUtils.fail is called and
            // the method returns.
            if (recomposeScope == null) {
                LogUtils.fail("no recompose scope found");
                return;
            }
            // Sets bit 0 of the scope's flags and stores the scope on the holder, which each
            // item's content lambda also captures.
            recomposeScope.flags |= 1;
            holder.recomposeScope = recomposeScope;
            composerImpl.startReplaceGroup(-1888182177);
            int size = items.size();
            for (int index = 0; index < size; index++) {
                KeyedItem item = (KeyedItem) items.get(index);
                SnackbarEntry key = (SnackbarEntry) item.key;
                ComposableLambda itemContent = item.content;
                // A movable group keyed by the snackbar lets an item keep its composed state when
                // its position in the list changes.
                composerImpl.startMovableGroup(1325010085, key);
                // Each item receives a lambda that wraps the pane's content for its own key,
                // called with 6 as its change flags.
                itemContent.invoke(AppUtils.rememberComposableLambda(-1893791890, new ContentLambda(content, key, (byte) 5), composerImpl), composerImpl, Integer.valueOf(6));
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the caller's original changed flags, not dirty, so a
            // restart works them out again.
            scope.updateScope(new RestartLambda(snackbar, modifier, content, changed, (byte) 20));
        }
    }

    public static final void showSnackbarPaneState(RequestGate state, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1077081618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The pending snackbar is read here for the effect and read again for the delegated
            // call below.
            SnackbarEntry snackbar = (SnackbarEntry) state.pendingRequest.getValue();
            AccessibilityController accessibility = (AccessibilityController) composerImpl.consume(ImeConstants.localAccessibility);
            // The effect object is rebuilt on first composition or when the snackbar or the
            // accessibility controller changes, and launchEffect is keyed by the snackbar.
            boolean invalid = composerImpl.changed(snackbar) | composerImpl.changedInstance(accessibility);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new ExportDelayJob(snackbar, accessibility, null, (byte) 1);
                composerImpl.updateRememberedValue(effect);
            }
            BitmapUtils4.launchEffect(composerImpl, (Function2) effect, snackbar);
            // dirty & 0x3f0 passes on only the modifier and content bits. The first argument's
            // bits are cleared because a snackbar is passed instead of the state, so the callee
            // compares it itself.
            showSnackbarPane((SnackbarEntry) state.pendingRequest.getValue(), modifier, content, composerImpl, dirty & 0x3f0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(state, modifier, content, changed, (byte) 21));
        }
    }

    public static void logDebug(Object object, String tag, String format) {
        String str = getTag(tag);
        // Levels 3, 6 and 5 are Log.DEBUG, Log.ERROR and Log.WARN. The message is formatted only
        // when that level is enabled, so a disabled level costs no String.format.
        if (Log.isLoggable(str, 3)) {
            Log.d(str, String.format(format, object));
        }
    }

    public static void logError(String tag, String message, Exception exception) {
        String str = getTag(tag);
        if (Log.isLoggable(str, 6)) {
            Log.e(str, message, exception);
        }
    }

    public static String getTag(String string) {
        // Log tags are limited to 23 characters before API 26.
        if (Build.VERSION.SDK_INT < 26) {
            String tag = "TRuntime." + string;
            // The prefix is 9 characters, so names longer than 14 characters are cut; a
            // 20-character name yields a 29-character tag that is trimmed to its first 23.
            return tag.length() > 23 ? tag.substring(0, 23) : tag;
        }
        return "TRuntime." + string;
    }

    public static void incrementAll(List list) throws DeferrableSurface.SurfaceClosedException {
        if (!list.isEmpty()) {
            // Increments from index 0 onward. If a surface throws, i still points at it, so the
            // rollback starts one below. Example: a failure at index 2 decrements indices 1 and 0,
            // then rethrows.
            int i = 0;
            try {
                do {
                    ((CameraSurface) list.get(i)).incrementUseCount();
                    i++;
                } while (i < list.size());
            } catch (DeferrableSurface.SurfaceClosedException e) {
                // Roll back the surfaces that were already incremented.
                i--;
                for (; i >= 0; i--) {
                    ((CameraSurface) list.get(i)).decrementUseCount();
                }
                throw e;
            }
        }
    }

    public static void logWarning(Object object, String tag, String format) {
        String str = getTag(tag);
        if (Log.isLoggable(str, 5)) {
            Log.w(str, String.format(format, object));
        }
    }

    public static BigDecimal parseBigDecimal(String string) {
        // Rejects strings over 10000 characters before parsing, then rejects a scale whose
        // absolute value is 10000 or more. "1E-10000" has scale 10000 and fails, while "1E+9999"
        // has scale -9999 and passes.
        checkNumberLength(string);
        BigDecimal bigDecimal = new BigDecimal(string);
        // The scale is widened to long before Math.abs, because abs of Integer.MIN_VALUE as an int
        // stays negative and would slip past the check.
        if (Math.abs((long) bigDecimal.scale()) >= 10000L) {
            throw new NumberFormatException("Number has unsupported scale: " + string);
        }
        return bigDecimal;
    }

    public static void checkNumberLength(String string) {
        if (string.length() > 10000) {
            // Only the first 30 characters go into the message, and the length check guarantees
            // that many exist.
            String prefix = string.substring(0, 30);
            StringBuilder stringBuilder = new StringBuilder(prefix.length() + 28);
            stringBuilder.append("Number string too large: ");
            stringBuilder.append(prefix);
            stringBuilder.append("...");
            throw new NumberFormatException(stringBuilder.toString());
        }
    }
}
