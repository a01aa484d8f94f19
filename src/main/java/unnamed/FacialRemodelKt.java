package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PhotoBean;
import com.ralbenex.database.bean.TutorialItemBean;
import com.zalnero.removal.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import androidx.compose.runtime.MutableState;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Composable building blocks for the facial-remodel screen, plus helpers for albums, photo files,
 * tutorial items and byte-string option tries.
 */
public abstract class FacialRemodelKt {
    /**
     * Each parameter owns a three-bit slot in changed and dirty, starting at bit 1. A slot reads 2
     * when the argument is the same as last time, 4 when it differs, and 0 when unknown, in which
     * case it is compared here. Bit 0x20 of defaults asks for the default titleRes.
     */
    public static final void FaceRemodelPanel(Modifier modifier, boolean enabled, int confirmEnabled, boolean triggerAction,
            boolean selected, int titleRes, int tipRes, Function0 primaryAction, Function0 secondaryAction, Composer composer,
            int changed, int defaults) {
        primaryAction.getClass();
        secondaryAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(941324980);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(confirmEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(triggerAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(selected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int titleBits;
            if ((defaults & 0x20) == 0 && composerImpl.changed(titleRes)) {
                titleBits = 131072;
            } else {
                titleBits = 65536;
            }
            dirty |= titleBits;
        }
        // tipRes's slot is marked unchanged without comparing the argument.
        if ((0x180000 & changed) == 0) {
            dirty |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(primaryAction) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(secondaryAction) ? 67108864 : 33554432;
        }
        // 0x2492493 picks bit 0 and the "same" bit of all nine slots, so this test is false only
        // when every slot reads same and bit 0 is clear.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composerImpl.startDefaults();
            int contentDirty;
            // With bit 0 of changed set and y() false, the passed titleRes and tipRes are kept and
            // only their slots are cleared. Otherwise the defaults below are substituted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                contentDirty = ((defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty) & ~0x380000;
            } else {
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    titleRes = R.string.facial_remodeling_select_face;
                }
                contentDirty = dirty & ~0x380000;
                tipRes = R.string.facial_remodeling_tip2;
            }
            composerImpl.endDefaults();
            MatrixRectMath.animatedVisibility(enabled, null, Dimension.fadeIn(null, 3).plus(Dimension.expandVertically()),
                    Dimension.fadeOut(null, 3).plus(Dimension.shrinkVertically(null, 15)), null,
                    AppUtils.rememberComposableLambda(-841281316, new kn5(confirmEnabled, modifier, primaryAction, triggerAction,
                            selected, titleRes, tipRes, secondaryAction), composerImpl),
                    composerImpl, contentDirty >> 3 & 0xe | 0x30d80, 18);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The callback keeps the original changed and defaults rather than dirty, so a restart
        // repeats every comparison.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ln5(modifier, enabled, confirmEnabled, triggerAction, selected, titleRes, tipRes,
                    primaryAction, secondaryAction, changed, defaults));
        }
    }

    /**
     * Every argument is compared whatever changed says, and the result is ORed into changed.
     * Disabled takes precedence over selected when picking the style.
     */
    public static final void PhotoToolButton(Modifier modifier, Function0 showTip, boolean enabled, boolean selected,
            int labelRes, int tipRes, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1684864171);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(showTip) ? 32 : 16)
                | (composerImpl.changed(enabled) ? 256 : 128) | (composerImpl.changed(selected) ? 2048 : 1024)
                | (composerImpl.changed(labelRes) ? 16384 : 8192) | (composerImpl.changed(tipRes) ? 131072 : 65536)
                | (composerImpl.changedInstance(onClick) ? 1048576 : 524288);
        // 0x92493 covers bit 0 and the "same" bit of all seven slots.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Shifting by 6 brings enabled's slot (bits 7-9) to bits 1-3 and selected's to bits
            // 4-6. A slot counts as changed when it reads 4, or reads 0 and the comparison reports
            // a difference.
            int flagBits = dirty >> 6;
            int invalid = ((flagBits & 0xe ^ 6) > 4 && composerImpl.changed(enabled) || (flagBits & 6) == 4 ? 1 : 0)
                    | ((flagBits & 0x70 ^ 0x30) > 32 && composerImpl.changed(selected) || (flagBits & 0x30) == 32 ? 1 : 0);
            // The style is remembered and rebuilt only when enabled or selected changes, so no
            // other argument creates new color filters.
            Object style = composerImpl.rememberedValue();
            if (invalid != 0 || style == Composer.Companion.getEmpty()) {
                if (!enabled) {
                    long background = Colors.fromLong(4293651435L);
                    long content = Colors.fromInt(856626986);
                    long tint = Colors.fromInt(856626986);
                    ColorFilter filter;
                    // From API 29 the filter comes from BlendFilterCompat with a BlendMode.
                    // Earlier releases use PorterDuffColorFilter with the PorterDuff.Mode for the
                    // same index 5, which TintColorFilter also records.
                    if (Build.VERSION.SDK_INT >= 29) {
                        BlendFilterCompat.ensureLoaded();
                        filter = BlendFilterCompat.create(Colors.toArgb(tint), BlendModes.toAndroidBlendMode(5));
                    } else {
                        int argb = Colors.toArgb(tint);
                        PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    TintColorFilter tintFilter = new TintColorFilter(tint, 5, filter);
                    style = new ToolButtonStyle(1.0F, background, content, tintFilter);
                } else if (selected) {
                    long background = Colors.fromLong(4294310143L);
                    long accent = AppColors.accent;
                    ColorFilter filter;
                    if (Build.VERSION.SDK_INT >= 29) {
                        BlendFilterCompat.ensureLoaded();
                        filter = BlendFilterCompat.create(Colors.toArgb(accent), BlendModes.toAndroidBlendMode(5));
                    } else {
                        int argb = Colors.toArgb(accent);
                        PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    TintColorFilter tintFilter = new TintColorFilter(accent, 5, filter);
                    style = new ToolButtonStyle(1.0F, background, accent, tintFilter);
                } else {
                    // The enabled, unselected style carries a null color filter.
                    long background = Colors.fromLong(4294506744L);
                    long content = AppColors.content;
                    style = new ToolButtonStyle(1.0F, background, content, null);
                }
                composerImpl.updateRememberedValue(style);
            }
            ToolButtonStyle buttonStyle = (ToolButtonStyle) style;
            RoundedShape shape = Shapes.rounded(8.0F);
            long backgroundColor = buttonStyle.backgroundColor;
            SurfaceComposables.Surface(onClick,
                    Alphas.alpha(Sizes.fillMaxWidth(Paddings.padding(modifier, 20.0F, 12.0F), 1.0F), buttonStyle.alpha),
                    false, shape, backgroundColor, 0L, 0.0F, 0.0F, null, null,
                    AppUtils.rememberComposableLambda(-1500918666, new jk(showTip, tipRes, labelRes, buttonStyle), composerImpl),
                    composerImpl, dirty >> 18 & 0xe, 996);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This is the same restart class as in RemodelResultCard; the trailing byte, 0 here
            // and 1 there, tells the two apart.
            scope.updateScope(new mn5(modifier, showTip, enabled, selected, labelRes, tipRes, onClick, changed, (byte) 0));
        }
    }

    /**
     * Same parameters and style cache as PhotoToolButton, but laid out as a column holding the tip
     * text and a 30-unit circular icon. The disabled style here also drops alpha to 0.5.
     */
    public static final void RemodelResultCard(Modifier modifier, Function0 showTip, boolean enabled, boolean selected,
            int labelRes, int tipRes, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-428336345);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(showTip) ? 32 : 16)
                | (composerImpl.changed(enabled) ? 256 : 128) | (composerImpl.changed(selected) ? 2048 : 1024)
                | (composerImpl.changed(labelRes) ? 16384 : 8192) | (composerImpl.changed(tipRes) ? 131072 : 65536)
                | (composerImpl.changedInstance(onClick) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            int flagBits = dirty >> 6;
            int invalid = ((flagBits & 0xe ^ 6) > 4 && composerImpl.changed(enabled) || (flagBits & 6) == 4 ? 1 : 0)
                    | ((flagBits & 0x70 ^ 0x30) > 32 && composerImpl.changed(selected) || (flagBits & 0x30) == 32 ? 1 : 0);
            Object style = composerImpl.rememberedValue();
            if (invalid != 0 || style == Composer.Companion.getEmpty()) {
                if (!enabled) {
                    long background = Colors.fromLong(4293651435L);
                    long content = Colors.fromLong(3423541034L);
                    long tint = Colors.fromInt(1712265002);
                    ColorFilter filter;
                    if (Build.VERSION.SDK_INT >= 29) {
                        BlendFilterCompat.ensureLoaded();
                        filter = BlendFilterCompat.create(Colors.toArgb(tint), BlendModes.toAndroidBlendMode(5));
                    } else {
                        int argb = Colors.toArgb(tint);
                        PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    TintColorFilter tintFilter = new TintColorFilter(tint, 5, filter);
                    style = new ToolButtonStyle(0.5F, background, content, tintFilter);
                } else if (selected) {
                    long background = Colors.fromLong(4293718527L);
                    long accent = AppColors.accent;
                    ColorFilter filter;
                    if (Build.VERSION.SDK_INT >= 29) {
                        BlendFilterCompat.ensureLoaded();
                        filter = BlendFilterCompat.create(Colors.toArgb(accent), BlendModes.toAndroidBlendMode(5));
                    } else {
                        int argb = Colors.toArgb(accent);
                        PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    TintColorFilter tintFilter = new TintColorFilter(accent, 5, filter);
                    style = new ToolButtonStyle(1.0F, background, accent, tintFilter);
                } else {
                    long background = Colors.fromLong(4293651435L);
                    long content = AppColors.content;
                    style = new ToolButtonStyle(1.0F, background, content, null);
                }
                composerImpl.updateRememberedValue(style);
            }
            ToolButtonStyle buttonStyle = (ToolButtonStyle) style;
            Modifier clickableModifier = Clickables.clickable(28, onClick,
                    Alphas.alpha(Sizes.sizeBetween(Paddings.padding(modifier, 12.0F, 20.0F), 44.0F, 80.0F), buttonStyle.alpha),
                    null, null, null, false);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            fz spacingAlignment = new fz((byte) 12);
            // Children are spaced 4 apart and centered horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, true, spacingAlignment),
                    alignment, composerImpl, 54);
            // The column node is emitted inline. Its measure policy, locals, key hash and modifier
            // are set before the children emitted ahead of q(true).
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Integer keyHash = hashCode;
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Updaters.applyKeyHash(composerImpl);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // showTip's slot (bits 4-6) shifts to slot 0 and tipRes's slot (bits 16-18) to slot 1.
            // Defaults 12 sets bits 4 and 8, so alignment and color take their defaults.
            RemodelLabelText(showTip, tipRes, null, 0L, composerImpl, dirty >> 3 & 0xe | dirty >> 12 & 0x70, 12);
            String label = StringResources_androidKt.stringResource(labelRes, composerImpl, 0);
            Modifier iconModifier = Backgrounds.background(Sizes.size(Modifier.Companion, 30.0F),
                    buttonStyle.backgroundColor, Shapes.circle);
            UiColorFilter colorFilter = buttonStyle.colorFilter;
            ImageComposables.resourceImage(R.drawable.ic_bb_face_edit, label, iconModifier, null, null, 0.0F, colorFilter,
                    composerImpl, 0, 0, 1784);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new mn5(modifier, showTip, enabled, selected, labelRes, tipRes, onClick, changed, (byte) 1));
        }
    }

    /**
     * Shows the tipRes text while a remembered flag is true. Bit 4 of defaults selects
     * TipAlignment.TOP, and bit 8 sets color to 0L.
     */
    public static final void RemodelLabelText(Function0 showTip, int tipRes, TipAlignment alignment, long color,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-914521705);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(showTip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(tipRes) ? 32 : 16;
        }
        int alignmentDefault = defaults & 4;
        if (alignmentDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // A null alignment is compared as ordinal -1.
            dirty |= composerImpl.changed(alignment == null ? -1 : alignment.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && composerImpl.changed(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        TipAlignment resolvedAlignment;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                resolvedAlignment = alignment;
            } else {
                resolvedAlignment = alignmentDefault != 0 ? TipAlignment.TOP : alignment;
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    color = 0L;
                }
            }
            composerImpl.endDefaults();
            Object stateValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateValue == empty) {
                // showTip is invoked only when the state is first created. Later results of
                // showTip are never read, so the flag changes only through the state itself.
                stateValue = SnapshotStateKt.mutableStateOf(showTip.invoke(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableState mutableState = (MutableState) stateValue;
            if ((Boolean) mutableState.getValue()) {
                composerImpl.startReplaceGroup(-1538232725);
                String text = StringResources_androidKt.stringResource(tipRes, composerImpl, 0);
                // The dismiss callback is remembered, so every recomposition passes the same
                // instance.
                Object onDismiss = composerImpl.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new w(mutableState, (byte) 28);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                FontComposables.tipText(text, true, false, color, true, resolvedAlignment, (Function0) onDismiss, composerImpl,
                        dirty & 0x1c00 | 0x1861b0 | dirty << 9 & 0x70000, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1537950005);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the alignment as passed, possibly null, goes to the restart callback.
            resolvedAlignment = alignment;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new jn5(showTip, tipRes, resolvedAlignment, color, changed, defaults));
        }
    }

    /**
     * Appends to sink, as 32-bit ints, the trie node for byteStrings[fromIndex, toIndex) from byte
     * byteStringOffset on. The range must be sorted and non-empty, with every string at least
     * byteStringOffset long. nodeOffset is the int position where sink starts in the final array.
     * A select node is [count, prefixIndex, count bytes, count refs]. A scan node is [-length,
     * prefixIndex, length bytes, one ref]. A ref of 0 or more is an option index, and a negative
     * ref is the negated position of a child node. Example: options "ab", "ac" give [-1, -1, 97,
     * -4, 2, -1, 98, 99, 0, 1].
     */
    public static void writeOptionTrie(long nodeOffset, Buffer2 sink, int byteStringOffset, ArrayList byteStrings,
            int fromIndex, int toIndex, ArrayList indexes) {
        if (fromIndex < toIndex) {
            for (int index = fromIndex; index < toIndex; index++) {
                if (((ByteSequence) byteStrings.get(index)).size() < byteStringOffset) {
                    LogUtils.failRequirement("Failed requirement.");
                    return;
                }
            }
            ByteSequence from = (ByteSequence) byteStrings.get(fromIndex);
            ByteSequence to = (ByteSequence) byteStrings.get(toIndex - 1);
            int prefixIndex;
            // Sorting puts an option that ends exactly here first. It becomes this node's
            // prefixIndex and is left out of the branches.
            if (byteStringOffset == from.size()) {
                prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
                fromIndex++;
                from = (ByteSequence) byteStrings.get(fromIndex);
            } else {
                prefixIndex = -1;
            }
            if (from.byteAt(byteStringOffset) != to.byteAt(byteStringOffset)) {
                int selectChoiceCount = 1;
                for (int index = fromIndex + 1; index < toIndex; index++) {
                    if (((ByteSequence) byteStrings.get(index - 1)).byteAt(byteStringOffset)
                            != ((ByteSequence) byteStrings.get(index)).byteAt(byteStringOffset)) {
                        selectChoiceCount++;
                    }
                }
                // The first child sits right after this node: the ints already in sink, plus
                // nodeOffset, two header ints, count bytes and count refs.
                long childNodesOffset = sink.size / 4L + nodeOffset + 2L + selectChoiceCount * 2;
                sink.writeInt(selectChoiceCount);
                sink.writeInt(prefixIndex);
                for (int index = fromIndex; index < toIndex; index++) {
                    byte rangeByte = ((ByteSequence) byteStrings.get(index)).byteAt(byteStringOffset);
                    // Equal bytes are adjacent after sorting, so each distinct byte is written
                    // once, in list order.
                    if (index == fromIndex || rangeByte != ((ByteSequence) byteStrings.get(index - 1)).byteAt(byteStringOffset)) {
                        sink.writeInt(rangeByte & 0xff);
                    }
                }
                Buffer2 childNodes = new Buffer2();
                int rangeEnd;
                for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                    byte rangeByte = ((ByteSequence) byteStrings.get(fromIndex)).byteAt(byteStringOffset);
                    int nextIndex = rangeEnd = fromIndex + 1;
                    while (true) {
                        if (rangeEnd >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (rangeByte != ((ByteSequence) byteStrings.get(rangeEnd)).byteAt(byteStringOffset)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    // A run of one string that ends right after this byte becomes a leaf holding
                    // its option index. Any other run gets a child node built in childNodes.
                    if (nextIndex == rangeEnd && byteStringOffset + 1 == ((ByteSequence) byteStrings.get(fromIndex)).size()) {
                        sink.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    } else {
                        // Children go to a separate buffer that is appended after all refs, so the
                        // ref uses childNodes' size before this child is added.
                        sink.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
                        writeOptionTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
                    }
                }
                sink.writeAll(childNodes);
                return;
            }
            // The first and last strings share this byte, and sorting makes the whole range share
            // it. The common run they share becomes a scan node.
            int min = Math.min(from.size(), to.size());
            int scanByteCount = 0;
            for (int index = byteStringOffset; index < min && from.byteAt(index) == to.byteAt(index); index++) {
                scanByteCount++;
            }
            // One ref follows the scanned bytes, hence the extra 1.
            long childNodesOffset = sink.size / 4L + nodeOffset + 2L + scanByteCount + 1L;
            sink.writeInt(-scanByteCount);
            sink.writeInt(prefixIndex);
            int scanEnd = byteStringOffset + scanByteCount;
            for (; byteStringOffset < scanEnd; byteStringOffset++) {
                sink.writeInt(from.byteAt(byteStringOffset) & 0xff);
            }
            // With one string left, from and to are the same string, so the scan reaches its end
            // and the ref is its option index.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd == ((ByteSequence) byteStrings.get(fromIndex)).size()) {
                    sink.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    return;
                }
                LogUtils.failCheck("Check failed.");
                return;
            }
            Buffer2 childNodes = new Buffer2();
            sink.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
            writeOptionTrie(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes);
            sink.writeAll(childNodes);
            return;
        }
        // An empty range fails the requirement.
        LogUtils.failRequirement("Failed requirement.");
    }

    /**
     * Excludes the recent-content album and any album with an empty name.
     */
    public static final boolean isValidAlbum(PhotoAlbum photoAlbum) {
        return photoAlbum.getUid() != RecentAlbum.recentAlbumId && photoAlbum.getAlbumName().length() != 0;
    }

    /**
     * An empty name falls back to a localized label: recent content for the recent album, all
     * images for any other.
     */
    public static final String getAlbumDisplayName(PhotoAlbum photoAlbum) {
        photoAlbum.getClass();
        String albumName = photoAlbum.getAlbumName();
        if (albumName.length() != 0) {
            return albumName;
        }
        return photoAlbum.getUid() == RecentAlbum.recentAlbumId ? FilterUtils.getString(com.zalnero.removal.R.string.album_recent_content, null) : FilterUtils.getString(com.zalnero.removal.R.string.album_all_images, null);
    }

    /**
     * The stored path is resolved under StoragePaths.rootDir.
     */
    public static final File getPhotoFile(PhotoBean photoBean) {
        photoBean.getClass();
        return new File(StoragePaths.rootDir, photoBean.getPath());
    }

    /**
     * Pairs the caller's strings with the trie from writeOptionTrie, whose leaves hold positions
     * in the caller's array.
     */
    public static ArrayBackedList createOptions(ByteSequence... byteStrings) {
        if (byteStrings.length == 0) {
            // No options gives [0, -1]: a select node with no choices and no prefix option.
            return new ArrayBackedList(new ByteSequence[0], new int[]{0, -1});
        }
        ArrayList list = ArrayUtils.toMutableList(byteStrings);
        ListSorting.sort(list);
        int size = list.size();
        // indexes runs parallel to the sorted list and holds each entry's position in the caller's
        // array.
        ArrayList indexes = new ArrayList(size);
        int index = 0;
        while (index < size) {
            index = CircleSolver.addAndAdvance(-1, index, 1, indexes);
        }
        int callerIndex = 0;
        for (ByteSequence byteString : byteStrings) {
            // Binary search finds each string's sorted position. Duplicate inputs land on one
            // position and are rejected below.
            indexes.set(CollectionUtils.binarySearch(list, byteString), Integer.valueOf(callerIndex));
            callerIndex++;
        }
        // After sorting, an empty string would be first, so checking element 0 is enough.
        if (((ByteSequence) list.get(0)).size() <= 0) {
            LogUtils.failRequirement("the empty byte string is not a supported option");
            return null;
        }
        // Drop options that can never match because an earlier, shorter option shares their prefix.
        for (int prefixPos = 0; prefixPos < list.size(); prefixPos++) {
            ByteSequence prefix = (ByteSequence) list.get(prefixPos);
            int candidatePos = prefixPos + 1;
            while (candidatePos < list.size()) {
                ByteSequence candidate = (ByteSequence) list.get(candidatePos);
                if (!candidate.rangeEquals(0, prefix, prefix.size())) {
                    break;
                }
                // A matching prefix of equal length means the same bytes.
                if (candidate.size() == prefix.size()) {
                    PlatformCompat.throwIllegalArgumentWithValue(candidate, "duplicate option: ");
                    return null;
                }
                // "Earlier" means earlier in caller order. A longer option the caller listed
                // before its prefix stays in the trie.
                if (((Number) indexes.get(candidatePos)).intValue() > ((Number) indexes.get(prefixPos)).intValue()) {
                    list.remove(candidatePos);
                    indexes.remove(candidatePos);
                    continue;
                }
                candidatePos++;
            }
        }
        Buffer2 trieBytes = new Buffer2();
        writeOptionTrie(0L, trieBytes, 0, list, 0, list.size(), indexes);
        // Each int was written as four bytes, so size / 4 ints are read back in order.
        int trieSize = (int) (trieBytes.size / 4L);
        int[] trie = new int[trieSize];
        for (int position = 0; position < trieSize; position++) {
            trie[position] = trieBytes.readInt();
        }
        // The copy keeps caller order, which is what the trie's leaf indexes refer to.
        return new ArrayBackedList(Arrays.copyOf(byteStrings, byteStrings.length), trie);
    }
}
