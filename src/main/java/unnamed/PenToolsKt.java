/*
 * Builds the pen-tool panels of a skin tone editor as Compose UI, with each public method a
 * composable that takes a SkinToneEditor and emits layout nodes by hand through ComposerImpl.
 * ToolSelector picks between two layouts on its mode argument. UndoRedoRow and ToolPanel each
 * build a column around a shared sliders row of StrokeSliders, a divider and EraseModeButton, plus
 * undo, redo and compare controls, and ToolPanel adds ManualFixSection below. No method here holds
 * state of its own: every click callback is cached in the composer's remembered slots and rebuilt
 * when the editor argument is reported changed. Each method registers a restart lambda with the
 * same arguments so Compose can rerun it alone.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A holder of static composables and one helper; it has no fields, and each method works only
 * through the Composer passed to it.
 */
public abstract class PenToolsKt {
    // SHARED_MARKER (an unrelated marker, u5i kind 19, read nowhere) is in DispatchedResume.java.

    public static final void ManualFixSection(Modifier modifier, SkinToneEditor skinToneEditor, Composer composer, int changed) {
        // Lays out a row with a leading icon button, a "whiten_fix_manual" text label and a
        // trailing icon button, whose clicks go to FunctionDispatcher tags 2 and 3 over the
        // editor.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-952570086);
        int dirty;
        // Bits 2 and 4 are the modifier's slot in changed; when the caller left both clear, the
        // composer compares the modifier itself and records 4 (changed) or 2 (same) in dirty.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 are the editor's slot; when both are clear, bit 64 in changed picks
        // changedInstance over changed for the comparison, and the result is recorded as 32
        // (changed) or 16 (same).
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        // Masking with 19 keeps bit 1 and the "same" bits of both slots, so the body is skipped
        // only at 18; for example changed 0 with both arguments unchanged gives dirty 2|16 = 18,
        // while a changed editor gives 2|32 = 34, and 34 & 19 = 2, so the body runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // SpaceBetween pushes the two icon buttons to the row's ends with the label between
            // them, all centered vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            // On first composition getInserting() is true and a new layout node is created from
            // the ComposeUiNode constructor; on later passes the existing node is reused, so the
            // setters below must run on every pass to refresh it.
            composerImpl.startReusableNode();
            // Exactly one of k(ComposeUiNode.Companion.getConstructor()) or n0() runs before the setters, chosen by S.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // ComposeSlot.set is handed each ComposeUiNode setter with its value in a fixed order:
            // measure policy, composition locals, key hash, then reconcile, then the modifier;
            // every node emitted in this file follows the same sequence.
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Masking with 112 keeps only the editor's slot (bits 16, 32 and 64), so editorFlags
            // is 32 exactly when the editor was reported changed.
            int editorFlags = dirty & 112;
            // The callback is rebuilt when the editor field is exactly 32, when bit 64 is set and
            // h(skinToneEditor) is true, or when M() returned Composer.Companion.getEmpty(). Otherwise the stored instance
            // is reused. Every later callback in this file repeats this test.
            boolean leadingInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            // rememberedValue reads the next slot of this group, so the number and order of these
            // reads must be the same on every executed pass or each callback would pick up another
            // one's cached object.
            Object leadingAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (leadingInvalid || leadingAction == empty) {
                leadingAction = new FunctionDispatcher(skinToneEditor, (byte) 2);
                composerImpl.updateRememberedValue(leadingAction);
            }
            // The leading button gets the cached tag-2 dispatcher as onClick and the leadingIcon
            // content from ReorderableNavigation.
            IconButtonKt.IconButton((Function0) leadingAction, null, false, null, null, ReorderableNavigation.leadingIcon, composerImpl, 1572864, 62);
            // The label is drawn black at 12 sp with medium weight; its text is resolved from
            // resources on every pass.
            TextComposables.text(StringResources_androidKt.stringResource(R.string.whiten_fix_manual, composerImpl, 0), null, PackedColor.Black, null, TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262058);
            boolean trailingInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object trailingAction = composerImpl.rememberedValue();
            if (trailingInvalid || trailingAction == empty) {
                trailingAction = new FunctionDispatcher(skinToneEditor, (byte) 3);
                composerImpl.updateRememberedValue(trailingAction);
            }
            // The trailing button mirrors the leading one, using the tag-3 dispatcher and
            // ReorderableNavigation's trailingIcon.
            IconButtonKt.IconButton((Function0) trailingAction, null, false, null, null, ReorderableNavigation.trailingIcon, composerImpl, 1572864, 62);
            // Closes the row node opened above; the two buttons and the label emitted in between
            // become its children.
            composerImpl.endNode();
        } else {
            // When skipped, the nodes and remembered callbacks from the last executed pass stay as
            // they were.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recomposition scope was kept for this group, in
        // which case there is nothing to register.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the original changed value, not dirty, and tag 3 picks
            // this composable inside DispatchFunction2; the four uses of DispatchFunction2 in this
            // file use tags 0 to 3, one each.
            scope.updateScope(new DispatchFunction2(modifier, skinToneEditor, changed, (byte) 3));
        }
    }

    public static final void ToolSelector(Modifier modifier, SkinToneEditor skinToneEditor, int mode, Composer composer, int changed) {
        // Shows UndoRedoRow when mode is 1 and ToolPanel for every other mode.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(537764929);
        // ORing in 6 marks the modifier slot as settled without a comparison, while the editor
        // (bits 16/32) and mode (bits 128/256) are always compared here regardless of what the
        // caller passed.
        int dirty = changed | 6 | (composerImpl.changedInstance(skinToneEditor) ? 32 : 16) | (composerImpl.changed(mode) ? 256 : 128);
        // 147 is bit 1 plus the "same" bits of all three slots (2, 16, 128), so the body is
        // skipped only when dirty & 147 equals 146; since bit 2 is always set, only the editor and
        // mode decide this.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Each branch sits in its own replace group with its own key, so switching mode
            // replaces the whole subtree instead of reusing the other layout's slots.
            if (mode == 1) {
                composerImpl.startReplaceGroup(327175667);
                // 70 is 64|4|2: bits 2 and 4 make the child skip checking its own first slot, bit
                // 64 makes it compare the editor with changedInstance, and the editor's 16 or 32
                // bit is passed through.
                UndoRedoRow(skinToneEditor, composerImpl, 70 | dirty & 112);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(327258964);
                ToolPanel(skinToneEditor, composerImpl, 70 | dirty & 112);
                composerImpl.endReplaceGroup();
            }
            // Neither child takes the modifier; after a run it is set to Modifier.Companion, which
            // is what the restart lambda below receives.
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This restart lambda also carries mode, so a rerun keeps the same branch choice; tag
            // 1 picks this composable in DispatchFunction2.
            scope.updateScope(new DispatchFunction2(modifier, skinToneEditor, mode, changed, (byte) 1));
        }
    }

    public static final void UndoRedoRow(SkinToneEditor skinToneEditor, Composer composer, int changed) {
        // Fills the available space with a column: a 100-tall sliders row at the top, a weighted
        // spacer, and an end-aligned row of undo, redo and compare badges at the bottom.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(563049575);
        Modifier.Companion companion = Modifier.Companion;
        int dirty;
        // The first slot here is Modifier.Companion itself rather than a parameter; callers that
        // pass bits 2 and 4 set, as ToolSelector does with 70, skip this comparison.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(companion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier columnModifier = SizeKt.fillMaxSize(companion, 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            // The node constructor and the setters fetched here are reused for the nested rows
            // below instead of being fetched again.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, columnLocalMap);
            Integer keyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, keyHash);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, columnMaterialized);
            // The sliders row fills the width, gets a rectangular background in a fixed packed
            // color, and is 100 tall.
            Modifier slidersRowModifier = SizeModifiers.height(BackgroundModifier.background(SizeModifiers.fillMaxWidth(companion, 1.0f), ColorUtils2.color(2583691263L), RectangleShapeKt.getRectangleShape()), 100.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy slidersRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int slidersRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap slidersRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier slidersRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, slidersRowModifier);
            // This node opens while the column is still open, so the sliders row becomes the
            // column's first child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, slidersRowPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, slidersRowLocalMap);
            ComposeSlot.set(composerImpl, setKeyHash, slidersRowKeyHash); ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, setModifier, slidersRowMaterialized);
            // A weight of 1 with fill true gives the sliders all row width left after the divider
            // and the erase button; they fill the height and get 18 of horizontal padding.
            Modifier slidersModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxHeight(new LayoutWeightElement(1.0f, true), 1.0f), 18.0f, 0.0f, 2);
            int editorFlags = dirty & 112;
            // Only 64|editorFlags is passed, so StrokeSliders compares its freshly built modifier
            // itself, while the editor keeps this call's changed or unchanged state.
            StrokeSliders(slidersModifier, skinToneEditor, composerImpl, 64 | editorFlags);
            // The divider spans 60% of the row height and separates the sliders from the erase
            // button.
            Dividers.VerticalDivider(SizeKt.fillMaxHeight(companion, 0.6f), 0.0f, ColorUtils2.color(437196586), composerImpl, 390, 2);
            EraseModeButton(PaddingModifiers.paddingSymmetric(companion, 6.0f, 0.0f, 2), skinToneEditor, composerImpl, 70 | editorFlags);
            // Closes the sliders row; the spacer and action row that follow are children of the
            // column again.
            composerImpl.endNode();
            // With weight 1 the spacer takes all leftover column height, pushing the action row to
            // the bottom.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(companion, 1.0f, true), composerImpl, 0);
            Modifier actionsPadding = PaddingModifiers.padding(companion, 14.0f, 14.0f, 14.0f, 60.0f, 0);
            // Alignment.End places the action row at the column's right edge; its children are
            // spaced 12 apart.
            Modifier actionsModifier = ColumnScopeInstance.INSTANCE.align(actionsPadding, Alignment.Companion.getEnd());
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(ArrangementSpacing.spacedBy(12.0f), centerVertically, composerImpl, 54);
            int actionsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, actionsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, actionsPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, actionsLocalMap);
            ComposeSlot.set(composerImpl, setKeyHash, actionsKeyHash); ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, setModifier, actionsMaterialized);
            // This block starts the same cache test as in ManualFixSection; the undo, redo and
            // compare caches are read in that order.
            boolean undoInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object undoAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (undoInvalid || undoAction == empty) {
                // The editor's undo and redo (BoundReceiverReference cases 20/23 and 21/24, in SkinToneEditor).
                Function0 undoReference = () -> { skinToneEditor.undo(); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(undoReference);
                undoAction = undoReference;
            }
            // The badge is made clickable with the cached undo callback rather than a new lambda,
            // so an unchanged editor does not give the modifier a new callback on each pass.
            Modifier undoModifier = SwatchParts.clickable(companion, (Function0) undoAction);
            // Both the enabled flag and the selected icon of the undo badge come from
            // isPreviewVisible(), read twice on this pass.
            boolean undoEnabled = skinToneEditor.isPreviewVisible();
            boolean undoSelected = skinToneEditor.isPreviewVisible();
            int unselectedIcon = R.drawable.ic_photo_redo_unselected;
            IconBadge.SizeBadgeDefault(undoModifier, undoEnabled, undoSelected ? R.drawable.ic_photo_redo_selected : R.drawable.ic_photo_redo_unselected, 54.0f, 0.0f, 0L, composerImpl, 224256, 64);
            // The redo icon is the undo icon mirrored horizontally
            Modifier mirrored = ScaleKt.scale(companion, -1.0f, 1.0f);
            boolean redoInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object redoAction = composerImpl.rememberedValue();
            if (redoInvalid || redoAction == empty) {
                redoAction = (Function0) () -> { skinToneEditor.redo(); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(redoAction);
            }
            // The redo badge takes its enabled flag and its selected or unselected icon from
            // isProcessing(), and its click from the cached redo callback.
            IconBadge.SizeBadgeDefault(SwatchParts.clickable(mirrored, (Function0) redoAction), skinToneEditor.isProcessing(), skinToneEditor.isProcessing() ? R.drawable.ic_photo_redo_selected : unselectedIcon, 54.0f, 0.0f, 0L, composerImpl, 224256, 64);
            boolean compareInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object compareHandler = composerImpl.rememberedValue();
            if (compareInvalid || compareHandler == empty) {
                // The compare handler is an EditorPointerHandler with tag 0; UndoRedoButtons
                // builds the same class with tag 1.
                compareHandler = new EditorPointerHandler(skinToneEditor, (byte) 0);
                composerImpl.updateRememberedValue(compareHandler);
            }
            // pointerInput is keyed on the editor, so its input handling restarts when a different
            // editor instance is passed; the badge's second argument comes from
            // getMaskMode().getIntValue().
            IconBadge.SizeBadge(SuspendingPointerInputFilterKt.pointerInput(companion, skinToneEditor, (PointerInputEventHandler) compareHandler), skinToneEditor.getMaskMode().getIntValue(), R.drawable.ic_photo_compared_selected, 24.0f, 54.0f, 0.0f, PackedColor.Black, 0.0f, composerImpl, 224256, 128);
            // The first endNode closes the action row and the second closes the outer column,
            // matching the two nodes still open.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Tag 1 picks this composable in DispatchInvoker2; ToolPanel and UndoRedoButtons use
            // tags 0 and 2.
            scope.updateScope(new DispatchInvoker2(skinToneEditor, changed, (byte) 1));
        }
    }

    public static final void ToolPanel(SkinToneEditor skinToneEditor, Composer composer, int changed) {
        // Builds a full-width column, arranged from the bottom, of three parts: a padded row
        // holding UndoRedoButtons, the sliders row shared with UndoRedoRow, and ManualFixSection
        // on its own background.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1570715651);
        Modifier.Companion companion = Modifier.Companion;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(companion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier columnModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
            // Arrangement.Bottom packs the three children against the column's bottom edge when it
            // is taller than they are.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), Alignment.Companion.getStart(), composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, columnLocalMap);
            Integer keyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, keyHash);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, columnMaterialized);
            // The action row fills the width with 12 horizontal and 8 vertical padding;
            // UndoRedoButtons emits its children directly into it.
            Modifier actionsModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0f), 12.0f, 8.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composerImpl, 48);
            int actionsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, actionsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, actionsPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, actionsLocalMap);
            ComposeSlot.set(composerImpl, setKeyHash, actionsKeyHash); ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, setModifier, actionsMaterialized);
            int editorFlags = dirty & 112;
            // The one childChanged value of 70|editorFlags serves UndoRedoButtons, EraseModeButton
            // and ManualFixSection, so each skips its first-slot check and compares the editor by
            // instance.
            int childChanged = 70 | editorFlags;
            // Only this call sits in the action row; endNode right after closes that row before
            // the sliders row opens.
            UndoRedoButtons(skinToneEditor, composerImpl, childChanged);
            composerImpl.endNode();
            Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            long slidersBackground = ColorUtils2.color(2583691263L);
            Shape shape = RectangleShapeKt.getRectangleShape();
            // The background color and rectangle shape are kept in locals because ManualFixSection
            // below reuses the same shape.
            Modifier slidersRowModifier = SizeModifiers.height(BackgroundModifier.background(fullWidth, slidersBackground, shape), 100.0f);
            MeasurePolicy slidersRowPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composerImpl, 48);
            int slidersRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap slidersRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier slidersRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, slidersRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, slidersRowPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, slidersRowLocalMap);
            ComposeSlot.set(composerImpl, setKeyHash, slidersRowKeyHash); ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, setModifier, slidersRowMaterialized);
            // The weight must be positive; with the constant 1.0 the check passes, and the clamp
            // below to Float.MAX_VALUE also leaves 1.0.
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            StrokeSliders(PaddingModifiers.paddingSymmetric(SizeKt.fillMaxHeight(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 1.0f), 18.0f, 0.0f, 2), skinToneEditor, composerImpl, 64 | editorFlags);
            Dividers.VerticalDivider(SizeKt.fillMaxHeight(companion, 0.6f), 0.0f, ColorUtils2.color(437196586), composerImpl, 390, 2);
            // EraseModeButton receives the shared childChanged, so it does not compare its newly
            // padded modifier and reruns only on editor changes or its own invalidation.
            EraseModeButton(PaddingModifiers.paddingSymmetric(companion, 6.0f, 0.0f, 2), skinToneEditor, composerImpl, childChanged);
            composerImpl.endNode();
            // ManualFixSection sits under the sliders row, full width on a second packed
            // background color, with 8 horizontal and 4 vertical padding.
            ManualFixSection(PaddingModifiers.paddingSymmetric(BackgroundModifier.background(SizeModifiers.fillMaxWidth(companion, 1.0f), ColorUtils2.color(3875536895L), shape), 8.0f, 4.0f), skinToneEditor, composerImpl, childChanged);
            // Closes the outer column; the sliders row was already closed by the endNode above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Tag 0 picks this composable in DispatchInvoker2.
            scope.updateScope(new DispatchInvoker2(skinToneEditor, changed, (byte) 0));
        }
    }

    public static final void EraseModeButton(Modifier modifier, SkinToneEditor skinToneEditor, Composer composer, int changed) {
        // Draws an icon button whose click calls toggleEraseMode() and whose icon swaps between
        // the selected and unselected erase drawables.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1724777053);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The same cache test as the other callbacks, written inline: a changed editor (bits
            // equal to 32) or a changed instance under bit 64 forces a new lambda.
            boolean invalid = (dirty & 112) == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object toggleAction = composerImpl.rememberedValue();
            if (invalid || toggleAction == Composer.Companion.getEmpty()) {
                toggleAction = (Function0) () -> { skinToneEditor.toggleEraseMode(); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(toggleAction);
            }
            // Shifting dirty left by 3 and masking with 112 moves the modifier's state from bits
            // 2/4 into bits 16/32, the slot of IconButton's second parameter; for example dirty
            // bit 4 (changed) becomes 32.
            IconButtonKt.IconButton((Function0) toggleAction, modifier, false, null, null, (Function2) AppUtils.composableLambda(447982463, (Function2<Composer, Integer, Unit>) (content, contentChanged) -> {
                // ComposableLambda3 over the editor (the name stands elsewhere for another thing): the
                // erase icon, lit while erase mode is on, as the muscle panel's erase switch draws it.
                if (!content.shouldExecute((contentChanged & 3) != 2, contentChanged & 1)) {
                    content.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Reading isPendingUpdate's value inside the content lambda ties that lambda's
                // recomposition to this state, so the icon can update without rerunning
                // EraseModeButton.
                boolean erasing = (Boolean) skinToneEditor.isPendingUpdate.getValue();
                // The image is 24 square and has no content description, since null is passed in
                // that position.
                ImageKt.Image(PainterResources_androidKt.painterResource(erasing ? R.drawable.ic_bb_erase_selected : R.drawable.ic_bb_erase_unselected, content, 0), null,
                        SizeModifiers.size(Modifier.Companion, 24.0f), null, null, 0.0f, null, content, Painter.$stable | 0x30, 120);
                return Unit.INSTANCE;
            }, composerImpl), composerImpl, ((dirty << 3) & 112) | 1572864, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Tag 2 picks this composable in DispatchFunction2.
            scope.updateScope(new DispatchFunction2(modifier, skinToneEditor, changed, (byte) 2));
        }
    }

    public static final void StrokeSliders(Modifier modifier, SkinToneEditor skinToneEditor, Composer composer, int changed) {
        // Stacks two labeled gauges, size and hardness, in a column spaced with SpaceAround, each
        // wired to four cached editor callbacks.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-236934117);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // SpaceAround splits leftover height evenly around both gauges, so they stay spread
            // out within the 100-tall row their callers give.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), Alignment.Companion.getStart(), composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier widthModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
            // The size gauge takes getHueRange() as its range parameter, while the hardness gauge
            // below reads the saturationRange field directly.
            FloatRangeParameter strokeWidth = skinToneEditor.getHueRange();
            int editorFlags = dirty & 112;
            boolean invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object widthLeading = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Eight cached callbacks follow. Each is read with M() and replaced through k0 only
            // when the editor test passes or M() returns Composer.Companion.getEmpty(). The reads run in the same fixed
            // order on every pass. Width uses DispatchFunction tags 4, 5 and 6, hardness uses 7, 0
            // and 1, and each tag appears once here.
            if (invalid || widthLeading == empty) {
                widthLeading = new FunctionDispatcher(skinToneEditor, (byte) 4);
                composerImpl.updateRememberedValue(widthLeading);
            }
            Function0 onWidthLeading = (Function0) widthLeading;
            // The invalid flag is recomputed before each cache read, so each of the eight reads
            // gets its own changedInstance call in slot order.
            invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object widthChange = composerImpl.rememberedValue();
            if (invalid || widthChange == empty) {
                // The editor's setPenStrokeWidth (CallbackAdapter2 case 11, in SkinToneEditor); the
                // hardness setter is case 12's.
                Function1 widthSetter = (Function1<Float, Unit>) width -> { skinToneEditor.setPenStrokeWidth(width); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(widthSetter);
                widthChange = widthSetter;
            }
            Function1 onWidthChange = (Function1) widthChange;
            invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object widthTrailing = composerImpl.rememberedValue();
            if (invalid || widthTrailing == empty) {
                widthTrailing = new FunctionDispatcher(skinToneEditor, (byte) 5);
                composerImpl.updateRememberedValue(widthTrailing);
            }
            Function0 onWidthTrailing = (Function0) widthTrailing;
            invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object widthEnd = composerImpl.rememberedValue();
            if (invalid || widthEnd == empty) {
                widthEnd = new FunctionDispatcher(skinToneEditor, (byte) 6);
                composerImpl.updateRememberedValue(widthEnd);
            }
            // The size gauge receives R.string.size as its label and the four width callbacks in
            // the order leading, change, trailing, end.
            ComposeUtils3.showLabeledGauge(widthModifier, R.string.size, strokeWidth, onWidthLeading, onWidthChange, onWidthTrailing, (Function0) widthEnd, composerImpl, 6, 0);
            Modifier hardnessModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
            // The hardness gauge is filled like the size gauge, with a fresh fillMaxWidth modifier
            // of its own.
            FloatRangeParameter strokeHardness = skinToneEditor.saturationRange;
            invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object hardnessLeading = composerImpl.rememberedValue();
            if (invalid || hardnessLeading == empty) {
                hardnessLeading = new FunctionDispatcher(skinToneEditor, (byte) 7);
                composerImpl.updateRememberedValue(hardnessLeading);
            }
            Function0 onHardnessLeading = (Function0) hardnessLeading;
            invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object hardnessChange = composerImpl.rememberedValue();
            if (invalid || hardnessChange == empty) {
                // The hardness setter passes the slider's Float value straight to
                // setPenStrokeHardness and returns Unit.
                Function1 hardnessSetter = (Function1<Float, Unit>) hardness -> { skinToneEditor.setPenStrokeHardness(hardness); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(hardnessSetter);
                hardnessChange = hardnessSetter;
            }
            Function1 onHardnessChange = (Function1) hardnessChange;
            invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object hardnessTrailing = composerImpl.rememberedValue();
            if (invalid || hardnessTrailing == empty) {
                hardnessTrailing = new FunctionDispatcher(skinToneEditor, (byte) 0);
                composerImpl.updateRememberedValue(hardnessTrailing);
            }
            Function0 onHardnessTrailing = (Function0) hardnessTrailing;
            invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object hardnessEnd = composerImpl.rememberedValue();
            if (invalid || hardnessEnd == empty) {
                hardnessEnd = new FunctionDispatcher(skinToneEditor, (byte) 1);
                composerImpl.updateRememberedValue(hardnessEnd);
            }
            // This call uses R.string.hardness and the hardness callbacks in the same order as the
            // size gauge.
            ComposeUtils3.showLabeledGauge(hardnessModifier, R.string.hardness, strokeHardness, onHardnessLeading, onHardnessChange, onHardnessTrailing, (Function0) hardnessEnd, composerImpl, 6, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Tag 0 picks this composable in DispatchFunction2.
            scope.updateScope(new DispatchFunction2(modifier, skinToneEditor, changed, (byte) 0));
        }
    }

    public static final void UndoRedoButtons(SkinToneEditor skinToneEditor, Composer composer, int changed) {
        // Emits a weighted row holding undo and redo badges, then a compare badge as a sibling of
        // that row in the caller's row layout.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1743439640);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        int dirty;
        // The first slot is RowScopeInstance, the receiver scope; ToolPanel passes bits 2 and 4
        // set, so this comparison is skipped there.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // Weight 1 with fill true makes the undo and redo row take all space in the caller's
            // row left by the compare badge, so the compare badge ends up at the right.
            Modifier rowModifier = rowScope.weight(companion, 1.0f, true);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ArrangementSpacing.spacedBy(12.0f), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            int editorFlags = dirty & 112;
            boolean undoInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object undoAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (undoInvalid || undoAction == empty) {
                Function0 undoReference = () -> { skinToneEditor.undo(); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(undoReference);
                undoAction = undoReference;
            }
            // Unlike UndoRedoRow, these badges pass 0 for the size argument and a different
            // default mask, so they use the default size behind that mask rather than 54.
            IconBadge.SizeBadgeDefault(SwatchParts.clickable(companion, (Function0) undoAction), skinToneEditor.isPreviewVisible(), skinToneEditor.isPreviewVisible() ? R.drawable.ic_photo_redo_selected : R.drawable.ic_photo_redo_unselected, 0.0f, 0.0f, 0L, composerImpl, 3072, 112);
            // The redo icon is the undo icon mirrored horizontally
            Modifier mirrored = ScaleKt.scale(companion, -1.0f, 1.0f);
            boolean redoInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object redoAction = composerImpl.rememberedValue();
            if (redoInvalid || redoAction == empty) {
                Function0 redoReference = () -> { skinToneEditor.redo(); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(redoReference);
                redoAction = redoReference;
            }
            IconBadge.SizeBadgeDefault(SwatchParts.clickable(mirrored, (Function0) redoAction), skinToneEditor.isProcessing(), skinToneEditor.isProcessing() ? R.drawable.ic_photo_redo_selected : R.drawable.ic_photo_redo_unselected, 0.0f, 0.0f, 0L, composerImpl, 3072, 112);
            // Closing the inner row here puts the compare badge into the caller's row, next to the
            // weighted undo and redo row rather than inside it.
            composerImpl.endNode();
            boolean compareInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object compareHandler = composerImpl.rememberedValue();
            if (compareInvalid || compareHandler == empty) {
                // Tag 1 gives this compare handler a different EditorPointerHandler case from
                // UndoRedoRow's tag 0.
                compareHandler = new EditorPointerHandler(skinToneEditor, (byte) 1);
                composerImpl.updateRememberedValue(compareHandler);
            }
            // The pointerInput key is again the editor, so a new editor instance restarts the
            // compare gesture handling.
            IconBadge.SizeBadge(SuspendingPointerInputFilterKt.pointerInput(companion, skinToneEditor, (PointerInputEventHandler) compareHandler), skinToneEditor.getMaskMode().getIntValue(), R.drawable.ic_photo_compared_selected, 24.0f, 0.0f, 0.0f, PackedColor.Black, 0.0f, composerImpl, 3072, 176);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Tag 2 picks this composable in DispatchInvoker2.
            scope.updateScope(new DispatchInvoker2(skinToneEditor, changed, (byte) 2));
        }
    }

    // resumeCoroutine (kotlinx.coroutines' dispatched resume, under short names) is in DispatchedResume.java.

    public static boolean equalsNullSafe(Object obj, Object obj2) {
        // Returns true for the same reference, including two nulls, and otherwise defers to
        // obj.equals only when obj is non-null; for example (null, "a") gives false without
        // calling equals, and (null, null) gives true through ==.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
