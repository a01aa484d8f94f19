/*
 * Compose UI building blocks for a picker screen: a section with an icon, an action row and a
 * pager, plus grid items, selectable boxes, text labels, an option list with animated sizes, and
 * two drawing helpers for a round marker. Every composable opens a restart group with a fixed key,
 * builds a per-parameter change bitmask, skips its body when the composer reports nothing changed,
 * and, on exit, registers a lambda object that re-invokes it with the same arguments when its
 * scope is invalidated. SectionLayout drives most of the rest: it emits a container node and calls
 * SmallIcon, ActionRow and ListPager, remapping its own change bits into each callee's parameter
 * slots. StickerItem and SelectableBox share SelectedBackground as a selection overlay, and
 * drawRoundedBar mirrors the canvas for right-to-left layouts before delegating to drawBar.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.CoroutineContext;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.util.List;
import java.util.Objects;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Holder of static composables and draw helpers only; being abstract and having no instance
 * members, it is never meant to be instantiated.
 */
public abstract class StickerUi {
    public static final LogMode quietMode = LogMode.QUIET;

    /**
     * Full-size icon area: the resolved modifier gets fillMaxSize and symmetric padding of 18 and
     * 20, and RangeUtils.cacheContainer draws the image source into it. Bit 1 of i2 marks the
     * modifier as defaulted; i carries the caller's change bits, three per parameter above bit 0,
     * with 2 meaning same and 4 meaning different in each slot.
     */
    public static final void SmallIcon(Modifier modifier, ImageSource2 imageSource, Composer composer, int i, int i2) {
        // getClass() on the argument throws NullPointerException for a null image source, so a
        // null fails here before any group is opened.
        imageSource.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1276917251);
        // Nonzero when the caller left the modifier at its default; it then resolves to
        // Modifier.Companion below and its slot is marked static (6) so it is never compared.
        int defaultModifier = i2 & 1;
        int i3;
        if (defaultModifier != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        // Slot 2 (bits 4-6, mask 48) holds the image source; it is compared only when the caller
        // passed no known state for it, giving 32 for different or 16 for same.
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(imageSource) ? 32 : 16;
        }
        Modifier resolvedModifier;
        // Mask 19 covers the force bit and the low bit of both parameter slots; the value 18 (2 +
        // 16) means both slots are "same" and no forced recomposition, the only case in which the
        // body may be skipped. Example: i3 = 2 | 16 = 18 allows the skip, while i3 = 4 | 16 = 20
        // runs the body.
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            // i3 & 112 forwards only the image-source slot, unshifted, because cacheContainer also
            // takes the image source as its second argument; the trailing 60 is that callee's
            // default-argument mask.
            RangeUtils.cacheContainer(PaddingModifiers.paddingSymmetric(SizeKt.fillMaxSize(resolvedModifier, 1.0f), 18.0f, 20.0f), imageSource, null, null, null, null, composerImpl, i3 & 112, 60);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // endRestartGroup yields a scope only when something read inside may trigger
        // recomposition; the registered block replays the call with the resolved modifier and the
        // original flag words.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SmallIconBlock(resolvedModifier, imageSource, i, i2, (byte) 2));
        }
    }

    /**
     * Runs only for items whose memory cache reports cached: it remembers a ScrollTask bound to
     * the item and hands it to drawArrowTooltip as the action to show the tooltip.
     */
    public static final void ItemEffect(BaseListItem baseListItem, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1580387254);
        // Slot 1 is computed only when the caller's bits are uncertain (i & 6 == 0); bit 8 marks a
        // parameter of unknown stability, so identity comparison via changedInstance replaces
        // equality comparison.
        int changed = (i & 6) == 0 ? (((i & 8) == 0 ? composerImpl.changed(baseListItem) : composerImpl.changedInstance(baseListItem)) ? 4 : 2) | i : i;
        // Mask 3 is the force bit plus the low bit of slot 1; 2 means the item is "same" and
        // unforced, allowing the skip.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Both branches open a replaceable group with a distinct key, so the slot table layout
            // stays consistent whichever branch runs on a later recomposition.
            if (baseListItem.memoryCache.isCached()) {
                composerImpl.startReplaceableGroup(114934190);
                // Rebuild the remembered task when the item slot says "different" (value 4 under
                // mask 14), or when its stability is unknown and the instance changed; otherwise
                // the task from the previous composition is reused.
                boolean z = (changed & 14) == 4 || ((changed & 8) != 0 && composerImpl.changedInstance(baseListItem));
                Object rememberedValue = composerImpl.rememberedValue();
                if (z || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ScrollTask(baseListItem, (byte) 8);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The remembered value is typed as Function0 here, so ScrollTask is used as a
                // no-argument callback.
                ComposeSqlUtils.drawArrowTooltip((Function0) rememberedValue, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // Empty group keeps the group structure aligned with the cached branch even though
                // nothing is emitted.
                composerImpl.startReplaceableGroup(115036056);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableAction(baseListItem, i, (byte) 4));
        }
    }

    /**
     * Grid card for one classification: it derives a holder from function1, keeps two derived
     * states, shows a badge when the first derived state is true, and renders a grid whose content
     * callback is remembered per holder, callbacks, function12 and second derived state. All four
     * parameter slots are compared freshly here, regardless of what the caller's bits already say.
     */
    public static final void ImportCard(BackgroundClassification backgroundClassification, Function1 function1, Function1 function12, Callbacks callbacks, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1813160933);
        // Slots: classification 4/2, function1 32/16, function12 256/128, callbacks 2048/1024; the
        // caller's i is OR-ed in unchanged.
        int changedInstance = i | (composerImpl.changed(backgroundClassification) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16) | (composerImpl.changedInstance(function12) ? 256 : 128) | (composerImpl.changedInstance(callbacks) ? 2048 : 1024);
        // 1171 = 1 + 2 + 16 + 128 + 1024, the force bit plus each slot's "same" bit; 1170 is that
        // without the force bit, so the skip needs all four slots reporting same.
        if (composerImpl.shouldExecute((changedInstance & 1171) != 1170, changedInstance & 1)) {
            // The classification's slot bits; value 4 inside this mask means the classification
            // changed.
            int classificationFlags = changedInstance & 14;
            // The holder is recomputed when either function1 (slot value 32) or the classification
            // changed, since it is produced by calling function1 on the classification.
            boolean z2 = (changedInstance & 112) == 32 | classificationFlags == 4;
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (z2 || rememberedValue == emptyMarker) {
                // The remembered holder is produced by function1 and cast, so function1 must
                // return a CoroutineScopeHolder or this line throws ClassCastException.
                rememberedValue = (CoroutineScopeHolder) function1.invoke(backgroundClassification);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) rememberedValue;
            CoroutineContext coroutineContext2 = Dispatchers.DEFAULT;
            // Binds the remembered holder to the IO value of CoroutineScopeHolder2 each time the
            // body runs; the 8 is this call's own flag word.
            ScopeBinder.bindScope(coroutineScopeHolder, CoroutineScopeHolder2.IO, composerImpl, 8);
            boolean changedScope = composerImpl.changed(coroutineScopeHolder);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changedScope || rememberedValue2 == emptyMarker) {
                // Derived state depending on both classification and holder, rebuilt only when the
                // holder's equality check reports a change; its value is read below as a Boolean.
                rememberedValue2 = SnapshotStateFactory.createDerived(new PagerStateUpdateTask(backgroundClassification, coroutineScopeHolder, (byte) 28));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            AnimatedFloat animatedFloat = (AnimatedFloat) rememberedValue2;
            // The second derived state depends only on the classification, so only a
            // classification change (slot value 4) or an empty slot rebuilds it.
            boolean z3 = classificationFlags == 4;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (z3 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = SnapshotStateFactory.createDerived(new ScrollTask(backgroundClassification, (byte) 9));
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            AnimatedFloat animatedFloat2 = (AnimatedFloat) rememberedValue3;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            // Box layout centered, with propagateMinConstraints false, as the root node of the
            // card.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The compound key hash identifies this node's position in the composition and is
            // stored on the node below.
            int i2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            // When the composer is inserting (first composition at this position) a fresh node is
            // created; otherwise the existing node is reused and only the setters below update it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(CompositionLocal.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals and key hash are pushed first; reconcile runs
            // before the modifier is applied, and the same order is kept by every node emitted in
            // this class.
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer valueOf = Integer.valueOf(i2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
            // Despite its type name, this derived state holds a Boolean; true shows the selection
            // badge centered vertically, false emits an empty group with its own key.
            if (((Boolean) animatedFloat.getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(-790595011);
                Alignment.Vertical alignmentVertical = Alignment.Companion.getCenterVertically();
                SelectionBadge.show(BoxScopeInstance.INSTANCE.align(modifierCompanion, alignmentVertical), 0L, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-790508521);
                composerImpl.endReplaceGroup();
            }
            // Grid cells of 56, content padding 18 and 13 on each axis, and two 10-spaced
            // arrangements built from identical arguments for the two axes.
            GridBase gridBase = new GridBase(56.0f);
            Modifier fillMaxWidth2 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            ComposeContentFactory composeContentFactory = new ComposeContentFactory(18.0f, 13.0f, 18.0f, 13.0f);
            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(10.0f, true, new WindowCallbacks((byte) 12));
            SpacedAlignedArrangement spacedAlignedArrangement2 = new SpacedAlignedArrangement(10.0f, true, new WindowCallbacks((byte) 12));
            // The content callback is rebuilt when the holder instance, callbacks (slot value 2048
            // under mask 7168 or a new instance), function12 (slot value 256 under mask 896) or
            // the second derived state changes.
            boolean changed = composerImpl.changedInstance(coroutineScopeHolder) | ((changedInstance & 7168) == 2048 | composerImpl.changedInstance(callbacks)) | (changedInstance & 896) == 256 | composerImpl.changed(animatedFloat2);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed || rememberedValue4 == emptyMarker) {
                // The remembered callback captures the holder, callbacks, function12 and the
                // derived state, so each of those must be part of the rebuild condition above or
                // the grid would call stale values.
                rememberedValue4 = new PrefetchLaunchCallback(coroutineScopeHolder, callbacks, function12, animatedFloat2, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // Cast to Function1 because the grid takes its content as a one-argument function; the
            // node opened above is closed right after this call.
            ViewNameResolver.renderGridItem(gridBase, fillMaxWidth2, null, composeContentFactory, spacedAlignedArrangement2, spacedAlignedArrangement, null, false, null, (Function1) rememberedValue4, composerImpl, 1772592, 0, 916);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchLambda3(backgroundClassification, function1, function12, callbacks, i));
        }
    }

    /**
     * Fills the given modifier's space with a pager over pagerItems; each page is composed by a
     * composable lambda that captures the holder, both functions and the callbacks.
     */
    public static final void ListPager(Modifier modifier2, CoroutineScopeHolder coroutineScopeHolder, PagerItems pagerItems, Function1 function1, Function1 function12, Callbacks callbacks, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(765875687);
        // Each slot is compared only when the caller's bits for it are uncertain; slots with
        // unknown stability (bit values 64 and 262144) use identity comparison.
        int changed = (i & 6) == 0 ? (composerImpl.changed(modifier2) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            changed |= ((i & 64) == 0 ? composerImpl.changed(coroutineScopeHolder) : composerImpl.changedInstance(coroutineScopeHolder)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composerImpl.changed(pagerItems) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changed |= composerImpl.changedInstance(function12) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            changed |= ((i & 262144) == 0 ? composerImpl.changed(callbacks) : composerImpl.changedInstance(callbacks)) ? 131072 : 65536;
        }
        // 74899 is the force bit plus the "same" bit of all six slots (1 + 2 + 16 + 128 + 1024 +
        // 8192 + 65536); 74898 is the same without the force bit.
        if (composerImpl.shouldExecute((74899 & changed) != 74898, changed & 1)) {
            // (changed >> 6) & 14 moves the pagerItems slot (bits 7-9) into slot 1, since
            // pagerItems is renderPager's first argument. Example: 256 (different) becomes 4 in
            // the callee; the other constants are that callee's own flags.
            EffectIds.renderPager(pagerItems, SizeKt.fillMaxSize(modifier2, 1.0f), null, null, 0.0f, null, null, false, null, null, null, ComposableLambda2.composableLambda(462887208, new RenderSlotContent(coroutineScopeHolder, function1, function12, callbacks), composerImpl), composerImpl, (changed >> 6) & 14 | 100663296, 16124);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ListPagerBlock(modifier2, coroutineScopeHolder, pagerItems, function1, function12, callbacks, i));
        }
    }

    /**
     * Container for one section: a small icon, an action row for the currently selected
     * classification, and a pager. The value of i picks the layout: 1 gives a top padding and a
     * weighted pager, any other value gives a colored background and a pager of fixed height 114.
     */
    public static final void SectionLayout(Modifier modifier2, int i, ImageSource2 imageSource, CoroutineScopeHolder coroutineScopeHolder, ActionProvider actionProvider, PagerItems pagerItems, Function1 function1, Function1 function12, Function2 function2, Callbacks callbacks, Composer composer, int i2) {
        // These getClass() calls reject nulls for every reference argument except the modifier and
        // callbacks before any group is opened.
        imageSource.getClass();
        coroutineScopeHolder.getClass();
        actionProvider.getClass();
        pagerItems.getClass();
        function1.getClass();
        function12.getClass();
        function2.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1802934686);
        // OR-ing 6 marks the modifier slot as static, so it is never compared; the other nine
        // slots are compared freshly, with bits 32/16 up through 536870912/268435456.
        int changedInstance = i2 | 6 | (composerImpl.changed(i) ? 32 : 16) | (composerImpl.changed(imageSource) ? 256 : 128) | (composerImpl.changedInstance(coroutineScopeHolder) ? 2048 : 1024) | (composerImpl.changed(actionProvider) ? 16384 : 8192) | (composerImpl.changed(pagerItems) ? 131072 : 65536) | (composerImpl.changedInstance(function1) ? 1048576 : 524288) | (composerImpl.changedInstance(function12) ? 8388608 : 4194304) | (composerImpl.changedInstance(function2) ? 67108864 : 33554432) | (composerImpl.changedInstance(callbacks) ? 536870912 : 268435456);
        Modifier resolvedModifier;
        // 306783379 is the force bit plus the "same" bit of all ten slots; only when every slot
        // reports same and no recomposition is forced does the body skip.
        if (composerImpl.shouldExecute((306783379 & changedInstance) != 306783378, changedInstance & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Layout-specific part of the container modifier: with i == 1 an 8 top padding,
            // otherwise a colored background in a rectangle shape.
            Modifier fillMaxSize = i == 1 ? PaddingModifiers.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13) : BackgroundModifier2.background(modifierCompanion, ColorKt.Color(3875536895L), ColorPair.RECTANGLE);
            // fillMaxSize comes first and the layout-specific modifier is appended, so padding or
            // background applies inside the full-size area.
            Modifier containerModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f).then(fillMaxSize);
            // Remembered measure policy for the container node, built from a spacing spec and a
            // vertical alignment.
            SearchResult remember = ColorSchemeProvider.remember(LayoutDirection.betweenSpec, AlignmentCompanion.CenterVerticallyRow, composerImpl, 0);
            int i3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, containerModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(CompositionLocal.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), remember);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer valueOf = Integer.valueOf(i3);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
            Object selected = null;
            // (changedInstance >> 3) & 112 moves the image-source slot (bits 7-9) to slot 2, where
            // SmallIcon takes it; the final 1 tells SmallIcon to use its default modifier.
            // Example: 256 (different) becomes 32.
            SmallIcon(null, imageSource, composerImpl, (changedInstance >> 3) & 112, 1);
            // The pager's current index selects which holder item the action row treats as
            // selected.
            int currentIndex = pagerItems.currentIndex();
            // Indices at or beyond count() leave nothing selected, and any exception raised by
            // count() or itemAt() is swallowed, also leaving the selection null.
            try {
                if (currentIndex < coroutineScopeHolder.count()) {
                    selected = coroutineScopeHolder.itemAt(currentIndex);
                }
            } catch (Exception unused) {
                // a failed lookup leaves no item selected
            }
            // The selection may be null; ActionRow receives it as is and includes it in its change
            // checks.
            BackgroundClassification backgroundClassification = (BackgroundClassification) selected;
            int shifted6 = changedInstance >> 6;
            // shifted6 & 112 moves the holder slot (bits 10-12) to slot 2, and 64 marks that slot
            // as of unknown stability, so both ActionRow and ListPager compare the holder by
            // identity.
            int sharedFlags = 64 | shifted6 & 112;
            int shifted12 = changedInstance >> 12;
            // shifted6 & 896 maps actionProvider (slot 5) to ActionRow's slot 3, and shifted12 &
            // 57344 maps function2 (slot 9, bits 25-27) to ActionRow's slot 5; the classification
            // slot stays 0, so ActionRow compares it itself.
            ActionRow(null, coroutineScopeHolder, actionProvider, backgroundClassification, function2, composerImpl, shifted12 & 57344 | (shifted6 & 896 | sharedFlags));
            // With i == 1 the pager takes the remaining height through a weight of 1 with fill;
            // otherwise it gets a fixed height of 114.
            Modifier pagerModifier = i == 1 ? ColumnWeights.weight(1.0f, true, SizeKt.fillMaxSize(modifierCompanion, 1.0f)) : SizeModifiers.height(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 114.0f);
            int shifted9 = changedInstance >> 9;
            // shifted9 remaps pagerItems, function1 and function12 (slots 6-8) into ListPager's
            // slots 3-5; shifted12 & 458752 maps callbacks (slot 10) to slot 6, and 262144 flags
            // it as of unknown stability.
            ListPager(pagerModifier, coroutineScopeHolder, pagerItems, function1, function12, callbacks, composerImpl, shifted9 & 57344 | (shifted9 & 896 | sharedFlags | shifted9 & 7168) | 262144 | 458752 & shifted12);
            composerImpl.endNode();
            // When the body ran, the restart block receives Modifier.Companion rather than
            // modifier2.
            resolvedModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier2;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PipelineInvoker(resolvedModifier, i, imageSource, coroutineScopeHolder, actionProvider, pagerItems, function1, function12, function2, callbacks, i2));
        }
    }

    /**
     * Clickable card that fills its cell with weight 1, a shadow and rounded corners of 10,
     * showing a centered 28-sized icon loaded from the image data's resource id.
     */
    public static final void EmptyState(ImageData imageData, Function0 function0, Composer composer, int i) {
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1198858307);
        // Both slots are compared freshly by identity: imageData 4/2, function0 32/16.
        int changedInstance = (composerImpl.changedInstance(imageData) ? 4 : 2) | i | (composerImpl.changedInstance(function0) ? 32 : 16);
        if (composerImpl.shouldExecute((changedInstance & 19) != 18, changedInstance & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Modifier order: fill, weight, shadow with rounded 10 corners, then the click
            // semantics from function0, so the click area covers the shadowed card.
            Modifier clickable = SemanticsHelper.applySemanticsModifier(ShadowModifiers.shadow(WeightHolder.weight(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 1.0f), 4.0f, 2.0f, ColorKt.Color(640889651), PackedColor.White, DpValue.roundedCorner(10.0f), 64), false, null, null, null, function0, 15);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterVertically(), false);
            int i2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(CompositionLocal.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer valueOf = Integer.valueOf(i2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
            // The icon's painter comes from imageData.resourceId, so a null imageData fails here
            // when the body runs.
            IconImage.iconImage(IconResources.painterResource(imageData.resourceId, composerImpl, 0), null, SizeModifiers.size(modifierCompanion, 28.0f), null, null, 0.0f, null, composerImpl, Painter.$stable | 432, 120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentBlock(imageData, function0, i, (byte) 11));
        }
    }

    /**
     * Outlined panel of height 44 with two fixed entries, import and search, whose item content
     * comes from a remembered LambdaStateMachine that also gets the holder, the current selection
     * and function2. The modifier slot is forced static, so only the other four parameters drive
     * skipping.
     */
    public static final void ActionRow(Modifier modifier2, CoroutineScopeHolder coroutineScopeHolder, ActionProvider actionProvider, BackgroundClassification backgroundClassification, Function2 function2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(739328427);
        // OR-ing 6 marks the modifier slot static, so modifier2 is never compared.
        int changed = i | 6;
        if ((i & 48) == 0) {
            changed |= ((i & 64) == 0 ? composerImpl.changed(coroutineScopeHolder) : composerImpl.changedInstance(coroutineScopeHolder)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composerImpl.changed(actionProvider) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // The selection slot uses identity comparison when bit 4096 marks it of unknown
            // stability, as SectionLayout's call leaves it uncertain.
            changed |= ((i & 4096) == 0 ? composerImpl.changed(backgroundClassification) : composerImpl.changedInstance(backgroundClassification)) ? 2048 : 1024;
        }
        // function2 is compared only when the caller's bits for slot 5 (mask 24576) are uncertain.
        int flags = (i & 24576) == 0 ? changed | (composerImpl.changedInstance(function2) ? 16384 : 8192) : changed;
        Modifier resolvedModifier;
        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192, the force bit and the "same" bit of all five
        // slots; 9362 omits the force bit.
        if (composerImpl.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            // The current Context comes from the composition local and is used only to read the
            // two label strings.
            Context context = (Context) composerImpl.consume(CompositionLocals2.LocalContext);
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // Rebuilt only when the slot is empty, so these entries are created on first
            // composition and then reused even if the context or its strings change.
            if (rememberedValue == emptyMarker) {
                // Import entry: its name is the import string with "+" appended, key "Import", and
                // 0 as its third argument.
                rememberedValue = new BackgroundClassification(Enums.withSuffix(context.getString(R.string.one_import_image), "+"), "Import", 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            BackgroundClassification backgroundClassification2 = (BackgroundClassification) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                // Search entry: name from the search string, key "Search", and 6 as its third
                // argument.
                rememberedValue2 = new BackgroundClassification(Objects.requireNonNull(context.getString(R.string.bg_search_bg)), "Search", 6);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            BackgroundClassification backgroundClassification3 = (BackgroundClassification) rememberedValue2;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier height = SizeModifiers.height(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 44.0f);
            // Horizontal padding of 12 and none vertically for the panel content.
            PaddingValues paddingValues = PaddingModifiers.paddingValues(2, 12.0f, 0.0f);
            Alignment.Horizontal alignmentHorizontal = Alignment.Companion.getCenterHorizontally();
            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(15.0f, true, new WindowCallbacks((byte) 12));
            // The content lambda is rebuilt when either fixed entry, function2 (value 16384 under
            // mask 57344), the holder or the selection changes, each slot checked for "different"
            // or for a new instance when its stability is unknown.
            boolean changed2 = composerImpl.changedInstance(backgroundClassification2) | (57344 & flags) == 16384 | composerImpl.changedInstance(backgroundClassification3)
                    | ((flags & 112) == 32 || (flags & 64) != 0 && composerImpl.changedInstance(coroutineScopeHolder))
                    | ((flags & 7168) == 2048 || (flags & 4096) != 0 && composerImpl.changedInstance(backgroundClassification));
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue3 == emptyMarker) {
                // Captures both fixed entries, the holder, function2 and the selection, which is
                // why every one of them appears in the rebuild condition.
                LambdaStateMachine lambdaStateMachine = new LambdaStateMachine(backgroundClassification2, backgroundClassification3, coroutineScopeHolder, function2, backgroundClassification, (byte) 6);
                composerImpl.updateRememberedValue(lambdaStateMachine);
                rememberedValue3 = lambdaStateMachine;
            }
            // (flags >> 3) & 112 moves the actionProvider slot (bits 7-9) to slot 2, matching
            // renderPanelOutlined's second argument.
            ItemCard.renderPanelOutlined(height, actionProvider, paddingValues, spacedAlignedArrangement, alignmentHorizontal, null, false, null, (Function1) rememberedValue3, composerImpl, (flags >> 3) & 112 | 221568, 456);
            resolvedModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier2;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionRowBlock(resolvedModifier, coroutineScopeHolder, actionProvider, backgroundClassification, function2, i, (byte) 1));
        }
    }

    /**
     * Clickable text showing the classification's name with padding 5, size 12 and the default
     * font family; z only picks one of two text colors.
     */
    public static final void LabelText(BackgroundClassification backgroundClassification, boolean z, Function0 function0, Composer composer, int i) {
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1917522124);
        // All three slots are compared freshly: classification 4/2, z 32/16, function0 256/128.
        int changed = i | (composerImpl.changed(backgroundClassification) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changedInstance(function0) ? 256 : 128);
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            // Click semantics are applied before padding, so the 5 padding lies inside the
            // clickable area.
            TextComposables.text(backgroundClassification.name, PaddingModifiers.padding(SemanticsHelper.applySemanticsModifier(Modifier.Companion, false, null, null, null, function0, 15), 5.0f), ColorKt.Color(z ? 4282217471L : 3423541034L), null, ColorAlpha.packInt(12), FontFamily.Default, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262056);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ParamBlock(backgroundClassification, z, function0, i, (byte) 1));
        }
    }

    /**
     * Clickable rounded tile filling its cell with weight 1: a white tint gets a shadowed white
     * tile, any other tint a solid background in that color. When z is true the selection overlay
     * is drawn over it.
     */
    public static final void SelectableBox(Tint tint, boolean z, Function0 function0, Composer composer, int i) {
        // The tint's color is read before any group opens, so a null tint throws here.
        long j = tint.colorValue;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(824868125);
        int changed = i | (composerImpl.changedInstance(tint) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changedInstance(function0) ? 256 : 128);
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            Modifier base = WeightHolder.weight(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 1.0f);
            long white = PackedColor.White;
            // Color equality with white selects the shadow path, otherwise a plain background;
            // both paths are clipped to rounded corners of 10 before the click semantics from
            // function0 are added.
            Modifier clickable = SemanticsHelper.applySemanticsModifier(ClipModifiers.clip(ColorEquality.isEqual(j, white) ? ShadowModifiers.shadow(base, 4.0f, 2.0f, ColorKt.Color(640889651), white, DpValue.roundedCorner(10.0f), 64) : BackgroundModifier2.background(base, j, DpValue.roundedCorner(10.0f)), DpValue.roundedCorner(10.0f)), false, null, null, null, function0, 15);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int i2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(CompositionLocal.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer valueOf = Integer.valueOf(i2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
            // Selected tiles draw the shared selection overlay; unselected ones emit an empty
            // group with its own key.
            if (z) {
                composerImpl.startReplaceableGroup(1121885698);
                SelectedBackground(composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1121925099);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ParamBlock(tint, z, function0, i, (byte) 2));
        }
    }

    /**
     * Selection overlay drawn inside a box: a full-width tinted rectangle placeholder with a
     * 30-sized selected icon aligned vertically centered on top.
     */
    public static final void SelectedBackground(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1817625725);
        // With no parameters only the force bit and bit 1 matter; callers pass 6, so 6 & 3 = 2 and
        // the body may be skipped when the composer allows it.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The placeholder draws first so the icon below is layered over the tinted rectangle.
            TextEditComposables.Placeholder(composerImpl, BackgroundModifier2.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), ColorKt.Color(2282690346L), ColorPair.RECTANGLE));
            Painter painterResource = IconResources.painterResource(R.drawable.ic_one_bg_selected, composerImpl, 0);
            Alignment.Vertical alignmentVertical = Alignment.Companion.getCenterVertically();
            IconImage.iconImage(painterResource, null, SizeModifiers.size(BoxScopeInstance.INSTANCE.align(modifierCompanion, alignmentVertical), 30.0f), null, null, 0.0f, null, composerImpl, Painter.$stable | 48, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaDispatcher7(i));
        }
    }

    /**
     * Vertical column of height 44 that shows one clickable label per media type in the list. Each
     * label animates its text size between 12 and 14 and switches color according to whether the
     * view model marks that type as selected, and clicking calls function1 with the type.
     */
    public static final void OptionList(List list, ImageFixViewModel imageFixViewModel, Function1 function1, Composer composer, int i) {
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-115810711);
        // Each of the three slots is compared only when the caller's bits are uncertain, with
        // identity comparison for slots of unknown stability.
        int changedInstance = (i & 6) == 0 ? (((i & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            changedInstance |= ((i & 64) == 0 ? composerImpl.changed(imageFixViewModel) : composerImpl.changedInstance(imageFixViewModel)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedInstance |= composerImpl.changedInstance(function1) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128; 146 means all three slots are same without a forced
        // recomposition.
        if (composerImpl.shouldExecute((changedInstance & 147) != 146, changedInstance & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier height = SizeModifiers.height(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 44.0f);
            Alignment.Horizontal alignmentHorizontal = Alignment.Companion.getCenterHorizontally();
            // Column measure policy with an end arrangement and horizontally centered children.
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(LayoutDirection.endSpec, alignmentHorizontal, composerImpl, 54);
            int i2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, height);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(CompositionLocal.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer valueOf = Integer.valueOf(i2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
            // One replaceable group wraps the whole loop, so remembered values are matched by
            // position in the list; the ordinal checks below rebuild them when a different type
            // lands at a position.
            composerImpl.startReplaceableGroup(1859368124);
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                MediaType mediaType = (MediaType) list.get(i3);
                // Keyed on the ordinal, so the derived state is rebuilt when the media type at
                // this position changes.
                boolean changed = composerImpl.changed(mediaType.ordinal());
                Object rememberedValue = composerImpl.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                if (changed || rememberedValue == emptyMarker) {
                    // Derived from the view model and the media type; its value is read as a
                    // Boolean meaning the type is selected.
                    rememberedValue = SnapshotStateFactory.createDerived(new LambdaDispatcher9(imageFixViewModel, mediaType, (byte) 27));
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                AnimatedFloat animatedFloat = (AnimatedFloat) rememberedValue;
                // Target size 14 for the selected type and 12 otherwise; animateFloat animates the
                // change between recompositions.
                AnimatedFloat animateFloat = AnimationDefaults.animateFloat(((Boolean) animatedFloat.getValue()).booleanValue() ? 14.0f : 12.0f, null, "", null, composerImpl, 3072, 22);
                String labelOf = ImageFixViewModel.labelOf(mediaType, composerImpl);
                // The animated float is packed into the text size passed to the text call below.
                long packUnitValue = ColorAlpha.packUnitValue(4294967296L, ((Number) animateFloat.getValue()).floatValue());
                long colorOfLong = ColorKt.Color(((Boolean) animatedFloat.getValue()).booleanValue() ? 4282217471L : 3207803699L);
                // The click lambda depends on function1 (value 256 under mask 896) and on the type
                // at this position, so either change rebuilds it.
                boolean changed2 = (changedInstance & 896) == 256 | composerImpl.changed(mediaType.ordinal());
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new LambdaDispatcher9(function1, mediaType, (byte) 28);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                // Click semantics come before the 10 padding, so the whole padded label responds
                // to clicks.
                TextComposables.text(labelOf, PaddingModifiers.padding(SemanticsHelper.applySemanticsModifier(modifierCompanion, false, null, null, null, (Function0) rememberedValue2, 15), 10.0f), colorOfLong, null, packUnitValue, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262120);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CaseDispatchLambda(list, imageFixViewModel, function1, i, (byte) 25));
        }
    }

    /**
     * Grid tile for one list item: it renders the item's own content, then a clipped box with a
     * pointer handler, an async image, and overlays chosen from the flags and the item's state. z
     * hides the menu and the effect, i == 0 allows the effect, and z2 shows the selection overlay
     * in place of the download or loading marker.
     */
    public static final void StickerItem(boolean z, int i, BaseListItem baseListItem, boolean z2, Function0 function0, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-39888100);
        int changed = (i2 & 6) == 0 ? (composerImpl.changed(z) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            changed |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            changed |= ((i2 & 512) == 0 ? composerImpl.changed(baseListItem) : composerImpl.changedInstance(baseListItem)) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            changed |= composerImpl.changed(z2) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            changed |= composerImpl.changedInstance(function0) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            // Moves the item slot (bits 7-9) to slot 1 and sets bit 8 to mark it of unknown
            // stability. Example: 256 (different) becomes 4 | 8 = 12; the result is used for
            // renderContent and ItemEffect, whose first argument is the item.
            int itemFlags = ((changed >> 6) & 14) | 8;
            // renderContent runs before the box is emitted, so whatever it composes sits outside
            // this tile's layout node.
            baseListItem.renderContent(composerImpl, itemFlags);
            CounterHolder counterHolder = baseListItem.state;
            // rememberUpdatedState keeps the latest click callback and selection in state objects,
            // so the gesture handler reads current values without being rebuilt for every change.
            MutableState clickState = SnapshotStateKt.rememberUpdatedState(function0, composerImpl, 0);
            MutableState selectedState = SnapshotStateKt.rememberUpdatedState(z2, composerImpl, 0);
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The coroutine scope is created once for this position and reused, so gesture work
            // launched in it survives recompositions.
            if (rememberedValue == emptyMarker) {
                rememberedValue = ComposeComposables.createScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) rememberedValue;
            Integer key = baseListItem.getKey();
            Integer type = baseListItem.getType();
            boolean changedInstance = composerImpl.changedInstance(coroutineScope2);
            int i3 = changed & 896;
            // The pointer handler is rebuilt when the scope instance, the item (value 256 under
            // mask 896, or a new instance when its stability is unknown) or either state holder
            // changes.
            boolean changedInstance2 = changedInstance | (i3 == 256 || (changed & 512) != 0 && composerImpl.changedInstance(baseListItem)) | composerImpl.changed(selectedState) | composerImpl.changed(clickState);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changedInstance2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new PointerGestureHandler(coroutineScope2, baseListItem, selectedState, clickState);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue2;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // pointerInput is keyed on the item's key and type, so its gesture detection restarts
            // when either changes; the box then fills, takes weight 1 and is clipped to rounded
            // corners of 10.
            Modifier clip = ClipModifiers.clip(WeightHolder.weight(SizeKt.fillMaxSize(PointerModifiers.pointerInput(modifierCompanion, key, type, handler), 1.0f), 1.0f), DpValue.roundedCorner(10.0f));
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int i4 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, clip);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(CompositionLocal.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer valueOf = Integer.valueOf(i4);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
            // The effect runs only for the first position (i == 0), for items of type 2, and when
            // z is false.
            if (i == 0 && baseListItem.getType() == 2 && !z) {
                composerImpl.startReplaceableGroup(-41426732);
                ItemEffect(baseListItem, composerImpl, itemFlags);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-41372916);
                composerImpl.endReplaceGroup();
            }
            Object value = baseListItem.displayName.getValue();
            // The image model is built by the item's loader from the current Context and the item
            // itself.
            ItemImageModel imageModel = baseListItem.loader.createContent((Context) composerImpl.consume(CompositionLocals2.LocalContext), baseListItem);
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            // The image callback depends only on the item, rebuilt when its slot says different
            // or, with unknown stability, when the instance changed.
            boolean changed2 = i3 == 256 || (changed & 512) != 0 && composerImpl.changedInstance(baseListItem);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new ClickHandler(baseListItem, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            AsyncImageHelper.asyncImageWithPlaceholders(value, null, imageModel, fillMaxWidth, null, null, null, (Function1) rememberedValue3, BinaryOpDefaults.DEFAULT, composerImpl, 3120, 48, 63216);
            BoxScopeInstance boxAlignmentModifier = BoxScopeInstance.INSTANCE;
            // Selection wins over the state markers: a selected tile shows the overlay, otherwise
            // the state integer chooses the marker.
            if (z2) {
                composerImpl.startReplaceableGroup(-41016509);
                SelectedBackground(composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-40934111);
                // State 2 shows a 25-sized loading indicator centered vertically, state 1 shows
                // nothing, and any other value shows the download icon.
                if (counterHolder.getIntValue() == 2) {
                    composerImpl.startReplaceableGroup(-40892788);
                    LoadingIndicator.show(SizeModifiers.size(boxAlignmentModifier.align(modifierCompanion, Alignment.Companion.getCenterVertically()), 25.0f), ColorKt.Color(4281545523L), 0.0f, 0.0f, 0, 0, composerImpl, 48, 60);
                    composerImpl.endReplaceGroup();
                } else if (counterHolder.getIntValue() != 1) {
                    composerImpl.startReplaceableGroup(-40590383);
                    Painter painterResource = IconResources.painterResource(R.drawable.ic_bb_download, composerImpl, 0);
                    Modifier iconModifier = SizeModifiers.size(PaddingModifiers.padding(boxAlignmentModifier.align(modifierCompanion, Alignment.Companion.getBottomEnd()), 3.0f, 0.0f, 0.0f, 3.0f, 6), 14.0f);
                    // Two-stop gradient behind the download icon: black at 0.8 alpha blending to a
                    // gray at the same alpha.
                    Object[] gradientColors = new ColorValue[2];
                    long startColor = ColorUtils2.colorOfFloats(0.0f, 0.0f, 0.0f, 0.8f, 16);
                    gradientColors[0] = PackedColor.box(startColor);
                    long endColor = ColorUtils2.colorOfFloats(0.306f, 0.306f, 0.306f, 0.8f, 16);
                    gradientColors[1] = PackedColor.box(endColor);
                    List colorList = CollectionUtils.listOfArray(gradientColors);
                    // Gradient shader built from the two boxed colors with no explicit stops,
                    // start offset 0L and a packed end offset constant.
                    LinearGradientShader shader = new LinearGradientShader(colorList, null, 0L, 9187343241974906880L);
                    RoundedShape defaultShape = DpValue.DEFAULT;
                    IconImage.iconImage(painterResource, null, ClipModifiers.clip(BackgroundModifier2.backgroundBrush(iconModifier, shader, defaultShape, 4), defaultShape), null, null, 0.0f, null, composerImpl, Painter.$stable | 48, 120);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-39795636);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // Items using the disk cache get a 12-sized marker icon at the top-start corner.
            if (baseListItem.useDiskCache) {
                composerImpl.startReplaceableGroup(-39746098);
                IconImage.iconImage(IconResources.painterResource(2131231998, composerImpl, 0), null, SizeModifiers.size(PaddingModifiers.padding(boxAlignmentModifier.align(modifierCompanion, Alignment.Companion.getTopStart()), 0.0f, 5.0f, 5.0f, 0.0f, 9), 12.0f), null, null, 0.0f, null, composerImpl, Painter.$stable | 48, 120);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-39409748);
                composerImpl.endReplaceGroup();
            }
            // The item menu sits top-end and is shown only when z is false; 64 | (changed >> 3) &
            // 112 maps the item slot to ItemMenu's slot 2 and marks it of unknown stability.
            if (!z) {
                composerImpl.startReplaceableGroup(-39373757);
                ItemMenu.show(PaddingModifiers.padding(boxAlignmentModifier.align(modifierCompanion, Alignment.Companion.getTopEnd()), 0.0f, 0.0f, 3.0f, 3.0f, 3), baseListItem, 0.0f, composerImpl, 64 | (changed >> 3) & 112, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-39180596);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StickerItemBlock(z, i, baseListItem, z2, function0, i2));
        }
    }

    /**
     * Clickable text showing the classification's name with size 12 in a fixed color, wrapped by
     * padding, a shadow with the default shape and another padding of 5.
     */
    public static final void TitleText(BackgroundClassification backgroundClassification, Function0 function0, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1699009711);
        int changed = (composerImpl.changed(backgroundClassification) ? 4 : 2) | i | (composerImpl.changedInstance(function0) ? 32 : 16);
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Modifier order: click semantics, inner 5 padding, shadow, outer 5 padding, so the
            // shadow sits between the two paddings and the click area is the innermost region.
            TextComposables.text(backgroundClassification.name, PaddingModifiers.padding(ShadowModifiers.shadow(PaddingModifiers.padding(SemanticsHelper.applySemanticsModifier(Modifier.Companion, false, null, null, null, function0, 15), 5.0f), 4.0f, 2.0f, ColorKt.Color(640889651), PackedColor.White, DpValue.DEFAULT, 64), 5.0f), ColorKt.Color(4282217471L), null, ColorAlpha.packInt(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentBlock(backgroundClassification, function0, i, (byte) 10));
        }
    }

    /**
     * Highlight placeholder drawn on modifier2: gray with the resolved snapshot and a color style
     * made from white, the current theme colors and 0.6. Bit 2 of i2 marks the snapshot as
     * defaulted, in which case DpValue.DEFAULT is used.
     */
    public static final void Surface(Modifier modifier2, LayerSnapshot layerSnapshot, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1082973150);
        // Only the snapshot is compared here, and only when it was supplied; a defaulted snapshot
        // reports 16 (same), and the modifier's bits come solely from the caller.
        int changed = ((i2 & 2) == 0 && composerImpl.changed(layerSnapshot) ? 32 : 16) | i;
        LayerSnapshot resolvedSnapshot;
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Default-argument evaluation is bracketed by startDefaults and endDefaults; on a
            // forced recomposition while the composer is not skipping, the defaults group is
            // skipped and the current value kept.
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                int defaultMask = i2 & 2;
            } else if ((i2 & 2) != 0) {
                // The default snapshot is applied only when bit 2 of i2 says the caller omitted
                // it.
                layerSnapshot = DpValue.DEFAULT;
            }
            resolvedSnapshot = layerSnapshot;
            composerImpl.endDefaults();
            long j = PackedColor.Gray;
            long j2 = PackedColor.White;
            // Reads the current theme colors from a state holder, so this composable recomposes
            // when that value changes; getClass() rejects a null theme.
            ThemeColors value = (ThemeColors) ThemeHolder.CURRENT.getValue();
            value.getClass();
            // The color style gets the theme colors and 0.6 along with white, and applyHighlight
            // receives true together with gray and the resolved snapshot.
            TextEditComposables.Placeholder(composerImpl, AgreementComposables.applyHighlight(modifier2, true, j, resolvedSnapshot, new ColorStyle(j2, value, 0.6f)));
        } else {
            composerImpl.skipToGroupEnd();
            resolvedSnapshot = layerSnapshot;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SurfaceBlock(modifier2, resolvedSnapshot, i, i2, (byte) 0));
        }
    }

    /**
     * 24-sized clickable search icon; the modifier slot is forced static, so only the click
     * callback is compared.
     */
    public static final void SearchIcon(Modifier modifier, Function0 function0, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(327135313);
        // OR-ing 6 marks the modifier static; function0 gets 32 when its instance changed, 16
        // otherwise.
        int changed = i | 6 | (composerImpl.changedInstance(function0) ? 32 : 16);
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            Painter painterResource = IconResources.painterResource(R.drawable.ic_sticker_search, composerImpl, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            IconImage.iconImage(painterResource, null, SemanticsHelper.applySemanticsModifier(SizeModifiers.size(modifierCompanion, 24.0f), false, null, null, null, function0, 15), null, null, 0.0f, null, composerImpl, Painter.$stable | 48, 120);
            // When the body runs, the restart block receives Modifier.Companion instead of the
            // caller's modifier.
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SearchIconBlock(modifier, function0, i, (byte) 1));
        }
    }

    /**
     * Converts a holder's items into an ImmutableList, throwing NullPointerException for a null
     * holder.
     */
    public static ImmutableList asImmutableList(ListHolder listHolder) {
        listHolder.getClass();
        // An empty source maps to the shared EMPTY instance, so no wrapper is allocated; any other
        // size wraps the items list.
        return listHolder.items.size() == 0 ? ImmutableList.EMPTY : new ImmutableList(Objects.requireNonNull(listHolder.items));
    }

    /**
     * Draws the marker used by a rounded bar: its thickness is f converted to pixels but never
     * more than the low half of the packed center value, and its inset is half the remaining
     * space, capped at 6 converted to pixels. In right-to-left layouts the canvas is mirrored
     * horizontally around the center for the draw and then restored.
     */
    public static void drawRoundedBar(DrawScope drawScope, float f, long j) {
        float maxCornerRadius;
        // The low 32 bits of the packed value are read as a float. Example: f = 20 at density 2
        // gives 40 pixels, and with a value of 100 the thickness is min(40, 100) = 40.
        float min = Math.min(drawScope.toPx(f), Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L)));
        ArcShape arcShape = ArcDrawer.DEFAULT;
        maxCornerRadius = drawScope.toPx(6.0f);
        // Inset is half the space not used by the thickness: with 100 and 40 it is (100 - 40) / 2
        // = 30, then capped at 6 converted to pixels (12 at density 2).
        float intBitsToFloat = (Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L)) - min) / 2.0f;
        if (intBitsToFloat > maxCornerRadius) {
            intBitsToFloat = maxCornerRadius;
        }
        // Right-to-left layouts mirror the drawing, so the marker lands on the opposite side of
        // the bar.
        if (drawScope.getLayoutDirection() == LayoutDirection2.Rtl) {
            long centerOffset = drawScope.getCenterOffset();
            FaceTracker faceTracker = drawScope.getSize();
            long durationValue = faceTracker.getDurationValue();
            // The canvas state is saved before the mirror transform so it can be restored after
            // drawing.
            faceTracker.getLayout().save();
            // Scaling x by -1 and y by 1 around the center offset mirrors horizontally only.
            try {
                ((GestureAction) faceTracker.primary).translateAround(-1.0f, 1.0f, centerOffset);
                drawBar(drawScope, j, min, intBitsToFloat);
            } finally {
                // In finally, the transform is undone even when drawing throws, using the value
                // read before the transform was applied.
                LogUtil.resetAndSeek(faceTracker, durationValue);
            }
        } else {
            drawBar(drawScope, j, min, intBitsToFloat);
        }
    }

    /**
     * Draws a circle of diameter f whose right edge sits f2 in from the x value taken from the
     * high half of the packed center, vertically at half of its low half.
     */
    public static final void drawBar(DrawScope drawScope, long j, float f, float f2) {
        // Radius is half the thickness; drawRoundedBar passes the clamped thickness as f.
        float f3 = f / 2.0f;
        // x = (high-half float) - radius - inset. Example: 200 - 20 - 12 = 168.
        float intBitsToFloat = (Float.intBitsToFloat((int) (drawScope.getCenter() >> 32)) - f3) - f2;
        // y is half the low-half float; with 100 it is 50.
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L)) / 2.0f;
        // Packs x's raw float bits into the high 32 bits and y's into the low 32 bits, as the
        // circle-center argument expects; 120 is this call's default-argument mask.
        DrawScope.drawCircleDefaults(drawScope, j, f3, ((long) Float.floatToRawIntBits(intBitsToFloat)) << 32 | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L), 0.0f, null, 120);
    }
}
