/*
 * Composes an image-editing toolbar and the container that wraps it, and holds static helpers: an
 * HTTP cacheability test, a folding of paired lower and upper type strings into one flexible form,
 * and index checks that throw with formatted messages. The toolbar records which arguments changed
 * in a dirty mask and fills in default icons. It then remembers its item list, an open flag and
 * four callbacks, each rebuilt only when its own keys change, and passes them to the row that
 * draws them.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;

import java.util.List;
import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;
import com.google.common.base.Strings;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ImageFixToolbarKt {
    /**
     * Each parameter owns a three-bit slot in changed and dirty from bit 1 up, holding 2 when
     * unchanged and 4 when changed, so slot values grow eightfold: slot 0, checked against the
     * row's Modifier.Companion, uses 2 or 4, baseSource uses 16 or 32, and so on up to cancelIcon
     * with 268435456 or 536870912. A slot the caller already filled is kept without comparing, and
     * defaults bits 256 and 512 mark the two icon ids as omitted.
     */
    public static final void ImageFixToolbar(BaseSource baseSource,
                                             final boolean showReset,
                                             final boolean showExtra,
                                             final boolean compareOnly,
                                             boolean hideTools,
                                             Function0 iconSubmit,
                                             Function0 iconCancel,
                                             int submitIcon,
                                             int cancelIcon,

                                             Composer composer,

                                             int changed,
                                             final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1398184923);
        Modifier.Companion companion = Modifier.Companion;

        int dirty = (changed & 6) == 0 ? (composerImpl.changed(companion) ? 4 : 2) | changed : changed;

        if ((changed & 48) == 0) {
            // Without caller bit 64 the source is compared by equality; with it, the source is
            // compared by identity.
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(baseSource) : composerImpl.changedInstance(baseSource))
                    ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(showReset) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(showExtra) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(compareOnly) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changed(hideTools) ? 131072 : 65536;
        }

        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changedInstance(iconSubmit) ? 1048576 : 524288;
        }

        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changedInstance(iconCancel) ? 8388608 : 4194304;
        }

        if ((changed & 100663296) == 0) {
            dirty |= (defaults & 256) == 0 && composerImpl.changed(submitIcon) ? 67108864 : 33554432;
        }

        if ((changed & 805306368) == 0) {
            dirty |= (defaults & 512) == 0 && composerImpl.changed(cancelIcon) ? 536870912 : 268435456;
        }

        // The mask keeps bit 0 and the low bit of each slot, and it equals 306783378 only when
        // every slot has that unchanged bit and bit 0 is clear; any changed slot or a set bit 0
        // runs the body.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            // With bit 0 set and defaults still valid, the passed icon ids are used as they are.
            // Either way an omitted icon's slot is cleared, 0xf1ffffff for bits 25 to 27 and
            // 0x8fffffff for bits 28 to 30, so that its id is compared again below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 256) != 0) {
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 512) != 0) {
                    dirty &= 0x8fffffff;
                }
            } else {
                // Otherwise an omitted submit icon (bit 256) or cancel icon (bit 512) takes its
                // default drawable.
                if ((defaults & 256) != 0) {
                    dirty &= 0xf1ffffff;
                    submitIcon = R.drawable.ic_photo_submit;
                }

                if ((defaults & 512) != 0) {
                    dirty &= 0x8fffffff;
                    cancelIcon = R.drawable.ic_photo_cancel;
                }
            }

            composerImpl.endDefaults();

            int shifted = dirty >> 12;
            // Repacks slots: shifting by 6 moves showReset through hideTools into slots 0 to 3,
            // and shifting by 12 moves submitIcon to bits 13 to 15 and cancelIcon to bits 16 to
            // 18.
            int iconFlags = dirty >> 6 & 0x1ffe | shifted & 0xe000 | shifted & 0x70000;

            // Bit set describing which optional tools are shown; used as a remember key for the item list
            int mode;
            // For example, showReset and compareOnly set with showExtra and hideTools clear give 1
            // | 4 = 5; hideTools adds 8 just below, so one int comparison covers all four flags.
            if (showExtra) {
                mode = (showReset ? 1 : 0) | 2;
            } else {
                mode = showReset ? 1 : 0;
            }
            if (compareOnly) {
                mode |= 4;
            }
            boolean modeChanged = composerImpl.changed(hideTools ? mode | 8 : mode);

            // The submit icon is compared only when its slot is 0 or has bit 15 set, which are the
            // cases where XOR with 0x6000 stays above 16384. A slot of 4 (16384) counts as changed
            // without comparing, and a slot of 2 counts as unchanged. The cancel icon gets the
            // same test on bits 16 to 18.
            boolean submitChanged = ((iconFlags & 0xe000 ^ 0x6000) > 16384 && composerImpl.changed(submitIcon)
                    || (iconFlags & 0x6000) == 16384) | modeChanged;

            boolean itemsChanged = ((iconFlags & 0x70000 ^ 0x30000) > 131072 && composerImpl.changed(cancelIcon)
                    || (iconFlags & 0x30000) == 131072) | submitChanged;

            Object rememberedValue = composerImpl.rememberedValue();

            Object emptyMarker = Composer.Companion.getEmpty();
            if (itemsChanged || rememberedValue == emptyMarker) {

                final List items = CollectionsKt.createListBuilder();
                // Cancel comes first and submit last. Between them, hideTools leaves nothing and
                // compareOnly leaves only compare; otherwise the list holds undo, redo, the
                // optional reset and extra items, then compare. So showReset alone gives six
                // items: cancel, undo, redo, reset, compare, submit.
                items.add(new ToolbarItem(0L, 0L, cancelIcon, 0, 2046));
                if (!hideTools) {
                    if (compareOnly) {
                        items.add(new ToolbarItem(0L, 0L, R.drawable.imagefix_compare, 0, 1662));
                    } else {
                        long color1 = ColorUtils2.color(4278190080L);
                        long color2 = ColorUtils2.color(4290624957L);

                        items.add(new ToolbarItem(color1, color2, R.drawable.imagefix_undo, 0, 2022));

                        items.add(new ToolbarItem(color1, color2, R.drawable.imagefix_redo, 0, 2022));
                        if (showReset) {
                            items.add(new ToolbarItem(color1, color2, R.drawable.imagefix_reset, 0, 2022));
                        }
                        if (showExtra) {

                            items.add(new ToolbarItem(0L, 0L, 2131231633, 0, 2046));
                        }

                        items.add(new ToolbarItem(0L, 0L, R.drawable.imagefix_compare, 0, 1662));

                    }
                }

                items.add(new ToolbarItem(0L, 0L, submitIcon, 0, 2046));

                rememberedValue = CollectionsKt.build(items);

                composerImpl.updateRememberedValue(rememberedValue);
            }

            final List list = (List) rememberedValue;
            int sourceFlags = dirty & 112;
            // A fresh flag, starting false, replaces the old one when baseSource's slot is exactly
            // 32, or when bit 64 is set and the source compares unequal; a slot of 16 keeps the
            // old flag.
            int stateKeyChanged = sourceFlags != 32 && ((dirty & 64) == 0 || !composerImpl.changed(baseSource)) ? 0 : 1;
            Object rememberedValue2 = composerImpl.rememberedValue();

            if (stateKeyChanged != 0 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue2);
            }

            final MutableState isOpen$delegate = (MutableState) rememberedValue2;

            // The callback tagged 0 is rebuilt when the flag holder or the source changes. It is
            // the disposable effect's body, which reruns after disposing the previous run whenever
            // baseSource changes.
            boolean changed5 = composerImpl.changed(isOpen$delegate)
                    | (sourceFlags == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(baseSource));

            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new ToolbarStateCallback(baseSource, isOpen$delegate, (byte) 0);

                composerImpl.updateRememberedValue(rememberedValue3);
            }

            EffectsKt.DisposableEffect(baseSource, (Function1) rememberedValue3, composerImpl, 0);

            State configState = ConfigurationUtils.getConfigState(composerImpl, 0);
            // The row keeps clear of the status bar.
            Modifier alignment = WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.Companion);

            // Reading the state's value here makes this function recompose when that value
            // changes.
            final int intValue = ((Number) configState.getValue()).intValue();

            boolean changed6 = (sourceFlags == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(baseSource))
                    | composerImpl.changed(isOpen$delegate);

            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed6 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new ToolbarStateCallback(baseSource, isOpen$delegate, (byte) 1);

                composerImpl.updateRememberedValue(rememberedValue4);
            }

            Function1 onToggle = (Function1) rememberedValue4;

            // The action callback is rebuilt when iconCancel's slot reads 4 (8388608), when either
            // icon id changes under the test above, when iconSubmit's slot reads 4 (1048576), or
            // when baseSource changed; the two lambdas are not compared again here.
            int actionChanged = ((0x1c00000 & dirty) == 8388608 ? 1 : 0)
                    | ((0x70000000 & dirty ^ 0x30000000) > 536870912 && composerImpl.changed(cancelIcon)
                    || (dirty & 0x30000000) == 536870912 ? 1 : 0)
                    | ((0xe000000 & dirty ^ 0x6000000) > 67108864 && composerImpl.changed(submitIcon)
                    || (dirty & 0x6000000) == 67108864 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0)
                    | (sourceFlags != 32 && ((dirty & 64) == 0 || !composerImpl.changedInstance(baseSource)) ? 0 : 1);

            Object rememberedValue5 = composerImpl.rememberedValue();
            if (actionChanged != 0 || rememberedValue5 == emptyMarker) {
                ToolbarAction callback = new ToolbarAction(cancelIcon, iconCancel, submitIcon, iconSubmit, baseSource);
                composerImpl.updateRememberedValue(callback);
                rememberedValue5 = callback;
            }

            Function1 onAction = (Function1) rememberedValue5;

            boolean changed8 = composerImpl.changed(isOpen$delegate)
                    | (sourceFlags == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(baseSource));

            Object rememberedValue6 = composerImpl.rememberedValue();
            // Tagged 25 and keyed like the callbacks tagged 0 and 1, but passed to the row as a
            // two-argument function.
            if (changed8 || rememberedValue6 == emptyMarker) {
                rememberedValue6 = new SourceStateLambda(baseSource, isOpen$delegate, (byte) 25);

                composerImpl.updateRememberedValue(rememberedValue6);
            }

            ImageFixToolbarRow.drawCurveSection(companion, list, onToggle, onAction, (Function2) rememberedValue6, alignment,
                    intValue, composerImpl, dirty & 14);

        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {

            // Captures every argument together with the caller's original changed and defaults,
            // not dirty, for recomposing this scope alone.
            endRestartGroup.updateScope(new PanelBinding(baseSource, showReset, showExtra, compareOnly, hideTools,
                    iconSubmit, iconCancel, submitIcon, cancelIcon, changed, defaults));

        }
    }

    /**
     * The source slot holds 4 when changed and 2 when not. Only bits 0 and 1 are tested, so an
     * unchanged source with bit 0 clear gives 2 and skips, while a changed one clears bit 1 and
     * runs.
     */
    public static final void ImageFixContainer(BaseSource baseSource, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-744649220);
        int dirty = (composerImpl.changed(baseSource) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The toolbar's buttons show no ripple.
            CompositionLocalKt.CompositionLocalProvider(IndicationKt.getLocalIndication().provides(ComponentFactory4.INSTANCE),
                    (Function2) AppUtils.composableLambda(-909352644, new LoadStateLambda(baseSource), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LoadStateLambda(baseSource, i));
        }
    }

    /**
     * Codes in the first group pass, 302 and 307 need freshness or visibility headers, and all
     * other codes fail. A passing response is still refused when either the response or the
     * request carries no-store. So a 307 with max-age=60 and no no-store returns true, and a 500
     * returns false.
     */
    public static boolean isCacheable(Response response, Request request) {
        int code = response.code();
        switch (code) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;
            case 302:
            case 307:
                // Redirects are only cacheable with explicit freshness information
                if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds() == -1
                        && !response.cacheControl().isPublic() && !response.cacheControl().isPrivate()) {
                    return false;
                }
                break;
            default:
                return false;
        }
        if (!response.cacheControl().noStore()) {
            // The request parses its cache control once and keeps it.
            CacheControl cacheControl = request.cacheControl();
            if (!cacheControl.noStore()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tries mutable collections, then mutable map entries, then arrays, and returns the first fold
     * or null. With a prefix p., p.MutableList<T> and p.List<T> fold to p.(Mutable)List<T>. A
     * Map.Entry pair fails the first try because its suffixes Map.MutableEntry<K,V> and
     * Map.Entry<K,V> differ, so it reaches the second. arrayPrefix is invoked only if both of
     * those fail.
     */
    public static final String mapPlatformType(String simpleName, String qualifiedName, Function0 packagePrefix,
                                               Function0 arrayPrefix, Function1 arrayFormatter) {
        String prefix = (String) packagePrefix.invoke();
        String mapPlatformType = matchFlexibleTypes(simpleName, prefix.concat("Mutable"), qualifiedName, prefix, prefix.concat("(Mutable)"));
        if (mapPlatformType != null) {
            return mapPlatformType;
        }
        String mapPlatformType2 = matchFlexibleTypes(simpleName, prefix.concat("MutableMap.MutableEntry"), qualifiedName, prefix.concat("Map.Entry"), prefix.concat("(Mutable)Map.(Mutable)Entry"));
        if (mapPlatformType2 != null) {
            return mapPlatformType2;
        }
        String prefix2 = (String) arrayPrefix.invoke();
        String mapPlatformType3 = matchFlexibleTypes(simpleName, new StringBuilder(prefix2).append((String) arrayFormatter.invoke("Array<")).toString(), qualifiedName, new StringBuilder(prefix2).append((String) arrayFormatter.invoke("Array<out ")).toString(), new StringBuilder(prefix2).append((String) arrayFormatter.invoke("Array<(out) ")).toString());
        if (mapPlatformType3 != null) {
            return mapPlatformType3;
        }
        return null;
    }

    public static final String matchFlexibleTypes(String lower, String lowerPrefix, String upper, String upperPrefix,
                                                  String foldedPrefix) {
        lower.getClass();
        upper.getClass();
        upperPrefix.getClass();
        if (!StringsKt.startsWith(lower, lowerPrefix, false) || !StringsKt.startsWith(upper, upperPrefix, false)) {
            return null;
        }
        String substring = lower.substring(lowerPrefix.length());
        String substring2 = upper.substring(upperPrefix.length());
        String folded = foldedPrefix.concat(substring);
        if (substring.equals(substring2)) {
            return folded;
        }
        // Suffixes String and String? differ only in nullability, so the fold ends in String!.
        if (isNullableVariant(substring, substring2)) {
            return folded.concat("!");
        }
        return null;
    }

    public static final boolean isNullableVariant(String lower, String upper) {
        // Matches when removing every ? from upper gives lower, when upper is lower plus a
        // trailing ?, or when upper is (lower)?. For example, (T) -> Unit against ((T) -> Unit)?
        // matches only the third way.
        return lower.equals(StringsKt.replace(upper, "?", "", false)) || (StringsKt.endsWith(upper, "?", false) && lower.concat("?").equals(upper)) || ("(" + lower + ")?").equals(upper);
    }

    /**
     * A negative index is reported first, even with a negative size. Otherwise a negative size is
     * logged and raises IllegalArgumentException, and index 5 with size 3 gives the message index
     * (5) must be less than size (3).
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                LogUtils.log("negative size: " + size);
                throw new IllegalArgumentException("negative size: " + size);
            }
            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Valid when 0 <= start <= end <= size. The message blames start if it lies outside 0 to
        // size, else end if it lies outside that range, else their order: start 2, end 1 and size
        // 5 give end index (1) must not be less than start index (2).
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size ? (end < 0 || end > size) ? badPositionIndex(end, size, "end index") : Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)) : badPositionIndex(start, size, "start index"));
        }
    }

    /**
     * A negative index is reported whatever the size; a negative size is only logged and yields
     * null.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        LogUtils.log("negative size: " + size);
        return null;
    }

}
