/*
 * Draws one cell of a lazy colour palette for the Compose runtime: invoke picks the cell body by
 * variant, reads the item at the given index, and emits a centred box holding the none icon, the
 * custom-colour icon or a palette colour preview. Both bodies remember a derived state telling
 * whether the item equals the current selection, and a click action built from the shared click
 * listeners, handler and coroutine scope. The two bodies differ only in their group keys, in the
 * click action class (the second one also captures the index) and in the lock badge's offset.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function4;
import java.util.Objects;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zalnero.removal.R;

import java.io.File;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * A cell of the hair colour palette (ItemListContent: variant 0 the grid's, 1 the row's): the none
 * item, the custom colour item or a palette colour, marked while it is the stack's picked colour.
 */
public final class ThumbnailItemContent implements Function4 {
    /**
     * Selects the body: 0 runs listItemContent with a LazyGridItemScope, and any other value runs
     * gridItemContent with a LazyItemScope; the scope passed in must match, or the cast in invoke
     * throws.
     */
    public final byte variant;
    /**
     * Palette entries indexed by the lazy item index; each must be a NoneColorOption,
     * CustomColorBox or PaletteColor, or the body throws NoWhenBranchMatchedException.
     */
    public final List items;
    /**
     * Shared click listeners; its viewState supplies the none icon's tint colour and its source
     * bitmap feeds the palette previews.
     */
    public final ClickListeners state;
    public final BitmapListHolder clickHandler;
    public final CoroutineScope scope;
    /**
     * Holds the currently picked item; a cell counts as selected when its item equals this value.
     */
    public final State selection;

    public ThumbnailItemContent(List items, ClickListeners state, BitmapListHolder clickHandler, CoroutineScope scope, State selection, byte variant) {
        this.variant = variant;
        this.items = items;
        this.state = state;
        this.clickHandler = clickHandler;
        this.scope = scope;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (variant) {
            case 0:
                return listItemContent((LazyGridItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
            default:
                return gridItemContent((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        }
    }

    private Unit listItemContent(LazyGridItemScope itemScope, int index, Composer composer, int changed) {
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        // Change bitmask: bits 1-2 track the item scope, bits 4-5 track the index
        int dirty;
        // When the caller left the scope bits unset, the composer compares the scope itself: 4
        // marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same for the index: 32 marks a changed index, 16 an unchanged one.
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // Skipping is possible only when the masked bits equal 0x92: both arguments unchanged (2
        // and 16), bit 128 set by the caller and force bit 1 clear. Example: changed 0 with
        // nothing changed gives dirty 18, and 18 & 0x93 is 18, so the body runs.
        boolean shouldRun = (dirty & 0x93) != 146;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the composer declines, skipToGroupEnd below keeps the cell's previous output
        // instead of redrawing it.
        if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
            // Throws IndexOutOfBoundsException if the lazy list asks for an index beyond items.
            AbstractMatcher item = (AbstractMatcher) this.items.get(index);
            composerImpl.startReplaceGroup(-2058269812);
            boolean itemChanged = composerImpl.changed(item);
            // Remembered slots are read in a fixed order, selection state first and click action
            // second; reordering the rememberedValue calls would hand each one the other's stored
            // object.
            Object selectedValue = composerImpl.rememberedValue();
            if (itemChanged || selectedValue == empty) {
                // The derived state captures item, so it is rebuilt when item changes and
                // otherwise recomputes only when selection changes.
                selectedValue = SnapshotStateKt.derivedStateOf(() -> Objects.equals(item, selection.getValue()));
                composerImpl.updateRememberedValue(selectedValue);
            }
            State isSelected = (State) selectedValue;
            // A selected cell is not clickable, so tapping the current choice does nothing.
            boolean enabled = !(Boolean) isSelected.getValue();
            ClickListeners state = this.state;
            // Any change to the listeners, item, handler or scope instance rebuilds the click
            // action, since it captures all four.
            boolean stateChanged = composerImpl.changedInstance(state) | composerImpl.changedInstance(item);
            BitmapListHolder clickHandler = this.clickHandler;
            boolean handlerChanged = stateChanged | composerImpl.changedInstance(clickHandler);
            CoroutineScope scope = this.scope;
            boolean invalid = handlerChanged | composerImpl.changedInstance(scope);
            Object clickValue = composerImpl.rememberedValue();
            if (invalid || clickValue == empty) {
                // Unlike the other body's action, this one does not capture the index, so an index
                // change alone does not rebuild it.
                clickValue = new ColorOptionClickAction(state, item, clickHandler, scope, (byte) 1);
                composerImpl.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The click modifier goes on the icon or preview inside the box, not on the box, so
            // only that child reacts to taps.
            Modifier clickModifier = MaskPanelParts.clickable(modifierCompanion, enabled, onClick);
            // The cell box fills the item slot with padding 1 and centres its children.
            Modifier boxModifier = PaddingModifiers.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0F), 1.0F);
            MeasurePolicy placementPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                        // Emits the box's layout node: a new node when inserting, the existing one
                        // otherwise; all setters must run before the children below are emitted.
                        composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), placementPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hash = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Each branch opens its own replace group with a distinct key, so an item changing
            // type replaces the cell's children instead of mismatching their slots.
            if (item instanceof NoneColorOption) {
                composerImpl.startReplaceGroup(1828961383);
                // None option: a 30 size icon, tinted only while selected and otherwise drawn in
                // its own colours.
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_bb_none_color, composerImpl, 0);
                Modifier iconModifier = SizeModifiers.size(modifierCompanion, 30.0F).then(clickModifier);
                androidx.compose.ui.graphics.ColorFilter tint;
                if ((Boolean) isSelected.getValue()) {
                    // The tint colour is the packed long kept in state.viewState.startTime.
                    long color = state.viewState.startTime;
                    // The none icon tinted with the accent (blend mode 5, SrcIn).
                    tint = ColorFilters.tintSrcIn(color);
                } else {
                    tint = null;
                }
                ImageKt.Image(painter, null, iconModifier, null, null, 0.0F, tint, composerImpl, Painter.$stable | 0x30, 56);
                composerImpl.endReplaceGroup();
            } else if (item instanceof CustomColorBox) {
                composerImpl.startReplaceGroup(1829484942);
                // Custom colour option: a 40 size icon whose drawable switches between the
                // selected and unselected versions instead of being tinted.
                ImageKt.Image(PainterResources_androidKt.painterResource(((Boolean) isSelected.getValue()).booleanValue()
                        ? R.drawable.ic_bb_custom_color_select : R.drawable.ic_bb_custom_color_unselect, composerImpl,
                        0), null, SizeModifiers.size(modifierCompanion, 40.0F).then(clickModifier), null, null, 0.0F, null, composerImpl, Painter.$stable | 0x30,
                        120);
                composerImpl.endReplaceGroup();
            } else {
                // Items outside the three known types end the cell here with an exception after an
                // empty group.
                if (!(item instanceof PaletteColor)) {
                    composerImpl.startReplaceGroup(890283190);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(1830016282);
                PaletteColor option = (PaletteColor) item;
                // The preview is a State the option produces from the source bitmap, read as a
                // File; the label is passed along with it to the image loader.
                File previewFile = (File) option.preview((Bitmap) state.source.bitmap.getValue(), composerImpl).getValue();
                String label = (String) option.label.getValue();
                Modifier previewModifier = SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, 5.0F, 0.0F, 2), 30.0F);
                long optionColor = option.packed;
                androidx.compose.ui.graphics.Shape shape = ShapeKt.rounded(4.0F);
                // The preview is drawn over a 30 size tile, padded 5 horizontally, with a
                // background of the option's packed colour in a rounded shape of radius 4, and
                // cropped to fill.
                AsyncImages.image(previewFile, label, BackgroundModifier.background(previewModifier, optionColor, shape).then(clickModifier), null, ContentScale.Companion.getCrop(), 0.0F, null, composerImpl, 1572864, 0,
                        1976);
                // A selected palette colour gets a white check on a tile with the same padding,
                // size and shape as the preview, so the overlay lines up with it; the check is
                // inset by 5.
                if ((Boolean) isSelected.getValue()) {
                    composerImpl.startReplaceGroup(1830769985);
                    androidx.compose.ui.graphics.vector.ImageVector checkIcon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long white = PackedColor.White;
                    HairPaletteLayouts.icon(checkIcon, null,
                            PaddingModifiers.padding(BackgroundModifier.background(SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, 5.0F, 0.0F, 2), 30.0F), ColorUtils2.fromArgb(335544320), shape), 5.0F),
                            white, composerImpl);
                    composerImpl.endReplaceGroup();
                } else {
                    // Empty groups in the else branches keep the group sequence the same shape
                    // whichever way the flag goes.
                    composerImpl.startReplaceGroup(1831292614);
                    composerImpl.endReplaceGroup();
                }
                // Locked options show a 13 size badge aligned to the box's top end and shifted by
                // (1, -1) in this body.
                if (option.isLocked) {
                    composerImpl.startReplaceGroup(1831351359);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ai_vip, composerImpl, 0), null,
                            SizeModifiers.size(PaddingModifiers.offset(boxScope.align(modifierCompanion, Alignment.Companion.getTopEnd()), 1.0F, -1.0F), 13.0F), null, null, 0.0F, null, composerImpl,
                            Painter.$stable | 0x30, 120);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1831819366);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same cell as listItemContent for a LazyItemScope, differing in group keys, in rebuilding its
     * click action when the index changes, and in placing the lock badge without an offset.
     */
    private Unit gridItemContent(LazyItemScope itemScope, int index, Composer composer, int changed) {
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        // Change bitmask: bits 1-2 track the item scope, bits 4-5 track the index
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        boolean shouldRun = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            AbstractMatcher item = (AbstractMatcher) this.items.get(index);
            composerImpl.startReplaceGroup(-219446931);
            boolean itemChanged = composerImpl.changed(item);
            Object selectedValue = composerImpl.rememberedValue();
            if (itemChanged || selectedValue == empty) {
                selectedValue = SnapshotStateKt.derivedStateOf(() -> Objects.equals(item, selection.getValue()));
                composerImpl.updateRememberedValue(selectedValue);
            }
            State isSelected = (State) selectedValue;
            // As in the first body, a selected cell is disabled, and reading the derived state
            // here subscribes the cell to selection flips.
            boolean enabled = !(Boolean) isSelected.getValue();
            ClickListeners state = this.state;
            boolean handlerChanged = composerImpl.changedInstance(state) | composerImpl.changedInstance(item) | composerImpl.changedInstance(this.clickHandler);
            boolean scopeChanged = composerImpl.changedInstance(this.scope) | handlerChanged;
            // Index part of the test: with the index unchanged, dirty holds 16, (16 ^ 48) is 32,
            // which is not above 32, and (dirty & 48) is 16, so it adds nothing; with the index
            // changed, dirty holds 32 and (dirty & 48) == 32 rebuilds the action; when the caller
            // set bit 64, the composer is asked about the index directly.
            boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32) | scopeChanged;
            Object clickValue = composerImpl.rememberedValue();
            if (invalid || clickValue == empty) {
                BitmapListHolder clickHandler = this.clickHandler;
                CoroutineScope scope = this.scope;
                ClickListeners currentState = this.state;
                // Captures the index along with the same four objects as the other body's action.
                clickValue = new IndexedColorOptionClickAction(currentState, item, clickHandler, scope, index);
                composerImpl.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clickModifier = MaskPanelParts.clickable(modifierCompanion, enabled, onClick);
            Modifier boxModifier = PaddingModifiers.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0F), 1.0F);
            MeasurePolicy placementPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                        composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), placementPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hash = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Branches match listItemContent's apart from their group keys and the badge position.
            if (item instanceof NoneColorOption) {
                composerImpl.startReplaceGroup(-2084673564);
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_bb_none_color, composerImpl, 0);
                Modifier iconModifier = SizeModifiers.size(modifierCompanion, 30.0F).then(clickModifier);
                androidx.compose.ui.graphics.ColorFilter tint;
                if ((Boolean) isSelected.getValue()) {
                    long color = state.viewState.startTime;
                    // The none icon tinted with the accent (blend mode 5, SrcIn).
                    tint = ColorFilters.tintSrcIn(color);
                } else {
                    tint = null;
                }
                ImageKt.Image(painter, null, iconModifier, null, null, 0.0F, tint, composerImpl, Painter.$stable | 0x30, 56);
                composerImpl.endReplaceGroup();
            } else if (item instanceof CustomColorBox) {
                composerImpl.startReplaceGroup(-2084150005);
                ImageKt.Image(PainterResources_androidKt.painterResource(((Boolean) isSelected.getValue()).booleanValue()
                        ? R.drawable.ic_bb_custom_color_select : R.drawable.ic_bb_custom_color_unselect, composerImpl,
                        0), null, SizeModifiers.size(modifierCompanion, 40.0F).then(clickModifier), null, null, 0.0F, null, composerImpl, Painter.$stable | 0x30,
                        120);
                composerImpl.endReplaceGroup();
            } else {
                if (!(item instanceof PaletteColor)) {
                    composerImpl.startReplaceGroup(348394838);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(-2083620742);
                PaletteColor option = (PaletteColor) item;
                // Reading the preview and label States here subscribes this cell to their changes.
                File previewFile = (File) option.preview((Bitmap) state.source.bitmap.getValue(), composerImpl).getValue();
                String label = (String) option.label.getValue();
                Modifier previewModifier = SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, 5.0F, 0.0F, 2), 30.0F);
                long optionColor = option.packed;
                androidx.compose.ui.graphics.Shape shape = ShapeKt.rounded(4.0F);
                AsyncImages.image(previewFile, label, BackgroundModifier.background(previewModifier, optionColor, shape).then(clickModifier), null, ContentScale.Companion.getCrop(), 0.0F, null, composerImpl, 1572864, 0,
                        1976);
                if ((Boolean) isSelected.getValue()) {
                    composerImpl.startReplaceGroup(-2082864962);
                    androidx.compose.ui.graphics.vector.ImageVector checkIcon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long white = PackedColor.White;
                    HairPaletteLayouts.icon(checkIcon, null,
                            PaddingModifiers.padding(BackgroundModifier.background(SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, 5.0F, 0.0F, 2), 30.0F), ColorUtils2.fromArgb(335544320), shape), 5.0F),
                            white, composerImpl);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2082342333);
                    composerImpl.endReplaceGroup();
                }
                if (option.isLocked) {
                    composerImpl.startReplaceGroup(-2082285665);
                    // The badge sits at the top end with no offset, unlike the first body.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ai_vip, composerImpl, 0), null, SizeModifiers.size(boxScope.align(modifierCompanion, Alignment.Companion.getTopEnd()), 13.0F), null, null,
                            0.0F, null, composerImpl, Painter.$stable | 0x30, 120);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2081882045);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
