/*
 * Builds an editing page section with Jetpack Compose by driving ComposerImpl directly. Each
 * composable packs its parameters into 3-bit change slots, skips its body when every slot reads
 * unchanged, and registers a restart lambda so the runtime can run it again by itself.
 * AutoPageSection picks padding items from the mode history and routes by orientation. It goes
 * either to AutoPageBody, which holds the landscape content, a panel and an optional icon, or to
 * the portrait column. Both paths map mode and isAuto through resolveLayoutMode into
 * animatedContent. The file also holds argument checks, a builder that turns a descriptor's
 * leading type parameters into value parameters, continuation description helpers and a visibility
 * lookup.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Result;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.collections.IndexedValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class AutoPageUi {

    /**
     * A 91-slot float array reachable from any class. The final field fixes only the array
     * reference, so a write to any element is seen by every reader.
     */
    public static final float[] SHARED_FLOATS = new float[91];

    /**
     * Entry composable. It keeps the remembered padding list in step with mode changes, then calls
     * AutoPageBody when orientation is 1 and AutoPageSectionPortrait for any other value. The one
     * changed word from the caller is ORed into dirty as it stands. The eight later parameters get
     * their own word, dirty1, filled only by local comparisons.
     */
    public static final void AutoPageSection(Modifier modifier, int orientation, int mode, EffectListController controller,
            int selectedIndex, CaptureStep currentStep, boolean isAuto, Function1 onEffectSelected, boolean isProcessing,
            Function0 onCancel, Function0 onConfirm, Function2 progressIndicator, Function0 onAutoRemove,
            Function0 onFollowupItemSelected, Function1 onContentReadyChange, Function0 onSelectionCleared,
            Function1 onLoadingChange, Function0 onDismissMenu, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(737088153);
        // Each parameter owns three bits, from bit 1 upward, with bit 0 kept as a force flag. A
        // value of 2 in a slot means unchanged and 4 means changed. For example, if only mode
        // differs from the last composition, its slot at bits 7-9 gets 256 and every other slot
        // gets its smaller value.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(orientation) ? 32 : 16)
                | (composerImpl.changed(mode) ? 256 : 128) | (composerImpl.changedInstance(controller) ? 2048 : 1024)
                | (composerImpl.changed(selectedIndex) ? 16384 : 8192);
        dirty |= composerImpl.changedInstance(currentStep) ? 131072 : 65536;
        dirty |= composerImpl.changed(isAuto) ? 1048576 : 524288;
        dirty |= (composerImpl.changedInstance(onEffectSelected) ? 8388608 : 4194304)
                | (composerImpl.changed(isProcessing) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onCancel) ? 536870912 : 268435456);
        int dirty1 = (composerImpl.changedInstance(onConfirm) ? 4 : 2)
                | (composerImpl.changedInstance(progressIndicator) ? 32 : 16)
                | (composerImpl.changedInstance(onAutoRemove) ? 256 : 128)
                | (composerImpl.changedInstance(onFollowupItemSelected) ? 2048 : 1024)
                | (composerImpl.changedInstance(onContentReadyChange) ? 16384 : 8192)
                | (composerImpl.changedInstance(onSelectionCleared) ? 131072 : 65536)
                | (composerImpl.changedInstance(onLoadingChange) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onDismissMenu) ? 8388608 : 4194304);
        // The mask keeps bit 0 and the low bit of each slot. The body is skipped only when every
        // slot has that low bit set and bit 0 is clear. So one changed parameter, for example
        // orientation setting 32 instead of 16, makes the masked value differ from 306783378 and
        // runs the body.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
            // No parameter has a default, so the defaults group only holds a possible skip and is
            // otherwise empty.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Object rememberedMode = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedMode == empty) {
                // Created once from the first mode seen. After that it holds the mode recorded
                // when the padding choice last flipped, not the latest mode.
                rememberedMode = SnapshotIntStateKt.mutableIntStateOf(mode);
                composerImpl.updateRememberedValue(rememberedMode);
            }
            CounterHolder countDown = (CounterHolder) rememberedMode;
            // a single bottom padding is used while in mode 2, or when leaving mode 2 for anything but mode 3
            boolean singlePadding;
            // Trace: mode 2 gives single padding and records 2. A later mode 1 still reads the
            // recorded 2 and stays single without recording anything. Mode 3 turns it off and
            // records 3. After that, mode 1 reads 3 and stays with two paddings.
            if (mode != 2 && (mode == 3 || countDown.getIntValue() != 2)) {
                singlePadding = false;
            } else {
                singlePadding = true;
            }
            // changed() stores the flag in the slot table, so the list is rebuilt and the mode
            // recorded only when the flag flips or on first composition.
            boolean paddingChanged = composerImpl.changed(singlePadding);
            Object rememberedPaddings = composerImpl.rememberedValue();
            if (paddingChanged || rememberedPaddings == empty) {
                countDown.setIntValue(mode);
                // Single mode uses a one-item list built from PagePaddingFactory.of(3). Otherwise
                // it is a two-item list from of(0) and of(2), in that order.
                rememberedPaddings = singlePadding
                        ? CollectionUtils.listOfSingle(PagePaddingFactory.of(3))
                        : CollectionUtils.listOf(new PagePadding[]{PagePaddingFactory.of(0), PagePaddingFactory.of(2)});
                composerImpl.updateRememberedValue(rememberedPaddings);
            }
            List listPagePaddings = (List) rememberedPaddings;
            if (orientation == 1) {
                // Each branch uses its own replace-group key, so switching orientation drops the
                // other branch's slots instead of reusing them.
                composerImpl.startReplaceGroup(-1573460914);
                int shifted = dirty >> 3;
                // The flags are repacked for AutoPageBody, which has no orientation parameter:
                // dirty >> 3 slides every slot after modifier down by one. 0x200 and 0x8000 set
                // the high bits of the controller and currentStep slots, which make the callee
                // compare them by instance. dirty1 << 27 moves onConfirm from bits 1-3 to bits
                // 28-30. dirty1 >> 3 shifts the other seven lambdas down one slot, leaving the
                // listPagePaddings slot zero so the callee compares it itself.
                AutoPageBody(modifier, mode, controller, selectedIndex, currentStep, isAuto, onEffectSelected,
                        isProcessing, onCancel, onConfirm, progressIndicator, onAutoRemove, onFollowupItemSelected,
                        onContentReadyChange, onSelectionCleared, onLoadingChange, onDismissMenu, listPagePaddings,
                        composerImpl,
                        dirty & 0xe | shifted & 0x70 | 0x200 | shifted & 0x380 | shifted & 0x1c00 | 0x8000
                        | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                        | shifted & 0xe000000 | dirty1 << 27 & 0x70000000,
                        dirty1 >> 3 & 0x3ffffe);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1572602865);
                int shifted = dirty >> 3;
                // Same repacking as the other branch, since the portrait function takes the same
                // parameters in the same order.
                AutoPageSectionPortrait(modifier, mode, controller, selectedIndex, currentStep, isAuto,
                        onEffectSelected, isProcessing, onCancel, onConfirm, progressIndicator, onAutoRemove,
                        onFollowupItemSelected, onContentReadyChange, onSelectionCleared, onLoadingChange,
                        onDismissMenu, listPagePaddings, composerImpl,
                        dirty & 0xe | shifted & 0x70 | 0x200 | shifted & 0x380 | shifted & 0x1c00 | 0x8000
                        | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                        | shifted & 0xe000000 | dirty1 << 27 & 0x70000000,
                        dirty1 >> 3 & 0x3ffffe);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read during this call can trigger a rerun. Otherwise the
        // lambda stores every argument and the original changed word so this call can be repeated
        // alone.
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new DeleteObjectLambda2(modifier, orientation, mode, controller, selectedIndex,
                    currentStep, isAuto, onEffectSelected, isProcessing, onCancel, onConfirm, progressIndicator,
                    onAutoRemove, onFollowupItemSelected, onContentReadyChange, onSelectionCleared, onLoadingChange,
                    onDismissMenu, changed));
        }
    }

    /**
     * Shows the selection content in a full-width animated visibility wrapper. The content lambda
     * gets the controller, modifier and mode.
     */
    public static final void DeleteObjectOverlay(Modifier modifier, DeleteSelectionController deleteSelectionController,
            int mode, Composer composer) {
        ComposableLambdaHolder.animatedVisibility(
                !(Boolean) deleteSelectionController.loadingState.getValue() || mode == 1,
                SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null,
                AppUtils.composableLambda(-1668079584,
                        new SwitchingComposableLambda(deleteSelectionController, modifier, mode, (byte) 0), composer),
                composer, 196656, 28);
    }

    /**
     * Lays out a full-size column with a background. Inside it sits the landscape content row,
     * then a full-width box holding a column with the animated panel (first argument 1). When the
     * resolved layout mode is 3 and isAuto is true, the box also holds a clickable icon that runs
     * onConfirm.
     */
    public static final void AutoPageBody(Modifier modifier, int mode, EffectListController controller,
            int selectedIndex, CaptureStep currentStep, boolean isAuto, Function1 onEffectSelected,
            boolean isProcessing, Function0 onCancel, Function0 onConfirm, Function2 progressIndicator,
            Function0 onAutoRemove, Function0 onFollowupItemSelected, Function1 onContentReadyChange,
            Function0 onSelectionCleared, Function1 onLoadingChange, Function0 onDismissMenu, List listPagePaddings,
            Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(542806837);
        int dirty;
        // A slot the caller left at zero is unknown, so it is compared here. A nonzero slot is
        // trusted as the caller set it, which lets a parent that already compared a value spare
        // the work.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(mode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The high bit of the controller slot (0x200) switches from equals-based changed() to
            // changedInstance(), as requested by AutoPageSection.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(controller)
                    : composerImpl.changedInstance(controller)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composerImpl.changed(currentStep)
                    : composerImpl.changedInstance(currentStep)) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(isAuto) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onEffectSelected) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(isProcessing) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(progressIndicator) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onAutoRemove) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onFollowupItemSelected) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(onContentReadyChange) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(onSelectionCleared) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            // The ternary is inverted but gives the same encoding as the others: 131072 when
            // changed, 65536 when not.
            dirty1 |= !composerImpl.changedInstance(onLoadingChange) ? 65536 : 131072;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onDismissMenu) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            // Bit 0x1000000 is the high bit of the listPagePaddings slot. Callers that set it get
            // an instance comparison instead of equals.
            dirty1 |= ((changed1 & 0x1000000) == 0 ? composerImpl.changed(listPagePaddings)
                    : composerImpl.changedInstance(listPagePaddings)) ? 8388608 : 4194304;
        }
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Worked values: mode 2 with isAuto true gives 3; mode 2 with isAuto false gives 0.
            int layoutMode = resolveLayoutMode(mode, isAuto);
            // The background color is a packed ARGB long; the shape comes from
            // HashUtils.DEFAULT_SHAPE.
            Modifier backgroundModifier = BackgroundModifiers.background(SizeKt.fillMaxSize(modifier, 1.0F),
                    ColorUtils2.color(3875536895L), HashUtils.DEFAULT_SHAPE);
            AlignmentSpec alignmentSpec = Alignment3.columnAlignment;
            SpacingArrangement spacingArrangement = ArrangementDefaults.columnArrangement;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacingArrangement, alignmentSpec, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            // The node is created on first insertion and reused on later compositions. The setters
            // below then push measure policy, composition locals, key hash and modifier onto it.
            // Every startReusableNode here needs a matching endNode further down.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            // Slots shifted right by 3 for the callees that leave out a leading parameter.
            int shifted = dirty >> 3;
            int dirty1High = dirty1 << 24;
            // The landscape call has no modifier, currentStep or onConfirm, so slots are repacked.
            // 0x6 fills the first slot so the fixed Modifier.Companion is never compared.
            // dirty1 << 24 moves progressIndicator to bits 25-27 and onAutoRemove to bits 28-30.
            // dirty1 >> 21 & 0xe moves listPagePaddings from bits 22-24 to 1-3, so a changed value
            // of 0x800000 becomes 4.
            AutoPageSectionLandscape(mode, controller, selectedIndex, isAuto, onEffectSelected, isProcessing, onCancel,
                    progressIndicator, onAutoRemove, listPagePaddings, composerImpl,
                    dirty & 0x70 | 0x206 | dirty & 0x380 | dirty & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                    | shifted & 0x380000 | shifted & 0x1c00000 | dirty1High & 0xe000000 | dirty1High & 0x70000000,
                    dirty1 >> 21 & 0xe);
            // The box and its inner column reuse the constructor and setter functions fetched for
            // the outer column.
            Modifier base = Modifier.Companion;
            Modifier panelModifier = SearchColors.fillColumn(SizeModifiers.fillMaxWidth(base, 1.0F));
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.boxAlignment, false);
            int keyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            ComposeSlot.set(composerImpl, setLocalMap, localMap2);
            KeyHashSetter.apply(keyHash2, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, materialized2);
            MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(spacingArrangement, alignmentSpec, composerImpl, 0);
            int keyHash3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, innerMeasurePolicy);
            ComposeSlot.set(composerImpl, setLocalMap, localMap3);
            KeyHashSetter.apply(keyHash3, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, materialized3);
            int dirty1By3 = dirty1 << 3;
            int dirty1By15 = dirty1 << 15;
            // Same panel as in portrait, with 1 as its first argument instead of 0. The flag word
            // gathers the isAuto, currentStep, mode and lambda slots from both dirty words into
            // the panel's own order, with constant slots marked so they are not compared.
            PuzzleComposeKt.AnimatedPanel(1, isAuto, currentStep, mode, onSelectionCleared, onLoadingChange,
                    onFollowupItemSelected, onContentReadyChange, onDismissMenu, composerImpl,
                    dirty >> 9 & 0x380 | 0x1036 | shifted & 0x1c00 | dirty << 9 & 0xe000 | dirty1By3 & 0x70000
                    | dirty1By3 & 0x380000 | dirty1By15 & 0x1c00000 | dirty1By15 & 0xe000000
                    | dirty1 << 9 & 0x70000000);
            // Closes the inner column. The icon below is then placed in the box, where BoxScope
            // alignment applies.
            composerImpl.endNode();
            // Given resolveLayoutMode, this holds only when isAuto is true and mode is 2 or 3.
            if (layoutMode == 3 && isAuto) {
                composerImpl.startReplaceGroup(-130462512);
                Painter drawablePainter = PaintFactory.painterResource(R.drawable.icon_effect_go, composerImpl, 0);
                BiasAlignment biasAlignment = Alignment3.iconAlignment;
                Modifier iconModifier = SizeModifiers.size(PaddingModifiers.padding(BoxScopeHolder.INSTANCE.align(base, biasAlignment), 0.0F, 0.0F, 0.0F, 72.0F, 7), 54.0F);
                // Slot 9 (bits 28-30) equal to 0x20000000 means onConfirm was marked changed. Only
                // then is the remembered click action rebuilt; otherwise the stored one, holding
                // the earlier onConfirm, is reused.
                boolean confirmChanged = (dirty & 0x70000000) == 536870912;
                Object onIconClick = composerImpl.rememberedValue();
                if (confirmChanged || onIconClick == Composer.Companion.getEmpty()) {
                    onIconClick = new DeferredAction3(onConfirm, (byte) 15);
                    composerImpl.updateRememberedValue(onIconClick);
                }
                // The icon is drawn without a content description and gets a press-scale effect of
                // 0.05 on top of the click semantics.
                CacheStateIcons.image(drawablePainter, null,
                        PressEffects.pressScale(PurchaseComponentsKt.applySemanticsModifier(iconModifier, false, null,
                                null, null, (Function0) onIconClick, 15), 0.05F, 14),
                        null, null, 0.0F, null, composerImpl, Painter.$stable | 0x30, 120);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group keeps the slot layout parallel when the icon is absent, so
                // toggling the icon does not shift later groups.
                composerImpl.startReplaceGroup(-129977207);
                composerImpl.endReplaceGroup();
            }
            // These two endNode calls close the box and then the outer column, matching the first
            // two startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new PhotoEraserContentLambda(modifier, mode, controller, selectedIndex,
                    currentStep, isAuto, onEffectSelected, isProcessing, onCancel, onConfirm, progressIndicator,
                    onAutoRemove, onFollowupItemSelected, onContentReadyChange, onSelectionCleared, onLoadingChange,
                    onDismissMenu, listPagePaddings, changed, changed1, (byte) 1));
        }
    }

    /**
     * Shows content that animates between resolved layout modes across the full width. The
     * modifier is fixed to Modifier.Companion, and the content lambda receives the controller,
     * lambdas, padding list and selection state.
     */
    public static final void AutoPageSectionLandscape(int mode, EffectListController controller, int selectedIndex,
            boolean isAuto, Function1 onEffectSelected, boolean isProcessing, Function0 onCancel,
            Function2 progressIndicator, Function0 onAutoRemove, List listPagePaddings, Composer composer,
            int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(465587129);
        Modifier base = Modifier.Companion;
        int dirty;
        if ((changed & 6) == 0) {
            // The fixed Modifier.Companion still owns slot 0. A caller passing 0x6 there marks it
            // static, so it is never compared.
            dirty = (composerImpl.changed(base) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(mode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(controller)
                    : composerImpl.changedInstance(controller)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(isAuto) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onEffectSelected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(isProcessing) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(progressIndicator) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onAutoRemove) ? 536870912 : 268435456;
        }
        // Only listPagePaddings uses the second word. Bit 8 asks for an instance comparison, and
        // the result is 4 when changed and 2 when not.
        int dirty1 = (changed1 & 6) == 0
                ? changed1 | (!((changed1 & 8) == 0 ? composerImpl.changed(listPagePaddings)
                        : composerImpl.changedInstance(listPagePaddings)) ? 2 : 4)
                : changed1;
        // Skips when all ten first-word slots and the single list slot read unchanged, matching
        // (dirty1 & 3) == 2.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            int layoutMode = resolveLayoutMode(mode, isAuto);
            Modifier contentModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            BiasAlignment biasAlignment = Alignment3.landscapeAlignment;
            // The resolved mode, not the raw mode, drives the animation, so raw modes that map to
            // the same value (for example 0 and 4, both giving 0) do not animate.
            Integer targetState = layoutMode;
            Object transitionSpec = composerImpl.rememberedValue();
            // The transition spec object is made once and kept for the life of this call site.
            if (transitionSpec == Composer.Companion.getEmpty()) {
                transitionSpec = new SwitchFunction5((byte) 3);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            Combiner.animatedContent(targetState, contentModifier, (Function1) transitionSpec, biasAlignment,
                    "AutoPageLandscapeContent", null,
                    AppUtils.composableLambda(-1553239633, new DeleteObjectListItem(controller, progressIndicator,
                            onAutoRemove, listPagePaddings, selectedIndex, isAuto, isProcessing, onEffectSelected,
                            onCancel), composerImpl),
                    composerImpl, 1600896, 32);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new ContentLambdaLandscape(mode, controller, selectedIndex, isAuto,
                    onEffectSelected, isProcessing, onCancel, progressIndicator, onAutoRemove, listPagePaddings,
                    changed, changed1));
        }
    }

    /**
     * Portrait layout: one column with the caller's modifier. It holds the animated mode content
     * first and the animated panel (first argument 0) second. Unlike AutoPageBody there is no
     * background, box or icon.
     */
    public static final void AutoPageSectionPortrait(Modifier modifier, int mode, EffectListController controller,
            int selectedIndex, CaptureStep currentStep, boolean isAuto, Function1 onEffectSelected,
            boolean isProcessing, Function0 onCancel, Function0 onConfirm, Function2 progressIndicator,
            Function0 onAutoRemove, Function0 onFollowupItemSelected, Function1 onContentReadyChange,
            Function0 onSelectionCleared, Function1 onLoadingChange, Function0 onDismissMenu, List listPagePaddings,
            Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(861538173);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(mode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(controller)
                    : composerImpl.changedInstance(controller)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composerImpl.changed(currentStep)
                    : composerImpl.changedInstance(currentStep)) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(isAuto) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onEffectSelected) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(isProcessing) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(progressIndicator) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onAutoRemove) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onFollowupItemSelected) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(onContentReadyChange) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(onSelectionCleared) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= !composerImpl.changedInstance(onLoadingChange) ? 65536 : 131072;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onDismissMenu) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ((changed1 & 0x1000000) == 0 ? composerImpl.changed(listPagePaddings)
                    : composerImpl.changedInstance(listPagePaddings)) ? 8388608 : 4194304;
        }
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(ArrangementDefaults.columnArrangement, Alignment3.columnAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            int shifted = dirty >> 3;
            // Repacked for the content function: currentStep is dropped, so later slots shift by
            // 3. progressIndicator moves from dirty1 slot 0 to bits 28-30. onAutoRemove and
            // listPagePaddings become the callee's two second-word slots. For example,
            // onAutoRemove marked changed (32) becomes 4.
            AutoPageSectionPortraitContent(mode, controller, selectedIndex, isAuto, onEffectSelected, isProcessing,
                    onCancel, onConfirm, progressIndicator, onAutoRemove, listPagePaddings, composerImpl,
                    dirty & 0x70 | 0x206 | dirty & 0x380 | dirty & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                    | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000 | dirty1 << 27 & 0x70000000,
                    dirty1 >> 3 & 0xe | dirty1 >> 18 & 0x70);
            int dirty1By3 = dirty1 << 3;
            int dirty1By15 = dirty1 << 15;
            PuzzleComposeKt.AnimatedPanel(0, isAuto, currentStep, mode, onSelectionCleared, onLoadingChange,
                    onFollowupItemSelected, onContentReadyChange, onDismissMenu, composerImpl,
                    shifted & 0x1c00 | (dirty >> 9 & 0x380 | 0x1036) | dirty << 9 & 0xe000 | dirty1By3 & 0x70000
                    | dirty1By3 & 0x380000 | dirty1By15 & 0x1c00000 | dirty1By15 & 0xe000000
                    | dirty1 << 9 & 0x70000000);
            // Closes the column opened above; the two child calls must stay between start and end.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new PhotoEraserContentLambda(modifier, mode, controller, selectedIndex,
                    currentStep, isAuto, onEffectSelected, isProcessing, onCancel, onConfirm, progressIndicator,
                    onAutoRemove, onFollowupItemSelected, onContentReadyChange, onSelectionCleared, onLoadingChange,
                    onDismissMenu, listPagePaddings, changed, changed1, (byte) 0));
        }
    }

    /**
     * Portrait counterpart of AutoPageSectionLandscape. It also takes onConfirm and uses its own
     * alignment, label and transition spec object, built with 4 instead of 3.
     */
    public static final void AutoPageSectionPortraitContent(int mode, EffectListController controller,
            int selectedIndex, boolean isAuto, Function1 onEffectSelected, boolean isProcessing, Function0 onCancel,
            Function0 onConfirm, Function2 progressIndicator, Function0 onAutoRemove, List listPagePaddings,
            Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1381368843);
        Modifier base = Modifier.Companion;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(base) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(mode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(controller)
                    : composerImpl.changedInstance(controller)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(isAuto) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onEffectSelected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(isProcessing) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(progressIndicator) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onAutoRemove) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // The second word holds onAutoRemove in slot 0 and listPagePaddings in slot 1. Bit 0x40 is
        // the list slot's high bit, which asks for an instance comparison.
        int dirty2 = (changed1 & 0x30) == 0
                ? dirty1 | (((changed1 & 0x40) == 0 ? composerImpl.changed(listPagePaddings)
                        : composerImpl.changedInstance(listPagePaddings)) ? 32 : 16)
                : dirty1;
        // Mask 0x13 checks the force bit and both second-word slots. 18 means both read unchanged.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            int layoutMode = resolveLayoutMode(mode, isAuto);
            Modifier contentModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            BiasAlignment biasAlignment = Alignment3.portraitAlignment;
            Integer targetState = layoutMode;
            Object transitionSpec = composerImpl.rememberedValue();
            if (transitionSpec == Composer.Companion.getEmpty()) {
                transitionSpec = new SwitchFunction5((byte) 4);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            Combiner.animatedContent(targetState, contentModifier, (Function1) transitionSpec, biasAlignment,
                    "AutoPagePortraitContent", null,
                    AppUtils.composableLambda(-229954881, new DeleteObjectListItemPortrait(controller,
                            progressIndicator, onAutoRemove, isAuto, onConfirm, listPagePaddings, selectedIndex,
                            isProcessing, onEffectSelected, onCancel), composerImpl),
                    composerImpl, 1600896, 32);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new DeleteObjectLambda(mode, controller, selectedIndex, isAuto,
                    onEffectSelected, isProcessing, onCancel, onConfirm, progressIndicator, onAutoRemove,
                    listPagePaddings, changed, changed1));
        }
    }

    /**
     * Shows a dismissible tip label whose text joins two string resources on two lines. It also
     * installs an effect, keyed on Unit, that reaches onDismiss through an updated state holder.
     */
    public static final void showAutoTip(TipTarget featureCripple, Function0 onDismiss, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-464548778);
        // Only onDismiss is compared here. The featureCripple slot comes only from the caller's
        // changed bits.
        int dirty = (composerImpl.changedInstance(onDismiss) ? 32 : 16) | changed;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composerImpl.consume(CompositionLocals2.LocalContext);
            Object tipText = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The text is formatted once and remembered with no key, so later recompositions reuse
            // the first string even if the resources would now resolve differently.
            if (tipText == empty) {
                Object[] lines = new Object[2];
                lines[0] = context.getString(R.string.pe_effect_auto_tip_3);
                lines[1] = context.getString(R.string.pe_effect_auto_tip_4);
                tipText = String.format("%s\n%s", Arrays.copyOf(lines, 2));
                composerImpl.updateRememberedValue(tipText);
            }
            // dirty << 15 moves the onDismiss slot from bits 4-6 to bits 19-21, its position among
            // the label's parameters.
            FontComposables.FontLabel((String) tipText, false, false, 0L, false, featureCripple, onDismiss,
                    composerImpl, 0x30186 | dirty << 15 & 0x380000, 26);
            // rememberUpdatedState returns the same holder each time and updates its value. So
            // stateChanged is true only on the first pass, and the effect object is built once yet
            // still reads the latest onDismiss.
            State currentOnDismiss = SnapshotStateKt.rememberUpdatedState(onDismiss, composerImpl, 0);
            boolean stateChanged = composerImpl.changed(currentOnDismiss);
            Object effect = composerImpl.rememberedValue();
            if (stateChanged || effect == empty) {
                effect = new DeleteObjectListItem2(currentOnDismiss, (byte) 3);
                composerImpl.updateRememberedValue(effect);
            }
            Function1 disposableEffect = (Function1) effect;
            RuntimeUtils.rememberSingle(Unit.INSTANCE, disposableEffect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new RestartLambda(featureCripple, onDismiss, changed, (byte) 8));
        }
    }

    /**
     * Maps mode to a layout index: 1 gives 2, 2 gives 3 with isAuto and 0 without, 3 gives 3, 5
     * gives 1. Any other value, including 0, 4 or a negative, gives 0.
     */
    public static final int resolveLayoutMode(int mode, boolean isAuto) {
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    return mode != 5 ? 0 : 1;
                }
                return 3;
            }
            return isAuto ? 3 : 0;
        }
        return 2;
    }

    /**
     * Calls Assertions2.fail only when the condition is false; otherwise it returns at once.
     */
    public static void requireTrue(boolean condition) {
        if (!condition) {
            Assertions2.fail();
        }
    }

    public static void requireTrueMessage(boolean condition, String message) {
        if (!condition) {
            LogUtils.fail(message);
        }
    }

    /**
     * NaN is tested first, so a value named x gives "x must not be NaN". Either infinity gives "x
     * must not be infinite".
     */
    public static void requireFinite(float arg, String message) {
        if (Float.isNaN(arg)) {
            LogUtils.fail(message.concat(" must not be NaN"));
        } else if (Float.isInfinite(arg)) {
            LogUtils.fail(message.concat(" must not be infinite"));
        }
    }

    /**
     * Both bounds are inclusive. For example, value 5 with bounds 0 and 3 throws "… is out of
     * range of [0, 3] (too high)". The low test runs first, so when range exceeds end every value
     * throws.
     */
    public static void requireInRange(int value, int range, int end, String message) {
        if (value < range) {
            throw new IllegalArgumentException(new StringBuilder(message).append(" is out of range of [").append(range)
                    .append(", ").append(end).append("] (too low)").toString());
        }
        if (value > end) {
            throw new IllegalArgumentException(new StringBuilder(message).append(" is out of range of [").append(range)
                    .append(", ").append(end).append("] (too high)").toString());
        }
    }

    /**
     * Zero passes; only negative values reach Assertions2.fail.
     */
    public static void requireNonNegative(int value) {
        if (value < 0) {
            Assertions2.fail();
        }
    }

    /**
     * Hands the parameter name to Preconditions.failNull when arg is null.
     */
    public static void requireNotNull(Object arg, String paramName) {
        if (arg == null) {
            Preconditions.failNull(paramName);
        }
    }

    /**
     * The message comes first and the flag second, the reverse of requireTrueMessage.
     */
    public static void requireTrueOrFail(String message, boolean value) {
        if (value) {
            return;
        }
        LogUtils.failState(message);
    }

    /**
     * Builds an abstract descriptor with default visibility and ug's receiver. Its value
     * parameters are the leading in-variant type parameters, indexed from 0. Its return type is
     * the default type of the last type parameter in the full list. An empty typeParameters list
     * makes last() throw NoSuchElementException.
     */
    public static ValueParameterHolder buildConstructorDescriptor(ListDescriptor2 ug, boolean z) {
        List rawTypeParams = ug.typeParameters;
        ValueParameterHolder descriptor = new ValueParameterHolder(ug, null, 1, z);
        ReceiverDescriptor receiver = ug.receiverParameter();
        Iterable iterable = (Iterable) rawTypeParams;
        ArrayList leadingParams = new ArrayList<>();
        // only the leading in-variant type parameters become value parameters
        for (Object item : iterable) {
            if (((TypeVariableDescriptor) item).variance() != VarianceKind.IN_VARIANCE) {
                break;
            }
            leadingParams.add(item);
        }
        MultiSourceIterable indexedParams = CollectionsKt.withIndex(leadingParams);
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(indexedParams, 10));
        // The end test reads the wrapped iterator of the indexed view; next() then yields
        // index/value pairs starting at 0.
        Iterator it2 = indexedParams.iterator();
        while (true) {
            SequenceIterator cursor2 = (SequenceIterator) it2;
            if (!cursor2.iterator.hasNext()) {
                break;
            }
            IndexedValue pair = (IndexedValue) cursor2.next();
            int index = pair.index;
            TypeVariableDescriptor rawTypeParam = (TypeVariableDescriptor) pair.value;
            String typeName = rawTypeParam.getName().asString();
            String parameterName;
            // Two names get fixed parameter names: T becomes instance and E becomes receiver.
            if (typeName.equals("T")) {
                parameterName = "instance";
            } else if (typeName.equals("E")) {
                parameterName = "receiver";
            } else {
                // Locale.ROOT keeps lowercasing the same under every device locale. For example,
                // Key becomes key.
                parameterName = typeName.toLowerCase(Locale.ROOT);
            }
            arrayList2.add(new ValueParameter(descriptor, null, index, ImageMetadataWriter.HELPER,
                    ComposeHolder.identifier(parameterName), Objects.requireNonNull(rawTypeParam.defaultType()),
                    false, false, false, null, DefaultKeyHolder.defaultKey));
        }
        // This reads the unfiltered list. For example, with type parameters <in T, in E, out R>,
        // the parameters are instance and receiver and the return type is R's default type.
        TypedValue2 lastParameterType = ((TypeVariableDescriptor) CollectionsKt.last(rawTypeParams)).defaultType();
        Modality modality = Modality.ABSTRACT;
        Visibility visibility = Visibilities.defaultVisibility;
        EmptyList3 emptyList;
        // Both type-parameter-like lists are empty; only the value parameters built above are
        // supplied.
        descriptor.initialize(null, receiver, emptyList = EmptyList3.EMPTY, emptyList, arrayList2, lastParameterType,
                modality, visibility);
        // Marked complete only after initialize has set every part.
        descriptor.complete = true;
        return descriptor;
    }

    /**
     * Uses the identity hash, not an overridden hashCode. For example, 255 gives "ff", and a
     * negative hash comes out unsigned, so -1 gives "ffffffff".
     */
    public static final String identityHexString(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Returns a debug label for a continuation. DescribedContinuation supplies its own text; any
     * other gives its toString plus "@" and the identity hash in hex.
     */
    public static final String describeObject(Continuation continuation) {
        if (continuation instanceof DescribedContinuation) {
            return ((DescribedContinuation) continuation).toString();
        }
        Object description;
        // toString may run arbitrary code. Any Throwable it raises is caught and wrapped instead
        // of escaping.
        try {
            description = continuation + "@" + identityHexString(continuation);
        } catch (Throwable th) {
            description = new Result.Failure(th);
        }
        // On failure the label falls back to the class name plus "@" plus the identity hex, which
        // never calls the object's toString.
        return (String) (Result2.exceptionOrNull(description) != null
                ? new StringBuilder(continuation.getClass().getName()).append('@')
                        .append(identityHexString(continuation)).toString()
                : description);
    }

    /**
     * Returns the Visibility mapped to key in VisibilityMap.VISIBILITIES. When the lookup gives
     * null, it falls back to what Visibilities.toVisibility builds from the key.
     */
    public static final Visibility getClassDescriptor(ChaChaKeyStream key) {
        Visibility classDescriptor = (Visibility) VisibilityMap.VISIBILITIES.get(key);
        if (classDescriptor == null) {
            return Visibilities.toVisibility(key);
        }
        return classDescriptor;
    }
}
