/*
 * Compose UI builders for several editor and puzzle screens, written as direct composer calls.
 * Each public method opens a restart group and folds its parameters' changed or unchanged state
 * into a bit mask. It then either emits its layout nodes or skips to the group end. Nodes are
 * emitted in one fixed sequence each time: start a reusable node, create or reuse it, then set
 * measure policy, composition locals, key hash and modifier, and close it with endNode after its
 * children. Remembered values live in the composer's slot table and are read back in the same
 * order on every pass, so the order of rememberedValue calls must not change. Each method ends by
 * giving the restart scope a lambda built from its own arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Holds only static composables and one shared lambda; being abstract, it is never instantiated
 * directly.
 */
public abstract class PuzzleScreens {
    /**
     * Built once when the class loads, so every reference shares one composable lambda instance;
     * the number is its group key and false is passed as the tracked flag.
     */
    public static final ComposableLambda defaultStyle = ComposableLambdaKt.composableLambdaInstance(-2088187072, false, new ComposeScreenLambda((byte) 24));

    /**
     * Draws a discount banner: a full-width box holding a gradient card with a close button and
     * banner content, plus a column over a discount image with the percentage and an off label.
     * onClick goes only to the close button; content and onPurchase go to the banner content
     * lambda together with a remembered boolean state.
     */
    public static final void showDiscountBanner(BestDiscountsContent content, Function0 onClick, Function0 onPurchase, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(956690673);
        // Each parameter owns a three-bit slot: 4, 32 or 256 means the composer saw a change, and
        // 2, 16 or 128 means it did not. For example, when only content changed the result is 4 |
        // 16 | 128 = 148.
        int i2 = i | (composerImpl.changed(content) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changedInstance(onPurchase) ? 256 : 128);
        // 0x93 keeps bit 0 and the unchanged bits; it equals 146 only when all three parameters
        // were unchanged and bit 0 is clear, and only then is the body skipped. With the example
        // 148, masking gives 144, so the body runs.
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // Remembered once at this slot position and kept across recompositions; it starts
            // false and is handed only to the banner content lambda below.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            Modifier emptyModifier = Modifier.Companion;
            // The outer box spans the full width and stacks its children from the top-start
            // corner, so the image column emitted later is drawn over the gradient card.
            Modifier fillWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            ComposeUiNode.Companion.getClass();
            // Creates the node on first composition (inserting) and otherwise reuses the existing
            // one; measure policy, locals, key hash and modifier must all be applied before any
            // child is emitted.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, setKeyHash, integer);
            Updater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, materialized);
            Modifier l = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 32.0f, 20.0f, 32.0f, 0.0f, 8);
            // Seven gradient stops, boxed as packed colors and put in a list for the gradient
            // shader; their order in the array is their order along the gradient.
            Object[] packedColorArr = {PackedColor.box(ColorKt.Color(4291359733L)), PackedColor.box(ColorKt.Color(4290179835L)), PackedColor.box(ColorKt.Color(4289852156L)), PackedColor.box(ColorKt.Color(4291293178L)), PackedColor.box(ColorKt.Color(4293191931L)), PackedColor.box(ColorKt.Color(4293582844L)), PackedColor.box(ColorKt.Color(4292468221L))};
            List colors = CollectionUtils.listOfArray(packedColorArr);
            // gradient start (0, +inf) and end (+inf, 0), each packed as two float bit patterns
            long start = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // The gradient is painted as this box's background inside a rounded shape of radius
            // 12.
            Modifier b = BackgroundModifier.backgroundBrush(l, new LinearGradientShader(colors, null, start, end), ShapeKt.roundedCornerShape(12.0f), 4);
            // Inner card box; it reuses nodeConstructor and the setters fetched for the outer box,
            // since those do not depend on the node.
            MeasurePolicy innerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, b);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, innerBoxPolicy);
            Updater.set(composerImpl, setLocalMap, localMap1);
            // KeyHashUpdater.update is used here in place of the direct set and reconcile pair
            // that the outermost node of each method uses.
            KeyHashUpdater.update(hashCode1, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, materialized1);
            // Close button area, capped at 40 by 40 and pinned to the card's top-end corner
            // through the box scope's align.
            Modifier closeSize = SizeModifiers.sizeIn(PaddingModifiers.padding(emptyModifier, 0.0f, 4.0f, 4.0f, 0.0f, 9), 0.0f, 0.0f, 40.0f, 40.0f, 3);
            Alignment topEnd = Alignment.Companion.getTopEnd();
            Modifier closeModifier = BoxScopeInstance.INSTANCE.align(closeSize, topEnd);
            Insets2 insets2 = new Insets2(0.0f, 0.0f, 0.0f, 0.0f);
            Insets2 defaultPadding = PaddingDefaults.contentPadding;
            long white = PackedColor.White;
            long transparent = PackedColor.Transparent;
            // Transparent container with zero content padding, so only the close content shows. i2
            // >> 3 & 0xe moves onClick's flags from bits 4-6 down to bits 1-3, the first-parameter
            // slot of button; for example, a changed onClick (32) becomes 4. The constant ORed in
            // supplies flags for the remaining arguments.
            Buttons.button(onClick, closeModifier, false, null, PaddingDefaults.buttonColors(transparent, white, transparent, ColorKt.Color(Integer.MAX_VALUE), composerImpl, 0), null, null, insets2, SettingsComposables.closeContent, composerImpl,
                    i2 >> 3 & 0xe | 0x30c00000, 364);
            // Banner content gets a composable lambda remembered under a fixed key; it captures
            // content, onPurchase and the remembered boolean state.
            BannerContent.show(432, 1, AppUtils.rememberLambda(1643635341, new ListUpdateLambda(content, onPurchase, mutableState, (byte) 9), composerImpl), composerImpl, null);
            // Closes the gradient card box, so the next node becomes its sibling in the outer box.
            composerImpl.endNode();
            // Sibling column with the discount image painted using the fillBounds content scale,
            // so the image stretches to whatever size the padded column gets.
            Modifier pw7 = PaddingModifiers.paddingSymmetric(ComposeDialogs.paint(PaddingModifiers.padding(emptyModifier, 20.0f, 0.0f, 0.0f, 0.0f, 14), PaintFactory.painterResource(R.mipmap.bg_discount, composerImpl, 0), null, ContentScales.fillBounds, 0.0f, null, 54), 6.0f, 16.0f);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Spreads the children with betweenSpec and centers them horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.betweenSpec, centerHorizontally, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, pw7);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, setLocalMap, localMap2);
            KeyHashUpdater.update(hashCode2, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, materialized2);
            // The percentage text comes straight from content with no formatting here, above the
            // localized br_off_2 string in the same color, passed 20 and 12 through packInt.
            TextComposables.styledText(content.discountsPercentage, emptyModifier, ColorKt.Color(4279179050L), ComposeUtils8.packInt(20), FontFamily.bold, 0L, null, null, ComposeUtils8.packInt(20), 0, false, 0, 0, null, null, null, composerImpl, 1597872, 48, 522152);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.br_off_2, composerImpl, 0), null, ColorKt.Color(4279179050L), null, ComposeUtils8.packInt(12), null, 0L, null, ComposeUtils8.packInt(12), 0, false, 0, 0, null, null, composerImpl, 24960, 48, 260074);
            // These two endNode calls close the column and then the outer box, matching the two
            // startReusableNode calls still open.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Reached when nothing changed and bit 0 is clear; the previous output stays and the
            // remembered state is left untouched.
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, the lambda built from the arguments and the caller's i as
        // received, not the widened i2, becomes its update block.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListUpdateLambda(content, onClick, onPurchase, i, (byte) 10));
        }
    }

    // showPanel, showSidePanel, showToggleItem, showToggleItemAlt and showToggleItemOther (the hair
    // editor's flow collectors) are in HairCollectors.

    /**
     * Same keying as HairCollectors.showToggleItem, but the effect wraps a Function3. triFunction must be
     * non-null.
     */
    public static final void showSelectableItem(HairStackDetector hairStackDetector, HairImageView hairImageView, Function3 triFunction, Composer composer, int i) {
        // getClass() is called only for its null check: a null triFunction throws
        // NullPointerException here, before any group is started.
        triFunction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1401197548);
        // Uses the same three-slot layout as the other methods, but triFunction is compared with
        // changed (equality) while the other two use changedInstance.
        int i2 = (composerImpl.changedInstance(hairStackDetector) ? 4 : 2) | i | (composerImpl.changedInstance(hairImageView) ? 32 : 16) | (composerImpl.changed(triFunction) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // The effect is rebuilt when the detector is a new instance or triFunction's slot
            // reads 256 (changed). hairImageView plays no part in this test; it goes to
            // rememberDerivedSingle as the key instead.
            boolean invalid = composerImpl.changedInstance(hairStackDetector) | ((i2 & 0x380) == 256);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new MultiStateCoroutine2(hairStackDetector, triFunction, null, (byte) 17);
                composerImpl.updateRememberedValue(effect);
            }
            // The remembered effect is cast to Function2 and handed to rememberDerivedSingle
            // together with hairImageView.
            RuntimeUtils.rememberDerivedSingle(composerImpl, (Function2) effect, hairImageView);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListUpdateLambda(hairStackDetector, hairImageView, triFunction, i, (byte) 26));
        }
    }



    /**
     * Lays out the editor panel: a box that either fills the height or is fixed at 260. Inside is
     * an inset column with the overlay row, an optional divider, and a weighted box whose content
     * is picked by the controller's opacityState value. The coroutine scope is passed only to
     * OverlayContent.
     */
    public static final void showEditorMode(WatermarkStyleController watermarkStyleController, int i, CoroutineScope coroutineScope4, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-15320885);
        // Flags for the controller, i and coroutineScope4 sit in bits 1-3, 4-6 and 7-9; i is
        // compared by value.
        int i3 = i2 | (composerImpl.changedInstance(watermarkStyleController) ? 4 : 2) | (composerImpl.changed(i) ? 32 : 16) | (composerImpl.changed(coroutineScope4) ? 256 : 128);
        if (composerImpl.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            // When i is 1, the box takes the full available height; any other value fixes it at
            // 260, so i = 0 gives a 260-high strip.
            Modifier boxModifier = i == 1 ? SizeKt.fillMaxHeight(fillWidth, 1.0f) : SizeModifiers.height(fillWidth, 260.0f);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, setKeyHash, integer);
            Updater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, materialized);
            Modifier columnModifier = ThemeWrapper.windowInsetsPadding(SizeKt.fillMaxSize(emptyModifier, 1.0f));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.betweenSpec, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, setLocalMap, localMap1);
            KeyHashUpdater.update(hashCode1, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, materialized1);
            // i4 keeps the controller's flag bits plus bit 3 and is reused as the flags for every
            // child panel call that takes the controller first.
            int i4 = 8 | i3 & 0xe;
            // i3 >> 3 & 0x70 shifts coroutineScope4's flags from bits 7-9 to bits 4-6, the
            // second-parameter slot of OverlayContent.show; for example, a changed scope (256)
            // becomes 32.
            OverlayContent.show(watermarkStyleController, coroutineScope4, composerImpl, i3 >> 3 & 0x70 | i4);
            // Each branch opens a replace group with its own key, even the empty one, so switching
            // i between 1 and other values swaps slot-table content instead of reading stale
            // slots.
            if (i == 1) {
                composerImpl.startReplaceGroup(2103132271);
                SurfaceUtils.divider(null, 0.0f, ColorKt.Color(603979776), composerImpl, 384, 3);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2103205307);
                composerImpl.endReplaceGroup();
            }
            // Weight 1 with fill set to true makes this box take the height left in the column
            // after the overlay and the divider.
            Modifier weighted = SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0f, true), 1.0f);
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, contentPolicy);
            Updater.set(composerImpl, setLocalMap, localMap2);
            KeyHashUpdater.update(hashCode2, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, materialized2);
            // The int value selects the panel: 0 font list, 1 ListItemContent, 2 ThirdTabPanel, 3
            // tabContent, 4 FifthTabPanel; any other value emits an empty group. Each choice sits
            // in its own replace group, so changing the value discards the old panel's slots.
            int intValue = watermarkStyleController.opacityState.getIntValue();
            if (intValue != 0) {
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue != 3) {
                            if (intValue != 4) {
                                composerImpl.startReplaceGroup(-230528139);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-230615187);
                                FifthTabPanel.show(watermarkStyleController, composerImpl, i4);
                                composerImpl.endReplaceGroup();
                            }
                        } else {
                            composerImpl.startReplaceGroup(-230771768);
                            // Flags are passed as i3 & 0x70 | i4: i's bits stay at 4-6, with the
                            // controller's bits and bit 3 below them.
                            LayoutHelpers.tabContent(i, i3 & 0x70 | i4, composerImpl, watermarkStyleController);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceGroup(-230895861);
                        ThirdTabPanel.show(watermarkStyleController, composerImpl, i4);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceGroup(-231054488);
                    ComposeUtils9.ListItemContent(i, i3 & 0x70 | i4, composerImpl, watermarkStyleController);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(-231179542);
                ComposeUtf8Helpers.fontList(watermarkStyleController, composerImpl, i4);
                composerImpl.endReplaceGroup();
            }
            // The outer box, the column and the weighted box opened above are all still open when
            // this call is reached.
            MathUtils2.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the caller's i2 as received, not the widened i3.
            scope.updateScope(new ContentLambda2(watermarkStyleController, i, coroutineScope4, i2, (byte) 27));
        }
    }

    /**
     * Title bar for editing the watermark text: a row holding a weighted rounded text field and a
     * close icon, with the field seeded from the controller's textState and a focus block
     * registered after it. The parameter order puts the controller last, yet the flags still place
     * it in bits 1-3 and i in bits 4-6.
     */
    public static final void showEditTitleBar(int i, int i2, Composer composer, WatermarkStyleController watermarkStyleController) {
        // Read once at entry; the field state below is re-seeded whenever this state's
        // WatermarkInfo value changes by the composer's comparison.
        MutableState textState = watermarkStyleController.textState;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2126594217);
        int i3 = i2 | (composerImpl.changedInstance(watermarkStyleController) ? 4 : 2) | (composerImpl.changed(i) ? 32 : 16);
        // 0x13 and 18 test two slots: the body is skipped only when both the controller and i were
        // unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((i3 & 0x13) != 18, i3 & 1)) {
            // A changed info replaces the remembered field state with one built from the new info,
            // so the field restarts from the controller's text.
            boolean infoChanged = composerImpl.changed((WatermarkInfo) textState.getValue());
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (infoChanged || remembered == empty) {
                WatermarkInfo watermarkInfo = (WatermarkInfo) textState.getValue();
                // A null info and a hidden info both give empty text; otherwise info.text is used,
                // and a null text also falls back to empty. For example, a visible info with text
                // "Sale" gives "Sale".
                String text = "";
                if (watermarkInfo != null) {
                    String infoText;
                    if (watermarkInfo.hidden) {
                        infoText = "";
                    } else {
                        infoText = watermarkInfo.text;
                    }
                    if (infoText != null) {
                        text = infoText;
                    }
                }
                // cursor placed at the end of the text
                int length = text.length();
                remembered = SnapshotStateKt.mutableStateOf(new UnusedEvent(text, TextRanges.of(length, length), 4), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState fieldState = (MutableState) remembered;
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                // Created once per slot position and never replaced, so the text field and
                // focusBlock below share the same holder.
                remembered2 = new FocusRequesterHolder();
                composerImpl.updateRememberedValue(remembered2);
            }
            FocusRequesterHolder focusRequesterHolder = (FocusRequesterHolder) remembered2;
            Modifier emptyModifier = Modifier.Companion;
            Modifier pairOfModifier;
            // When i is 1, the bar gets no insets modifier; other values add one built from the
            // current start and end measures of InsetsAccess. Both branches open a replace group,
            // so the slot layout stays stable when i flips.
            if (i == 1) {
                composerImpl.startReplaceGroup(-1693811551);
                composerImpl.endReplaceGroup();
                pairOfModifier = emptyModifier;
            } else {
                composerImpl.startReplaceGroup(-1693779032);
                WeakHashMap weakHashMap = WindowInsetsHolder.viewInsets;
                MeasureKey startMeasure = InsetsAccess.current(composerImpl).startMeasure;
                MeasureKey endMeasure = InsetsAccess.current(composerImpl).endMeasure;
                pairOfModifier = GraphicsUtilsKt.withSideEffect(emptyModifier, new InsetsUnion(startMeasure, endMeasure));
                composerImpl.endReplaceGroup();
            }
            // The bar is 52 high whichever branch was taken.
            Modifier barHeight = SizeModifiers.height(pairOfModifier, 52.0f);
            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == empty) {
                // Remembered once with no keys and applied to the bar modifier through
                // ModifierBlocks.applyBlock.
                remembered3 = new SetupBlock((byte) 14);
                composerImpl.updateRememberedValue(remembered3);
            }
            Modifier rowModifier = ModifierBlocks.applyBlock(barHeight, (Function1) remembered3);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row centers its children along the row with centerSpec and centers them
            // vertically.
            ColumnMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.centerSpec, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, setKeyHash, integer);
            Updater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, materialized);
            // Field container: weight 1 gives it the row width left after the close icon, and it
            // also gets padding, a rounded background of radius 8 and a height of 30.
            Modifier fieldBox = SizeModifiers.height(BackgroundModifier.background(PaddingModifiers.padding(new LayoutWeightElement(1.0f, true), 18.0f, 0.0f, 0.0f, 0.0f, 14), ColorKt.Color(15, 23, 42, 10),
                    ShapeKt.roundedCornerShape(8.0f)), 30.0f);
            MeasurePolicy fieldPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, fieldBox);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, fieldPolicy);
            Updater.set(composerImpl, setLocalMap, localMap1);
            KeyHashUpdater.update(hashCode1, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, materialized1);
            // The field shows the remembered UnusedEvent, not textState directly; edits reach the
            // controller only through onValueChange.
            UnusedEvent unusedEvent = (UnusedEvent) fieldState.getValue();
            int i4 = i3 & 0xe;
            // onValueChange is rebuilt when the caller marked the controller changed (slot value
            // 4), when the composer sees a new controller instance, or when fieldState is a
            // different object, as it is right after re-seeding. The | operators evaluate every
            // test.
            boolean valueChanged = (i4 == 4 | composerImpl.changedInstance(watermarkStyleController)) | composerImpl.changed(fieldState);
            Object onValueChange = composerImpl.rememberedValue();
            if (valueChanged || onValueChange == empty) {
                onValueChange = new MultiLambda(watermarkStyleController, fieldState, (byte) 17);
                composerImpl.updateRememberedValue(onValueChange);
            }
            // Full-width text field with symmetric padding, bound to the shared focus holder,
            // styled by the controller's current styleFlow value and given select_color through
            // CanvasTarget.
            KeyboardBar.textField(unusedEvent, (Function1) onValueChange, ApplyModifiers.focusRequester(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 14.0f, 0.0f, 2), focusRequesterHolder), false, (ComposeState) watermarkStyleController.styleFlow.getValue(),
                    null, null, 0, 0, null, null, null, new CanvasTarget(ColorResources.colorResource(composerImpl, R.color.select_color)), null, composerImpl, 0, 0, 49112);
            // Closes the field box, so the close icon becomes the row's second child.
            composerImpl.endNode();
            Painter closeIcon = PaintFactory.painterResource(R.drawable.ic_close_edit, composerImpl, 0);
            Modifier k = SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 5.0f, 0.0f, 16.0f, 0.0f, 10), 40.0f);
            // 1 when the controller slot reads 4 or the composer reports a new instance, else 0;
            // only then, or on first run, is onClose rebuilt.
            int closeChanged = i4 != 4 && !composerImpl.changedInstance(watermarkStyleController) ? 0 : 1;
            Object onClose = composerImpl.rememberedValue();
            if (closeChanged != 0 || onClose == empty) {
                onClose = new CloseEditLambda(watermarkStyleController, (byte) 2);
                composerImpl.updateRememberedValue(onClose);
            }
            // The close handler is attached through applySemanticsModifier on the padded 40-size
            // box, and padding 8 and a circular shadow are then layered on top.
            CacheStateIcons.image(closeIcon, null,
                    ShadowModifiers.shadow(PaddingModifiers.padding(PurchaseComponentsKt.applySemanticsModifier(k, false, null, null, null, (Function0) onClose, 15), 8.0f), 6.0f, 6.0f,
                    ColorKt.Color(0, 0, 0, 15), PackedColor.White, ShapeKt.circleShape, 66), null, null, 0.0f, null, composerImpl, Painter.$stable | 0x30, 120);
            // Closes the row.
            composerImpl.endNode();
            // Uses the same keying as onClose. focusBlock captures the controller and the focus
            // holder and runs through rememberSingle keyed on the controller, after the text field
            // with that holder has been emitted.
            int focusChanged = i4 != 4 && !composerImpl.changedInstance(watermarkStyleController) ? 0 : 1;
            Object focusBlock = composerImpl.rememberedValue();
            if (focusChanged != 0 || focusBlock == empty) {
                focusBlock = new MultiLambda(watermarkStyleController, focusRequesterHolder, (byte) 18);
                composerImpl.updateRememberedValue(focusBlock);
            }
            RuntimeUtils.rememberSingle(watermarkStyleController, (Function1) focusBlock, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditorRestartLambda(watermarkStyleController, i, i2, (byte) 3));
        }
    }

    /**
     * One ratio option: a 45-wide column with an icon and a label, colored with the view model's
     * selected or normal color, and handing function0 to applySemanticsModifier. Flags use four
     * three-bit slots, the last one at bits 10-12 (1024 or 2048).
     */
    public static final void showRatioItem(PuzzleViewModel puzzleViewModel, RatioUiSource ratioUiSource, boolean z, Function0 function0, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(704542631);
        int i2 = i | (composerImpl.changedInstance(puzzleViewModel) ? 4 : 2) | (composerImpl.changed(ratioUiSource) ? 32 : 16) | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changedInstance(function0) ? 2048 : 1024);
        // 0x493 against 1170: the body is skipped only when all four parameters report unchanged
        // (2, 16, 128, 1024) and bit 0 is clear.
        if (composerImpl.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier applySemanticsModifier = PurchaseComponentsKt.applySemanticsModifier(SizeModifiers.width(emptyModifier, 45.0f), false, null, null, null, function0, 15);
            Alignment.Horizontal alignmentSpec = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.betweenSpec, alignmentSpec, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, applySemanticsModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            Updater.reconcile(composerImpl);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            long color;
            if (z) {
                color = puzzleViewModel.shapeCache.selectedColor;
            } else {
                color = puzzleViewModel.shapeCache.normalColor;
            }
            // Only a selected item gets a tint; an unselected icon draws in its own colors while
            // its label uses normalColor.
            ActionHandler tint;
            if (!z) {
                tint = null;
            } else {
                ColorFilter filter;
                // API 29 and later build a blend-mode color filter; older versions fall back to
                // PorterDuffColorFilter, and both convert the same mode code 5.
                if (Build.VERSION.SDK_INT >= 29) {
                    ColorFilterFactory.prepare();
                    filter = ColorFilterFactory.blendModeColorFilter(ColorUtils2.toArgb(color), BlendModeHelper.toBlendMode(5));
                } else {
                    int argb = ColorUtils2.toArgb(color);
                    PorterDuff.Mode mode = BlendModeHelper.toPorterDuffMode(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                // The wrapper keeps the packed color and the mode code alongside the platform
                // filter.
                tint = new ActionHandler(color, 5, filter);
            }
            // The icon is 60% of the 45 width, so 27, and aspect ratio 1 makes it 27 by 27.
            CacheStateIcons.image(PaintFactory.painterResource(ratioUiSource.iconRes, composerImpl, 0), null, Objects2.aspectRatio(SizeModifiers.fillMaxWidth(emptyModifier, 0.6f), 1.0f), null, null, 0.0f, tint, composerImpl,
                    Painter.$stable | 0x1b0, 56);
            String string2 = StringResources_androidKt.stringResource(ratioUiSource.nameRes, composerImpl, 0);
            long packInt = ComposeUtils8.packInt(11);
            long packInt2 = ComposeUtils8.packInt(11);
            // The label uses color too, so a selected item shows both its icon and its label in
            // selectedColor.
            TextComposables.text(string2, PaddingModifiers.padding(emptyModifier, 0.0f, 6.0f, 0.0f, 0.0f, 5), color, null, packInt, null, 0L, new TextOverflowValue(3), packInt2, 0, false, 0, 0, null,
                    null, composerImpl, 24624, 48, 259048);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda4(puzzleViewModel, ratioUiSource, z, function0, i, (byte) 13));
        }
    }

    /**
     * Ratio list: builds RatioUiSource entries from two parallel resource arrays and wraps them
     * with the view model in a remembered RatioSelectorModel. RatioPanel gets a lambda capturing
     * the step, that model, the current source, the view model and binaryInvoker. Unlike the other
     * methods, this one checks whether each caller slot is already set before asking the composer.
     */
    public static final void showRatioList(int i, boolean z, PuzzleViewModel puzzleViewModel, CaptureStep captureStep, Function2 binaryInvoker, RatioUiSource ratioUiSource, Composer composer, int i2) {
        int i3;
        // Null checks: a null in any of these four parameters throws NullPointerException before
        // the restart group opens.
        puzzleViewModel.getClass();
        captureStep.getClass();
        binaryInvoker.getClass();
        ratioUiSource.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-633754625);
        // A zero slot in i2 means the caller gave no information, so the composer is asked; a
        // nonzero slot is trusted as is. For example, i2 = 0 makes every parameter get compared
        // here.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            // Bit 512 (4096 and 262144 for the later slots) asks for identity comparison through
            // changedInstance; otherwise changed compares by equality.
            i3 |= ((i2 & 512) == 0 ? composerImpl.changed(puzzleViewModel) : composerImpl.changedInstance(puzzleViewModel)) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= ((i2 & 4096) == 0 ? composerImpl.changed(captureStep) : composerImpl.changedInstance(captureStep)) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composerImpl.changedInstance(binaryInvoker) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i3 |= ((i2 & 262144) == 0 ? composerImpl.changed(ratioUiSource) : composerImpl.changedInstance(ratioUiSource)) ? 131072 : 65536;
        }
        // Six slots: 0x12493 against 74898 skips only when all six report unchanged and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((0x12493 & i3) != 74898, i3 & 1)) {
            // Moves the view model's slot from bits 7-9 to bits 1-3 and sets bit 3. That bit
            // survives the XOR with 6, so ((i4 & 14) ^ 6) is at least 8 and z2 reduces to
            // composer.changed(puzzleViewModel) or a slot value of 4. For example, slot 256 gives
            // i4 = 12, and 12 & 6 = 4, so the list is rebuilt.
            int i4 = (i3 >> 6) & 14 | 8;
            // Resources are taken from the composition local rather than from a stored context.
            Resources resources = (Resources) composerImpl.consume(CompositionLocals2.localResources);
            boolean z2 = (((i4 & 14) ^ 6) > 4 && composerImpl.changed(puzzleViewModel)) || (i4 & 6) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (z2 || remembered == Composer.Companion.getEmpty()) {
                ArrayList arrayList = new ArrayList();
                // Names and icons are parallel arrays: entry k of each forms one RatioUiSource,
                // and the count comes from the name array alone. An undefined or non-resource
                // entry falls back to the square string or the square icon.
                TypedArray obtainTypedArray = resources.obtainTypedArray(R.array.puzzle_ratio_name);
                obtainTypedArray.getClass();
                TypedArray obtainTypedArray2 = resources.obtainTypedArray(R.array.puzzle_ratio_icon);
                obtainTypedArray2.getClass();
                int length = obtainTypedArray.length();
                for (int i5 = 0; i5 < length; i5++) {
                    arrayList.add(new RatioUiSource(obtainTypedArray.getResourceId(i5, R.string.square), obtainTypedArray2.getResourceId(i5, R.drawable.ic_puzzle_ratio_square)));
                }
                // Both arrays are recycled right after the loop and are not read again.
                obtainTypedArray.recycle();
                obtainTypedArray2.recycle();
                // Rebuilt only when z2 holds or on first run, so the list and model follow the
                // view model in use.
                remembered = new RatioSelectorModel(puzzleViewModel, arrayList);
                composerImpl.updateRememberedValue(remembered);
            }
            RatioSelectorModel ratioSelectorModel = (RatioSelectorModel) remembered;
            // (i3 & 14) | (i3 & 112) forwards the flags of i and z in the same slots, and 384 adds
            // a constant flag for the lambda argument.
            RatioPanel.show(i, z, AppUtils.rememberLambda(-398072547, new RatioListLambda(captureStep, ratioSelectorModel, ratioUiSource, puzzleViewModel, binaryInvoker, (byte) 4), composerImpl), composerImpl,
                    (i3 & 14) | 384 | (i3 & 112));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RatioListRestart(i, z, puzzleViewModel, captureStep, binaryInvoker, ratioUiSource, i2));
        }
    }

    /**
     * Emits no layout; it only registers a remembered effect through rememberSingle, keyed on
     * hairstyleState.
     */
    public static final void showTopBar(HairstyleState hairstyleState, Composer composer, int i) {
        hairstyleState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1273513065);
        int i2 = (composerImpl.changedInstance(hairstyleState) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // Rebuilt when the caller marked the state changed (slot value 4) or the composer sees
            // a new instance.
            int invalid = (i2 & 0xe) == 4 | composerImpl.changedInstance(hairstyleState) ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchLambda7(hairstyleState, (byte) 2);
                composerImpl.updateRememberedValue(remembered);
            }
            RuntimeUtils.rememberSingle(hairstyleState, (Function1) remembered, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda5(hairstyleState, i, (byte) 16));
        }
    }

    /**
     * Settings panel: wraps the content lambda in animated visibility driven by the controller's
     * visibleState. When i is 1, the panel fills the available size and anchors at the top start;
     * other values use no size modifier and bottom-center alignment.
     */
    public static final void showSettingsPanel(int i, int i2, Composer composer, WatermarkStyleController watermarkStyleController) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-116403303);
        int i3 = (composerImpl.changedInstance(watermarkStyleController) ? 4 : 2) | i2 | (composerImpl.changed(i) ? 32 : 16);
        if (composerImpl.shouldExecute((i3 & 0x13) != 18, i3 & 1)) {
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // The coroutine scope is created once for this slot and reused on later passes.
                remembered = RuntimeUtils.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope4 = (CoroutineScope) remembered;
            Modifier emptyModifier = Modifier.Companion;
            Modifier panelModifier = i == 1 ? SizeKt.fillMaxSize(emptyModifier, 1.0f) : emptyModifier;
            // The state is read during composition, so a change to visibleState invalidates this
            // group; a null value fails at the unboxing call below.
            Boolean visible = (Boolean) watermarkStyleController.visibleState.getValue();
            visible.booleanValue();
            Combiner.animatedVisibility(visible, panelModifier, null, i == 1 ? Alignment.Companion.getTopStart() : Alignment.Companion.getBottomCenter(), null, null,
                    AppUtils.rememberLambda(-1386005194, new SettingsContentLambda(watermarkStyleController, i, coroutineScope4, (byte) 2), composerImpl), composerImpl, 1572864, 52);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the caller's i2 as received, not the widened i3.
            scope.updateScope(new EditorRestartLambda(watermarkStyleController, i, i2, (byte) 2));
        }
    }
}
