/*
 * Builds a photo-editor adjustment panel with Jetpack Compose. AnimatedPanel either shows a filter
 * list or hands three slot lambdas to ContentSlots, whose order follows the panel's orientation
 * flag. TypedItemList emits one slider row per id from a SliderSource, HslColorPicker emits a
 * column of eight colour swatches, and ResetButton draws an icon-and-label reset control. Each of
 * the five composables opens a restart group, compares its parameters against the caller's
 * changed-flag word, and then either emits its nodes or skips to the group end. Afterwards it
 * registers a restart lambda that re-invokes it with the same arguments and bit 0 forced. The
 * small helpers at the end build a Unit state that notifies on every write and a remembered
 * composable slot.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.util.IllegalFormatException;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.Arrays;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class EditorComposablesKt {
    /**
     * Lays out the panel as a column node. i3 is the caller's changed-flag word, with one 3-bit
     * field per parameter starting at bit 1. i4 bit 0 means the modifier was not supplied and
     * Modifier.Companion is used. i selects the layout (1 means full width, anything else means a
     * scrollable column capped by the 0–240 width call). z2 picks between the filter list and the
     * slider slots.
     */
    public static final void AnimatedPanel(Modifier modifier2, int i, boolean z, HslAdjustController hslAdjustController, boolean z2, LazyValue lazyValue, final SliderSource sliderSource, final int i2, final Function1 function1, final Function1 function12, final Function2 function2, final Function2 function22, final Function1 function13, final Function1 function14, Composer composer, final int i3, final int i4) {
        // Calling getClass on a null reference throws NullPointerException, so every reference
        // argument except the modifier is rejected before any composer group is opened.
        hslAdjustController.getClass();
        lazyValue.getClass();
        sliderSource.getClass();
        function1.getClass();
        function12.getClass();
        function2.getClass();
        function22.getClass();
        function13.getClass();
        function14.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1229921157);
        // When the default bit is set, the modifier field is forced to 6 and never compared with
        // the composer, since the real value is substituted later.
        int i5 = i4 & 1;
        int i6;
        Modifier modifier22;
        if (i5 != 0) {
            i6 = i3 | 6;
            modifier22 = modifier2;
        } else if ((i3 & 6) == 0) {
            modifier22 = modifier2;
            i6 = i3 | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            modifier22 = modifier2;
            i6 = i3;
        }
        // The field for i is filled from the composer only when the caller left it at 0. Otherwise
        // the caller's value stands.
        int i7 = (i3 & 48) == 0 ? i6 | (composerImpl.changed(i) ? 32 : 16) : i6;
        // The fields for z through i2 are always taken from the composer and ORed over whatever i3
        // already holds. Each field becomes 4 when the value differs from the last composition and
        // 2 when it matches.
        int i12 = i7 | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changedInstance(hslAdjustController) ? 2048 : 1024) | (composerImpl.changed(z2) ? 16384 : 8192) | (composerImpl.changed(lazyValue) ? 131072 : 65536) | (composerImpl.changed(sliderSource) ? 1048576 : 524288) | (composerImpl.changed(i2) ? 8388608 : 4194304);
        if ((100663296 & i3) == 0) {
            i12 |= composerImpl.changedInstance(function1) ? 67108864 : 33554432;
        }
        if ((805306368 & i3) == 0) {
            i12 |= composerImpl.changedInstance(function12) ? 536870912 : 268435456;
        }
        // The last four lambdas do not fit in the first word, so they get a second word in the
        // same layout. For example, function2 contributes 4 when it is a new instance and 2
        // otherwise.
        int i14 = (!composerImpl.changedInstance(function2) ? 2 : 4) | (composerImpl.changedInstance(function22) ? 32 : 16) | (composerImpl.changedInstance(function13) ? 256 : 128) | (composerImpl.changedInstance(function14) ? 2048 : 1024);
        // 306783378 is the value 2 repeated in ten fields, and the mask keeps only each field's
        // lowest bit plus bit 0. A field at 2 or 6 passes, while 4 or 0 fails. For example, if
        // only sliderSource changed, its field is 4, the lowest bit is clear, the comparison fails
        // and the body runs. The body is skipped only when all fourteen fields pass and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((i12 & 306783379) != 306783378 || (i14 & 1171) != 1170, i12 & 1)) {
            Modifier empty = Modifier.Companion;
            if (i5 != 0) {
                modifier22 = empty;
            }
            // The scroll position starts at 0 and is remembered across recompositions, so
            // scrolling survives a layout change of the panel.
            ScrollState rememberScheme = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            Object rememberedValue = composerImpl.rememberedValue();
            // This Boolean state starts as TRUE and is created only on first composition. Both the
            // panel's vertical scroll (as its enabled flag) and the slider content lambda read the
            // same instance.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            boolean z5;
            // i == 1 selects the full-width layout. That same flag also sets the slot order in
            // ContentSlots and is captured by all three slot lambdas.
            if (i == 1) {
                z5 = true;
            } else {
                z5 = false;
            }
            Modifier panelModifier;
            if (z5) {
                panelModifier = SizeModifiers.fillMaxWidth(empty, 1.0f);
            } else {
                // The scroll enabled flag is read from the remembered state here, so this
                // composable recomposes whenever that state changes. The spring uses damping 1.0
                // and stiffness 400 to animate size changes of the column.
                Modifier schemed = ScrollKt.verticalScroll(SizeModifiers.widthIn(empty, 0.0f, 240.0f, 1), rememberScheme, (Boolean) mutableState.getValue(), null, false);
                panelModifier = AnimationModifierKt.animateContentSize(schemed, AnimationSpecKt.spring(1.0f, 400.0f, null), null);
            }
            // The caller's modifier comes first and the panel sizing is chained after it.
            Modifier then = modifier22.then(panelModifier);
            // Children are spread with space between them and centred horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            // The 64-bit compound key is folded to an int with Long.hashCode before being stored
            // on the node.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, then);
            ComposeUiNode.Companion.getClass();
            // A node is created only while the composer is inserting new content and is reused
            // otherwise. The setters below must run before the children, and endNode further down
            // closes this node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer hashValue = compositeKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Each branch uses its own replace-group key, so toggling z2 drops the other branch's
            // content instead of matching it.
            if (z2) {
                composerImpl.startReplaceGroup(1326354101);
                // i12 & 0x70 passes i's field (bits 4–6) through unchanged. i14 << 3 & 0x1c00
                // moves function13's field from bits 7–9 of the second word to bits 10–12. The
                // editor state is read through lazyValue.getValue() on every execution of this
                // branch.
                FilterPanels.StringUtilFilter(i, i12 & 0x70 | 0x206 | i14 << 3 & 0x1c00, composerImpl, function13, SizeKt.fillMaxHeight(empty, 1.0f), (EditorStateHolder) lazyValue.getValue());
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1326659761);
                // The three slot lambdas are recreated on each execution of this branch. The keys
                // passed to AppUtils.composableLambda keep them identifiable across
                // recompositions.
                ComposableLambda createSlot6 = AppUtils.composableLambda(1352154929, new LabelRenderLambda(z5, sliderSource, hslAdjustController, function14), composerImpl);
                ComposableLambda createSlot7 = AppUtils.composableLambda(1048297394, new SlotLambda(sliderSource, z5, i2, function22), composerImpl);
                ComposableLambda createSlot = AppUtils.composableLambda(744439859, new AdjustSliderSlot(z5, sliderSource, lazyValue, i2, z, function1, function12, function2, mutableState), composerImpl);
                // 3504 is 48 + 384 + 3072, which puts the value 3 in the fields of the three
                // lambdas and leaves z's field at 0. ContentSlots then checks only z. With z
                // unchanged it ORs in 2, giving changed & 1171 == 1170, so it skips unless bit 0
                // is set.
                ContentSlots(z5, createSlot6, createSlot7, createSlot, composerImpl, 3504);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // Nothing changed, so the previously emitted column and its children are kept as they
            // are.
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing read state inside this group. In that case no restart
        // lambda is needed.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier22;
            endRestartGroup.updateScope((c, f) -> {
                // updateChangedFlags(i3 | 1) sets bit 0, which forces the body to run on restart
                // even if every field reads unchanged. Passing i4 again reapplies the default
                // modifier rule.
                AnimatedPanel(restartModifier, i, z, hslAdjustController, z2, lazyValue, sliderSource, i2, function1, function12, function2, function22, function13, function14, c, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), i4);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the swatches in a column aligned to the bottom and start. i is the selected index, so
     * only the swatch whose list position equals i is drawn as selected; an i outside 0–7 selects
     * none. The parameter fields are modifier2 in bits 1–3, i in bits 4–6 and function2 in bits
     * 7–9.
     */
    public static final void HslColorPicker(int i, int i2, Composer composer, final Function2 function2, final Modifier modifier2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1459000537);
        int changed = i2 | (composerImpl.changed(modifier2) ? 4 : 2) | (composerImpl.changed(i) ? 32 : 16) | (composerImpl.changedInstance(function2) ? 256 : 128);
        // 146 means all three fields read 2 (unchanged). The body is skipped only then and only
        // when bit 0 is clear.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedValue == emptyMarker) {
                // The eight colour resource ids are built once per composition slot and kept;
                // their order fixes each swatch's index.
                rememberedValue = Arrays.asList(new Integer[]{R.color.hsl_red, R.color.hsl_orange, R.color.hsl_yellow, R.color.hsl_green, R.color.hsl_light_blue, R.color.hsl_blue, R.color.hsl_dark_purple, R.color.hsl_purple});
                composerImpl.updateRememberedValue(rememberedValue);
            }
            List list = (List) rememberedValue;
            Modifier padding = PaddingModifiers.padding(SizeKt.fillMaxHeight(modifier2, 1.0f), 0.0f, 10.0f, 0.0f, 0.0f, 13);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), Alignment.Companion.getStart(), composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padding);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer hashValue = compositeKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            composerImpl.startReplaceGroup(-757078201);
            int size = list.size();
            // For example, with i == 3 the fourth entry, hsl_green, gets z true and the other
            // seven get false.
            for (int i3 = 0; i3 < size; i3++) {
                int intValue = ((Number) list.get(i3)).intValue();
                long colorAt = ColorResources_androidKt.colorResource(intValue, composerImpl, 0);
                boolean z = i == i3;
                Modifier size2 = SizeModifiers.size(Modifier.Companion, 25.0f);
                // (changed & 896) == 256 is true only when function2's field reads 4 (changed).
                // The click action is rebuilt for a new callback, a new index or a new resource
                // id, and is otherwise reused from the slot.
                boolean changed2 = (changed & 896) == 256 | composerImpl.changed(i3) | composerImpl.changed(intValue);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    // The action captures the callback together with this swatch's index and
                    // resource id, so a click can report both to function2.
                    rememberedValue2 = new SwatchClickAction(function2, i3, intValue, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ColorSwatchComposables.SelectedColorBadge(384, colorAt, composerImpl, (Function0) rememberedValue2, size2, z);
            }
            // The replace group around the loop keeps the swatch slots grouped apart from the
            // column node's own slots.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> {
                // Re-invokes with the same index, callback and modifier, with bit 0 forced so the
                // swatches are redrawn.
                HslColorPicker(i, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), c, function2, modifier2);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a fixed-height box holding a clickable column with the reset icon and label. The
     * parameter fields are modifier2 in bits 1–3, sliderSource in bits 4–6, the controller in bits
     * 7–9 and function1 in bits 10–12.
     */
    public static final void ResetButton(Modifier modifier2, final SliderSource sliderSource, final HslAdjustController hslAdjustController, final Function1 function1, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2042571714);
        int changed = i | (composerImpl.changed(modifier2) ? 4 : 2) | (composerImpl.changed(sliderSource) ? 32 : 16) | (composerImpl.changedInstance(hslAdjustController) ? 256 : 128) | (composerImpl.changedInstance(function1) ? 2048 : 1024);
        if (composerImpl.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            // sourceBits == 32 means the sliderSource field reads 4 (changed).
            int sourceBits = changed & 112;
            boolean z = sourceBits == 32;
            Object rememberedValue2 = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The derived Boolean is rebuilt only when sliderSource's field reads changed or the
            // slot is empty. A new controller instance alone keeps the derived state built with
            // the earlier one.
            if (z || rememberedValue2 == emptyMarker) {
                rememberedValue2 = SnapshotStateKt.derivedStateOf(new ResetButtonActions(sliderSource, hslAdjustController, (byte) 7));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Despite the name, the derived value is read as a Boolean below. Reading it inside
            // this body makes the button recompose when the derived result flips.
            State animatedFloat = (State) rememberedValue2;
            // The size chain is applied first and then the background, so the background covers
            // the 44-high area.
            Modifier background = BackgroundModifier.background(SizeModifiers.height(SizeKt.fillMaxHeight(modifier2, 1.0f), 44.0f), ColorUtils2.fromLong(2583691263L), RectangleShapeKt.getRectangleShape());
            // The box centres its single child, and the false argument sets whether the box
            // propagates minimum constraints to its children.
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, background);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), box);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer hashValue = compositeKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier.Companion empty = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(empty, 1.0f);
            // z2 is the inverse of the derived flag and is used as the clickable's enabled
            // argument.
            boolean z2 = !(Boolean) animatedFloat.getValue();
            // The click action is rebuilt when function1's field reads 4 or when sliderSource
            // changed, since the action captures both.
            boolean z3 = (changed & 7168) == 2048;
            if (sourceBits == 32) {
                z3 = true;
            }
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (z3 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new ResetButtonActions(function1, sliderSource, (byte) 6);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // Dimmed and disabled while the reset state is active
            Modifier paddingHorizontal = PaddingModifiers.paddingSymmetric(AlphaKt.alpha(MaskPanelParts.clickable(fillMaxSize, z2, (Function0) rememberedValue3), ((Boolean) animatedFloat.getValue()).booleanValue() ? 0.4f : 1.0f), 12.0f, 0.0f, 2);
            // The icon and label are stacked 8 apart and aligned to the end, and the column fills
            // the box minus 12 of horizontal padding.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(ArrangementSpacing.spacedBy(8.0f), Alignment.Companion.getEnd(), composerImpl, 54);
            int compositeKeyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, paddingHorizontal);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized2);
            // The icon is drawn at 24 with no content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.imagefix_tone_reset, composerImpl, 0), null, SizeModifiers.size(empty, 24.0f), null, null, 0.0f, null, composerImpl, Painter.$stable | 432, 120);
            String label = StringResources_androidKt.stringResource(R.string.label_photo_reset, composerImpl, 0);
            long fontSize = TextUnitKt.getSp(12);
            // The label is set at 12sp in the palette's primary colour.
            TextComposables.text(label, null, ColorPalette.primaryColor, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262122);
            // The first endNode closes the inner column and the second closes the outer box,
            // matching the two startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> {
                ResetButton(modifier2, sliderSource, hslAdjustController, function1, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits a plain column spaced between and centred, containing three slot lambdas. z picks the
     * order in which they are emitted, and only z is compared with the composer.
     */
    public static final void ContentSlots(boolean z, final ComposableLambda composableLambda, final ComposableLambda composableLambda2, final ComposableLambda composableLambda3, Composer composer, final int i) {
        // Every slot is invoked with the same composer and the same flag value 6.
        Integer six = 6;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(918193723);
        // z's field is bits 1–3. The lambda fields come only from i.
        int changed = (composerImpl.changed(z) ? 4 : 2) | i;
        // 1170 is the value 2 in all four fields. With i from AnimatedPanel (3504), only z can
        // make this test fail.
        if (composerImpl.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer hashValue = compositeKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Slots are emitted in reverse order when z is set
            if (z) {
                // Each order has its own outer and per-slot group keys, so flipping z discards the
                // slot groups of the other order rather than reusing them.
                composerImpl.startReplaceGroup(1614406608);
                composerImpl.startReplaceGroup(1714645899);
                composableLambda3.invoke(composerImpl, six);
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(1714648171);
                composableLambda2.invoke(composerImpl, six);
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(1714650443);
                composableLambda.invoke(composerImpl, six);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1614635729);
                composerImpl.startReplaceGroup(1714653291);
                composableLambda.invoke(composerImpl, six);
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(1714655563);
                composableLambda2.invoke(composerImpl, six);
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(1714657835);
                composableLambda3.invoke(composerImpl, six);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> {
                ContentSlots(z, composableLambda, composableLambda2, composableLambda3, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits one SliderRow per id in sliderSource, reading each row's value from the source's
     * matching state. The three callbacks reach each row's listener through updated-state holders.
     * The parameter fields are sliderSource in bits 1–3, lazyValue in bits 4–6, i in 7–9, z in
     * 10–12, then function1, function12 and function2.
     */
    public static final void TypedItemList(SliderSource sliderSource, LazyValue lazyValue, int i, boolean z, Function1 function1, Function1 function12, Function2 function2, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-848591104);
        int changed = i2 | (composerImpl.changed(sliderSource) ? 4 : 2) | (composerImpl.changed(lazyValue) ? 32 : 16) | (composerImpl.changed(i) ? 256 : 128) | (composerImpl.changed(z) ? 2048 : 1024) | (composerImpl.changedInstance(function1) ? 16384 : 8192) | (composerImpl.changedInstance(function12) ? 131072 : 65536) | (composerImpl.changedInstance(function2) ? 1048576 : 524288);
        // 599186 is the value 2 in all seven fields, so the body runs when any parameter changed
        // or bit 0 is set.
        if (composerImpl.shouldExecute((changed & 599187) != 599186, changed & 1)) {
            // sourceBits == 4 means the sliderSource field reads changed. In that case the id list
            // is fetched again rather than taken from the slot.
            int sourceBits = changed & 14;
            boolean sourceChanged = sourceBits == 4;
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (sourceChanged || rememberedValue == emptyMarker) {
                rememberedValue = sliderSource.getSliderIds();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            List list = (List) rememberedValue;
            // The concrete type of sliderSource is tested here and again for each row. It decides
            // the colour range, the level table and the track colour.
            boolean z2 = sliderSource instanceof SliderStateHolder;
            // rememberUpdatedState keeps one State per callback and updates its value on each
            // recomposition. A listener that reads these States sees the latest lambdas without
            // being rebuilt.
            State g = SnapshotStateKt.rememberUpdatedState(function1, composerImpl, 0);
            State g2 = SnapshotStateKt.rememberUpdatedState(function12, composerImpl, 0);
            State g3 = SnapshotStateKt.rememberUpdatedState(function2, composerImpl, 0);
            // The row count comes from the remembered list, while the rows read the source's
            // states and getSliderIds() by the same index. Both must therefore hold at least as
            // many entries as the list.
            int size = list.size();
            int i5 = 0;
            while (i5 < size) {
                ((Number) list.get(i5)).intValue();
                // The mapped id is recomputed when the source changed or the loop index differs
                // from the one recorded in this slot.
                boolean changedInt = sourceBits == 4 | composerImpl.changed(i5);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changedInt || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = ColorIndexes.of(((Number) sliderSource.getSliderIds().get(i5)).intValue());
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                int intValue = ((Number) rememberedValue2).intValue();
                if (z2) {
                    composerImpl.startReplaceGroup(-282958730);
                    boolean changedInt2 = composerImpl.changed(intValue);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changedInt2 || rememberedValue3 == emptyMarker) {
                        int typeIndex;
                        // For example, 16 maps to 1. Any value other than 15, 16 or 17 is logged
                        // and becomes -1. The result is remembered per mapped id.
                        switch (intValue) {
                            case 15:
                                typeIndex = 0;
                                break;
                            case 16:
                                typeIndex = 1;
                                break;
                            case 17:
                                typeIndex = 2;
                                break;
                            default:
                                LogUtils.log("Unknown type " + intValue);
                                typeIndex = -1;
                                break;
                        }
                        rememberedValue3 = typeIndex;
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    ((Number) rememberedValue3).intValue();
                    if (((EditorStateHolder) lazyValue.getValue()).getSelectedItem() == null) {
                        composerImpl.startReplaceGroup(-282779334);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1099256743);
                        composerImpl.startReplaceGroup(1364853284);
                        composerImpl.endReplaceGroup();
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-282620272);
                    if (((EditorStateHolder) lazyValue.getValue()).getSelectedItem() == null) {
                        composerImpl.startReplaceGroup(-282620273);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1099261874);
                        composerImpl.startReplaceGroup(-1127975178);
                        composerImpl.endReplaceGroup();
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                }
                int intValue3 = ((Number) list.get(i5)).intValue();
                // The state's current value is read during composition, so a change to it
                // recomposes this list.
                float floatValue = ((Number) ((MutableState) sliderSource.getStates().get(i5)).getValue()).floatValue();
                float minValue = sliderSource.getMinValue();
                float maxValue = sliderSource.getMaxValue();
                // The first row gets 10 and every later row gets 15, passed as the padding's
                // second value.
                float f = i5 == 0 ? 10.0f : 15.0f;
                Modifier padding = PaddingModifiers.padding(Modifier.Companion, 0.0f, f, 0.0f, 0.0f, 13);
                boolean z3 = sliderSource instanceof SliderStateHolder;
                Integer startColor;
                // Only a SliderStateHolder supplies per-row start and end colours. Every other
                // source passes null for both.
                if (z3) {
                    startColor = ((SliderColorRange) ((SliderStateHolder) sliderSource).values.get(i5)).startColor;
                } else {
                    startColor = null;
                }
                Integer endColor;
                if (z3) {
                    endColor = ((SliderColorRange) ((SliderStateHolder) sliderSource).values.get(i5)).endColor;
                } else {
                    endColor = null;
                }
                boolean z4 = sliderSource instanceof LightAdjustments;
                int[] levels;
                // Only LightAdjustments supplies a per-row level array, taken from values[i5].
                // Otherwise the argument is null.
                if (z4) {
                    levels = ((LightAdjustments) sliderSource).values[i5];
                } else {
                    levels = null;
                }
                int shifted = changed << 6;
                // The row's drag listener is rebuilt when the source, the row index, or any of
                // the three state holders changes.
                boolean changedInstance = composerImpl.changedInstance(null) | ((shifted & 0x380 ^ 0x180) > 256 && composerImpl.changedInstance(sliderSource) || (shifted & 0x180) == 256) | composerImpl.changed(i5) | composerImpl.changed(g3) | composerImpl.changed(g) | composerImpl.changed(g2);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (changedInstance || rememberedValue4 == emptyMarker) {
                    // The listener is given the row index and the source, and it holds the three
                    // State wrappers rather than the lambdas themselves.
                    rememberedValue4 = new AdjustSliderListener(i5, sliderSource, g3, g, g2);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                // The row is SliderRow.render. Plain sources get the "#ff3D73FF" track colour, while
                // range and level sources get "#ffEEEEEE". changed << 9 & 0x380000 moves z's field (bits 10–12) into the
                // slider's seventh field.
                SliderRow.render(intValue3, floatValue, minValue, maxValue, padding, 0, z, startColor, endColor, levels, null, null, (ScrollStateListener) rememberedValue4, android.graphics.Color.parseColor(!z3 && !z4 ? "#ff3D73FF" : "#ffEEEEEE"), composerImpl, changed << 9 & 0x380000, 0, 3104);
                // The row index advances only here, so every path through the loop body emits
                // exactly one SliderRow.
                i5++;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> {
                TypedItemList(sliderSource, lazyValue, i, z, function1, function12, function2, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Creates a state holding Unit under the never-equal policy, so each write of Unit notifies its
     * readers.
     */
    public static MutableState createDefaultState() {
        return SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
    }

    /**
     * The write notifies readers only because the state was built with the never-equal policy.
     * Under a structural policy, Unit equals Unit and this write would report no change.
     */
    public static final void resetState(MutableState mutableState) {
        mutableState.setValue(Unit.INSTANCE);
    }

    /**
     * Returns a remembered ComposableLambda that wraps a ModeDispatchAction built from i, the
     * inner lambda and the state. The flag fields are composableLambda in bits 1–3 and i in bits
     * 7–9; mutableState's field is not examined.
     */
    public static final Function2 createSlot(ComposableLambda composableLambda, State mutableState, int i, Composer composer, int i2) {
        // For the lambda's field: 0 (unknown) asks the composer, 4 (changed) gives 1 without
        // asking, and 2 or 6 gives 0. For example, i2 & 0xe == 2 yields 2 ^ 6 == 4, which is not
        // greater than 4, and 2 & 6 != 4, so the result is 0.
        int lambdaChanged = (i2 & 0xe ^ 6) > 4 && ((ComposerImpl) composer).changed(composableLambda) || (i2 & 6) == 4 ? 1 : 0;
        // The same test is applied to i's field at bits 7–9, where 0x180 plays the role of 6 and
        // 256 the role of 4.
        int anyChanged = ((i2 & 0x380 ^ 0x180) > 256 && ((ComposerImpl) composer).changed(i) || (i2 & 0x180) == 256 ? 1 : 0) | lambdaChanged;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        // A new state instance alone does not rebuild the wrapper. It keeps the state it first
        // captured until the lambda or i changes.
        if (anyChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
            ModeDispatchAction action = new ModeDispatchAction(i, composableLambda, mutableState, (byte) 0);
            // The key 1124942129 identifies the lambda instance, and true marks it as tracked so
            // that its readers recompose when it is updated.
            rememberedValue = ComposableLambdaKt.composableLambdaInstance(1124942129, true, action);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        return (Function2) rememberedValue;
    }
}
