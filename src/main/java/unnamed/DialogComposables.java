/*
 * Builds the screens of an editing panel by driving the Compose composer directly. Each public
 * composable opens a restart group and packs per-parameter change bits into an int. It skips its
 * body when every input reports unchanged, and otherwise emits layout nodes by hand, closing each
 * with endNode. ContentWithSelection builds shared state and hands it to ContainerWithContent,
 * which either lays the content out directly or wraps it in a selectable item. The other
 * composables read MaskEditor state holders, and they cache their callbacks in remembered slots
 * that are rebuilt only when their keys change. Two plain helpers map a text offset through a
 * field transformation and choose one of four load states.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import com.ralbenex.database.bean.GetStickersIdBean;
import com.zalnero.removal.R;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.CanvasUtils;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class DialogComposables {
    /**
     * Draws a full-width white card with rounded corners, holding a title, a tip line, a row of
     * two equal buttons and, when z is true, a font selector under an optional strip. function1 is
     * reached only through the remembered click actions, and i carries the caller's change bits,
     * which are merged with this call's own checks.
     */
    public static final void ExitEditingDialog(boolean z, Function1 function1, Composer composer, int i) {
        // getClass serves as a null check: a null function1 throws NullPointerException before any
        // group is opened.
        function1.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(704852696);
        // Each parameter owns a 3-bit slot starting at bit 1, where 4 means changed and 2 means
        // unchanged. For example, when z and function1 are both unchanged, the result is i | 2 |
        // 16, which is i | 18.
        int i2 = i | (startRestartGroup.changed(z) ? 4 : 2) | (startRestartGroup.changedInstance(function1) ? 32 : 16);
        // Mask 19 keeps bit 0 and the two unchanged bits, so the comparison is false only when
        // both parameters report unchanged and bit 0 is clear; shouldExecute then decides between
        // running the body and skipping to the group end.
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // One state object whose value follows the latest function1, so the click lambdas
            // below can stay remembered and still reach the current callback.
            MutableState rememberUpdatedState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(function1, startRestartGroup);
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            long white = PackedColor.White;
            Modifier then = BackgroundModifier.background(fillMaxWidth, white, ShapeKt.rounded(12.0f));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Column policy: children stack from the top and are centered horizontally.
            ColumnMeasurePolicy m = ColumnKt.columnMeasurePolicy(VerticalArrangements.top, centerHorizontally, startRestartGroup, 48);
            // The key hash, the local map and the materialized modifier are all read before the
            // node starts, because the setters below apply them to it.
            int L = Long.hashCode(startRestartGroup.currentCompositeKeyHash);
            CompositionLocalMap b = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(startRestartGroup, then);
            ComposeUiNode.Companion.getClass();
            // Every node in this file follows the same order: start a reusable node, create it
            // while inserting or reuse the existing one, apply the setters, emit the children,
            // then endNode, which closes the most recently opened node.
            startRestartGroup.startReusableNode();
            // Fetched once and shared by all four nodes this dialog emits.
            Function0 sharedConfig = ComposeUiNode.Companion.getConstructor();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(sharedConfig);
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), m);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), b);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(L));
            // Here reconcile runs between the key-hash and modifier setters; the nested nodes set
            // their key hash through KeyHashUpdater.update instead.
            ComposeSlot.reconcile(startRestartGroup);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
            String string2 = StringResources_androidKt.stringResource(R.string.abandon_editing_title, startRestartGroup, 0);
            long d = ColorUtils2.fromLong(3423541034L);
            long sp = CanvasUtils.sp(16);
            TextWeight emphasized = TextWeight.emphasized;
            Modifier modifierL = PaddingModifiers.padding(PaddingModifiers.symmetric(emptyModifier, 20.0f, 0.0f, 2), 0.0f, 10.0f, 0.0f, 0.0f, 13);
            // Title text at 16 sp with the emphasized weight; the trailing ints are the callee's
            // change and default bits.
            TextComposables.text(string2, modifierL, d, null, sp, emphasized, 0L, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1597872, 0, 262056);
            String string22 = StringResources_androidKt.stringResource(R.string.v_dialog_back_tip, startRestartGroup, 0);
            // Tip text at 14 sp with TextOverflowValue(3), placed under the title with its own
            // padding.
            TextComposables.text(string22, PaddingModifiers.padding(PaddingModifiers.symmetric(emptyModifier, 10.0f, 0.0f, 2), 0.0f, 30.0f, 0.0f, 0.0f, 13), ColorUtils2.fromLong(2148472618L), null, CanvasUtils.sp(14), null, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null, null, startRestartGroup, 25008, 0, 261096);
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.sides(emptyModifier, 0.0f, 30.0f, 0.0f, 0.0f, 13), 12.0f, 0.0f, 2);
            // Row policy: children are spaced 12.5 apart and centered vertically.
            MeasurePolicy m2 = RowKt.rowMeasurePolicy(new SpacedAlignedArrangement(12.5f, true, new WindowCallbacks((byte) 12)), Alignment.Companion.getCenterVertically(), startRestartGroup, 6);
            int L2 = Long.hashCode(startRestartGroup.currentCompositeKeyHash);
            CompositionLocalMap b2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(sharedConfig);
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), m2);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), b2);
            KeyHashUpdater.update(L2, startRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), startRestartGroup);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize2);
            // The weight is the literal 1.0, so this positive-weight check passes, and the clamp
            // to Float.MAX_VALUE below also leaves it at 1.0.
            if (!(1.0f > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Cancel button: weight 1, so it shares the row evenly with the confirm button; it is
            // 38 tall and has a 1-wide border on a shape rounded by 8.
            Modifier modifierA = BorderOptions.border(SizeModifiers.height(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 38.0f), 1.0f, ColorKt.Color(436207616), ShapeKt.rounded(8.0f));
            // The state object from rememberUpdatedState stays the same across recompositions, so
            // in practice StateActions tag 3 is built only when the slot is empty.
            boolean zChanged = startRestartGroup.changed(rememberUpdatedState);
            Object objM = startRestartGroup.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (zChanged || objM == emptyMarker) {
                objM = new StateActions(rememberUpdatedState, (byte) 3);
                startRestartGroup.updateRememberedValue(objM);
            }
            // Wraps the cancel shape in a click handler that runs the remembered StateActions.
            Modifier cancelClickable = BackgroundModifierKt.clickable(modifierA, false, null, null, null, (Function0) objM, 15);
            Alignment alignmentSpecImpl = Alignment.Companion.getCenter();
            // Box policy that centers the label; the confirm box reuses the same alignment.
            MeasurePolicy intrinsicMeasurePolicy2C = BoxKt.maybeCachedBoxMeasurePolicy(alignmentSpecImpl, false);
            int L3 = Long.hashCode(startRestartGroup.currentCompositeKeyHash);
            CompositionLocalMap b4 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(startRestartGroup, cancelClickable);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(sharedConfig);
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), intrinsicMeasurePolicy2C);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), b4);
            KeyHashUpdater.update(L3, startRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), startRestartGroup);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize3);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_cancel, startRestartGroup, 0), null, ColorUtils2.fromLong(3423541034L), null, CanvasUtils.sp(14), emphasized, 0L, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1597824, 0, 262058);
            // Closes the cancel box, so the next node becomes the row's second child.
            startRestartGroup.endNode();
            if (!(1.0f > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Confirm button: same weight and height as cancel, with a filled rounded background
            // instead of a border.
            Modifier modifierC = BackgroundModifier.background(SizeModifiers.height(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 38.0f), ColorUtils2.fromLong(4282217471L), ShapeKt.rounded(8.0f));
            boolean zChanged2 = startRestartGroup.changed(rememberUpdatedState);
            Object objM2 = startRestartGroup.rememberedValue();
            if (zChanged2 || objM2 == emptyMarker) {
                // Same updated-state object as cancel, but built with tag 4 instead of 3.
                objM2 = new StateActions(rememberUpdatedState, (byte) 4);
                startRestartGroup.updateRememberedValue(objM2);
            }
            Modifier confirmClickable = BackgroundModifierKt.clickable(modifierC, false, null, null, null, (Function0) objM2, 15);
            MeasurePolicy intrinsicMeasurePolicy2C2 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentSpecImpl, false);
            int L4 = Long.hashCode(startRestartGroup.currentCompositeKeyHash);
            CompositionLocalMap b5 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = ComposedModifierKt.materializeModifier(startRestartGroup, confirmClickable);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(sharedConfig);
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), intrinsicMeasurePolicy2C2);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), b5);
            KeyHashUpdater.update(L4, startRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), startRestartGroup);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize4);
            // The label uses the card's white color, drawn over the button's filled background.
            TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_confirm, startRestartGroup, 0), null, white, null, CanvasUtils.sp(14), emphasized, 0L, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1597824, 0, 262058);
            // The first endNode closes the confirm box and the second closes the row.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            // A full-width spacer 20 tall under the buttons.
            TextEditComposables.Placeholder(startRestartGroup, SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 20.0f));
            // Each branch opens its own replace group, even when empty, so toggling z swaps whole
            // groups instead of misaligning remembered slots.
            if (z) {
                startRestartGroup.startReplaceGroup(1190936445);
                // The flag starts false and is created only while this group has no stored value,
                // so it persists for as long as the z branch stays composed.
                Object objM3 = startRestartGroup.rememberedValue();
                if (objM3 == emptyMarker) {
                    objM3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                    startRestartGroup.updateRememberedValue(objM3);
                }
                MutableState mutableState = (MutableState) objM3;
                // While the flag is true, a full-width strip 5 tall is drawn above the font
                // selector; otherwise an empty group is kept in its place.
                if ((Boolean) mutableState.getValue()) {
                    startRestartGroup.startReplaceGroup(1191049006);
                    TextEditComposables.Placeholder(startRestartGroup, SizeModifiers.height(BackgroundModifier.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), ColorUtils2.fromLong(4292203989L), HashUtils.rectangleShape), 5.0f));
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(1191270036);
                    startRestartGroup.endReplaceGroup();
                }
                Object objM4 = startRestartGroup.rememberedValue();
                if (objM4 == emptyMarker) {
                    // ToggleStateLambda over the flag is remembered once and becomes
                    // FontSelector's callback, which is the only path shown that can change the
                    // flag.
                    objM4 = new ToggleStateLambda(mutableState, (byte) 0);
                    startRestartGroup.updateRememberedValue(objM4);
                }
                FontComposables.FontSelector((Function1) objM4, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7), null, startRestartGroup, 54, 4);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1191696596);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the card column opened at the top.
            startRestartGroup.endNode();
        } else {
            // Skip path: nothing is emitted and the composer keeps the earlier output.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise
        // ExitDialogRestart, built from the same arguments, is registered so this function can be
        // recomposed on its own.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ExitDialogRestart(z, function1, i, (byte) 0));
        }
    }

    /**
     * Lays out content in one of two ways: when i is 1 it sits in a top-start Box of full height,
     * and for any other value it goes through ShowSelectableItem bound to the editor's panel
     * state.
     */
    public static final void ContainerWithContent(Modifier modifier2, int i, MaskEditor maskEditor, DynamicContent content, Composer composer, int i2) {
        maskEditor.getClass();
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(1676179844);
        int i3;
        // If the caller already filled the modifier slot, its bits are trusted; otherwise the
        // modifier is compared here. The other slots repeat this pattern.
        if ((i2 & 6) == 0) {
            i3 = (composerImplStartRestartGroup.changed(modifier2) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImplStartRestartGroup.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            // Bit 512 switches the MaskEditor check from changed to changedInstance.
            i3 |= ((i2 & 512) == 0 ? composerImplStartRestartGroup.changed(maskEditor) : composerImplStartRestartGroup.changedInstance(maskEditor)) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composerImplStartRestartGroup.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the unchanged bit of each of the four slots (2, 16, 128, 1024), which
        // sum to 1170, so the comparison is false only when all four report unchanged and bit 0 is
        // clear.
        if (composerImplStartRestartGroup.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            if (i == 1) {
                composerImplStartRestartGroup.startReplaceGroup(1784201836);
                Modifier fillMaxHeightModifier = SizeKt.fillMaxHeight(modifier2, 1.0f);
                MeasurePolicy intrinsicMeasurePolicy2C = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int L = Long.hashCode(composerImplStartRestartGroup.currentCompositeKeyHash);
                CompositionLocalMap b = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, fillMaxHeightModifier);
                ComposeUiNode.Companion.getClass();
                composerImplStartRestartGroup.startReusableNode();
                if (composerImplStartRestartGroup.getInserting()) {
                    composerImplStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImplStartRestartGroup.useNode();
                }
                ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), intrinsicMeasurePolicy2C);
                ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), b);
                ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(L));
                ComposeSlot.reconcile(composerImplStartRestartGroup);
                ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
                // (i3 >> 3) & 896 moves content's own slot bits (mask 7168) down one slot, and 54
                // fills the slots of the two fixed arguments.
                content.invoke(ComposeCaller.INSTANCE, Integer.valueOf(1), composerImplStartRestartGroup, Integer.valueOf(((i3 >> 3) & 896) | 54));
                composerImplStartRestartGroup.endNode();
                composerImplStartRestartGroup.endReplaceGroup();
            } else {
                composerImplStartRestartGroup.startReplaceGroup(1784322674);
                // ItemContentLambda captures content and i under a fixed lambda key; (i3 & 14)
                // forwards the modifier bits and 384 fills the third slot.
                AiStatusKt.ShowSelectableItem(modifier2, maskEditor.panelState, ComposableLambda2.rememberLambda(-1984137678, new ItemContentLambda(content, i, (byte) 2), composerImplStartRestartGroup), composerImplStartRestartGroup, (i3 & 14) | 384);
                composerImplStartRestartGroup.endReplaceGroup();
            }
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContainerRestart((byte) 2, i, i2, content, modifier2, maskEditor));
        }
    }

    /**
     * Stacks, in a full-height column, a full-width panel 44 tall above a content area weighted to
     * take the remaining height, passing the same editor, animated value and search result to
     * both.
     */
    public static final void StickerItemLayout(MaskEditor maskEditor, Function0 factory2, Function1 function1, AnimatedFloat animatedFloat, SearchResult searchResult, Composer composer, int i) {
        maskEditor.getClass();
        factory2.getClass();
        function1.getClass();
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(2010605164);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImplStartRestartGroup.changed(maskEditor) : composerImplStartRestartGroup.changedInstance(maskEditor)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImplStartRestartGroup.changedInstance(factory2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImplStartRestartGroup.changedInstance(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImplStartRestartGroup.changed(animatedFloat) ? 2048 : 1024;
        }
        // The fifth slot uses mask 24576; bit 32768 switches the searchResult check to
        // changedInstance.
        int i3 = (i & 24576) == 0 ? i2 | (((i & 32768) == 0 ? composerImplStartRestartGroup.changed(searchResult) : composerImplStartRestartGroup.changedInstance(searchResult)) ? 16384 : 8192) : i2;
        // 9363 is bit 0 plus the five unchanged bits (2, 16, 128, 1024, 8192), so 9362 means every
        // input reports unchanged.
        if (composerImplStartRestartGroup.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifierC = SizeKt.fillMaxHeight(emptyModifier, 1.0f);
            ColumnMeasurePolicy columnMeasurePolicyM = ColumnKt.columnMeasurePolicy(VerticalArrangements.top, Alignment.Companion.getStart(), composerImplStartRestartGroup, 0);
            int L = Long.hashCode(composerImplStartRestartGroup.currentCompositeKeyHash);
            CompositionLocalMap b = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierC);
            ComposeUiNode.Companion.getClass();
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicyM);
            ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), b);
            ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(L));
            ComposeSlot.reconcile(composerImplStartRestartGroup);
            ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
            Modifier modifierE = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 44.0f);
            int i5 = i3 >> 3;
            int i6 = GetStickersIdBean.$stable | 8;
            // The flags remap slots for the new argument order: (i3 << 3) & 112 moves maskEditor
            // from slot 0 to 1, i5 & 896 moves animatedFloat from 3 to 2, i5 & 7168 moves
            // searchResult from 4 to 3, and (i3 << 9) & 57344 moves factory2 from 1 to 4.
            JobAndXmlHelpers.drawAnimatedPanel(modifierE, maskEditor, animatedFloat, searchResult, factory2, composerImplStartRestartGroup,
                    ((i3 << 3) & 112) | 70 | (i5 & 896) | (i6 << 9) | (i5 & 7168) | ((i3 << 9) & 57344));
            // A weight of 1 in the column gives this child all the height left after the 44-tall
            // panel.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            int i7 = i3 << 6;
            // The flags remap again: (i3 >> 9) & 112 moves searchResult from slot 4 to 1, i7 & 896
            // moves maskEditor from 0 to 2, i3 & 7168 keeps animatedFloat in 3, and i7 & 57344
            // moves function1 from 2 to 4.
            SceneHelpers.ContentLayout(weight, searchResult, maskEditor, animatedFloat, function1, composerImplStartRestartGroup,
                    (i6 << 3) | ((i3 >> 9) & 112) | 512 | (i7 & 896) | (i3 & 7168) | (i7 & 57344));
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StickerLayoutRestart(maskEditor, factory2, function1, animatedFloat, searchResult, i));
        }
    }

    /**
     * Builds the selection state shared by the content, binds it to the editor and passes it to
     * ContainerWithContent; i picks both the fill direction and the container's layout path.
     */
    public static final void ContentWithSelection(Modifier modifier2, MaskEditor maskEditor, int i, Function0 factory2, Function1 function1, Composer composer, int i2) {
        maskEditor.getClass();
        factory2.getClass();
        function1.getClass();
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-167748135);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (composerImplStartRestartGroup.changed(modifier2) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= ((i2 & 64) == 0 ? composerImplStartRestartGroup.changed(maskEditor) : composerImplStartRestartGroup.changedInstance(maskEditor)) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImplStartRestartGroup.changed(i) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composerImplStartRestartGroup.changedInstance(factory2) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composerImplStartRestartGroup.changedInstance(function1) ? 16384 : 8192;
        }
        if (composerImplStartRestartGroup.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            int i5 = i3 >> 3;
            // Collects the flow currently held in itemsState into a SearchResult inside
            // composition, so the value can change from one pass to the next.
            SearchResult sm = SearchResults.collect((ItemFlow) maskEditor.itemsState.getValue(), null, composerImplStartRestartGroup, 1);
            // ItemCountLambda is keyed on the SearchResult instance and is rebuilt whenever a
            // different instance arrives.
            boolean zChanged = composerImplStartRestartGroup.changedInstance(sm);
            Object objM = composerImplStartRestartGroup.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (zChanged || objM == emptyMarker) {
                objM = new ItemCountLambda(sm, (byte) 1);
                composerImplStartRestartGroup.updateRememberedValue(objM);
            }
            // The AnimatedFloat is remembered with the lambda above as its provider.
            AnimatedFloat animatedFloat = AnimatedFloatFactory.remember(1, 6, 2, composerImplStartRestartGroup, (Function0) objM);
            // The focus holder has no keys, so one instance lives as long as this call site.
            Object objM2 = composerImplStartRestartGroup.rememberedValue();
            if (objM2 == emptyMarker) {
                objM2 = new FocusRequesterHolder();
                composerImplStartRestartGroup.updateRememberedValue(objM2);
            }
            FocusRequesterHolder focusRequesterHolder = (FocusRequesterHolder) objM2;
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifier22;
            // i == 1 fills height; any other value fills width. ContainerWithContent uses the same
            // test to pick its layout.
            if (i == 1) {
                modifier22 = SizeKt.fillMaxHeight(emptyModifier, 1.0f);
            } else {
                modifier22 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            }
            int i4 = (8 | GetStickersIdBean.$stable) << 3 | 512;
            int i7 = (i3 << 3) & 896;
            // bind runs on every executed pass, before the container is emitted, with the current
            // animated value and search result.
            maskEditor.bind(animatedFloat, sm, composerImplStartRestartGroup, i4 | i7);
            // modifier22 is applied to the container and also captured by the content lambda. (i5
            // & 112) moves i from slot 2 to 1, i7 moves maskEditor to slot 2, and 3584 marks the
            // content slot as settled and sets the 512 bit the container reads for its editor
            // check.
            ContainerWithContent(modifier2.then(modifier22), i, maskEditor, ComposableLambda2.rememberLambda(-654257116, new SelectionContentLambda(modifier22, maskEditor, animatedFloat, sm, focusRequesterHolder, i, factory2, function1), composerImplStartRestartGroup), composerImplStartRestartGroup, (i5 & 112) | 3584 | i7);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SelectionRestart(modifier2, maskEditor, i, factory2, function1, i2));
        }
    }

    /**
     * Reads the category list, the paged items and the current selection from the editor, then
     * hands them to StickerItemLayoutComposable together with a cached selection callback.
     */
    public static final void ObservedContent(MaskEditor maskEditor, Function1 function1, Composer composer, int i) {
        maskEditor.getClass();
        function1.getClass();
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-1698748815);
        int i2 = (composerImplStartRestartGroup.changedInstance(maskEditor) ? 4 : 2) | i | (composerImplStartRestartGroup.changedInstance(function1) ? 32 : 16);
        int i3 = 0;
        if (composerImplStartRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // These reads happen inside the restart group, so changes to these state holders can
            // recompose this function.
            CategoryList categoryList = (CategoryList) maskEditor.categoryState.getValue();
            ItemFlow itemFlow = (ItemFlow) maskEditor.pagedItemsState.getValue();
            EditorSelection selection = maskEditor.getSelection();
            // The callback is rebuilt when the editor slot reads changed (4) or the instance
            // differs, or when the function1 slot reads changed (32); otherwise the cached lambda
            // is reused.
            int i4 = ((i2 & 14) != 4 && !composerImplStartRestartGroup.changedInstance(maskEditor) ? 0 : 1) | ((i2 & 112) == 32 ? 1 : i3);
            Object objM = composerImplStartRestartGroup.rememberedValue();
            if (i4 != 0 || objM == Composer.Companion.getEmpty()) {
                objM = new SelectionCallbackLambda(maskEditor, function1, (byte) 23);
                composerImplStartRestartGroup.updateRememberedValue(objM);
            }
            StickerItemLayouts.StickerItemLayoutComposable(categoryList, itemFlow, selection, (Function1) objM, composerImplStartRestartGroup, 512);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ObservedContentRestart(maskEditor, function1, i, (byte) 11));
        }
    }

    /**
     * Builds a full-width white column aligned to the bottom. Its first child is an inner column
     * holding a header and an image-fix panel, and when z is true that inner column also takes
     * drag gestures. Its second child is a box with animated content, either 364 tall and attached
     * to the panel state or weighted to fill the rest.
     */
    public static final void PanelWithDialog(Modifier modifier2, MaskEditor maskEditor, AnimatedFloat animatedFloat, SearchResult searchResult, FocusRequesterHolder focusRequesterHolder, boolean z, Function0 factory2, Function1 function1, Composer composer, int i) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-1872306899);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImplStartRestartGroup.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerImplStartRestartGroup.changed(maskEditor) : composerImplStartRestartGroup.changedInstance(maskEditor)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImplStartRestartGroup.changed(animatedFloat) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= ((i & 4096) == 0 ? composerImplStartRestartGroup.changed(searchResult) : composerImplStartRestartGroup.changedInstance(searchResult)) ? 2048 : 1024;
        }
        if ((24576 & i) == 0) {
            i2 |= composerImplStartRestartGroup.changed(focusRequesterHolder) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImplStartRestartGroup.changed(z) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerImplStartRestartGroup.changedInstance(factory2) ? 1048576 : 524288;
        }
        int i3 = (12582912 & i) == 0 ? i2 | (composerImplStartRestartGroup.changedInstance(function1) ? 8388608 : 4194304) : i2;
        // The mask covers bit 0 and the unchanged bit of all eight slots; 4793490 means every
        // input reports unchanged.
        if (composerImplStartRestartGroup.shouldExecute((4793491 & i3) != 4793490, i3 & 1)) {
            Modifier modifierD = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
            long j = PackedColor.White;
            ShapeValue rectangleShape = HashUtils.rectangleShape;
            Modifier modifierC = BackgroundModifier.background(modifierD, j, rectangleShape);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            ColumnMeasurePolicy columnMeasurePolicyM = ColumnKt.columnMeasurePolicy(VerticalArrangements.bottom, start, composerImplStartRestartGroup, 6);
            int L = Long.hashCode(composerImplStartRestartGroup.currentCompositeKeyHash);
            CompositionLocalMap b2 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierC);
            ComposeUiNode.Companion.getClass();
            composerImplStartRestartGroup.startReusableNode();
            Function0 sharedConfig = ComposeUiNode.Companion.getConstructor();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(sharedConfig);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicyM);
            ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), b2);
            ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(L));
            ComposeSlot.reconcile(composerImplStartRestartGroup);
            ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
            Boolean expanded = z;
            int i6 = i3 & 112;
            // The task is rebuilt when z's slot reads changed (131072), when maskEditor's slot
            // reads changed (32), or when bit 64 is set and the instance differs.
            int i7 = ((i3 & 458752) == 131072 ? 1 : 0) | (i6 != 32 && ((i3 & 64) == 0 || !composerImplStartRestartGroup.changedInstance(maskEditor)) ? 0 : 1);
            Object objM = composerImplStartRestartGroup.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (i7 != 0 || objM == emptyMarker) {
                objM = new SuspendTask6(z, maskEditor, null, (byte) 4);
                composerImplStartRestartGroup.updateRememberedValue(objM);
            }
            // Receives the editor and z as keys, together with the remembered SuspendTask6 that
            // captures the same two values.
            ComposeRuntimeHelper.rememberDerivedPair(maskEditor, expanded, (Function2) objM, composerImplStartRestartGroup);
            Object objM2 = composerImplStartRestartGroup.rememberedValue();
            if (objM2 == emptyMarker) {
                // A flag that starts false and is remembered once; both the derived state below
                // and the header's toggle lambda share it.
                objM2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composerImplStartRestartGroup.updateRememberedValue(objM2);
            }
            MutableState mutableState = (MutableState) objM2;
            int i8 = i6 != 32 && ((i3 & 64) == 0 || !composerImplStartRestartGroup.changed(maskEditor)) ? 0 : 1;
            Object objM3 = composerImplStartRestartGroup.rememberedValue();
            if (i8 != 0 || objM3 == emptyMarker) {
                // The derived value is built from the editor and the flag, and it is rebuilt only
                // when the editor changes or the slot is empty.
                objM3 = SnapshotStateFactory.derivedStateOf(new LambdaDispatcher9(maskEditor, mutableState, (byte) 10));
                composerImplStartRestartGroup.updateRememberedValue(objM3);
            }
            AnimatedValue2 qpe1 = (AnimatedValue2) objM3;
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifier22;
            // Only when z is true does the inner column get a drag modifier bound to the editor's
            // gesture state; otherwise an empty group keeps the slot layout aligned.
            if (z) {
                composerImplStartRestartGroup.startReplaceGroup(913296205);
                PanelGestureState gestureState = maskEditor.gestureState;
                int i9 = i6 != 32 && ((i3 & 64) == 0 || !composerImplStartRestartGroup.changedInstance(maskEditor)) ? 0 : 1;
                Object objGesture = composerImplStartRestartGroup.rememberedValue();
                if (i9 != 0 || objGesture == emptyMarker) {
                    objGesture = new PanelStateLambda(maskEditor, (byte) 1);
                    composerImplStartRestartGroup.updateRememberedValue(objGesture);
                }
                Function1 onGesture = (Function1) objGesture;
                // getClass acts as a null check on the remembered lambda before it is wrapped.
                onGesture.getClass();
                modifier22 = DragGestures.withModifier(emptyModifier, new ComposeLambdaHolder(gestureState, onGesture));
                composerImplStartRestartGroup.endReplaceGroup();
            } else {
                composerImplStartRestartGroup.startReplaceGroup(913566463);
                composerImplStartRestartGroup.endReplaceGroup();
                modifier22 = emptyModifier;
            }
            // Either modifier gets the same white rectangular background as the outer column.
            Modifier panelBackground = BackgroundModifier.background(modifier22, j, rectangleShape);
            ColumnMeasurePolicy columnMeasurePolicyM2 = ColumnKt.columnMeasurePolicy(VerticalArrangements.top, start, composerImplStartRestartGroup, 0);
            int L2 = Long.hashCode(composerImplStartRestartGroup.currentCompositeKeyHash);
            CompositionLocalMap b3 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, panelBackground);
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(sharedConfig);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicyM2);
            ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), b3);
            KeyHashUpdater.update(L2, composerImplStartRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImplStartRestartGroup);
            ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize2);
            boolean zChanged2 = composerImplStartRestartGroup.changed(qpe1);
            Object objM4 = composerImplStartRestartGroup.rememberedValue();
            if (zChanged2 || objM4 == emptyMarker) {
                // Two ClickCallbacks wrap the same derived value with different tags (8 for the
                // header, 7 for the image-fix panel), and each is rebuilt when that value object
                // changes.
                objM4 = new ClickCallback(qpe1, (byte) 8);
                composerImplStartRestartGroup.updateRememberedValue(objM4);
            }
            Function0 factory22 = (Function0) objM4;
            Object objM5 = composerImplStartRestartGroup.rememberedValue();
            if (objM5 == emptyMarker) {
                objM5 = new ToggleStateLambda(mutableState, (byte) 20);
                composerImplStartRestartGroup.updateRememberedValue(objM5);
            }
            // 24640 fills fixed slots; i6 forwards maskEditor's slot 1 bits, and (i3 >> 6) & 896
            // moves focusRequesterHolder from slot 4 to 2.
            PanelHeaders.header(null, maskEditor, focusRequesterHolder, factory22, (Function1) objM5, composerImplStartRestartGroup, 24640 | i6 | ((i3 >> 6) & 896));
            ImageFixState imageFixState = (ImageFixState) maskEditor.imageFixState.getValue();
            boolean zChanged4 = composerImplStartRestartGroup.changed(qpe1);
            Object objM6 = composerImplStartRestartGroup.rememberedValue();
            if (zChanged4 || objM6 == emptyMarker) {
                objM6 = new ClickCallback(qpe1, (byte) 7);
                composerImplStartRestartGroup.updateRememberedValue(objM6);
            }
            Function0 factory23 = (Function0) objM6;
            int i11 = i6 != 32 && ((i3 & 64) == 0 || !composerImplStartRestartGroup.changedInstance(maskEditor)) ? 0 : 1;
            Object objM7 = composerImplStartRestartGroup.rememberedValue();
            if (i11 != 0 || objM7 == emptyMarker) {
                objM7 = new PanelStateLambda(maskEditor, (byte) 0);
                composerImplStartRestartGroup.updateRememberedValue(objM7);
            }
            // Receives the image-fix state read just above and a PanelStateLambda keyed on the
            // editor.
            ImageFixComposables.ImageFixPanel(null, imageFixState, factory23, (Function1) objM7, composerImplStartRestartGroup, 0);
            // Closes the inner column, so the box below becomes the outer column's second child.
            composerImplStartRestartGroup.endNode();
            Modifier modifierE;
            // When z is true the box is 364 tall and attached to the panel state and its
            // connection; otherwise it is weighted 1 to take the outer column's remaining height
            // at full width.
            if (z) {
                Modifier panelHeight = SizeModifiers.height(emptyModifier, 364.0f);
                PanelState panelState = maskEditor.panelState;
                modifierE = PanelModifiers.attach(panelHeight, panelState, panelState.connection);
            } else {
                modifierE = SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0f, true), 1.0f);
            }
            MeasurePolicy intrinsicMeasurePolicy2C = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int L3 = Long.hashCode(composerImplStartRestartGroup.currentCompositeKeyHash);
            CompositionLocalMap b4 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierE);
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(sharedConfig);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), intrinsicMeasurePolicy2C);
            ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), b4);
            KeyHashUpdater.update(L3, composerImplStartRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImplStartRestartGroup);
            ComposeSlot.set(composerImplStartRestartGroup, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize3);
            // The derived value's current StickerAnimationState is the target animatedContent
            // switches on, so a change to it swaps the panel content.
            StickerAnimationState animationState = (StickerAnimationState) qpe1.getValue();
            long packedValue = animationState.packedValue;
            Modifier contentModifier = SizeKt.fillMaxHeight(emptyModifier, 1.0f);
            Object objM8 = composerImplStartRestartGroup.rememberedValue();
            if (objM8 == emptyMarker) {
                // TransitionLambda has no keys, so it is created once and reused on every pass.
                objM8 = new TransitionLambda((byte) 17);
                composerImplStartRestartGroup.updateRememberedValue(objM8);
            }
            // PanelContentLambda captures the editor, both callbacks, the animated value and the
            // search result, and it draws the content for each target state.
            Combiner.animatedContent(animationState, contentModifier, (Function1) objM8, null, "", null,
                    ComposableLambda2.rememberLambda(-1375708274, new PanelContentLambda(maskEditor, factory2, function1, animatedFloat, searchResult, (byte) 0), composerImplStartRestartGroup), composerImplStartRestartGroup, 1597872, 40);
            // The first endNode closes the box and the second closes the outer column.
            composerImplStartRestartGroup.endNode();
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PanelRestart(modifier2, maskEditor, animatedFloat, searchResult, focusRequesterHolder, z, factory2, function1, i));
        }
    }

    // Maps an offset through the field's current transformation and packs the result with its edge affinity.
    public static final long mapOffsetThroughTransformation(int i, int i2, FieldTransformState fieldState) {
        // An offset of -1 skips mapping and puts i2 in the high 32 bits with all low bits set; for
        // example, i2 = 5 gives 0x00000005FFFFFFFF.
        if (i == -1) {
            return (long) i2 << 32 | 0xffffffffL;
        }
        // z is true when i lies after i2, and it picks between Start and End affinity in the
        // branches below.
        boolean z = i > i2;
        DerivedBooleanState derivedBooleanState = fieldState.transformedTextState;
        TransformedText2 transformedText2;
        OffsetMapper offsetMapping;
        // The offset mapping is used only when both the state holder and its value are non-null;
        // otherwise the range collapses to i.
        if (derivedBooleanState != null && (transformedText2 = (TransformedText2) derivedBooleanState.getValue()) != null) {
            offsetMapping = transformedText2.offsetMapping;
        } else {
            offsetMapping = null;
        }
        long range;
        if (offsetMapping != null) {
            range = offsetMapping.map(i, false);
        } else {
            range = TextRangeFactory.of(i, i);
        }
        long jF = fieldState.mapFromTransformed(range);
        // The choice depends on whether the forward range and the range mapped back are collapsed:
        // both collapsed, both not, only the mapped range not collapsed, or only the forward range
        // not collapsed.
        int ordinal = (TextConstants.collapsed(range) && TextConstants.collapsed(jF) ? EditOperation.Untransformed
                : !TextConstants.collapsed(range) && !TextConstants.collapsed(jF) ? EditOperation.Replacement
                : TextConstants.collapsed(range) && !TextConstants.collapsed(jF) ? EditOperation.Insertion
                : EditOperation.Deletion).ordinal();
        EdgeAffinity end = EdgeAffinity.End;
        EdgeAffinity start = EdgeAffinity.Start;
        // Ordinal 0 keeps i unchanged, with Start affinity when z is true and End otherwise.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Ordinal 3 packs i the way the -1 case packs i2: i in the high half with all
                    // low bits set.
                    if (ordinal == 3) {
                        return (long) i << 32 | 0xffffffffL;
                    }
                    // Any ordinal outside 0 to 3 reaches this throw; the return after it only
                    // satisfies the method's type.
                    WindowCallbacks.throwNoWhenBranchMatched();
                    return 0L;
                }
                // Ordinal 2 moves to an edge of the mapped range: the low half with Start when z
                // is true, the high half with End otherwise.
                if (z) {
                    return LineEraseUi.encodeEdge((int) (jF & 0xffffffffL), start);
                }
                return LineEraseUi.encodeEdge((int) (jF >> 32), end);
            }
            // For ordinal 1 with z true, i is kept with Start if it equals the mapped range's high
            // half, else the low half is used with End. For example, i = 4 with halves 4 and 9
            // gives encodeEdge(4, Start).
            if (z) {
                if (i == (int) (jF >> 32)) {
                    return LineEraseUi.encodeEdge(i, start);
                }
                return LineEraseUi.encodeEdge((int) (jF & 0xffffffffL), end);
            }
            // Without z the check is mirrored: i matching the low half keeps i with End; otherwise
            // the high half is used with Start.
            if (i == (int) (jF & 0xffffffffL)) {
                return LineEraseUi.encodeEdge(i, end);
            }
            return LineEraseUi.encodeEdge((int) (jF >> 32), start);
        }
        return LineEraseUi.encodeEdge(i, z ? start : end);
    }

    // Falls back to the third state when the fourth is missing; a loading first state is kept unless the fourth settles it.
    public static final FlaggedBase resolveOverlay(FlaggedBase flaggedBase, FlaggedBase flaggedBase2, FlaggedBase flaggedBase3, FlaggedBase flaggedBase4) {
        // For example, a non-loading first state returns the fourth state. A loading first state
        // returns the fourth only if the fourth is a LoadStateError, or if the second and fourth
        // are both NotLoading; in every other case the first state is returned.
        return flaggedBase4 == null ? flaggedBase3 : (!(flaggedBase instanceof LoadingState) || ((flaggedBase2 instanceof NotLoading) && (flaggedBase4 instanceof NotLoading)) || (flaggedBase4 instanceof LoadStateError)) ? flaggedBase4 : flaggedBase;
    }
}
