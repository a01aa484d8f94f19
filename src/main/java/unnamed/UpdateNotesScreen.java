/*
 * Manages update notes: it parses dotted version strings, records the version under the MMKV key
 * "last_version", and renders a Compose update-notes panel. clearUpdateNotes writes the same fixed
 * string that currentVersion is parsed from, and it may log that version first. UpdateNotesContent
 * creates one UpdateNotesState per composition slot, feeds it the latest mode and callbacks on
 * every run, and lays out the remembered content in portrait or landscape form based on the
 * state's orientation.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import com.tencent.mmkv.MMKV;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class UpdateNotesScreen {

    public static final UpdateNotesScreen instance = new UpdateNotesScreen();

    /**
     * Parsed once during class initialization, so parseVersion must handle the literal without
     * throwing.
     */
    public static final Version currentVersion = parseVersion("6.8.0");

    /**
     * Logging happens before the write, so if logging throws, the "last_version" value is not
     * stored.
     */
    public static void clearUpdateNotes() {
        MMKV mmkv = MMKV.defaultMMKV();
        Version latestVersion = parseVersion("6.8.0");
        LogUtils logger = LogUtils.INSTANCE;
        // Level and flags are read before the enabled check, and these same values are applied and
        // then compared against during restore.
        byte level = LogUtils.config().level;
        byte flags = LogUtils.config().flags;
        if (LogUtils.config().enabled) {
            // Apply the captured log settings while logging, then restore the previous ones
            byte previousLevel;
            byte previousFlags;
            synchronized (LogUtils.config()) {
                previousLevel = LogUtils.config().level;
                previousFlags = LogUtils.config().flags;
            }
            LogUtils.config().level = level;
            LogUtils.config().flags = flags;
            try {
                LogUtils.log("UpdateNotes", "clearUpdateNotes: latestVersion=" + latestVersion);
            } catch (Throwable e) {
                synchronized (LogUtils.config()) {
                    LogUtils innerLogger = LogUtils.INSTANCE;
                    if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                        LogUtils.config().level = previousLevel;
                        LogUtils.config().flags = previousFlags;
                    }
                }
                throw e;
            }
            // Previous settings are restored only if the config still holds the values applied
            // here, so a change another caller made in between is not overwritten.
            synchronized (LogUtils.config()) {
                if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                    LogUtils.config().level = previousLevel;
                    LogUtils.config().flags = previousFlags;
                }
            }
        }
        // Stores toString of the parsed version, such as the one built from "6.8.0", in the
        // default MMKV instance.
        mmkv.putString("last_version", latestVersion.toString());
    }

    // Parses "major.minor.patch"; anything malformed yields 0.0.0
    public static Version parseVersion(String s) {
        if (s == null) {
            return new Version(0, 0, 0);
        }
        List parts = Texts.split(s, new String[]{"."});
        // Any split that does not yield exactly three parts returns 0.0.0 without trying to parse
        // numbers.
        if (parts.size() != 3) {
            return new Version(0, 0, 0);
        }
        // Each part must convert to an integer. Parts 6, 8 and 0 give Version(6, 8, 0), while any
        // non-numeric part returns 0.0.0.
        Integer major = Numbers.toIntOrNull((String) parts.get(0));
        if (major != null) {
            int majorValue = major;
            Integer minor = Numbers.toIntOrNull((String) parts.get(1));
            if (minor != null) {
                int minorValue = minor;
                Integer patch = Numbers.toIntOrNull((String) parts.get(2));
                if (patch != null) {
                    int patchValue = patch;
                    return new Version(majorValue, minorValue, patchValue);
                }
                return new Version(0, 0, 0);
            }
            return new Version(0, 0, 0);
        }
        return new Version(0, 0, 0);
    }

    public final void UpdateNotesContent(int mode,
                                         boolean visible,
                                         ActionCallback onAction,
                                         ResultCallback onResult,
                                         Composer composer,
                                         int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-390678414);
        // Track which parameters changed since the last composition
        int dirty;
        // Each parameter uses two bits of changed and dirty: 4 or 2 for mode, 32 or 16 for
        // visible, 256 or 128 for onAction, and 2048 or 1024 for onResult, where the larger value
        // marks a change. A parameter is only compared when the caller left its bits at zero.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(onAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(onResult) ? 2048 : 1024;
        }
        // The mask 0x493 tests bit 0 and the "unchanged" bit of each parameter. If all four are
        // unchanged and bit 0 is clear, the sum is 2+16+128+1024 = 1170, the body is skipped, and
        // the previous output stays.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (visible) {
                composerImpl.startReplaceGroup(661031592);
                // The two rememberedValue reads run in a fixed order, and each reads its own slot.
                // Reordering them or adding a remember between them would pair cached state with
                // the wrong slot.
                Object stateValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (stateValue == empty) {
                    stateValue = new UpdateNotesState(mode, onAction, onResult);
                    composerImpl.updateRememberedValue(stateValue);
                }
                UpdateNotesState state = (UpdateNotesState) stateValue;
                // The state is created only once, so this call is what passes new mode and
                // callback values into it on later compositions.
                state.update(mode, onAction, onResult);
                Object contentValue = composerImpl.rememberedValue();
                if (contentValue == empty) {
                    ContentLambda lambda = new ContentLambda(state, (byte) 17);
                    contentValue = ContentFactory.create(new ComposableLambdaHolder(-533277821, lambda, true));
                    composerImpl.updateRememberedValue(contentValue);
                }
                ContentFunction content = (ContentFunction) contentValue;
                StateHolder stateHolder = StateHolders.remember(composerImpl);
                // Each branch and the hidden case use distinct replace-group keys, so switching
                // between portrait, landscape and invisible does not reuse another branch's slots.
                if (state.orientation.getIntValue() == 1) {
                    composerImpl.startReplaceGroup(662197409);
                    stateHolder.provide("portrait", ComposableLambdas.remember(-538918947, new OrientationContent(onAction, state, content), composerImpl), composerImpl, 54);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(662559272);
                    stateHolder.provide("landscape", ComposableLambdas.remember(1170699252, new OrientationContent(state, onAction, content), composerImpl), composerImpl, 54);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(663622448);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restarter so a recomposition can rerun this method with the same
            // arguments and the original changed bits.
            scope.updateScope(new UpdateNotesRestarter(this, mode, visible, onAction, onResult, changed));
        }
    }

}
