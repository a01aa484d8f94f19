/*
 * Renders the image-fix tool controls in Compose and feeds user choices back to a
 * DrawCanvasFragment. ImageFixPanel remembers a PaintLevelState seeded from the fragment's stroke
 * width, then lays out a full-width surface or a column holding ImageFixStrengthControl and
 * ImageFixHint. ImageFixStrengthControl uses the level state's selected index to pick a color
 * section, size slider or hardness slider. ImageFixModeList draws one ImageFixOption per item plus
 * a pen option. Each composable folds per-parameter change bits into a mask, skips when nothing
 * changed, and registers a restart lambda.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.zalnero.removal.R;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import android.content.Context;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static functions and no fields, so nothing here keeps data between calls except what
 * the Composer remembers.
 */
public abstract class ImageFixComposables2 {

    /**
     * Shows the color swatch pager, passing it the fragment's selected index, color history,
     * processing flag and the color_imagefix integer array; colorIndex and modifier go through
     * unchanged.
     */
    public static final void ImageFixColorSection(final DrawCanvasFragment state, final int colorIndex, final Modifier modifier, Composer composer, final int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(541114769);
        // Each parameter takes three bits after the low force bit: 4 means changed and 2 means
        // unchanged. When the caller left state's slot open, state is compared by equality, or by
        // instance when bit 8 is set.
        int i = (changed & 6) == 0 ? (((changed & 8) == 0 ? startRestartGroup.changed(state) : startRestartGroup.changedInstance(state)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            i |= startRestartGroup.changed(colorIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        // The body runs unless all three slots report unchanged and no force bit is set: i =
        // 2|16|128 = 146 masks to 146, so it skips.
        if (startRestartGroup.shouldExecute((i & 147) != 146, i & 1)) {
            // The resource array is read again on every run of the body.
            int[] intArray = ((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getIntArray(R.array.color_imagefix);
            int value = state.selectedIndexState.getIntValue();
            SnapshotStateList list = state.colorHistory;
            boolean isLocked = state.isProcessing();
            int stateBits = i & 14;
            // The callback is rebuilt only when state's slot says changed (4) or an
            // instance-compared state differs. Otherwise the remembered object is reused, so its
            // identity stays stable across recompositions.
            boolean invalid = stateBits == 4 || ((i & 8) != 0 && startRestartGroup.changedInstance(state));
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (invalid || rememberedValue == emptyValue) {
                rememberedValue = new DrawPaintColorChange(state);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 onColorSelected = (Function1) rememberedValue;
            // Remembered slots are read back in call order, so these three remember blocks must
            // keep their order.
            boolean invalid2 = stateBits == 4 || ((i & 8) != 0 && startRestartGroup.changedInstance(state));
            Object rememberedValue1 = startRestartGroup.rememberedValue();
            if (invalid2 || rememberedValue1 == emptyValue) {
                // Both click handlers wrap the same state and differ only in the byte kind, 0 here
                // and 1 below.
                rememberedValue1 = new ColorPickClickHandler(state, (byte) 0);
                startRestartGroup.updateRememberedValue(rememberedValue1);
            }
            Function1 colorPick = (Function1) rememberedValue1;
            boolean invalid3 = stateBits == 4 || ((i & 8) != 0 && startRestartGroup.changedInstance(state));
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (invalid3 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new ColorPickClickHandler(state, (byte) 1);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            int defaultMode = DrawCanvasFragment.DEFAULT_MODE;
            // Shifting by 18 moves colorIndex's bits (112) to 0x1c00000 and modifier's bits (896)
            // to 0xe000000, which are the pager's slots for those two arguments. The 8 sets
            // state's instance-comparison bit.
            int shifted = i << 18;
            ColorSwatchComposables.ColorSwatchPager(state, onColorSelected, colorPick, value, (Function1) rememberedValue2, list, intArray, colorIndex, modifier, isLocked, null, startRestartGroup, 8 | stateBits | (0x1c00000 & shifted) | (shifted & 0xe000000));
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda recalls this function with the force bit ORed in, so a scope
            // invalidation always reruns the body.
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ImageFixColorSection(state, colorIndex, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows one tool's controls inside a Box, chosen by the level state's selected index.
     * isVertical sets the alignment, the background and the size given to the color section.
     */
    public static final void ImageFixStrengthControl(final boolean isVertical, final DrawCanvasFragment state, final PaintLevelState paintLevel, final Modifier modifier, Composer composer, final int changed) {
        int i;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1478782323);
        if ((changed & 6) == 0) {
            i = (startRestartGroup.changed(isVertical) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ((changed & 64) == 0 ? startRestartGroup.changed(state) : startRestartGroup.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= startRestartGroup.changedInstance(paintLevel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= startRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        // With four parameters, the skip test checks the unchanged bit of each slot: 1170 =
        // 2|16|128|1024.
        if (startRestartGroup.shouldExecute((i & 1171) != 1170, i & 1)) {
            int defaultMode = DrawCanvasFragment.DEFAULT_MODE;
            // Shifting right by 3 moves state's slot to bits 1-3 and paintLevel's slot to bits
            // 4-6. These are the positions the children expect for their first two parameters.
            int shifted = i >> 3;
            int stateBits = shifted & 14;
            int stateFlags = 8 | stateBits;
            int levelBits = shifted & 112;
            int childFlags = stateFlags | levelBits;
            // The listener is rebuilt when state or paintLevel compare as changed, so both sliders
            // report into the current pair. A single remembered instance serves both sliders.
            boolean invalid = ((((childFlags & 14) ^ 6) > 4 && startRestartGroup.changed(state)) || (childFlags & 6) == 4) | startRestartGroup.changed(paintLevel);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StrokeWidthListener2(paintLevel, state);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            StrokeWidthListener2 strokeListener = (StrokeWidthListener2) rememberedValue;
            // Vertical layouts center the content with no background. Horizontal ones align it to
            // the start over a fixed translucent color in a rectangle.
            Alignment alignment = isVertical ? Alignment.Companion.getCenter() : Alignment.Companion.getCenterStart();
            Modifier emptyModifier = Modifier.Companion;
            Modifier background = isVertical ? emptyModifier : BackgroundModifier.background(emptyModifier, ColorKt.Color(2583691263L), RectangleShapeKt.getRectangleShape());
            Modifier then = modifier.then(background);
            // From here to endNode, the Box node is emitted inline. The measure policy,
            // composition locals, key hash and modifier are set on the node in this order.
            MeasurePolicy maybeCache = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int currentCompositeKeyHash = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, then);
            ComposeUiNode.Companion.getClass();
            startRestartGroup.startReusableNode();
            // A node is created on first composition and reused afterwards.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), maybeCache);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer valueOf = currentCompositeKeyHash;
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(startRestartGroup);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Index 0 shows colors, 1 shows size and 2 shows hardness. Any other value emits an
            // empty group. Each branch has its own group key, so switching index replaces the
            // content instead of reusing it.
            int value = paintLevel.selectedIndex.getIntValue();
            if (value == 0) {
                startRestartGroup.startReplaceableGroup(-2124803493);
                // Vertical passes colorIndex 1 and full width. Horizontal passes 0 and a fixed
                // width of 45.
                ImageFixColorSection(state, isVertical ? 1 : 0, isVertical ? SizeModifiers.fillMaxWidth(emptyModifier, 1.0f) : SizeModifiers.width(emptyModifier, 45.0f), startRestartGroup, stateFlags);
                startRestartGroup.endReplaceGroup();
            } else if (value == 1) {
                startRestartGroup.startReplaceableGroup(-2124265550);
                // 3080 sets state's instance bit (8) and marks the padding modifier static (3072),
                // so the slider never compares it. The listener's slot is left open, so it is
                // compared.
                SizeSlider(state, paintLevel, strokeListener, PaddingModifiers.padding(emptyModifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), startRestartGroup, 3080 | stateBits | levelBits);
                startRestartGroup.endReplaceGroup();
            } else if (value != 2) {
                startRestartGroup.startReplaceableGroup(-2123576203);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-2123899409);
                HardnessSlider(state, paintLevel, strokeListener, PaddingModifiers.padding(emptyModifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), startRestartGroup, levelBits | (3080 | stateBits));
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ImageFixStrengthControl(isVertical, state, paintLevel, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Hosts the strength control and the hint. The layout depends on the integer held by the State
     * argument.
     */
    public static final void ImageFixPanel(final State isVerticalMode$delegate, final DrawCanvasFragment state, Composer composer, final int changed) {
        int i;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(665796566);
        if ((changed & 6) == 0) {
            i = (startRestartGroup.changed(isVerticalMode$delegate) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= startRestartGroup.changedInstance(state) ? 32 : 16;
        }
        if (startRestartGroup.shouldExecute((i & 147) != 146, i & 1)) {
            int stateBits = i & 112;
            // The PaintLevelState is rebuilt only when state changes. Otherwise the same instance
            // survives recomposition and keeps its selection.
            boolean invalid = stateBits == 32 | startRestartGroup.changed(state);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PaintLevelState(state.strokeWidth, new DrawModeChange(state));
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            PaintLevelState paintLevel = (PaintLevelState) rememberedValue;
            // Reading the State here subscribes this scope, so a new value recomposes the panel.
            // Mode 1 draws a white full-width surface, and every other value draws the column.
            int mode = ((Number) isVerticalMode$delegate.getValue()).intValue();
            Modifier emptyModifier = Modifier.Companion;
            if (mode == 1) {
                startRestartGroup.startReplaceableGroup(587037117);
                long j = PackedColor.White;
                MaterialSurfaces.drawSurface(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), null, j, 0L, 0.0f, 0.0f, null, (Function2) AppUtils.composableLambda(-579447968, new ContentLambda12(state, paintLevel), startRestartGroup), startRestartGroup, 12583296, 122);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(587568023);
                // The children sit at the ends of the column, aligned to its end edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getEnd(), startRestartGroup, 0);
                int currentCompositeKeyHash = Long.hashCode(startRestartGroup.getCompoundKeyHash());
                CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, emptyModifier);
                ComposeUiNode.Companion.getClass();
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    startRestartGroup.useNode();
                }
                ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer valueOf = currentCompositeKeyHash;
                ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
                ComposeSlot.reconcile(startRestartGroup);
                ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetModifier(), materialized);
                Modifier controlModifier = SizeModifiers.width(emptyModifier, 60.0f);
                int defaultMode = DrawCanvasFragment.DEFAULT_MODE;
                // 3142 marks isVertical static (6), sets state's instance bit (64) and marks the
                // modifier static (3072). stateBits already sits in state's slot, because state is
                // the second parameter in both functions.
                ImageFixStrengthControl(false, state, paintLevel, controlModifier, startRestartGroup, stateBits | 3142);
                // The shift moves state's slot from bits 4-6 down to the first slot, and the 8
                // sets its instance bit.
                ImageFixHint(state, paintLevel, startRestartGroup, ((i >> 3) & 14) | 8);
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ImageFixPanel(isVerticalMode$delegate, state, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lists the mode options in a padded column spaced 12 apart, followed by the pen option. Both
     * parameters are always compared, whatever the caller's bits say.
     */
    public static final void ImageFixModeList(final DrawCanvasFragment state, final PaintLevelState paintLevel, Composer composer, final int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-80260531);
        int i = (startRestartGroup.changedInstance(state) ? 4 : 2) | changed | (startRestartGroup.changedInstance(paintLevel) ? 32 : 16);
        // With two parameters, the skip test needs 18 = 2|16: both unchanged and no force bit.
        if (startRestartGroup.shouldExecute((i & 19) != 18, i & 1)) {
            Modifier rowModifier = PaddingModifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 12.0f);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ArrangementSpacing.spacedBy(12.0f), Alignment.Companion.getCenterHorizontally(), startRestartGroup, 54);
            int currentCompositeKeyHash = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            ComposeUiNode.Companion.getClass();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer valueOf = currentCompositeKeyHash;
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(startRestartGroup);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetModifier(), materialized);
            startRestartGroup.startReplaceableGroup(1904171077);
            ArrayList items = paintLevel.items;
            int size = items.size();
            int index = 0;
            Object emptyValue;
            while (true) {
                // The empty sentinel is reloaded each pass and kept after the loop for the pen
                // option's remember check.
                emptyValue = Composer.Companion.getEmpty();
                if (index >= size) {
                    break;
                }
                FunctionPanelItem item = (FunctionPanelItem) items.get(index);
                // Each option gets weight 1 with fill on, so all options share the column height
                // equally.
                float weight = 1.0f;
                if (!(weight > 0.0d)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                if (weight > Float.MAX_VALUE) {
                    weight = Float.MAX_VALUE;
                }
                Modifier itemModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
                int iconRes = item.iconRes;
                int iconResSelectHide = item.iconResSelectHide;
                int textRes = item.textRes;
                // An option counts as selected when its status value is 1.
                boolean selected = ((Number) item.status.getValue()).intValue() == 1;
                // Only the option at index 2 is disabled, and only while the level state is open.
                boolean enabled = index != 2 || !paintLevel.isOpen();
                boolean stateChanged = (i & 14) == 4 | startRestartGroup.changedInstance(state);
                // Each handler captures its own index. It is rebuilt when state, index or
                // paintLevel changes.
                boolean invalid = stateChanged | startRestartGroup.changed(index) | startRestartGroup.changedInstance(paintLevel);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (invalid || rememberedValue == emptyValue) {
                    rememberedValue = new DrawModeSelect(state, index, paintLevel);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                // Defaults 0 means the caller supplies both the selected icon and the enabled
                // flag.
                ImageFixOption(itemModifier, iconRes, iconResSelectHide, textRes, selected, enabled, (Function0) rememberedValue, startRestartGroup, 0, 0);
                index++;
            }
            startRestartGroup.endReplaceGroup();
            float f = 1.0f;
            if (!(f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            if (f > Float.MAX_VALUE) {
                f = Float.MAX_VALUE;
            }
            Modifier penModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, f, true);
            boolean isOpen = paintLevel.isOpen();
            boolean stateChanged = (i & 14) == 4 | startRestartGroup.changedInstance(state);
            boolean invalid = startRestartGroup.changedInstance(paintLevel) | stateChanged;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue2 == emptyValue) {
                rememberedValue2 = new ImageFixAction(state, paintLevel, (byte) 1);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // Defaults 36 = 32|4 makes ImageFixOption ignore the passed 0 and false. The selected
            // icon becomes the eraser icon and enabled becomes true, so the pen is tinted when
            // open.
            ImageFixOption(penModifier, R.drawable.imagefix_common_restore_eraser, 0, R.string.imagefix_common_pen, isOpen, false, (Function0) rememberedValue2, startRestartGroup, 0, 36);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries the original flags and both parameters to re-run this
            // list.
            endRestartGroup.updateScope(new ContentLambda12(changed, state, paintLevel));
        }
    }

    /**
     * Draws a white rectangular surface whose content lambda receives the level state and the
     * fragment.
     */
    public static final void ImageFixHint(final DrawCanvasFragment state, final PaintLevelState paintLevel, Composer composer, final int changed) {
        int i;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1202144155);
        if ((changed & 6) == 0) {
            i = (((changed & 8) == 0 ? startRestartGroup.changed(state) : startRestartGroup.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= startRestartGroup.changedInstance(paintLevel) ? 32 : 16;
        }
        // The two-slot skip test works as in the mode list: 18 means both parameters unchanged.
        if (startRestartGroup.shouldExecute((i & 19) != 18, i & 1)) {
            long j = PackedColor.White;
            Shape shape = RectangleShapeKt.getRectangleShape();
            MaterialSurfaces.drawSurface(BackgroundModifier.background(Modifier.Companion, j, shape), null, 0L, 0L, 0.0f, 0.0f, null, (Function2) AppUtils.composableLambda(-93022038, new ContentLambda12(paintLevel, state), startRestartGroup), startRestartGroup, 12582918, 126);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ImageFixHint(state, paintLevel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one selectable option. Defaults bit 4 makes selectedIconRes fall back to iconRes, and
     * bit 32 makes enabled fall back to true.
     */
    public static final void ImageFixOption(final Modifier modifier, int iconRes, int selectedIconRes, int textRes, final boolean selected, boolean enabled, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1063771940);
        // Every parameter is compared on each call. selectedIconRes is compared only when the
        // caller supplied it.
        int flags = changed | (startRestartGroup.changed(modifier) ? 4 : 2) | (startRestartGroup.changed(iconRes) ? 32 : 16)
                | ((defaults & 4) == 0 && startRestartGroup.changed(selectedIconRes) ? 256 : 128)
                | (startRestartGroup.changed(textRes) ? 2048 : 1024) | (startRestartGroup.changed(selected) ? 16384 : 8192);
        int enabledDefault = defaults & 32;
        int flags2;
        if (enabledDefault != 0) {
            // A defaulted enabled gets both of its slot bits (196608), which marks it static.
            flags2 = flags | 196608;
        } else {
            flags2 = flags | (startRestartGroup.changed(enabled) ? 131072 : 65536);
        }
        int dirty = flags2 | (startRestartGroup.changedInstance(onClick) ? 1048576 : 524288);
        // 599186 is the unchanged bit of all seven slots, so the body skips only when every
        // argument is unchanged and no force bit is set.
        if (startRestartGroup.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            startRestartGroup.startDefaults();
            // On a restart with valid defaults, default resolution is skipped. The restart lambda
            // already passes the resolved icon and enabled values.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                dirty = (defaults & 4) != 0 ? dirty & ~896 : dirty;
            } else {
                if ((defaults & 4) != 0) {
                    dirty &= ~896;
                    selectedIconRes = iconRes;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            startRestartGroup.endDefaults();
            // The background and content colors switch on selected. The selected icon replaces the
            // plain one only when selected.
            long d = ColorKt.Color(selected ? 4293915903L : 4294506744L);
            long l = selected ? ColorTokens2.active : ColorTokens2.inactive;
            int shownIcon = selected ? selectedIconRes : iconRes;
            // The tint filter is rebuilt when iconRes, selected or selectedIconRes changed.
            boolean invalid = ((dirty & 112) == 32) | ((57344 & dirty) == 16384)
                    | ((((dirty & 896) ^ 384) > 256 && startRestartGroup.changed(selectedIconRes)) || (dirty & 384) == 256);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                // Tint the icon only when it has no separate selected variant
                if (selected && iconRes == selectedIconRes) {
                    long j = ColorTokens2.active;
                    rememberedValue = ColorFilters.tintSrcIn(j);
                } else {
                    rememberedValue = null;
                }
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // A null filter leaves the icon untinted.
            androidx.compose.ui.graphics.ColorFilter filterHolder = (androidx.compose.ui.graphics.ColorFilter) rememberedValue;
            Modifier empty = Modifier.Companion;
            // Disabled options are drawn at half alpha. Enabled ones add nothing to
            // the modifier.
            Modifier optionModifier = modifier.then(!enabled ? AlphaKt.alpha(empty, 0.5f) : empty);
            // The onClick slot is shifted from bits 19-21 into the first slot. The enabled slot is
            // shifted from bits 16-18 into bits 7-9 to match the surface's first and third
            // parameters.
            MaterialSurfaces.drawSurfaceInteractive(onClick, optionModifier, enabled, ShapeKt.rounded(8.0f), d, l, 0.0f, 0.0f, null, (Function2) AppUtils.composableLambda(-1435513927, new DrawOptionContent(textRes, shownIcon, filterHolder), startRestartGroup), startRestartGroup, ((dirty >> 18) & 14) | ((dirty >> 9) & 896), 960);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Capturing the resolved values means the restart call sends the defaulted icon and
            // enabled flag, not the raw arguments.
            final int finalSelectedIconRes = selectedIconRes;
            final boolean finalEnabled = enabled;
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ImageFixOption(modifier, iconRes, finalSelectedIconRes, textRes, selected, finalEnabled, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a hardness slider over 0 to 100, bound to paintLevel.maxLevel. It is enabled only
     * while the fragment is not processing, and changes go to the listener.
     */
    public static final void HardnessSlider(final DrawCanvasFragment state, final PaintLevelState paintLevel, final ScrollStateListener listener, final Modifier modifier, Composer composer, final int changed) {
        int i;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1963894342);
        if ((changed & 6) == 0) {
            i = (((changed & 8) == 0 ? startRestartGroup.changed(state) : startRestartGroup.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= startRestartGroup.changedInstance(paintLevel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= ((changed & 512) == 0 ? startRestartGroup.changed(listener) : startRestartGroup.changedInstance(listener)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= startRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        if (startRestartGroup.shouldExecute((i & 1171) != 1170, i & 1)) {
            // The modifier's slot is shifted into the renderer's fifth slot (57344). 3456 marks
            // the two range bounds static, and i & 896 passes the listener's slot into the second
            // flag word.
            SliderRow.render(R.string.imagefix_pain_hard, paintLevel.maxLevel.getFloatValue(), 0.0f, 100.0f, modifier, 0, !state.isProcessing(), null, null, null, null, null, listener, null, startRestartGroup, ((i << 3) & 57344) | 3456, i & 896, 12192);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // UpdateBlock kind 0 restarts this hardness slider, and kind 1 restarts the size
            // slider.
            endRestartGroup.updateScope(new UpdateBlock(state, paintLevel, listener, modifier, changed, (byte) 0));
        }
    }

    /**
     * Same as the hardness slider, but bound to paintLevel.level over 1 to 100 with the size
     * label.
     */
    public static final void SizeSlider(final DrawCanvasFragment state, final PaintLevelState paintLevel, final ScrollStateListener listener, final Modifier modifier, Composer composer, final int changed) {
        int i;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1210953337);
        if ((changed & 6) == 0) {
            i = (((changed & 8) == 0 ? startRestartGroup.changed(state) : startRestartGroup.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= startRestartGroup.changedInstance(paintLevel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= ((changed & 512) == 0 ? startRestartGroup.changed(listener) : startRestartGroup.changedInstance(listener)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= startRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        if (startRestartGroup.shouldExecute((i & 1171) != 1170, i & 1)) {
            SliderRow.render(R.string.imagefix_pain_size, paintLevel.level.getFloatValue(), 1.0f, 100.0f, modifier, 0, !state.isProcessing(), null, null, null, null, null, listener, null, startRestartGroup, ((i << 3) & 57344) | 3456, i & 896, 12192);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UpdateBlock(state, paintLevel, listener, modifier, changed, (byte) 1));
        }
    }

    /**
     * Does nothing while the fragment is processing. Index 0 selects 0 with false, while 1 and 2
     * select their index and pass the current isOpen through. Any other index leaves the selection
     * alone, but it still reaches the fragment: for i = 5, only onValueChanged(5) runs.
     */
    public static final void applyModeChange(int i, DrawCanvasFragment drawCanvasFragment, PaintLevelState paintLevelState) {
        if (drawCanvasFragment.isProcessing()) {
            return;
        }
        boolean isOpen = paintLevelState.isOpen();
        if (i == 0) {
            paintLevelState.setSelected(0, false);
        } else if (i != 1) {
            if (i == 2) {
                paintLevelState.setSelected(2, isOpen);
            }
        } else {
            paintLevelState.setSelected(1, isOpen);
        }
        drawCanvasFragment.onValueChanged(i);
    }

    /**
     * Flips the pen: when closed it selects 1 with true and sends 99, and when open it selects 0
     * with false and sends 0. It is ignored while processing.
     */
    public static final void toggleMode(DrawCanvasFragment drawCanvasFragment, PaintLevelState paintLevelState) {
        if (drawCanvasFragment.isProcessing()) {
            return;
        }
        if (!paintLevelState.isOpen()) {
            paintLevelState.setSelected(1, true);
            drawCanvasFragment.onValueChanged(99);
        } else {
            paintLevelState.setSelected(0, false);
            drawCanvasFragment.onValueChanged(0);
        }
    }
}
