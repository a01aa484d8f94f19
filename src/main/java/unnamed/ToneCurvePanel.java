/*
 * Builds the tone-curve panel in Compose. drawCurveTypeControls remembers a ToneState keyed on the
 * state's integer and one ToneCurveManager, and starts the controller's load effect. It then hands
 * the controller's step, its three flags and five remembered callbacks to drawCurveSettings. That
 * function emits a column holding the channel selector row, an optional divider and the curve
 * card, which drawCurveCard animates in and out with the expanded flag. Each function follows the
 * Compose changed-flag scheme: bit 0 forces execution, each parameter takes three bits after it,
 * and the function registers itself again through endRestartGroup.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.tokens.SwitchTokens;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;


/**
 * The tone-curve tool's bottom panel (PhotoFixComposables.renderContentByType's call for
 * ToneCurveController: the channel row and the curve card), from CurveComposables.
 */
public abstract class ToneCurvePanel {
    /**
     * Reads the state and the controller's fields, then wires the controller's methods into
     * drawCurveSettings.
     */
    public static final void drawCurveTypeControls(State state, ToneCurveController toneCurveController, Modifier modifier, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key identifies this call in the slot table; the remembered values below are
        // read back by position within it, so their order must not change.
        composerImpl.startRestartGroup(49571001);
        if ((i & 6) == 0) {
            // Slot 0 (bits 1-3) is asked here only when the caller left it 0 (uncertain): 4 means
            // changed, 2 means unchanged.
            i2 = i | (composerImpl.changed(state) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(toneCurveController) ? 32 : 16;
        }
        // 147 masks bit 0 and the "unchanged" bit of slots 0-2, and 146 is all three unchanged.
        // The body is skipped only then with bit 0 clear; the modifier's slot 2 comes from the
        // caller as given.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // Reading the State during composition subscribes this restart scope, so a new value
            // recomposes it.
            int intValue = ((Number) state.getValue()).intValue();
            boolean changed = composerImpl.changed(intValue);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // ToneState is rebuilt only when the state integer changes; its flag is true for
                // value 1.
                rememberedValue = new ToneState(intValue == 1);
                composerImpl.updateValue(rememberedValue);
            }
            ToneState toneState = (ToneState) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Remembered with no key, so one ToneCurveManager lives as long as this composition
            // position; the controller holds it while it loads (SuspendActionHandler case 1).
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ToneCurveManager();
                composerImpl.updateValue(rememberedValue2);
            }
            ToneCurveManager toneCurveState = (ToneCurveManager) rememberedValue2;
            // i3 == 32 means the controller slot reported a change; otherwise changedInstance asks
            // directly. Every callback below is rebuilt when the controller instance changes, so
            // none keeps an old controller.
            int i3 = i2 & 112;
            boolean z = (i3 == 32 | composerImpl.changedInstance(toneCurveController)) | composerImpl.changedInstance(toneCurveState);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (z || rememberedValue3 == Composer.Companion.getEmpty()) {
                // Wrapped as the LaunchedEffect's block; when either key changes, the running
                // effect is cancelled and a new one starts.
                rememberedValue3 = new ToneCurveLoadTask(toneCurveController, toneCurveState);
                composerImpl.updateValue(rememberedValue3);
            }
            // The suspend handler is keyed on both the controller and toneCurveState.
            EffectsKt.LaunchedEffect(toneCurveController, toneCurveState, (Function2) rememberedValue3, composerImpl, 0);
            // ToneState's modifier is appended after the caller's, so it applies inside whatever
            // the caller set.
            Modifier then = modifier.then(toneState.modifier);
            int channelValue = toneCurveController.currentStep.getIntValue();
            // These reads are State reads as well, so a change to the reset, expanded or
            // current-step values recomposes this function.
            boolean booleanValue = ((Boolean) toneCurveController.canResetState.getValue()).booleanValue();
            boolean booleanValue2 = ((Boolean) toneCurveController.expandedState.getValue()).booleanValue();
            boolean isOriginState = toneCurveController.isOriginState();
            boolean changed2 = i3 == 32 | composerImpl.changedInstance(toneCurveController);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // Passed on as function0, the reset button's click.
                rememberedValue4 = new ToneCurveReset(toneCurveController);
                composerImpl.updateValue(rememberedValue4);
            }
            Function0 function0 = (Function0) rememberedValue4;
            boolean changed3 = i3 == 32 | composerImpl.changedInstance(toneCurveController);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                // Passed on as function1, which the channel buttons call with their curve type.
                rememberedValue5 = new ToneCurveTypeChange(toneCurveController);
                composerImpl.updateValue(rememberedValue5);
            }
            Function1 function1 = (Function1) rememberedValue5;
            boolean changed4 = i3 == 32 | composerImpl.changedInstance(toneCurveController);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue6 == Composer.Companion.getEmpty()) {
                // Passed on as function02, the curve button's click.
                rememberedValue6 = new ToneCurveViewToggle(toneCurveController);
                composerImpl.updateValue(rememberedValue6);
            }
            Function0 function02 = (Function0) rememberedValue6;
            boolean changed5 = i3 == 32 | composerImpl.changedInstance(toneCurveController);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue7 == Composer.Companion.getEmpty()) {
                // Passed on as function03, the delete-point button's click.
                rememberedValue7 = new ToneCurvePointDelete(toneCurveController);
                composerImpl.updateValue(rememberedValue7);
            }
            Function0 function03 = (Function0) rememberedValue7;
            boolean changed6 = i3 == 32 | composerImpl.changedInstance(toneCurveController);
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (changed6 || rememberedValue8 == Composer.Companion.getEmpty()) {
                // Passed on as the last function, which drawCurveSettings wraps for its
                // onSizeChanged callback.
                rememberedValue8 = new ToneCurveIndexSelect(toneCurveController);
                composerImpl.updateValue(rememberedValue8);
            }
            // 512 is the only flag passed. drawCurveSettings ORs its own checks onto it.
            drawCurveSettings(then, toneState, toneCurveState, channelValue, booleanValue, booleanValue2, isOriginState, function0, function1, function02, function03, (Function1) rememberedValue8, composerImpl, 512);
        } else {
            // Skipping keeps the previous output and the remembered slots untouched.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it; then
        // there is nothing to register.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                // Setting bit 0 through updateChangedFlags forces the body to run on this
                // recomposition, so it does not skip with stale flags.
                drawCurveTypeControls(state, toneCurveController, modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void drawCurveCard(ToneCurveManager toneCurveState, PaddingValues composeContentFactory, boolean z, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1927558848);
        // The manager's slot (2, bits 7-9) is always asked, while slot 1, the padding values, is
        // used only as the caller's flags give it.
        int i2 = (composerImpl.changedInstance(toneCurveState) ? 256 : 128) | i;
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(z) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the "unchanged" bit of slots 0-4, so the card is skipped only when
        // all five are unchanged and the call is not forced.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            // The card's content (case 19 of BeautifyComposeLambda).
            Function3 content = ComposableLambdaKt.rememberComposableLambda(153218920, true, (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (first, second, third) -> {
            final PaddingValues name = composeContentFactory;
            final AnimatedVisibilityScope rowScope3 = first;
            final Composer composerApi = second;
            final int n28 = (Integer) third;
            rowScope3.getClass();
            // The content lambda skips its own body under the same rule, using its own changed
            // word.
            final boolean changed = (n28 & 0x11) != 16;
            final ComposerImpl composer13 = (ComposerImpl) composerApi;
            if (composer13.shouldExecute(changed, n28 & 1)) {
               toneCurveState.getClass();
               // The modifier chain runs outward-in: ToneCurveElement, a width cap of 375, the
               // padding, full width, then a 1:1 aspect ratio. With the caller's 20 on each side
               // and a 400-wide column, the box is 375 wide, and after padding 335 are left for a
               // square 335 by 335 curve area. The element sits outside the padding and gets the
               // same padding values.
               ToneCurveComposables.curveCanvas(composer13, AspectRatioKt.aspectRatio(SizeModifiers.fillMaxWidth(PaddingModifiers.padding(SizeModifiers.widthIn(new ToneCurveElement(toneCurveState, name), 0.0F, 375.0F, 1), name), 1.0F), 1.0F, false));
            } else {
               composer13.skipToGroupEnd();
            }
            return Unit.INSTANCE;
            }, composerImpl, 54);
            // (i2 >> 9) & 112 moves z from slot 4 to slot 1, the position of z in show.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, z, Modifier.Companion, null, null, null, content, composerImpl, ((i2 >> 9) & 112) | 1573254, 28);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes drawCurveCard with the same arguments on recomposition.
            endRestartGroup.updateScope(new RecomposeWithFlagsLambda(toneCurveState, composeContentFactory, z, i));
        }
    }

    public static final void drawCurveSettings(Modifier modifier, ToneState toneState, ToneCurveManager toneCurveState, int i, boolean z, boolean z2, boolean z3, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function1 function12, Composer composer, int i2) {
        // The background colour is read before the group starts; a zero-alpha colour later means
        // no background at all.
        long j = toneState.backgroundColor;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1188971405);
        // Ten arguments fill bits 1-30 of i4, so the last two need a second word, changed, with
        // its own slots.
        int i4 = i2 | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(toneState) ? 32 : 16) | (composerImpl.changedInstance(toneCurveState) ? 256 : 128) | (composerImpl.changed(i) ? 2048 : 1024) | (composerImpl.changed(z) ? 16384 : 8192) | (composerImpl.changed(z2) ? 131072 : 65536) | (composerImpl.changed(z3) ? 1048576 : 524288) | (composerImpl.changedInstance(function0) ? 8388608 : 4194304) | (composerImpl.changedInstance(function1) ? 67108864 : 33554432) | (composerImpl.changedInstance(function02) ? 536870912 : 268435456);
        int changed = (composerImpl.changedInstance(function03) ? 4 : 2) | (composerImpl.changedInstance(function12) ? 32 : 16);
        // Runs if either word reports a change. 306783378 sums the unchanged bits of ten slots,
        // and 18 does the same for two.
        if (composerImpl.shouldExecute((i4 & 306783379) != 306783378 || (changed & 19) != 18, i4 & 1)) {
            // Children are centred horizontally and spaced by ToneState's arrangement.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(toneState.arrangement, Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier withModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            // A reusable layout node: created on first insert, otherwise reused. Its measure
            // policy, locals, key hash and modifier are set in this order before any child is
            // emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), withModifier);
            // (changed & 112) == 32 holds when the last callback's slot in the second word reports
            // a change, so its wrapper is rebuilt only then.
            boolean changed2 = (changed & 112) == 32;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                // Hands the column's new size to the last callback passed in, through
                // ToneCurveSizeCallback.
                rememberedValue = new ToneCurveSizeCallback(function12);
                composerImpl.updateValue(rememberedValue);
            }
            Modifier skippableToggleable = OnRemeasuredModifierKt.onSizeChanged(Modifier.Companion, (Function1) rememberedValue);
            // A background color with zero alpha adds no background modifier.
            Modifier background = PackedColor.getAlpha(j) > 0.0f ? BackgroundModifier.background(skippableToggleable, j, RectangleShapeKt.getRectangleShape()) : skippableToggleable;
            // 10 of horizontal padding around the selector row.
            Modifier paddingOffset = PaddingModifiers.paddingSymmetric(background, 10.0f, 0.0f, 2);
            // (i4 >> 6) moves i through function02 down two slots into slots 1-7 of the selector.
            // function03 moves from slot 0 of changed to slot 8 with << 24. Slot 0 stays 0 because
            // the modifier is built here.
            drawToneChannelSelector(paddingOffset, i, z, z2, z3, function0, function1, function02, function03, composerImpl, ((i4 >> 6) & 33554416) | ((changed << 24) & 234881024));
            if (toneState.showDivider) {
                // Each branch opens a replaceable group with its own key, even the empty one, so
                // the slot table stays aligned when showDivider flips.
                composerImpl.startReplaceableGroup(-705561707);
                // A full-width line, 1 dp (material3's divider thickness).
                SpacerKt.Spacer(BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f), ColorKt.Color(603979776), RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-705496359);
                composerImpl.endReplaceGroup();
            }
            // (i4 >> 3) & 57344 moves z2 from slot 5 to slot 4, matching the z argument of
            // drawCurveCard.
            drawCurveCard(toneCurveState, PaddingModifiers.paddingValues(20.0f, 20.0f, 20.0f, 20.0f, 0), z2, composerImpl, ((i4 >> 3) & 57344) | ((i4 & 896) | 3638));
            // Closes the column node opened above; every child emitted before this line belongs to
            // it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes drawCurveSettings with the same arguments on recomposition.
            endRestartGroup.updateScope(new PanelContentLambda(modifier, toneState, toneCurveState, i, z, z2, z3, function0, function1, function02, function03, function12, i2));
        }
    }

    /**
     * Draws a row of buttons in this order: function0 (content uses z3), one per channel icon,
     * function02 (z2), then function03, whose enabled argument is z.
     */
    public static final void drawToneChannelSelector(Modifier modifier, int i, boolean z, boolean z2, boolean z3, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Composer composer, int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-275149160);
        if ((i2 & 6) == 0) {
            // Each slot is asked only when the caller's flags left it 0; drawCurveSettings fills
            // slots 1-8 itself, so mostly the modifier is asked here.
            i3 = (composerImpl.changed(modifier) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composerImpl.changed(z2) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composerImpl.changed(z3) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i3 |= composerImpl.changedInstance(function0) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            i3 |= composerImpl.changedInstance(function1) ? 1048576 : 524288;
        }
        if ((i2 & 12582912) == 0) {
            i3 |= composerImpl.changedInstance(function02) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            i3 |= composerImpl.changedInstance(function03) ? 67108864 : 33554432;
        }
        // 38347922 is the unchanged bit of nine slots summed, ending at 33554432 for function03.
        if (composerImpl.shouldExecute((38347923 & i3) != 38347922, i3 & 1)) {
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // Remembered without a key, so the four icons are built once per composition
                // position. Ids 1, 2, 4 and 8 are distinct single bits.
                rememberedValue = CollectionsKt.listOf(new ToneCurveIcon[]{new ToneCurveIcon(1, R.drawable.imagefix_tone_overall_on, R.drawable.imagefix_tone_overall_off, "imagefix_tone_overall"), new ToneCurveIcon(2, R.drawable.imagefix_tone_red_on, R.drawable.imagefix_tone_red, "imagefix_tone_red"), new ToneCurveIcon(4, R.drawable.imagefix_tone_green_on, R.drawable.imagefix_tone_green, "imagefix_tone_green"), new ToneCurveIcon(8, R.drawable.imagefix_tone_blue_on, R.drawable.imagefix_tone_blue, "imagefix_tone_blue")});
                composerImpl.updateValue(rememberedValue);
            }
            List list = (List) rememberedValue;
            // The given modifier gets 10 above and below, then fills the width.
            Modifier fillMaxSize = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(modifier, 0.0f, 10.0f, 0.0f, 10.0f, 5), 1.0f);
            // SpaceEvenly spreads the seven buttons (reset, four channels, curve, delete) with
            // equal gaps, centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier withModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), withModifier);
            // 131072 is the changed value of function0's slot (bits 16-18). The dispatcher is
            // rebuilt only then, or on first composition.
            boolean changed = (i3 & 458752) == 131072;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Calls function0 (case 18 of ActionDispatcher).
                rememberedValue2 = (Function0) () -> {
                    function0.invoke();
                    return Unit.INSTANCE;
                };
                composerImpl.updateValue(rememberedValue2);
            }
            // The reset label is white while z3 is false. The default mask 62 marks parameters 1-5
            // as defaults, so the false enabled argument is ignored and this button stays enabled.
            IconButtonKt.IconButton((Function0) rememberedValue2, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-606826342, true, (Function2<Composer, Integer, Unit>) (c, f) -> {
                ToneCurveActionLabelKt.ToneCurveActionLabel(R.string.imagefix_tone_reset, !z3, c, 0);
                return Unit.INSTANCE;
            }, composerImpl, 54), composerImpl, 1572864, 62);
            // The loop sits in its own group. The list is fixed at four entries, so the group
            // always holds four buttons.
            composerImpl.startReplaceableGroup(-676776324);
            int size = ((Collection) list).size();
            for (int i8 = 0; i8 < size; i8++) {
                ToneCurveIcon toneCurveIcon = (ToneCurveIcon) list.get(i8);
                // 3670016 masks function1's slot. The per-icon lambda is rebuilt when function1 or
                // that icon changes.
                boolean changed2 = ((i3 & 3670016) == 1048576) | composerImpl.changed(toneCurveIcon);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    // The icon's click (case 16 of SwitchedAction2).
                    rememberedValue3 = (Function0) () -> {
                        // Passes the icon's curve type (1, 2, 4 or 8) to the type-change callback.
                        function1.invoke((int) toneCurveIcon.curveType);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateValue(rememberedValue3);
                }
                IconButtonKt.IconButton((Function0) rememberedValue3, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-879413827, true, (Function2<Composer, Integer, Unit>) (c, f) -> {
                    // i is the controller's current step; the icon shows its selected image when i
                    // equals its curve type.
                    ToneCurveChannelIconKt.ToneCurveChannelIcon(i, toneCurveIcon, c, 0);
                    return Unit.INSTANCE;
                }, composerImpl, 54), composerImpl, 1572864, 62);
            }
            // Closes the loop's group.
            composerImpl.endReplaceGroup();
            // (i3 >> 21) & 14 moves function02's slot to slot 0, the position of render's click
            // argument.
            IconButtonKt.IconButton(function02, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(936766097, true, (Function2<Composer, Integer, Unit>) (c, f) -> {
                // The curve label is white while z2, the expanded value, is true.
                ToneCurveActionLabelKt.ToneCurveActionLabel(R.string.imagefix_main_curve, z2, c, 0);
                return Unit.INSTANCE;
            }, composerImpl, 54), composerImpl, ((i3 >> 21) & 14) | 1572864, 62);
            // (i3 >> 24) & 14 does the same for function03, and i3 & 896 keeps z in slot 2, where
            // it is passed as the third argument.
            IconButtonKt.IconButton(function03, null, z, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1867632494, true, (Function2<Composer, Integer, Unit>) (c, f) -> {
                ToneCurveActionLabelKt.ToneCurveActionLabel(R.string.imagefix_tone_delete_point, z, c, 0);
                return Unit.INSTANCE;
            }, composerImpl, 54), composerImpl, ((i3 >> 24) & 14) | 1572864 | (i3 & 896), 58);
            // Closes the row node; the seven buttons above are its children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                // Re-invokes the selector with the same arguments, forced by bit 0.
                drawToneChannelSelector(modifier, i, z, z2, z3, function0, function1, function02, function03, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
