/*
 * Draws the labels and the scrolling row for a list of filter groups, and reads the emoji metadata
 * table out of a font file. renderLabel shows one group's resolved name as 12 sp medium-weight
 * clickable text. Its color depends on whether the group is selected. renderItemList places
 * filterGroups in a 44-high LazyRow whose items come from ItemContentLambda. It shares a
 * LazyListState and a coroutine scope with the passed ItemListState, and it scrolls to whatever
 * index that state reports. readFontTable has no link to the UI code. It walks an OpenType table
 * directory to the meta table and returns an emoji2 MetadataList, or reports an error and returns
 * null.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import androidx.emoji2.text.flatbuffer.MetadataList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class EditorPanels {

    public static final ByteTag BYTE_TAG = new ByteTag((byte) 7);


    /**
     * Restartable composable: the caller's changed bits, plus one pair of bits per argument,
     * decide whether the text is emitted again or the earlier output is kept; factory2 is the
     * click action handed to MaskPanelParts.clickable together with !selected.
     */
    public static final void renderLabel(Modifier modifier, FilterEffectGroup uiFilterGroup, boolean selected, Function0 factory2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(61042380);
        // Each argument gets a pair of bits: the higher one (32, 256, 2048) when the composer sees
        // a new value, the lower one (16, 128, 1024) when it is the same; modifier is not compared
        // here, so only the caller's changed bits carry it.
        int dirty = changed | (composerImpl.changedInstance(uiFilterGroup) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changedInstance(factory2) ? 2048 : 1024);
        // The body is skipped only when the masked bits show every tracked argument unchanged and
        // bit 1 is clear; skipToGroupEnd then keeps the previously emitted text.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            String label = uiFilterGroup.name.resolve(composerImpl);
            // PurchaseComponentsKt.applySemanticsModifier (clickable's Java form): the
            // built MaskPanelParts.clickable; ComposeUtils8.packInt(12) -> 12 sp; b96.e -> W500
            // (FontWeight's fifth weight, as b96.g is the bold one).
            Modifier paddedModifier = PaddingModifiers.paddingSymmetric(MaskPanelParts.clickable(modifier, !selected, factory2), 0.0f, 4.0f, 1);
            long fontSize = TextUnitKt.getSp(12);
            // The two fixed ARGB colors tell the selected label apart from the others.
            long color = selected ? ColorKt.Color(4282217471L) : ColorKt.Color(3423541034L);
            TextComposables.text(label, paddedModifier, color, null, fontSize, FontWeight.Companion.getW500(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262056);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means no restart callback has to be registered for this group.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // ComposeContentLambda4 case 5 (ColorFilterPanel.show there): this label again.
            restartScope.updateScope((c, ignored) -> {
                // ORing in 1 sets bit 1, so the rerun always executes the body instead of skipping
                // it.
                renderLabel(modifier, uiFilterGroup, selected, factory2, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }


    /**
     * changed1 carries defaults bits that mark omitted arguments: 8 for enabled, which then
     * becomes false, and 16 for onItemClick, which becomes a remembered no-op.
     */
    public static final void renderItemList(Modifier modifier, List filterGroups, ItemListState imagePagerState, boolean enabled, Function1 onItemClick, Composer composer, int changed, int changed1) {
        // getClass() is used only to throw NullPointerException for a null filterGroups or
        // imagePagerState before any composer group starts.
        filterGroups.getClass();
        imagePagerState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1933332191);
        // Bit flags telling which arguments changed since the last composition
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed) | (composerImpl.changed(filterGroups) ? 32 : 16) | (composerImpl.changedInstance(imagePagerState) ? 256 : 128);
        int enabledDefault = changed1 & 8;
        if (enabledDefault != 0) {
            // An omitted enabled fills both bits of its slot (3072), so the later contentChanged
            // test ((dirty & 7168) == 2048) never treats it as changed; the same holds for the
            // click handler with 24576.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        int clickDefault = changed1 & 16;
        Function1 itemClick = onItemClick;
        if (clickDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 16384 : 8192;
        }
        // Same skip rule as renderLabel, applied to the modifier, filterGroups, imagePagerState,
        // enabled and onItemClick slots.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (enabledDefault != 0) {
                enabled = false;
            }
            Object empty = Composer.Companion.getEmpty();
            if (clickDefault != 0) {
                Object cachedClick = composerImpl.rememberedValue();
                // Remembered, so a defaulted click keeps one lambda instance across compositions
                // instead of a new one each pass.
                if (cachedClick == empty) {
                    // TaggedInvoker case 9: the default click takes the index and does
                    // nothing.
                    cachedClick = (Function1) index -> Unit.INSTANCE;
                    composerImpl.updateRememberedValue(cachedClick);
                }
                itemClick = (Function1) cachedClick;
            }
            Object cachedScope = composerImpl.rememberedValue();
            if (cachedScope == empty) {
                // The scope is created once for this position and wrapped in a canceller, as
                // rememberCoroutineScope does, so it is cancelled when the composition forgets it.
                cachedScope = new CompositionScopedCoroutineScopeCanceller(
                        EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                composerImpl.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) cachedScope).getCoroutineScope();
            int shifted = dirty >> 3;
            // indexState holds the selected index as an int state; a negative value is treated
            // below as no selection: the list starts at 0 and no scroll happens.
            MutableIntState indexState = imagePagerState.collectIndexState(filterGroups, composerImpl, shifted & 112 | (shifted & 14 | 64));
            boolean indexChanged = composerImpl.changed(indexState);
            Object cachedEffect = composerImpl.rememberedValue();
            // Rebuilt when indexState is a different object, so the side effect always reads the
            // current state instance.
            if (indexChanged || cachedEffect == empty) {
                // IndexSideEffect kind 2: holding only the index state, it reads it after
                // each composition (a reading).
                cachedEffect = (Function0) () -> {
                    indexState.getIntValue();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(cachedEffect);
            }
            EffectsKt.SideEffect((Function0) cachedEffect, composerImpl, 0);
            int stateBits = dirty & 896;
            // stateChanged is 1 when the imagePagerState slot already says changed (256);
            // otherwise the composer's own identity check decides.
            int stateChanged = stateBits != 256 && !composerImpl.changed(imagePagerState) ? 0 : 1;
            Object cachedListState = composerImpl.rememberedValue();
            if (stateChanged != 0 || cachedListState == empty) {
                // The LazyListState lives on imagePagerState.pagerLayout, so a later composition
                // with the same pager keeps its scroll position; only the first one creates it,
                // starting at the index clamped to 0 (index -1 gives item 0, index 5 gives item
                // 5).
                cachedListState = imagePagerState.pagerLayout;
                if (cachedListState == null) {
                    int intValue = indexState.getIntValue();
                    LazyListState albumSelectionState = new LazyListState(intValue < 0 ? 0 : intValue, 0);
                    cachedListState = albumSelectionState;
                    imagePagerState.pagerLayout = albumSelectionState;
                }
                composerImpl.updateRememberedValue(cachedListState);
            }
            LazyListState listState = (LazyListState) cachedListState;
            // The non-short-circuit | makes every changed/changedInstance call run on each pass,
            // which keeps the composer's comparisons in a fixed order.
            boolean disposeChanged = (stateBits == 256 | composerImpl.changedInstance(imagePagerState)) | composerImpl.changedInstance(scope);
            Object cachedDispose = composerImpl.rememberedValue();
            if (disposeChanged || cachedDispose == empty) {
                // LambdaHandler case 17 (its viewScope is the pager's coroutineScope,
                // which its DisposableAction 20 clears).
                cachedDispose = (Function1) (effectScope) -> {
                    // While the row is in composition, imagePagerState.coroutineScope points at
                    // this row's scope; disposal, or a different pager key, sets it back to null.
                    imagePagerState.coroutineScope = scope;
                    return (DisposableEffectResult) () -> imagePagerState.coroutineScope = null;
                };
                composerImpl.updateRememberedValue(cachedDispose);
            }
            // Keyed only on imagePagerState: a new scope or a rebuilt lambda alone does not rerun
            // the effect.
            EffectsKt.DisposableEffect(imagePagerState, (Function1) cachedDispose, composerImpl, 0);
            boolean launchChanged = composerImpl.changed(listState) | composerImpl.changed(indexState);
            Object cachedLaunch = composerImpl.rememberedValue();
            if (launchChanged || cachedLaunch == empty) {
                // CoroutineTask3 kind 12: the row keeps the selected group in view as the
                // index state changes (a reading).
                cachedLaunch = (Function2) (launchScope, continuation) -> SnapshotStateKt.snapshotFlow(() -> indexState.getIntValue())
                        .collect((value, c2) -> {
                            int selectedIndex = (Integer) value;
                            // snapshotFlow emits the index whenever it changes; each emission
                            // animates the row to that item, and negative values are skipped, so
                            // -1 leaves the scroll where it is.
                            return selectedIndex >= 0 ? listState.animateScrollToItem(selectedIndex, 0, c2) : Unit.INSTANCE;
                        }, (Continuation) continuation);
                composerImpl.updateRememberedValue(cachedLaunch);
            }
            // Also keyed on imagePagerState, so the collector keeps running across recompositions
            // and is restarted only when the pager changes or the row leaves composition.
            EffectsKt.LaunchedEffect(imagePagerState, (Function2) cachedLaunch, composerImpl, 0);
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 44.0f);
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            PaddingValues contentPadding = PaddingModifiers.paddingValues(2, 20.0f, 0.0f);
            // Item content is rebuilt when the index state, pager or scope changed, or when the
            // click (16384), filterGroups (32) or enabled (2048) slot reads changed; a defaulted
            // argument never matches these tests.
            boolean contentChanged = composerImpl.changed(indexState) | (stateBits == 256 | composerImpl.changedInstance(imagePagerState)) | composerImpl.changedInstance(scope) | (57344 & dirty) == 16384 | (dirty & 112) == 32
                    | (dirty & 7168) == 2048;
            Object cachedContent = composerImpl.rememberedValue();
            if (contentChanged || cachedContent == empty) {
                // The lambda captures the current click, groups and enabled flag, so reusing an
                // old one after any of them changed would leave items with stale values.
                ItemContentLambda itemContentLambda = new ItemContentLambda(scope, imagePagerState, itemClick, indexState, filterGroups, enabled);
                composerImpl.updateRememberedValue(itemContentLambda);
                cachedContent = itemContentLambda;
            }
            // ComposeUtils4.scrollableRow: the served LazyRow (modifier, state, padding and the
            // vertical alignment given, the rest its defaults).
            LazyDslKt.LazyRow(rowModifier, listState, contentPadding, false, null, verticalBias, null, false, (Function1) cachedContent, composerImpl, 0, 216);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // itemClick is passed here, so a defaulted handler is the one the restart callback
            // receives.
            // ItemListRenderLambda: this row again, with the same arguments.
            final boolean enabledValue = enabled;
            // The captured values are the ones after defaulting, while changed1 still marks them
            // as omitted, so the rerun applies the defaults again.
            final Function1 clickValue = itemClick;
            restartScope.updateScope((c, ignored) -> {
                renderItemList(modifier, filterGroups, imagePagerState, enabledValue, clickValue, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Works on a duplicate, so the caller's position and byte order stay as they were; the
     * OpenType header and table directory are read big-endian.
     */
    public static MetadataList readFontTable(MappedByteBuffer font) {
        ByteBuffer fc = font.duplicate();
        fc.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) fc).position(fc.position() + 4);
        // After the 4-byte sfnt version comes the table count as an unsigned 16-bit value; a
        // directory claiming more than 100 tables is treated as unreadable.
        int tablesCount = fc.getShort() & 65535;
        if (tablesCount <= 100) {
            ((Buffer) fc).position(fc.position() + 6);
            // The 6 bytes just skipped are searchRange, entrySelector and rangeShift; each 16-byte
            // table record that follows holds a tag, a checksum, an offset and a length.
            int subTableIndex = 0;
            int tableIndex = 0;
            long metadataOffset;
            while (true) {
                if (tableIndex >= tablesCount) {
                    metadataOffset = -1L;
                    break;
                }
                int tag = fc.getInt();
                ((Buffer) fc).position(fc.position() + 4);
                // The offset is read as unsigned by masking to 32 bits; it stays in metadataOffset
                // when the loop breaks on a match and is set to -1 when all records were checked
                // without one.
                metadataOffset = fc.getInt() & 4294967295L;
                ((Buffer) fc).position(fc.position() + 4);
                // 'meta' table tag
                if (1835365473 == tag) {
                    break;
                }
                tableIndex++;
            }
            if (metadataOffset != -1L) {
                // Moves to the meta table by a step relative to the current position: an offset of
                // 1000 read with the buffer at 60 skips 940. The next 12 bytes are the meta
                // header's version, flags and reserved fields, which come before the data map
                // count.
                int skip = (int) (metadataOffset - fc.position());
                ((Buffer) fc).position(fc.position() + skip);
                ((Buffer) fc).position(fc.position() + 12);
                long subTableCount = fc.getInt() & 4294967295L;
                while (subTableIndex < subTableCount) {
                    // Each 12-byte data map gives a tag, an offset counted from the start of the
                    // meta table, and a length that is read and discarded.
                    int subTableTag = fc.getInt();
                    long offset = fc.getInt() & 4294967295L;
                    fc.getInt();
                    // 'Emji' or 'emji' data map tag
                    if (1164798569 != subTableTag && 1701669481 != subTableTag) {
                        subTableIndex++;
                        continue;
                    }
                    ((Buffer) fc).position((int) (offset + metadataOffset));
                    // For a matching map at offset 40 in a meta table at 1000, the buffer sits at
                    // 1040; the rest is read little-endian, as FlatBuffers data is.
                    MetadataList ft = new MetadataList();
                    fc.order(ByteOrder.LITTLE_ENDIAN);
                    // The first int is the distance from here to the root; the table's __init
                    // takes the root and sets the vtable start (the root minus the signed int
                    // stored there, e.g. root 120 holding 8 gives 112) and the vtable's size.
                    int uvsTableStart = fc.getInt(fc.position());
                    int uvsTableAbsolutePos = fc.position() + uvsTableStart;
                    ft.__init(uvsTableAbsolutePos, fc);
                    return ft;
                }
            }
            // Reached when there is no meta table or none of its data maps carries either accepted
            // tag.
            LogUtils.reportError("Cannot read metadata.");
            return null;
        }
        // Reached when the directory claims more than 100 tables.
        LogUtils.reportError("Cannot read metadata.");
        return null;
    }
}
