/*
 * Gathers static helpers of three kinds: Compose composables that build an alignment picker row
 * and a multi-slot layout, device and resource queries, and AAC AudioSpecificConfig parsing
 * alongside SHA-1 and hex helpers. The composables follow the Compose calling convention. Each
 * takes a Composer and a changed mask, builds a dirty mask with three bits per parameter, skips
 * its body when every field reports unchanged, and registers a restart object on exit.
 * QuadLayoutSwitch picks QuadLayout or QuadLayoutWrapped and remaps its dirty bits to their
 * parameter order, and both cache their content lambdas through rememberSlot.
 * parseAudioSpecificConfig relies on readSampleRate and the two lookup tables, getDebugFlags
 * combines isEmulator and isRooted, and sha1Hex relies on toHex and HEX_DIGITS.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlin.jvm.functions.Function0;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Debug;
import android.text.Layout;
import android.util.Log;

import androidx.media3.common.ParserException;

import com.zalnero.removal.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Scanner;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class CommonUtil {
    /**
     * Lowercase digits indexed by a nibble value from 0 to 15, read by toHex.
     */
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * Sampling frequency table for readSampleRate, indexed 0 to 12; index 4 gives 44100. Indices
     * 13 and 14 are rejected and 15 signals an explicit rate.
     */
    public static final int[] SAMPLE_RATES = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    /**
     * Channel count per channel configuration, one entry for each value 0 to 15. A -1 marks a
     * configuration that parseAudioSpecificConfig rejects; configuration 7 maps to 8 channels and
     * 11 maps to 7.
     */
    public static final int[] CHANNEL_COUNTS = new int[]{0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    /**
     * Draws a row of three alignment icons for styles. The icon whose remembered per-option value
     * is true gets styles.colorFilterHolder as its tint, and each icon's click goes through a
     * remembered AlignmentOptionAction.
     */
    public static final void TextAlignmentRow(DbHolder styles, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1801254596);
        // Only the styles field, bits 1 to 3, is computed: 4 when the instance changed and 2 when
        // not. The body is skipped when dirty & 3 equals 2, meaning bit 1 is set and bit 0 is
        // clear.
        int dirty = changed | (composerImpl.changedInstance(styles) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object options = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The option list is built on first composition only and then read back from the slot
            // table, so the three pairs keep their identity across recompositions.
            if (options == empty) {
                ObjectPair2[] pairs = new ObjectPair2[3];
                pairs[0] = new ObjectPair2(Layout.Alignment.ALIGN_NORMAL, R.drawable.icon_font_align_left);
                pairs[1] = new ObjectPair2(Layout.Alignment.ALIGN_CENTER, R.drawable.icon_font_align_center);
                pairs[2] = new ObjectPair2(Layout.Alignment.ALIGN_OPPOSITE, R.drawable.icon_font_align_right);
                options = Lists.o(pairs);
                composerImpl.updateRememberedValue(options);
            }
            List optionList = (List) options;
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.d(emptyModifier, 1.0f), 60.0f, 36.0f, 60.0f, 0.0f, 8);
            LayoutPolicy layoutPolicy = ColumnComposables.a(Alignment.g, androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // A new layout node is created while inserting and the existing one is reused
            // otherwise. The ComposeSlot.set calls then pass it the layout policy, the composition
            // locals, the key hash and the materialized modifier before the children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, AppHelper.i, layoutPolicy);
            ComposeSlot.set(composerImpl, AppHelper.h, persistentHashMap);
            Integer boxedHashCode = hashCode;
            ComposeSlot.set(composerImpl, AppHelper.l, boxedHashCode);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, AppHelper.f, materializedModifier);
            // Remembered values inside this group are matched by call order, so each loop pass
            // must make the same two remember calls in the same order for every option.
            composerImpl.startReplaceGroup(273354375);
            for (ObjectPair2 option : (List<ObjectPair2>) optionList) {
                Object selectedState = composerImpl.rememberedValue();
                // The per-option value is created once and is never rebuilt, even when styles
                // changes later.
                if (selectedState == empty) {
                    selectedState = SnapshotStateFactory.b(new AlignmentOptionAction(styles, option, (byte) 0));
                    composerImpl.updateRememberedValue(selectedState);
                }
                AnimatedValue2 selected = (AnimatedValue2) selectedState;
                Painter painter = PaintFactory.d(((Number) option.second).intValue(), composerImpl, 0);
                Modifier iconModifier = SizeModifiers.k(emptyModifier, 32.0f);
                // The non-short-circuit | always runs both the styles and the option checks, so
                // their slots are read on every pass.
                boolean keysChanged = ((dirty & 0xE) == 4 | composerImpl.changedInstance(styles)) | composerImpl.changed(option);
                Object onClick = composerImpl.rememberedValue();
                // The click action is rebuilt on first composition, when the styles field reported
                // 4, or when the composer sees a new styles or option instance.
                if (keysChanged || onClick == empty) {
                    onClick = new AlignmentOptionAction(styles, option, (byte) 1);
                    composerImpl.updateRememberedValue(onClick);
                }
                Modifier modifier2 = PurchaseComponentsKt.l(iconModifier, false, null, null, null, (Function0) onClick, 15);
                CacheStateIcons.c(painter, null, modifier2, null, null, 0.0f,
                        ((Boolean) selected.getValue()).booleanValue() ? styles.colorFilterHolder : null, composerImpl, Painter.$stable | 0x30, 56);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // Skipping leaves the previously emitted row and icons in place.
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, the DispatchInvoker registered on it keeps styles and the
        // caller's original changed mask rather than dirty, for re-invoking the row.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DispatchInvoker(styles, changed, (byte) 0));
        }
    }

    /**
     * Lays out five content slots: the four lambda parameters plus the fixed AbstractFlow.a
     * lambda. Each is wrapped through rememberSlot, and a remembered FiveSlotContent is handed to
     * SurfaceLayout.a together with the modifier.
     */
    public static final void QuadLayout(Modifier modifier, ComposableLambda titleContent, ComposableLambda tabsContent, ComposableLambda previewContent, ComposableLambda controlsContent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-160441675);
        int dirty;
        // Each parameter owns a 3-bit field of changed, with the modifier at bits 1 to 3 (mask 6),
        // the title at bits 4 to 6 (mask 0x30), and so on. A field is computed here only when the
        // caller left it zero, and is then set to its "changed" value (the 4 bit) or its "same"
        // value (the 2 bit).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(titleContent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(tabsContent) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composerImpl.changedInstance(previewContent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(controlsContent) ? 16384 : 8192;
        }
        int extraChanged = 0x30000 & changed;
        // The extra slot is not a parameter, but its field at bits 16 to 18 is filled like the
        // others so the skip test covers it.
        ComposableLambda extraContent = AbstractFlow.a;
        if (extraChanged == 0) {
            dirty |= composerImpl.changedInstance(extraContent) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the "same" bit of all six fields, and 74898 is 0x12492. The
        // body is therefore skipped only when every field reports same and bit 0 is clear. A
        // single changed field clears its same bit and forces execution.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Each shift moves a field down to bits 1 to 3, where rememberSlot reads it; the title
            // at bits 4 to 6 needs >> 3, and tabs at bits 7 to 9 need >> 6.
            Function2 title = rememberSlot(titleContent, composerImpl, dirty >> 3 & 0xE);
            Function2 tabs = rememberSlot(tabsContent, composerImpl, dirty >> 6 & 0xE);
            Function2 preview = rememberSlot(previewContent, composerImpl, dirty >> 9 & 0xE);
            Function2 controls = rememberSlot(controlsContent, composerImpl, dirty >> 12 & 0xE);
            Function2 extra = rememberSlot(extraContent, composerImpl, dirty >> 15 & 0xE);
            // The non-short-circuit | compares every wrapped slot on each pass, so the composer's
            // slot reads always happen in the same order.
            boolean slotsChanged = composerImpl.changed(tabs) | composerImpl.changed(preview) | composerImpl.changed(title) | composerImpl.changed(controls) | composerImpl.changed(extra);
            Object content = composerImpl.rememberedValue();
            if (slotsChanged || content == Composer.Companion.getEmpty()) {
                content = new FiveSlotContent(tabs, preview, title, controls, extra, (byte) 21);
                composerImpl.updateRememberedValue(content);
            }
            // Only the modifier field, dirty & 0xE, is forwarded to the surface.
            SurfaceLayout.a(dirty & 0xE, 0, composerImpl, (Function2) content, modifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Registers the same arguments and the caller's original changed mask for restarting.
            // QuadLayoutWrapped uses the same restarter class with a different final byte.
            restartScope.updateScope(new QuadLayoutRestarter(modifier, titleContent, tabsContent, previewContent, controlsContent, changed, (byte) 0));
        }
    }

    /**
     * Handles parameters as QuadLayout does, but merges title and tabs into one remembered header
     * lambda and passes four slots to a FourSlotContent.
     */
    public static final void QuadLayoutWrapped(Modifier modifier, ComposableLambda titleContent, ComposableLambda tabsContent, ComposableLambda previewContent, ComposableLambda controlsContent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(397178041);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(titleContent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(tabsContent) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composerImpl.changedInstance(previewContent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(controlsContent) ? 16384 : 8192;
        }
        int extraChanged = 0x30000 & changed;
        ComposableLambda extraContent = AbstractFlow.a;
        if (extraChanged == 0) {
            dirty |= composerImpl.changedInstance(extraContent) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Title and tabs are combined into a single slot
            boolean headerChanged = (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object header = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (headerChanged || header == empty) {
                MultiCaseFunction multiCaseFunction = new MultiCaseFunction(titleContent, tabsContent, (byte) 14);
                header = ComposableLambdaKt.composableLambdaInstance(-1807274513, true, multiCaseFunction);
                composerImpl.updateRememberedValue(header);
            }
            Function2 headerSlot = (Function2) header;
            Function2 preview = rememberSlot(previewContent, composerImpl, dirty >> 9 & 0xE);
            Function2 controls = rememberSlot(controlsContent, composerImpl, dirty >> 12 & 0xE);
            Function2 extra = rememberSlot(extraContent, composerImpl, dirty >> 15 & 0xE);
            // The header lambda is compared like the other slots, so a rebuilt header also
            // rebuilds the FourSlotContent.
            boolean slotsChanged = composerImpl.changed(preview) | composerImpl.changed(headerSlot) | composerImpl.changed(controls) | composerImpl.changed(extra);
            Object content = composerImpl.rememberedValue();
            if (slotsChanged || content == empty) {
                FourSlotContent fourSlotContent = new FourSlotContent(preview, headerSlot, controls, extra, (byte) 4);
                composerImpl.updateRememberedValue(fourSlotContent);
                content = fourSlotContent;
            }
            SurfaceLayout.a(dirty & 0xE, 0, composerImpl, (Function2) content, modifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new QuadLayoutRestarter(modifier, titleContent, tabsContent, previewContent, controlsContent, changed, (byte) 1));
        }
    }

    /**
     * Uses QuadLayout when layoutMode is 1 and QuadLayoutWrapped for any other value. Each call
     * sits inside its own replace group, so switching modes discards the other branch's remembered
     * slots.
     */
    public static final void QuadLayoutSwitch(Modifier modifier, int layoutMode, ComposableLambda titleContent, ComposableLambda tabsContent, ComposableLambda previewContent, ComposableLambda controlsContent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1206255235);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(layoutMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(titleContent) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composerImpl.changedInstance(tabsContent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(previewContent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(controlsContent) ? 131072 : 65536;
        }
        // This seventh field, at bits 19 to 21, tracks the fixed extra lambda that both callees
        // use.
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(AbstractFlow.a) ? 1048576 : 524288;
        }
        // 0x92493 adds bit 19 to the six-field mask, and 599186 is 0x92492, so all seven fields
        // must report same for the body to be skipped.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (layoutMode == 1) {
                composerImpl.startReplaceGroup(-441282723);
                // Shifting right by 3 drops the layoutMode field. The title moves from bits 7 to 9
                // into 0x70, and the later slots land in 0x380, 0x1C00, 0xE000 and 0x70000; the
                // modifier comes unshifted from dirty & 0xE. For example, a changed controls value
                // sets 131072 here, which becomes 16384, the callee's changed value for controls.
                int shifted = dirty >> 3;
                QuadLayout(modifier, titleContent, tabsContent, previewContent, controlsContent, composerImpl,
                        0xE000 & shifted | (dirty & 0xE | shifted & 0x70 | shifted & 0x380 | shifted & 0x1C00) | shifted & 0x70000);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-441020866);
                int shifted = dirty >> 3;
                QuadLayoutWrapped(modifier, titleContent, tabsContent, previewContent, controlsContent, composerImpl,
                        0xE000 & shifted | (dirty & 0xE | shifted & 0x70 | shifted & 0x380 | shifted & 0x1C00) | shifted & 0x70000);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SwitchRestarter(modifier, layoutMode, titleContent, tabsContent, previewContent, controlsContent, changed, (byte) 2));
        }
    }

    /**
     * Returns the device's total memory in bytes as reported by ActivityManager, looking up the
     * service by the literal name "activity".
     */
    public static synchronized long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    /**
     * A null argument is ignored. An IOException from close is logged with str as the message and
     * is not rethrown, while unchecked exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable, String str) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e10) {
                Log.e("FirebaseCrashlytics", str, e10);
            }
        }
    }

    /**
     * Looks up str first as a bool resource, then as a string passed to Boolean.parseBoolean, so
     * only a case-insensitive "true" gives true. A null context or null resources, or no match at
     * all, returns defaultValue.
     */
    public static boolean getBooleanResource(Context context, String str, boolean defaultValue) {
        Resources resources;
        int resourceId;
        if (context != null && (resources = context.getResources()) != null) {
            resourceId = getResourceId(context, str, "bool");
            // getResourceId yields 0 when no resource matches, hence the > 0 checks.
            if (resourceId > 0) {
                return resources.getBoolean(resourceId);
            }
            resourceId = getResourceId(context, str, "string");
            if (resourceId > 0) {
                return Boolean.parseBoolean(context.getString(resourceId));
            }
        }
        return defaultValue;
    }

    // Bit flags: 1 = emulator, 2 = rooted, 4 = debugger attached or awaited.
    public static int getDebugFlags() {
        // For example, a rooted physical device with no debugger gives 2, and an emulator with a
        // debugger attached gives 5.
        int flags = isEmulator() ? 1 : 0;
        if (isRooted()) {
            flags |= 2;
        }
        int debuggerFlag = 4;
        if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            debuggerFlag = 0;
        }
        return flags | debuggerFlag;
    }

    public static int getResourceId(Context context, String str, String str2) {
        Resources resources = context.getResources();
        // Lookups use the package that holds the app icon's resource. The context's own package is
        // used instead when there is no icon, when the icon cannot be resolved, or when it belongs
        // to the framework package "android".
        int iconId = context.getApplicationContext().getApplicationInfo().icon;
        String packageName;
        if (iconId > 0) {
            try {
                packageName = context.getResources().getResourcePackageName(iconId);
                if ("android".equals(packageName)) {
                    packageName = context.getPackageName();
                }
            } catch (Resources.NotFoundException notFoundException) {
                packageName = context.getPackageName();
            }
        } else {
            packageName = context.getPackageName();
        }
        // Returns 0 when no resource of that name and type exists.
        return resources.getIdentifier(str, str2, packageName);
    }

    /**
     * Returns the sample rate, channel count and codecs string of an AAC AudioSpecificConfig,
     * throwing ParserException for unsupported types or invalid values. With readSpecificConfig
     * false, only the leading fields are taken, plus the extension fields for types 5 and 29.
     */
    public static AudioSpecificConfig parseAudioSpecificConfig(BitBuffer bitBuffer, boolean readSpecificConfig) throws ParserException {
        int audioObjectType = bitBuffer.g(5);
        // 31 is an escape: the real type is g(6) + 32, so a following value of 10 gives type 42.
        if (audioObjectType == 31) {
            audioObjectType = bitBuffer.g(6) + 32;
        }
        int sampleRate = readSampleRate(bitBuffer);
        int channelConfig = bitBuffer.g(4);
        // Built from the first object type, before the extension branch, so types 5 and 29 keep
        // those numbers in the codecs string even after audioObjectType is replaced.
        String codecs = TextUtil.h(audioObjectType, "mp4a.40.");
        // Extension object types carry a second sample rate and object type
        if (audioObjectType == 5 || audioObjectType == 29) {
            // For these types, the second sample rate replaces the first and the object type is
            // read again with the same escape of 31. Type 22 also carries its own channel
            // configuration.
            sampleRate = readSampleRate(bitBuffer);
            int extensionType = bitBuffer.g(5);
            audioObjectType = extensionType == 31 ? bitBuffer.g(6) + 32 : extensionType;
            if (audioObjectType == 22) {
                channelConfig = bitBuffer.g(4);
            }
        }
        if (readSpecificConfig) {
            // Accepted types are 1, 2, 3, 4, 6, 7, 17 and 19 to 23; any other type throws.
            if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4 && audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17) {
                switch (audioObjectType) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        throw ParserException.b("Unsupported audio object type: " + audioObjectType);
                }
            }
            if (bitBuffer.f()) {
                LogUtils.warnWithTag("AacUtil", "Unexpected frameLengthFlag = 1");
            }
            // When this flag is set, o(14) runs before the extension flag is read.
            if (bitBuffer.f()) {
                bitBuffer.o(14);
            }
            boolean extensionFlag = bitBuffer.f();
            if (channelConfig == 0) {
                WindowCallbacks.throwUnsupported();
                return null;
            }
            if (audioObjectType == 6 || audioObjectType == 20) {
                bitBuffer.o(3);
            }
            // Under the extension flag, type 22 and types 17, 19, 20 and 23 make their own extra
            // calls, and every type then makes one o(1) call.
            if (extensionFlag) {
                if (audioObjectType == 22) {
                    bitBuffer.o(16);
                }
                if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                    bitBuffer.o(3);
                }
                bitBuffer.o(1);
            }
            switch (audioObjectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23: {
                    // epConfig values 2 and 3 throw; values 0 and 1 pass.
                    int epConfig = bitBuffer.g(2);
                    if (epConfig == 2 || epConfig == 3) {
                        throw ParserException.b("Unsupported epConfig: " + epConfig);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // For example, channelConfig 2 gives 2 channels, 7 gives 8, and 8 maps to -1 and throws.
        // With readSpecificConfig false, a configuration of 0 gives a count of 0.
        int channelCount = CHANNEL_COUNTS[channelConfig];
        if (channelCount == -1) {
            throw ParserException.a(null, null);
        }
        return new AudioSpecificConfig(sampleRate, channelCount, codecs);
    }

    /**
     * Wraps content in a remembered composable lambda, rebuilding it only when content is judged
     * changed or the slot is empty.
     */
    public static final Function2 rememberSlot(ComposableLambda content, Composer composer, int changed) {
        // changed must carry content's field at bits 1 to 3. A field of 4 forces a rebuild and 2
        // skips it, while 0 or 8 fall back to the composer's own comparison: 0 ^ 6 = 6 and 8 ^ 6 =
        // 14 exceed 4, but 2 ^ 6 = 4 and 4 ^ 6 = 2 do not.
        boolean contentChanged = ((changed & 0xE ^ 6) > 4 && ((ComposerImpl) composer).changed(content)) || (changed & 6) == 4;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object slot = composerImpl.rememberedValue();
        if (contentChanged || slot == Composer.Companion.getEmpty()) {
            ComposeLambdaWrapper wrapper = new ComposeLambdaWrapper(content, (byte) 21);
            slot = ComposableLambdaKt.composableLambdaInstance(-198318602, true, wrapper);
            composerImpl.updateRememberedValue(slot);
        }
        return (Function2) slot;
    }

    public static final ArrayWrapper wrapArray(Object[] objectArray) {
        return new ArrayWrapper(objectArray);
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isROrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isEmulator() {
        // True when the product name contains "sdk" or the hardware name contains "goldfish" or
        // "ranchu".
        if (!Build.PRODUCT.contains("sdk")) {
            String hardware = Build.HARDWARE;
            if (!hardware.contains("goldfish") && !hardware.contains("ranchu")) {
                return false;
            }
        }
        return true;
    }

    public static boolean isRooted() {
        boolean emulator = isEmulator();
        String tags = Build.TAGS;
        // The test-keys build tag counts only off an emulator. The Superuser.apk check applies
        // everywhere, and the su binary check again applies only off an emulator.
        if (!emulator && tags != null && tags.contains("test-keys")) {
            return true;
        }
        if (new File("/system/app/Superuser.apk").exists()) {
            return true;
        }
        File file = new File("/system/xbin/su");
        return !emulator && file.exists();
    }

    public static String readStream(FileInputStream fileInputStream) {
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token, and an empty stream gives "". Closing the scanner also closes
        // fileInputStream.
        try (Scanner scanner = new Scanner(fileInputStream).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    public static int readSampleRate(BitBuffer bitBuffer) throws ParserException {
        int frequencyIndex = bitBuffer.g(4);
        // Index 15 means an explicit rate follows: the method throws unless b() is at least 24,
        // then returns g(24) as the rate itself.
        if (frequencyIndex == 15) {
            if (bitBuffer.b() < 24) {
                throw ParserException.a(null, "AAC header insufficient data");
            }
            return bitBuffer.g(24);
        }
        // Indices 13 and 14 throw, while 0 to 12 map through SAMPLE_RATES; for example, 3 gives
        // 48000 and 11 gives 8000.
        if (frequencyIndex >= 13) {
            throw ParserException.a(null, "AAC header wrong Sampling Frequency Index");
        }
        return SAMPLE_RATES[frequencyIndex];
    }

    public static String sha1Hex(String string2) {
        MessageDigest messageDigest;
        // getBytes uses the platform default charset, so the hash of non-ASCII input depends on
        // it.
        byte[] byArray = string2.getBytes();
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", noSuchAlgorithmException);
            // A missing SHA-1 provider is logged and yields an empty string instead of an
            // exception.
            return "";
        }
        messageDigest.update(byArray);
        // The 20-byte digest becomes 40 lowercase hex characters.
        return CommonUtil.toHex(messageDigest.digest());
    }

    public static String toHex(byte[] byArray) {
        char[] cArray = new char[byArray.length * 2];
        for (int index = 0; index < byArray.length; ++index) {
            byte value = byArray[index];
            int position = index * 2;
            // Masking with 0xFF stops negative bytes from sign-extending before the shift. For
            // example, byte -1 gives "ff", and 0x0A gives "0" followed by "a".
            cArray[position] = HEX_DIGITS[(value & 0xFF) >>> 4];
            cArray[position + 1] = HEX_DIGITS[value & 0xF];
        }
        return new String(cArray);
    }
}
