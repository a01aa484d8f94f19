/*
 * Compose building blocks for a selectable option screen, plus device-feature checks cached in
 * static fields and index-bounds helpers. Each restartable composable follows the same path. It
 * folds the caller's change flags and its own parameter comparisons into a dirty mask, skips its
 * body when every parameter reports unchanged and nothing forces a run, and otherwise renders. It
 * then registers an updater object that replays the call with the same arguments.
 * showFilterNoneContent and StringContent delegate to LabeledContent, which hands off to
 * ContentRenderer; ListSelector and ErrorWithTimestamp switch between a grid for layoutMode 1 and
 * an outlined list otherwise. In the feature caches, null means the package manager has not been
 * asked yet.
 */
package unnamed;

import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import android.content.Context;
import android.content.pm.PackageManager;

import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public abstract class AdSdkComposables {
    /**
     * Filled from the watch hardware feature on the first isSupportedWearDevice call; null until
     * then.
     */
    public static Boolean isWatchCached;
    /**
     * Holds the first answer of hasCnGoogleFeature; once set, the package manager is not queried
     * again.
     */
    public static Boolean hasCnGoogleCached;
    /**
     * Holds the first answer of hasServicesUpdater; null until that call.
     */
    public static Boolean hasServicesUpdaterCached;
    public static Boolean cachedFeatureE;
    public static Boolean cachedFeatureF;
    public static Boolean cachedFeatureG;
    public static final LoaderConfig loaderConfig = new LoaderConfig("gads:sdk_core_location",
            "https://googleads.g.doubleclick.net/mads/static/mad/sdk/native/sdk-core-v40-loader.html", 4, (byte) 4);

    /**
     * Renders the fixed filter_none choice through LabeledContent, using the same string as the
     * title and inside the content lambda. Slot 0 of changed is taken from the caller as is.
     * layoutMode, selected and onClick add 32/16, 256/128 and 2048/1024 for changed/unchanged.
     */
    public static final void showFilterNoneContent(int layoutMode, int changed, Composer composer, Function0 onClick, boolean selected) {
        ComposerImpl $composer_ = (ComposerImpl) composer;
        $composer_.startRestartGroup(-59803524);
        int $dirty = ($composer_.changed(layoutMode) ? 32 : 16) | changed | ($composer_.changed(selected) ? 256 : 128)
                | ($composer_.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 picks the low bit of each slot plus the force bit. It equals 1170 (16+128+1024,
        // plus 2 from the caller's slot 0) only when all parameters are unchanged and no run is
        // forced; in that case the body is skipped.
        if ($composer_.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            String textLabel = StringResources_androidKt.stringResource(R.string.filter_none, $composer_, 0);
            // The flags move each value into LabeledContent's slots: layoutMode stays in 0x70, and
            // selected stays in 0x380 as the enabled flag. onClick shifts up three bits from
            // 0x1c00 to 0xe000, and 0x30006 fills slots 0 and 5 with fixed bits.
            LabeledContent(layoutMode, selected, textLabel, onClick,
                    ComposableLambda2.composableLambda(1416174722, new LabelContent(textLabel, (byte) 0), $composer_), $composer_,
                    $dirty & 0x70 | 0x30006 | $dirty & 0x380 | $dirty << 3 & 0xe000);
        } else {
            $composer_.skipToGroupEnd();
        }
        EventDispatcher3 endRestartGroup = $composer_.endRestartGroup();
        // When a restart scope comes back, the updater replays this call with the original
        // arguments and changed value.
        if (endRestartGroup != null) {
            endRestartGroup.callback = new FilterNoneUpdater(layoutMode, changed, onClick, selected);
        }
    }

    /**
     * Shows options as a selectable collection whose item content comes from optionContent,
     * reporting picks through onSelected. Bit 1 of defaults substitutes Modifier.Companion for
     * modifier, and bit 0x20 substitutes SearchComponents.ComposableLambdaHolder for
     * optionContent; defaulted parameters get fixed dirty bits instead of being compared. For
     * parent, selected and options, a set 0x200, 0x1000 or 0x8000 bit in changed switches the
     * comparison from changed to changedInstance.
     */
    public static final void ListSelector(Modifier modifier, int layoutMode, Parent parent, Descriptor2 selected, List options,
            Job optionContent, Function1 onSelected, Composer composer, int changed, int defaults) {
        ComposerImpl $composer_ = (ComposerImpl) composer;
        $composer_.startRestartGroup(-2105450204);
        int modifierDefault = defaults & 1;
        int $dirty;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer_.changed(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer_.changed(layoutMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= ((changed & 0x200) == 0 ? $composer_.changed(parent) : $composer_.changedInstance(parent)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= ((changed & 0x1000) == 0 ? $composer_.changed(selected) : $composer_.changedInstance(selected)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= ((changed & 0x8000) == 0 ? $composer_.changed(options) : $composer_.changedInstance(options)) ? 16384 : 8192;
        }
        int contentDefault = defaults & 0x20;
        Job optionContent2 = optionContent;
        if (contentDefault != 0) {
            $dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            $dirty |= $composer_.changedInstance(optionContent) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            $dirty |= $composer_.changedInstance(onSelected) ? 1048576 : 524288;
        }
        // 0x92493 against 599186 tests the low bits of slots 0 through 6 plus the force bit. The
        // body runs unless all seven slots report unchanged and no run is forced.
        if ($composer_.shouldExecute(($dirty & 0x92493) != 599186, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (contentDefault != 0) {
                optionContent2 = SearchComponents.ComposableLambdaHolder;
            }
            Object empty = Composer.Companion.getEmpty();
            // layoutMode 1 builds a grid with 12-unit padding and 14 horizontal and 24 vertical
            // spacing; any other value builds an outlined list with 10 vertical spacing.
            if (layoutMode == 1) {
                $composer_.startReplaceGroup(235801452);
                GridBase minBase = new GridBase(50.0F);
                ComposeContentFactory contentPadding = new ComposeContentFactory(12.0F, 12.0F, 12.0F, 12.0F);
                SpacedAlignedArrangement horizontalArrangement = new SpacedAlignedArrangement(14.0F, true, new Errors((byte) 12));
                SpacedAlignedArrangement verticalArrangement = new SpacedAlignedArrangement(24.0F, true, new Errors((byte) 12));
                // The item lambda is rebuilt only when layoutMode, selected, onSelected, options,
                // parent or optionContent changed; otherwise the remembered TableLayoutLambda is
                // reused.
                boolean invalid = (($dirty & 0x70) == 32)
                        | (($dirty & 0x1c00) == 2048 || ($dirty & 0x1000) != 0 && $composer_.changedInstance(selected))
                        | (($dirty & 0x380000) == 1048576)
                        | (($dirty & 0xe000) == 16384 || ($dirty & 0x8000) != 0 && $composer_.changedInstance(options))
                        | (($dirty & 0x380) == 256 || ($dirty & 0x200) != 0 && $composer_.changedInstance(parent))
                        | (($dirty & 0x70000) == 131072);
                Object content = $composer_.rememberedValue();
                if (invalid || content == empty) {
                    content = new TableLayoutLambda(layoutMode, $dirty, onSelected, optionContent2, selected, parent, options);
                    $composer_.updateRememberedValue(content);
                }
                ViewNameResolver.renderGrid(minBase, modifier2, null, contentPadding, verticalArrangement, horizontalArrangement, null,
                        false, null, (Function1) content, $composer_, $dirty << 3 & 0x70 | 0x1b0c00, 0, 916);
                $composer_.endReplaceGroup();
            } else {
                $composer_.startReplaceGroup(237020062);
                // The start index is remembered without keys, so it is computed from selected on
                // first composition only, and later changes to selected or options do not move it.
                // Example: options [a, b, c] with b selected gives indexOf 1 and a start of 2.
                Object initialIndex = $composer_.rememberedValue();
                if (initialIndex == empty) {
                    // Position after the selected option; -1 from indexOf becomes the first entry
                    initialIndex = options.indexOf(selected) + 1;
                    $composer_.updateRememberedValue(initialIndex);
                }
                // The stored index is passed through EditorUtils.coerceInInt with bounds 0 and the
                // current options.size(), since options may have changed size after the index was
                // stored.
                ActionProvider listState = DefaultAlignment.createActionProvider(
                        EditorUtils.coerceInInt(((Number) initialIndex).intValue(), 0, options.size()), 0, $composer_, 0, 2);
                Object scopeValue = $composer_.rememberedValue();
                // The coroutine scope is created once and reused, so PanelContent sees the same
                // scope across recompositions.
                if (scopeValue == empty) {
                    scopeValue = ComposeRuntimeHelper.rememberScope($composer_);
                    $composer_.updateRememberedValue(scopeValue);
                }
                CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                Modifier listModifier = SizeModifiers.sizeIn(SizeKt.fillMaxHeight(modifier2, 1.0F), 100.0F);
                ComposeContentFactory contentPadding = new ComposeContentFactory(12.0F, 12.0F, 12.0F, 12.0F);
                SpacedAlignedArrangement verticalArrangement = new SpacedAlignedArrangement(10.0F, true, new Errors((byte) 12));
                boolean layoutChanged = ($dirty & 0x70) == 32;
                // Beyond the grid's inputs, the list lambda also depends on the coroutine scope
                // and listState, so replacing either rebuilds PanelContent.
                boolean invalid = (($dirty & 0x1c00) == 2048 || ($dirty & 0x1000) != 0 && $composer_.changedInstance(selected))
                        | layoutChanged
                        | (($dirty & 0x380000) == 1048576)
                        | (($dirty & 0xe000) == 16384 || ($dirty & 0x8000) != 0 && $composer_.changedInstance(options))
                        | (($dirty & 0x380) == 256 || ($dirty & 0x200) != 0 && $composer_.changedInstance(parent))
                        | (($dirty & 0x70000) == 131072)
                        | $composer_.changedInstance(coroutineScope)
                        | $composer_.changed(listState);
                Object content = $composer_.rememberedValue();
                if (invalid || content == empty) {
                    PanelContent panelContent = new PanelContent(layoutMode, $dirty, coroutineScope, onSelected, optionContent2, listState,
                            selected, parent, options);
                    $composer_.updateRememberedValue(panelContent);
                    content = panelContent;
                }
                ItemCard.renderPanelOutlined(listModifier, listState, contentPadding, verticalArrangement, null, null, false, null,
                        (Function1) content, $composer_, 24960, 488);
                $composer_.endReplaceGroup();
            }
        } else {
            $composer_.skipToGroupEnd();
        }
        EventDispatcher3 endRestartGroup = $composer_.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay passes modifier2 and optionContent2, which already hold any substituted
            // defaults, together with the original changed and defaults.
            endRestartGroup.callback = new FunctionInvoker(modifier2, layoutMode, parent, selected, options, optionContent2, onSelected,
                    changed, defaults);
        }
    }

    /**
     * Shows an error body built by ErrorContentLambda from cause and retry, either in a grid
     * (layoutMode 1) or in an outlined list. The container is disabled while loading is true. It
     * also remembers a long state seeded from timestamp and hands both to a NetworkRetryNotifier
     * keyed on timestamp.
     */
    public static final void ErrorWithTimestamp(int layoutMode, boolean loading, Throwable cause, long timestamp, Function0 retry,
            Composer composer, int changed) {
        ComposerImpl $composer_ = (ComposerImpl) composer;
        $composer_.startRestartGroup(371662549);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer_.changed(layoutMode) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer_.changed(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer_.changedInstance(cause) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer_.changed(timestamp) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= $composer_.changedInstance(retry) ? 16384 : 8192;
        }
        // 0x2493 against 9362 covers slots 0 to 4. The body is skipped only when all five
        // parameters are unchanged and no run is forced.
        if ($composer_.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            Context context = (Context) $composer_.consume(ContextLocals.LOCAL_CONTEXT);
            Object v = $composer_.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (v == empty) {
                // Seeded once from the first timestamp; later timestamps do not reset it here.
                v = SnapshotLongStateKt.mutableLongStateOf(timestamp);
                $composer_.updateRememberedValue(v);
            }
            LongState realtimeLongState = (LongState) v;
            Long key = timestamp;
            // The notifier is rebuilt when cause, timestamp or the current Context changes, so it
            // captures the newest of these values.
            boolean invalid = $composer_.changedInstance(cause) | ($dirty & 0x1c00) == 2048 | $composer_.changedInstance(context);
            Object effect = $composer_.rememberedValue();
            if (invalid || effect == empty) {
                NetworkRetryNotifier notifier = new NetworkRetryNotifier(cause, timestamp, context, realtimeLongState, null);
                $composer_.updateRememberedValue(notifier);
                effect = notifier;
            }
            ComposeRuntimeHelper.rememberDerivedSingle($composer_, (Function2) effect, key);
            ComposableLambda content = ComposableLambda2.composableLambda(1771199866,
                    new ErrorContentLambda(layoutMode, loading, cause, retry), $composer_);
            if (layoutMode == 1) {
                $composer_.startReplaceGroup(-225228379);
                GridBase minBase = new GridBase(50.0F);
                ComposeContentFactory contentPadding = new ComposeContentFactory(12.0F, 12.0F, 12.0F, 12.0F);
                SpacedAlignedArrangement horizontalArrangement = new SpacedAlignedArrangement(14.0F, true, new Errors((byte) 12));
                SpacedAlignedArrangement verticalArrangement = new SpacedAlignedArrangement(24.0F, true, new Errors((byte) 12));
                boolean enabled = !loading;
                Object gridContent = $composer_.rememberedValue();
                // The grid and list wrappers are remembered with no keys, so each keeps the
                // content lambda from its first composition. ErrorRetryLambda is built with byte 0
                // here and byte 1 in the list branch.
                if (gridContent == empty) {
                    gridContent = new ErrorRetryLambda(content, (byte) 0);
                    $composer_.updateRememberedValue(gridContent);
                }
                ViewNameResolver.renderGrid(minBase, null, null, contentPadding, verticalArrangement, horizontalArrangement, null, enabled,
                        null, (Function1) gridContent, $composer_, 1772544, 6, 662);
                $composer_.endReplaceGroup();
            } else {
                $composer_.startReplaceGroup(-224859913);
                Modifier modifier = SizeModifiers.sizeIn(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), 100.0F);
                ComposeContentFactory contentPadding = new ComposeContentFactory(12.0F, 12.0F, 12.0F, 12.0F);
                SpacedAlignedArrangement verticalArrangement = new SpacedAlignedArrangement(10.0F, true, new Errors((byte) 12));
                boolean enabled = !loading;
                Object listContent = $composer_.rememberedValue();
                if (listContent == empty) {
                    listContent = new ErrorRetryLambda(content, (byte) 1);
                    $composer_.updateRememberedValue(listContent);
                }
                ItemCard.renderPanelOutlined(modifier, null, contentPadding, verticalArrangement, null, null, enabled, null,
                        (Function1) listContent, $composer_, 805331334, 362);
                $composer_.endReplaceGroup();
            }
        } else {
            $composer_.skipToGroupEnd();
        }
        EventDispatcher3 endRestartGroup = $composer_.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ErrorWithTimestampUpdater(layoutMode, loading, cause, timestamp, retry, changed);
        }
    }

    /**
     * Labels an option with the text returned by selection.describe and renders it through
     * LabeledContent. The content lambda receives value, selection, that text, enabled and
     * placeholder. Slot 0 compares Modifier.Companion although no modifier is a parameter.
     */
    public static final void StringContent(int layoutMode, Descriptor2 selection, Parent value, Job placeholder, boolean enabled,
            Function0 onClick, Composer composer, int changed) {
        ComposerImpl $composer_ = (ComposerImpl) composer;
        $composer_.startRestartGroup(-1845573329);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer_.changed(Modifier.Companion) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer_.changed(layoutMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= ((changed & 0x200) == 0 ? $composer_.changed(selection) : $composer_.changedInstance(selection)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= ((changed & 0x1000) == 0 ? $composer_.changed(value) : $composer_.changedInstance(value)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= $composer_.changedInstance(placeholder) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            $dirty |= $composer_.changed(enabled) ? 131072 : 65536;
        }
        int $dirty1 = (0x180000 & changed) == 0 ? $dirty | ($composer_.changedInstance(onClick) ? 1048576 : 524288) : $dirty;
        if ($composer_.shouldExecute((0x92493 & $dirty1) != 599186, $dirty1 & 1)) {
            // Shifting right by 6 moves selection's slot (0x380) down to bits 1-3, so shifted &
            // 0xe gives describe the change bits for its receiver.
            int shifted = $dirty1 >> 6;
            String displayName = selection.describe($composer_, shifted & 0xe);
            // $dirty1 >> 9 & 0x380 moves enabled from slot 5 (0x70000) to slot 2, and 0xe000 &
            // shifted moves onClick from slot 6 to slot 4; layoutMode keeps 0x70.
            LabeledContent(layoutMode, enabled, displayName, onClick,
                    ComposableLambda2.composableLambda(886504501, new ComposeContent2(value, selection, displayName, enabled, placeholder),
                            $composer_),
                    $composer_, $dirty1 & 0xe | 0x30000 | $dirty1 & 0x70 | $dirty1 >> 9 & 0x380 | 0xe000 & shifted);
        } else {
            $composer_.skipToGroupEnd();
        }
        EventDispatcher3 endRestartGroup = $composer_.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new StringContentUpdater(layoutMode, selection, value, placeholder, enabled, onClick, changed);
        }
    }

    /**
     * Common wrapper behind the option composables. It fills the full width when layoutMode is 1
     * and the full height otherwise, then lets ContentRenderer draw the title, click handler and
     * content, passing enabled as given and a fixed true flag.
     */
    public static final void LabeledContent(int layoutMode, boolean enabled, String title, Function0 onClick, ComposableLambda content,
            Composer composer, int changed) {
        ComposerImpl $composer_ = (ComposerImpl) composer;
        $composer_.startRestartGroup(-952193931);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer_.changed(modifierCompanion) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer_.changed(layoutMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer_.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer_.changed(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= $composer_.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            $dirty |= $composer_.changedInstance(content) ? 131072 : 65536;
        }
        // 0x12493 against 74898 covers slots 0 to 5; any changed slot or the force bit runs the
        // body.
        if ($composer_.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            // $dirty >> 3 & 0x70 moves enabled from slot 2 to slot 1, because ContentRenderer
            // takes it right after the modifier. The fixed true flag gets 0x180, and title,
            // onClick and content keep their slot positions.
            ContentRenderer.render(
                    layoutMode == 1 ? SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F) : SizeKt.fillMaxHeight(modifierCompanion, 1.0F),
                    enabled, true, title, onClick, content, $composer_,
                    $dirty >> 3 & 0x70 | 0x180 | $dirty & 0x1c00 | 0xe000 & $dirty | $dirty & 0x70000);
        } else {
            $composer_.skipToGroupEnd();
        }
        EventDispatcher3 endRestartGroup = $composer_.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new LabeledContentUpdater(layoutMode, enabled, title, onClick, content, changed);
        }
    }

    /**
     * True only when the device declares both the services_updater feature and cn.google.services.
     * The first answer is stored and returned from then on, whatever context later calls pass.
     */
    public static boolean hasServicesUpdater(Context context) {
        Boolean bool = hasServicesUpdaterCached;
        if (bool != null) {
            return bool.booleanValue();
        }
        PackageManager pm = context.getPackageManager();
        Boolean valueOf = Boolean.valueOf(pm.hasSystemFeature("com.google.android.feature.services_updater") && pm.hasSystemFeature("cn.google.services"));
        hasServicesUpdaterCached = valueOf;
        return valueOf.booleanValue();
    }

    /**
     * Returns false unless hasCnGoogleFeature is true; past that, WearDeviceChecker decides. On
     * first call it also records the watch hardware feature in isWatchCached.
     */
    public static boolean isSupportedWearDevice(Context context) {
        PackageManager pm = context.getPackageManager();
        if (isWatchCached == null) {
            isWatchCached = Boolean.valueOf(pm.hasSystemFeature("android.hardware.type.watch"));
        }
        if (hasCnGoogleFeature(context)) {
            return !WearDeviceChecker.isWearOsVersion() || WearDeviceChecker.isLegacyWear();
        }
        return false;
    }

    /**
     * Remembers one MutableState per call site. initialValue is read only while the slot is empty,
     * so values passed later are ignored. Structural equality means setting an equal Float does
     * not notify readers.
     */
    public static final MutableState rememberFloatState(Float initialValue, Composer composer) {
        ComposerImpl $composer_ = (ComposerImpl) composer;
        $composer_.startReplaceableGroup(-713892599);
        Object v = $composer_.rememberedValue();
        if (v == Composer.Companion.getEmpty()) {
            v = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
            $composer_.updateRememberedValue(v);
        }
        MutableState state = (MutableState) v;
        $composer_.endReplaceGroup();
        return state;
    }

    /**
     * Accepts 0 <= index < size and returns quietly. A negative index gets the
     * must-not-be-negative message even when size is negative too. A non-negative index with a
     * negative size logs a warning and throws IllegalArgumentException rather than
     * IndexOutOfBoundsException. Example: index 5 with size 5 fails the size check and reports 5
     * and 5 through the less-than-size message.
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String outOfBoundsMessage;
        if (index >= 0) {
            if (size < 0) {
                // The buffer is sized for the 15-character prefix plus the characters of size,
                // e.g. 15 + 2 = 17 for -3.
                int capacity = String.valueOf(size).length() + 15;
                LogUtils.warn(StringBuilderUtils.concat(new StringBuilder(capacity), "negative size: ", size));
                throw new IllegalArgumentException("negative size: " + size);
            }
            outOfBoundsMessage = DiskCacheUtilsKt.formatMessage("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            outOfBoundsMessage = DiskCacheUtilsKt.formatMessage("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage);
    }

    /**
     * Caches the cn.google feature on first call; isSupportedWearDevice gates on this answer.
     */
    public static boolean hasCnGoogleFeature(Context context) {
        Boolean bool = hasCnGoogleCached;
        if (bool != null) {
            return bool.booleanValue();
        }
        PackageManager pm = context.getPackageManager();
        Boolean valueOf = Boolean.valueOf(pm.hasSystemFeature("cn.google"));
        hasCnGoogleCached = valueOf;
        return valueOf.booleanValue();
    }

    /**
     * Accepts 0 <= fromIndex <= toIndex <= size. A bad start index is reported first, then a bad
     * end index; the order message is used only when both lie within 0..size. Example: fromIndex
     * 3, toIndex 1, size 5 reports end index 1 against start index 3.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        String outOfBoundsMessage;
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            if (fromIndex < 0 || fromIndex > size) {
                outOfBoundsMessage = outOfBoundsMessage(fromIndex, size, "start index");
            } else if (toIndex < 0 || toIndex > size) {
                outOfBoundsMessage = outOfBoundsMessage(toIndex, size, "end index");
            } else {
                outOfBoundsMessage = DiskCacheUtilsKt.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(toIndex), Integer.valueOf(fromIndex));
            }
            throw new IndexOutOfBoundsException(outOfBoundsMessage);
        }
    }

    /**
     * Builds the message for an index outside 0..size. For a non-negative index with a negative
     * size it logs a warning and returns null, so an exception built from it carries a null
     * message.
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return DiskCacheUtilsKt.formatMessage("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size >= 0) {
            return DiskCacheUtilsKt.formatMessage("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        int length = String.valueOf(size).length();
        LogUtils.warn(StringBuilderUtils.concat(new StringBuilder(length + 15), "negative size: ", size));
        return null;
    }
}
