/*
 * Compose UI for tool panels: two box variants that wrap a ToolLabel (an icon over text), an acne
 * mode selector with a slider and auto and manual buttons, and helpers for rounding up and
 * building DeleteMode values. Each composable folds the caller's changed bits and its own equality
 * checks into dirty, and skips its body when nothing changed. It emits layout nodes between
 * startReusableNode and endNode and caches its click lambdas with rememberedValue, keyed on the
 * change bits of their inputs. It then registers an update object so Compose can run it again on
 * its own.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class CloneToolUi {
    public static final IndexedLambda SHARED_LAMBDA = new IndexedLambda((byte) 14);

    /**
     * Draws a rounded, clickable box with a ToolLabel, optional extra content, and a dot when the
     * tool mode's own isSelected state is true. In defaults, bits 8, 0x10 and 0x20 mean enabled,
     * showExtra and extraContent were left out; they then take true, false and
     * PRIMARY_EXTRA_CONTENT.
     */
    public static final void PrimaryToolPanel(Modifier modifier, DeleteMode toolMode, boolean selected, boolean enabled, boolean showExtra, Function2 extraContent, Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1442540815);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1. When the caller left a
        // slot unset, the composer compares the argument itself and writes changed or same into
        // that slot: modifier is tested with mask 6 and gets 4 or 2, and toolMode is tested with
        // 0x30 and gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(toolMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            // An omitted argument marks its slot with both bits (0xc00 here), so it counts as
            // settled and never forces the body to run.
            dirtyWithEnabled = dirty | 0xc00;
        } else {
            dirtyWithEnabled = dirty | (composerImpl.changed(enabled) ? 2048 : 1024);
        }
        int showExtraDefault = defaults & 0x10;
        int dirtyWithExtra;
        if (showExtraDefault != 0) {
            dirtyWithExtra = dirtyWithEnabled | 0x6000;
        } else {
            dirtyWithExtra = dirtyWithEnabled | (composerImpl.changed(showExtra) ? 16384 : 8192);
        }
        int contentDefault = defaults & 0x20;
        Function2 content;
        if (contentDefault != 0) {
            dirtyWithExtra |= 0x30000;
            content = extraContent;
        } else if ((0x30000 & changed) == 0) {
            content = extraContent;
            dirtyWithExtra |= composerImpl.changedInstance(extraContent) ? 131072 : 65536;
        } else {
            content = extraContent;
        }
        // onClick is always compared, since its slot is never tested against changed. It lands in
        // bits 19-21 as 1048576 (changed) or 524288 (same).
        int finalDirty = (composerImpl.changedInstance(onClick) ? 1048576 : 524288) | dirtyWithExtra;
        // The mask keeps bit 0 and the middle bit of each of the seven slots. 599186 is
        // 2+16+128+1024+8192+65536+524288, every slot reading same, so the body may be skipped
        // only when no argument changed and bit 0 is clear.
        if (composerImpl.shouldExecute((0x92493 & finalDirty) != 599186, finalDirty & 1)) {
            // Defaults are applied only when the body runs. The update object below receives the
            // defaults flags again, so a rerun applies them afresh.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (showExtraDefault != 0) {
                showExtra = false;
            }
            if (contentDefault != 0) {
                content = CloneToolSingletons.PRIMARY_EXTRA_CONTENT;
            }
            // Three fixed colors: one for enabled and selected, one for enabled and not selected,
            // and one for disabled whatever selected is. The box corners are rounded by 8.
            Modifier background = BackgroundModifiers.background(modifier, enabled ? selected ? ColorUtils.fromInt(339571711) : ColorUtils.fromLong(4294506744L) : ColorUtils.fromInt(1727592696), Shapes.rounded(8.0F));
            int toolModeBits = finalDirty & 0x70;
            // The click lambda is rebuilt when onClick's slot reads changed (1048576), when
            // toolMode's slot reads changed (32), or on first composition while the slot holds
            // EMPTY. Otherwise the cached lambda is reused.
            int invalid = ((0x380000 & finalDirty) == 1048576 ? 1 : 0) | (toolModeBits == 32 ? 1 : 0);
            Object clickAction = composerImpl.rememberedValue();
            if (invalid != 0 || clickAction == RememberSentinel.EMPTY) {
                clickAction = new ToolClickAction(onClick, toolMode, (byte) 1);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier clickable = ClickableModifiers.clickable(background, enabled, null, null, null, (Function0) clickAction, 14);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            // The node is created while inserting and reused otherwise. It then gets its measure
            // policy, composition locals, compound key hash and materialized modifier, and
            // everything composed before endNode becomes its child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier emptyModifier = Modifier.Companion;
            // ToolLabel's slots match this panel's positions, so the toolMode, selected and
            // enabled bits are passed through unchanged. Its modifier slot gets 6 because the size
            // modifier is built here.
            ToolLabel(SizeModifiers.size(emptyModifier, 45.0F, 60.0F), toolMode, selected, enabled, composerImpl, finalDirty & 0x1c00 | (toolModeBits | 6 | finalDirty & 0x380));
            if (showExtra) {
                // Each branch opens its own keyed replace group, so toggling showExtra swaps the
                // group instead of misreading the slot table.
                composerImpl.startReplaceGroup(-236217018);
                // Shifting by 15 moves extraContent's slot from bits 16-18 down to bits 1-3, the
                // first slot of the lambda call.
                content.invoke(composerImpl, finalDirty >> 15 & 0xe);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-236179539);
                composerImpl.endReplaceGroup();
            }
            // This reads the DeleteMode's isSelected state, not the selected parameter, so the dot
            // follows that state. The dot is a 4-unit circle at top center, inset by 4.
            if ((Boolean) toolMode.isSelected.getValue()) {
                composerImpl.startReplaceGroup(-236128172);
                Alignment topCenter = Alignment.Companion.getTopCenter();
                BoxComposables.emptyBox(composerImpl, BackgroundModifiers.background(SizeModifiers.size(PaddingModifiers.padding(BoxScopeInstance.INSTANCE.align(emptyModifier, topCenter), 4.0F), 4.0F), PackedColor.INDICATOR, Shapes.CIRCLE));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-235888883);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a ToolPanelUpdate holding every argument and tag 1; the secondary
        // panel uses tag 0.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToolPanelUpdate(modifier, toolMode, selected, enabled, showExtra, content, onClick, changed, defaults, (byte) 1));
        }
    }

    /**
     * Builds a column holding a labelled slider and a row with auto and manual buttons; mode 1
     * picks the compact style. The modifier parameter is not read in the body. Its slot is forced
     * to 6, and after the body runs the update object receives Modifier.Companion in its place.
     */
    public static final void AcneModeSelector(Modifier modifier, int mode, boolean isAuto, Function1 onModeChange, ValueState sliderState, Function0 onSlideStart, Function0 onSlideEnd, Function2 valueLabel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1283783745);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(mode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isAuto) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onModeChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(sliderState) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onSlideStart) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSlideEnd) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(valueLabel) ? 8388608 : 4194304;
        }
        Modifier restartModifier;
        // There are eight slots here. 4793490 is 599186 plus 4194304, which is the same marker for
        // valueLabel's slot at bits 22-24.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            boolean compact;
            if (mode == 1) {
                compact = true;
            } else {
                compact = false;
            }
            // The style object is remembered and rebuilt only when compact flips or on first
            // composition. For example, mode going from 1 to 2 rebuilds it with the non-compact
            // layout.
            boolean compactChanged = composerImpl.changed(compact);
            Object rememberedValue = composerImpl.rememberedValue();
            RoundedShape shape = AcneShapes.PANEL_SHAPE;
            EmptyValue empty = RememberSentinel.EMPTY;
            Modifier emptyModifier = Modifier.Companion;
            if (compactChanged || rememberedValue == empty) {
                // In compact mode the style uses the default arrangement, a full-size container
                // painted with PANEL_BACKGROUND, and an unpainted button row with vertical padding
                // 4. Otherwise the container is bare, and the slider and the button row each get
                // their own painted background in the panel shape, with the row fixed at 68 high.
                if (compact) {
                    DefaultArrangement arrangement = new DefaultArrangement();
                    Modifier container = SizeKt.fillMaxSize(BackgroundModifiers.background(emptyModifier, PackedColor.PANEL_BACKGROUND, shape), 1.0F);
                    Modifier slider = SizeModifiers.height(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13), 18.0F, 0.0F, 2), 44.0F);
                    Modifier buttonRow = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 4.0F, 1);
                    rememberedValue = new EliminateAcneStyle(arrangement, container, slider, buttonRow);
                } else {
                    Modifier slider = SizeModifiers.height(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), ColorUtils.fromLong(2583691263L), shape), 0.0F, 6.0F, 0.0F, 0.0F,
                            13), 18.0F, 0.0F, 2), 44.0F);
                    Modifier buttonRow = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 68.0F), ColorUtils.fromLong(3875536895L), shape);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    rememberedValue = new EliminateAcneStyle(top, emptyModifier, slider, buttonRow);
                }
                composerImpl.updateRememberedValue(rememberedValue);
            }
            EliminateAcneStyle eliminateAcneStyle = (EliminateAcneStyle) rememberedValue;
            Modifier containerModifier = eliminateAcneStyle.containerModifier;
            ContentSpacing spacing = eliminateAcneStyle.spacing;
            ButtonStyle buttonStyle = eliminateAcneStyle.buttonStyle;
            Modifier wrap = ModifierScopes.wrap(containerModifier);
            // The column's arrangement comes from the remembered style: the default arrangement
            // when compact, top otherwise.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(eliminateAcneStyle.arrangement, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, wrap);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, measurePolicySetter, columnPolicy);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, localMapSetter, localMap);
            Integer keyHash = hashCode;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, keyHashSetter, keyHash);
            ComposeSlot.reconcile(composerImpl);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, modifierSetter, materialized);
            // The slider label is the level text in auto mode and the size text in manual mode.
            int labelRes = isAuto ? R.string.level : R.string.size;
            Modifier sliderModifier = eliminateAcneStyle.sliderModifier;
            String label = StringRes.string(composerImpl, labelRes);
            // Each remembered wrapper is rebuilt when its own input's slot reads changed:
            // valueLabel at 8388608 under mask 0x1c00000, onSlideStart at 131072 under 0x70000,
            // and onSlideEnd at 1048576 under 0x380000.
            int labelChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object labelContent = composerImpl.rememberedValue();
            if (labelChanged != 0 || labelContent == empty) {
                labelContent = new ContentWrapper(valueLabel, (byte) 1);
                composerImpl.updateRememberedValue(labelContent);
            }
            Lambda3 content = (Lambda3) labelContent;
            int startChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object startAction = composerImpl.rememberedValue();
            if (startChanged != 0 || startAction == empty) {
                startAction = new ClickAdapter(onSlideStart, (byte) 4);
                composerImpl.updateRememberedValue(startAction);
            }
            Function1 onStart = (Function1) startAction;
            int endChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object endAction = composerImpl.rememberedValue();
            if (endChanged != 0 || endAction == empty) {
                endAction = new ClickAdapter(onSlideEnd, (byte) 5);
                composerImpl.updateRememberedValue(endAction);
            }
            Function1 onEnd = (Function1) endAction;
            restartModifier = emptyModifier;
            // dirty & 0xe000 passes on only sliderState's slot, at the same position, because
            // sliderState is the fifth argument here too.
            ToggleLabelKt.ToggleLabel(sliderModifier, label, null, null, sliderState, 0L, null, content, onStart, onEnd, composerImpl, dirty & 0xe000, 108);
            Modifier rowModifier = RowModifiers.wrap(eliminateAcneStyle.buttonRowModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The two buttons are centered horizontally and vertically within the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.HORIZONTAL_CENTER, centerVertically, composerImpl, 54);
            int rowHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, measurePolicySetter, rowPolicy);
            ComposeSlot.set(composerImpl, localMapSetter, rowLocalMap);
            LayoutHelpers.applyKeyHash(rowHashCode, composerImpl, keyHashSetter, composerImpl);
            ComposeSlot.set(composerImpl, modifierSetter, rowMaterialized);
            String stringResource = StringRes.string(composerImpl, R.string.eliminate_acne_auto);
            int modeChangeBits = dirty & 0x1c00;
            // Both button actions depend only on onModeChange, whose slot is bits 10-12, so both
            // are rebuilt when that slot reads 2048. Tags 7 and 8 tell the two actions apart.
            int autoChanged = modeChangeBits == 2048 ? 1 : 0;
            Object autoAction = composerImpl.rememberedValue();
            if (autoChanged != 0 || autoAction == empty) {
                autoAction = new ModeSelectAction(onModeChange, (byte) 7);
                composerImpl.updateRememberedValue(autoAction);
            }
            Function1 onAuto = (Function1) autoAction;
            Integer autoIcon = R.drawable.ic_bb_auto;
            // isAuto's slot, bits 7-9, shifted right by 6 lands on bits 1-3. That is the first
            // slot of TintedIconWithLabel, whose first argument is isAuto.
            int selectedBits = dirty >> 6 & 0xe;
            ComposeUiHelpers.TintedIconWithLabel(isAuto, onAuto, stringResource, autoIcon, null, buttonStyle, 0, 0L, null, isAuto, null, spacing, false, null, shape, null, composerImpl, selectedBits, selectedBits | 0x30000);
            boolean isManual = !isAuto;
            String stringResource2 = StringRes.string(composerImpl, R.string.eliminate_acne_manual);
            int manualChanged = modeChangeBits == 2048 ? 1 : 0;
            Object manualAction = composerImpl.rememberedValue();
            if (manualChanged != 0 || manualAction == empty) {
                manualAction = new ModeSelectAction(onModeChange, (byte) 8);
                composerImpl.updateRememberedValue(manualAction);
            }
            // isManual is computed here, so no change bits are passed on for it.
            ComposeUiHelpers.TintedIconWithLabel(isManual, (Function1) manualAction, stringResource2, R.drawable.ic_bb_manual, null, buttonStyle, 0, 0L, null, isManual, null, spacing, false, null, shape, null,
                    composerImpl, 0, 196608);
            // The first endNode closes the button row and the second closes the column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the update object keeps the caller's modifier.
            restartModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AcneModeSelectorUpdate(restartModifier, mode, isAuto, onModeChange, sliderState, onSlideStart, onSlideEnd, valueLabel, changed));
        }
    }

    /**
     * Follows the same change-bit and default handling as PrimaryToolPanel, with these
     * differences. The box has a fixed 45 by 60 size and no background, and its children align top
     * start. Its ToolLabel fills the box, extraContent defaults to SECONDARY_EXTRA_CONTENT, and
     * the click action and update object carry tag 0.
     */
    public static final void SecondaryToolPanel(Modifier modifier, DeleteMode toolMode, boolean selected, boolean enabled, boolean showExtra, Function2 extraContent, Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1841855733);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(toolMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 0xc00;
        } else {
            dirtyWithEnabled = dirty | (composerImpl.changed(enabled) ? 2048 : 1024);
        }
        int showExtraDefault = defaults & 0x10;
        int dirtyWithExtra;
        if (showExtraDefault != 0) {
            dirtyWithExtra = dirtyWithEnabled | 0x6000;
        } else {
            dirtyWithExtra = dirtyWithEnabled | (composerImpl.changed(showExtra) ? 16384 : 8192);
        }
        int contentDefault = defaults & 0x20;
        Function2 content;
        if (contentDefault != 0) {
            dirtyWithExtra |= 0x30000;
            content = extraContent;
        } else if ((0x30000 & changed) == 0) {
            content = extraContent;
            dirtyWithExtra |= composerImpl.changedInstance(extraContent) ? 131072 : 65536;
        } else {
            content = extraContent;
        }
        int finalDirty = (composerImpl.changedInstance(onClick) ? 1048576 : 524288) | dirtyWithExtra;
        if (composerImpl.shouldExecute((0x92493 & finalDirty) != 599186, finalDirty & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (showExtraDefault != 0) {
                showExtra = false;
            }
            if (contentDefault != 0) {
                content = CloneToolSingletons.SECONDARY_EXTRA_CONTENT;
            }
            Modifier sized = SizeModifiers.size(modifier, 45.0F, 60.0F);
            int toolModeBits = finalDirty & 0x70;
            // As in the primary panel, the click lambda is rebuilt only when onClick or toolMode
            // reads changed, or on first composition.
            int invalid = ((0x380000 & finalDirty) == 1048576 ? 1 : 0) | (toolModeBits == 32 ? 1 : 0);
            Object clickAction = composerImpl.rememberedValue();
            if (invalid != 0 || clickAction == RememberSentinel.EMPTY) {
                clickAction = new ToolClickAction(onClick, toolMode, (byte) 0);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier clickable = ClickableModifiers.clickable(sized, enabled, null, null, null, (Function0) clickAction, 14);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier emptyModifier = Modifier.Companion;
            // ToolLabel fills the fixed box. Its toolMode, selected and enabled bits are passed
            // through at the same positions.
            ToolLabel(SizeKt.fillMaxSize(emptyModifier, 1.0F), toolMode, selected, enabled, composerImpl, finalDirty & 0x1c00 | (toolModeBits | 6 | finalDirty & 0x380));
            if (showExtra) {
                composerImpl.startReplaceGroup(845087798);
                content.invoke(composerImpl, finalDirty >> 15 & 0xe);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(845125277);
                composerImpl.endReplaceGroup();
            }
            if ((Boolean) toolMode.isSelected.getValue()) {
                composerImpl.startReplaceGroup(845177636);
                Alignment topCenter = Alignment.Companion.getTopCenter();
                BoxComposables.emptyBox(composerImpl, BackgroundModifiers.background(SizeModifiers.size(PaddingModifiers.padding(BoxScopeInstance.INSTANCE.align(emptyModifier, topCenter), 4.0F), 4.0F), PackedColor.INDICATOR, Shapes.CIRCLE));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(845416925);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToolPanelUpdate(modifier, toolMode, selected, enabled, showExtra, content, onClick, changed, defaults, (byte) 0));
        }
    }

    /**
     * Builds a column with the tool icon over its label text, centered horizontally. The text
     * color is selectedColor or normalColor, replaced by disabledColor when the tool is disabled.
     * The icon's color filter applies only when disabled.
     */
    public static final void ToolLabel(Modifier modifier, DeleteMode toolMode, boolean selected, boolean enabled, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(560255733);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(toolMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        // There are four slots here, and 1170 is 2+16+128+1024, all of them reading same.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long textColor = selected ? toolMode.selectedColor : toolMode.normalColor;
            if (!enabled) {
                long disabledColor = toolMode.disabledColor;
                // 16 marks an unspecified disabled color
                if (disabledColor != 16L) {
                    textColor = disabledColor;
                }
            }
            TintFilter tint = enabled ? null : toolMode.colorFilter;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Selected tools show selectedIcon; the rest show icon, drawn at size 24 below a top
            // padding of 7.
            ImagePainter painter = PainterResources.painter(selected ? toolMode.selectedIcon : toolMode.icon, composerImpl, 0);
            Modifier emptyModifier = Modifier.Companion;
            // Icon alpha depends only on enabled and is 0.5 when disabled. Text alpha is 0.5 only
            // when the tool is neither enabled nor selected, so a disabled but selected tool shows
            // a half-faded icon over full-opacity text.
            ImageComposables.Image(painter, null, AlphaModifiers.alpha(SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 0.0F, 7.0F, 0.0F, 0.0F, 13), 24.0F), enabled ? 1.0F : 0.5F), null, null,
                    0.0F, tint, composerImpl, ImagePainter.$stable | 0x30, 56);
            String stringResource = StringRes.string(composerImpl, toolMode.label);
            long fontSize = TextUnitKt.getSp(11);
            // The label is 11sp with top padding 6. It takes the remaining height through weight 1
            // with fill, and is centered in that space.
            TextComposables.Text(stringResource, SizeModifiers.wrapContent(AlphaModifiers.alpha(LayoutHelpers.weight(1.0F, true, SizeModifiers.fillMaxWidth(PaddingModifiers.padding(emptyModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), 1.0F)),
                    !enabled && !selected ? 0.5F : 1.0F), Alignment.Companion.getCenter(), 2), textColor, fontSize, null, 0L, 0, 0L, 0, false, 0, null, 0L, new TextOptions(), composerImpl,
                    3072, 1572864, 65520);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToolLabelUpdate(modifier, toolMode, selected, enabled, changed));
        }
    }

    /**
     * Takes the ceiling, then rounds. For example, 2.1 gives 3, -2.7 gives -2, and 4.0 stays 4.
     * NaN gives 0, and values beyond the int range clamp to Integer.MIN_VALUE or MAX_VALUE, as
     * Math.round(float) does.
     */
    public static final int roundUpToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * Maps modes 0 to 3 to pen, lasso, erase and manual correction, each with its label and icons.
     * Manual correction gets 0 as its selected icon and 2040 where the others get 2032. Any other
     * mode is reported to FailureReporter and yields null.
     */
    public static final DeleteMode createDeleteMode(int mode) {
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    return new DeleteMode(mode, R.string.clone_erase, R.drawable.ic_pe_erase_unselected, R.drawable.ic_pe_erase_selected, 2032);
                }
                if (mode == 3) {
                    return new DeleteMode(mode, R.string.label_pe_manual_correction, R.drawable.ic_pe_manual_correction, 0, 2040);
                }
                FailureReporter.report(StringConcat.join(mode, "Unknown delete mode: "));
                return null;
            }
            return new DeleteMode(mode, R.string.label_pe_lasso, R.drawable.ic_pe_lasso_unselected, R.drawable.ic_pe_lasso_selected, 2032);
        }
        return new DeleteMode(mode, R.string.clone_pen, R.drawable.ic_pe_pen_unselected, R.drawable.ic_pe_pen_selected, 2032);
    }
}
