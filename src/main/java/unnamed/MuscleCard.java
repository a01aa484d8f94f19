/*
 * Builds the muscle editor's bottom panel straight against Compose's runtime. muscleCard lays out
 * three parts: the erase and size toolbar (SliderToolbar), the muscle list (MuscleScreen, then
 * MuscleListContent, then a MuscleItemCard per muscle) and the material type row
 * (MaterialTypeClassification, then MaterialTypeList, then a MaterialTypeLabel per type). Data
 * comes from MuscleSelectorState, MuscleSource and MaterialPresenter, and goes back to them
 * through remembered lambdas on clicks, slider moves and switches. Each function opens a restart
 * group, checks a changed-bit mask with shouldExecute, reads remembered slots in a fixed order,
 * opens and closes nodes in matched pairs and registers a restart lambda.
 */
package unnamed;
import widget.CollectionEffectKt;
import widget.PriceTagKt;
import collection.CollectionOwner;
import com.ralbenex.database.bean.collection.ui.CollectionItemKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import coil.request.ImageRequest;
import androidx.compose.runtime.SnapshotIntStateKt;
import android.util.Log;
import com.ralbenex.database.bean.MuscleBean;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.layout.PaddingValues;
import android.os.Build;
import com.ralbenex.database.bean.MaterialTypeBean;
import java.util.Locale;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * The muscle editor's panel (LoadingComposables.MuscleUi and SliderToolbar; MuscleCard.muscleCard
 * is the name the panel's caller uses): the toolbar with the erase
 * switch and the size slider, the muscle list and the material types.
 */
public abstract class MuscleCard {
    /**
     * Lays out the panel for one MuscleSelectorState in one of two orders. With mode 1, a
     * full-size Box holds a centred column of material types, toolbar and muscle list. With any
     * other mode, the toolbar comes first, then a coloured column of list, divider and material
     * types. changed carries the caller's per-parameter flags: bit 0 is the force flag, then three
     * bits per parameter.
     */
    public static final void muscleCard(Modifier modifier, MuscleSelectorState state, int mode, Composer parentComposer, int changed) {
        // These four ComposeUiNode setters are fetched once and reused for every node this call
        // emits, always in the order measure policy, locals, key hash, modifier.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // getClass() on a null state throws NullPointerException before any group is started, so
        // the composer never sees a half-opened group for a null state.
        state.getClass();
        // lazyMaterialTypes, loadingState, sizeState, materialSource and isMan() are the state's
        // derivedState (the shown value), flagState (a layer is selected), slider, materialPresenter
        // and isMaterial() (the erase brush is on).
        State sliderValue = state.derivedState;
        MutableState loadingState = state.flagState;
        MuscleSource muscleSource = state.muscleSource;
        SnappingSlider sizeState = state.slider;
        MaterialPresenter materialSource = state.materialPresenter;
        ComposerImpl composer = (ComposerImpl) parentComposer;
        // The key ties this call's slots to this call site. The matching endRestartGroup below
        // runs on both the execute and the skip path, which keeps groups balanced.
        composer.startRestartGroup(-793829907);
        // Each parameter adds its "different" or "same" bit: slot 0 gives 4 or 2, slot 1 gives 32
        // or 16, slot 2 gives 256 or 128. modifier and mode are compared by equality; state is
        // compared by identity through changedInstance.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16) | (composer.changed(mode) ? 256 : 128);
        // The body is skipped only when all three slots read "same" and bit 0 is clear. Example: 2
        // | 16 | 128 = 146, and 146 & 0x93 = 146, so it skips. A changed mode gives 2 | 16 | 256 =
        // 274, and 274 & 0x93 = 18, so it runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // stateDirty isolates slot 1. The value 32 there means the caller or the check above
            // found a different state instance.
            int stateDirty = dirty & 0x70;
            int stateChanged = stateDirty != 32 && !composer.changedInstance(state) ? 0 : 1;
            // Remembered slots are positional. This read, and every later rememberedValue call in
            // a branch, must keep its order across passes, or a lambda would be read from another
            // call's slot.
            Object rememberedEffect = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // On first composition the slot holds Composer's empty marker, so the effect block is
            // stored. Later it is replaced only for a new state instance.
            if (stateChanged != 0 || rememberedEffect == emptyMarker) {
                // SuspendAction2 kind 14 on the state (the tree's kind 14 is the album's reload, another
                // class's): read as the state's one start-up step, initDefaultMuscleBean (the muscle
                // handed over is selected once; a reading).
                rememberedEffect = (Function2) (scope, continuation) -> state.initDefaultMuscleBean((Continuation) continuation);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on state. initDefaultMuscleBean therefore runs once per state
            // instance; it is cancelled and restarted only when a different instance arrives, not
            // on ordinary recomposition.
            EffectsKt.LaunchedEffect(state, (Function2) rememberedEffect, composer, 0);
            Modifier emptyModifier = Modifier.Companion;
            // One rectangle shape serves every background in both layouts.
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Two replace groups with distinct keys hold the two layouts. When mode flips between
            // 1 and any other value, Compose drops one layout's nodes and slots and builds the
            // other's, instead of mixing them.
            if (mode == 1) {
                composer.startReplaceGroup(-896450079);
                // The outer Box fills the width and height muscleCard is given and paints the
                // controller background colour. Its children stack from the top start.
                Modifier panelModifier = BackgroundModifier.background(SizeKt.fillMaxHeight(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F), ColorResources_androidKt.colorResource(R.color.controller_bg_color, composer, 0), rectangle);
                MeasurePolicy panelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int panelKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap panelLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
                ComposeUiNode.Companion.getClass();
                // A node is created only while inserting, that is the first time this position
                // composes. On later passes useNode reuses it, and the setters below update only
                // what differs.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // Setter order follows Compose's own Layout: measure policy, composition locals
                // and key hash, then reconcile, then the materialized modifier last.
                ComposeSlot.set(composer, setMeasurePolicy, panelPolicy);
                ComposeSlot.set(composer, setLocalMap, panelLocalMap);
                ComposeSlot.set(composer, setKeyHash, Integer.valueOf(panelKeyHash));
                ComposeSlot.reconcile(composer);
                ComposeSlot.set(composer, setModifier, panelMaterialized);
                Modifier columnModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                // The inner column fills the width and centres each child horizontally.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
                int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSlot.set(composer, setMeasurePolicy, columnPolicy);
                ComposeSlot.set(composer, setLocalMap, columnLocalMap);
                ComposeSlot.set(composer, setKeyHash, Integer.valueOf(columnKeyHash));
                ComposeSlot.reconcile(composer);
                ComposeSlot.set(composer, setModifier, columnMaterialized);
                // In mode 1 the material types sit above the toolbar, padded vertically, and the
                // flags value 70 marks their modifier static.
                MaterialTypeClassification(PaddingModifiers.paddingSymmetric(emptyModifier, 0.0F, 12.0F, 1), materialSource, composer, 70);
                // The toolbar background is a fixed ARGB colour packed into a long, shared with
                // the other layout.
                Modifier toolbarModifier = BackgroundModifier.background(emptyModifier, ColorKt.Color(2583691263L), rectangle);
                // enabled reads flagState during composition. This group therefore recomposes
                // whenever a layer becomes selected or deselected, and the toolbar dims or
                // brightens with it.
                boolean enabled = (Boolean) loadingState.getValue();
                // isMaterial() becomes SliderToolbar's sizeMode. true gives the size label and the
                // selected erase icon; false gives the opacity label and the unselected icon.
                boolean isMan = state.isMaterial();
                int switchChanged = stateDirty != 32 && !composer.changedInstance(state) ? 0 : 1;
                Object rememberedSwitch = composer.rememberedValue();
                if (switchChanged != 0 || rememberedSwitch == emptyMarker) {
                    // The method references are rebuilt only when state changes. Otherwise they
                    // keep their identity, so SliderToolbar's changedInstance checks do not see
                    // new callbacks on every recomposition.
                    // For NoArgMethodRef, the reference state::switchMode.
                    Function0 switchMode = () -> {
                        state.switchMode();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(switchMode);
                    rememberedSwitch = switchMode;
                }
                Function0 onSwitchMode = (Function0) rememberedSwitch;
                // Reading derivedState here subscribes this group to the shown value. The float
                // then reaches SliderToolbar's change flags, so the toolbar reruns when the value
                // moves.
                float value = ((Number) sliderValue.getValue()).floatValue();
                int sliderChanged = stateDirty != 32 && !composer.changedInstance(state) ? 0 : 1;
                Object rememberedSlider = composer.rememberedValue();
                if (sliderChanged != 0 || rememberedSlider == emptyMarker) {
                    // For OneArgMethodRef, the reference state::sliderValueChange.
                    rememberedSlider = (Function1) v -> {
                        state.sliderValueChange(((Number) v).floatValue());
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedSlider);
                }
                // The flags value 6 sets bits 1 and 2, slot 0 as static. SliderToolbar therefore
                // never compares the background modifier passed in.
                SliderToolbar(toolbarModifier, enabled, isMan, onSwitchMode, sizeState, value, (Function1) rememberedSlider, composer, 6);
                // MuscleMsgKt.muscleRow and MuscleUiKt.muscleColumn are the one muscle list,
                // MuscleUiKt.MuscleScreen, on the same source (a reading: one per layout).
                MuscleScreen(null, muscleSource, composer, 64);
                // Two endNode calls close the column and then the Box, matching the two
                // startReusableNode calls. A missing one would leave later siblings nested inside
                // this panel.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Every mode other than 1, including 0 and negative values, takes this layout.
                composer.startReplaceGroup(-895219751);
                // The outer column has no background of its own. Only the lower list column paints
                // the controller colour, so the toolbar shows just its own background.
                Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                Alignment.Horizontal start = Alignment.Companion.getStart();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSlot.set(composer, setMeasurePolicy, columnPolicy);
                ComposeSlot.set(composer, setLocalMap, columnLocalMap);
                ComposeSlot.set(composer, setKeyHash, Integer.valueOf(columnKeyHash));
                ComposeSlot.reconcile(composer);
                ComposeSlot.set(composer, setModifier, columnMaterialized);
                Modifier toolbarModifier = BackgroundModifier.background(emptyModifier, ColorKt.Color(2583691263L), rectangle);
                boolean enabled = (Boolean) loadingState.getValue();
                boolean isMan = state.isMaterial();
                // Each replace group has its own slots. The switch and slider callbacks are
                // therefore remembered again here, and the two layouts never share a remembered
                // value.
                int switchChanged = stateDirty != 32 && !composer.changedInstance(state) ? 0 : 1;
                Object rememberedSwitch = composer.rememberedValue();
                if (switchChanged != 0 || rememberedSwitch == emptyMarker) {
                    // For NoArgMethodRef, the reference state::switchMode.
                    Function0 switchMode = () -> {
                        state.switchMode();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(switchMode);
                    rememberedSwitch = switchMode;
                }
                Function0 onSwitchMode = (Function0) rememberedSwitch;
                float value = ((Number) sliderValue.getValue()).floatValue();
                int sliderChanged = stateDirty != 32 && !composer.changedInstance(state) ? 0 : 1;
                Object rememberedSlider = composer.rememberedValue();
                if (sliderChanged != 0 || rememberedSlider == emptyMarker) {
                    // For OneArgMethodRef, the reference state::sliderValueChange.
                    Function1 sliderValueChange = v -> {
                        state.sliderValueChange(((Number) v).floatValue());
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(sliderValueChange);
                    rememberedSlider = sliderValueChange;
                }
                SliderToolbar(toolbarModifier, enabled, isMan, onSwitchMode, sizeState, value, (Function1) rememberedSlider, composer, 6);
                // The lower column spans the width and paints the controller colour behind the
                // list, the divider and the material types.
                Modifier listModifier = BackgroundModifier.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), ColorResources_androidKt.colorResource(R.color.controller_bg_color, composer, 0), rectangle);
                MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int listKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSlot.set(composer, setMeasurePolicy, listPolicy);
                ComposeSlot.set(composer, setLocalMap, listLocalMap);
                ComposeSlot.set(composer, setKeyHash, Integer.valueOf(listKeyHash));
                ComposeSlot.reconcile(composer);
                ComposeSlot.set(composer, setModifier, listMaterialized);
                MuscleScreen(null, muscleSource, composer, 64);
                // A 1-dp-high, full-width line in a fixed ARGB colour separates the muscle list
                // from the material types below it.
                SpacerKt.Spacer(BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 1.0F), ColorKt.Color(252647210), rectangle), composer, 0);
                // Here the material types come last, with padding of their own that differs from
                // mode 1's.
                MaterialTypeClassification(PaddingModifiers.padding(emptyModifier, 0.0F, 6.0F, 0.0F, 24.0F, 5), materialSource, composer, 70);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Skipping keeps the slots and nodes from the last run as they are. The restart lambda
            // below is still registered, so a later state read can rerun this group alone.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside the group read state. Compose then
        // never needs to restart this call on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // For ColorListCapture kind 10, the restart, with the same arguments.
            scope.updateScope((c, x) -> {
                // The restart hands on the original changed with bit 0 set, the force flag, so
                // shouldExecute runs the body even if every argument still reads "same".
                // updateChangedFlags is the runtime's own adjustment of the remaining bits.
                muscleCard(modifier, state, mode, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out one 44-dp row: a weighted slider with a header label, a thin vertical divider and
     * the erase-mode icon. The whole row is drawn at half alpha and takes no input while enabled
     * is false. The modifier is never compared here, so its flag comes only from changed.
     */
    public static final void SliderToolbar(Modifier modifier, boolean enabled, boolean sizeMode, Function0 onSwitchMode, SnappingSlider sliderState, float value, Function1 onValueChange, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-276401430);
        // Slots 1 to 6 each add a "different" or "same" bit. For example, a flipped enabled adds
        // 32 and an unchanged sliderState adds 8192. sliderState and value compare by equality;
        // both callbacks compare by identity.
        int dirty = changed | (composer.changed(enabled) ? 32 : 16) | (composer.changed(sizeMode) ? 256 : 128) | (composer.changedInstance(onSwitchMode) ? 2048 : 1024)
                | (composer.changed(sliderState) ? 16384 : 8192) | (composer.changed(value) ? 131072 : 65536) | (composer.changedInstance(onValueChange) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the "same" bit of each of the seven slots. A skip needs all
        // seven "same" and no force. With the caller's 6, slot 0 always contributes bit 1, so the
        // modifier never blocks a skip.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 44.0F);
            int enabledDirty = dirty & 0x70;
            // enabledChanged is 1 only when enabled's slot reads 32, "different". The alpha block
            // captures enabled, so without this rebuild a flipped flag would keep the old alpha.
            int enabledChanged = enabledDirty == 32 ? 1 : 0;
            Object rememberedSemantics = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (enabledChanged != 0 || rememberedSemantics == emptyMarker) {
                // The row's layer is at full alpha while
                // enabled, else at half.
                rememberedSemantics = (Function1) layer -> {
                    ((GraphicsLayerScope) layer).setAlpha(enabled ? 1.0f : 0.5f);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedSemantics);
            }
            // SemanticsModifiers.semantics takes the layer block: Compose's graphicsLayer.
            Modifier semanticsModifier = GraphicsLayerModifierKt.graphicsLayer(rowModifier, (Function1) rememberedSemantics);
            // The children are placed from the start and centred vertically within the 44-dp
            // height.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier emptyModifier = Modifier.Companion;
            // The slider part takes all width left over after the divider and icon (weight 1, fill
            // true), with 18 dp of horizontal padding.
            Modifier sliderModifier = PaddingModifiers.paddingSymmetric(RowScopeInstance.INSTANCE.weight(SizeKt.fillMaxHeight(emptyModifier, 1.0F), 1.0F, true), 18.0F, 0.0F, 2);
            // sizeMode picks the label resource. From muscleCard it is state.isMaterial(), so the
            // label follows the erase switch.
            String label = StringResources_androidKt.stringResource(sizeMode ? R.string.label_size : R.string.label_opacit, composer, 0);
            // onValueChange's slot is bits 19 to 21, so (dirty & 0x380000) == 1048576 means 0b010
            // there, "different". The listener captures both enabled and onValueChange, so a
            // change in either rebuilds it.
            int sliderChanged = (enabledDirty == 32 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object rememberedSlider = composer.rememberedValue();
            if (sliderChanged != 0 || rememberedSlider == emptyMarker) {
                // For EraseToggle kind 1, the slider's value listener (slider, value, by
                // user), which hands the value to onValueChange only while enabled.
                rememberedSlider = (Function3) (slider, v, byUser) -> {
                    if (enabled) {
                        onValueChange.invoke(v);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedSlider);
            }
            // SliderComposables.labeledSlider is SliderHeaderRow.renderHeaderRow with the
            // shown value: the slider state holds it, so value is not handed on (its defaults: the
            // icons, colour, arrangement and the two drag callbacks).
            SliderHeaderRow.renderHeaderRow(sliderModifier, label, null, null, sliderState, 0L, null, (Function3) rememberedSlider, null, null, composer, 0, 876);
            // The divider is 1 dp wide and fills the row's height, inset by padding and painted in
            // a fixed ARGB colour.
            SpacerKt.Spacer(BackgroundModifier.background(PaddingModifiers.padding(SizeKt.fillMaxHeight(SizeModifiers.width(emptyModifier, 1.0F), 1.0F), 0.0F, 16.0F, 0.0F, 8.0F, 5), ColorKt.Color(437196586), RectangleShapeKt.getRectangleShape()), composer, 0);
            // The icon shows the selected form while sizeMode is true. A tap while enabled calls
            // onSwitchMode, which from muscleCard is state.switchMode(). The clickable wraps the
            // 10-dp padding around the 24-dp image, so the tap area is 24 + 2 × 10 = 44 dp, the
            // row's height.
            ImageKt.Image(PainterResources_androidKt.painterResource(sizeMode ? R.drawable.ic_bb_erase_selected : R.drawable.ic_bb_erase_unselected, composer, 0), null,
                    SizeModifiers.size(PaddingModifiers.padding(MaskPanelParts.INSTANCE.clickable(emptyModifier, enabled, onSwitchMode), 10.0F), 24.0F), null, null, 0.0F, null, composer,
                    Painter.$stable | 0x30, 120);
            // One endNode closes the row. Each child above either is a leaf or opens and closes
            // its own nodes.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DisplayUpdater is built with the original arguments and changed, so a restart
            // re-enters SliderToolbar the way muscleCard's lambda re-enters muscleCard.
            scope.updateScope(new DisplayUpdater(modifier, enabled, sizeMode, onSwitchMode, sliderState, value, onValueChange, changed));
        }
    }

    // MaterialTypeUi's MaterialTypeList, MaterialTypeClassification and MaterialTypeLabel.
    public static final void MaterialTypeList(Modifier modifier, LazyListState albumSelectionState, Function0 factory2, Function1 function1, Function1 function12, Function0 factory22, Function2 binaryInvoker, Composer composer, int i) {
        ComposerImpl groupId = (ComposerImpl) composer;
        groupId.startRestartGroup(1925845873);
        int index;
        // A parameter is compared only when the caller left its slot at zero. A caller that
        // already knows a slot skips that compare, as MaterialTypeClassification's 6 does for
        // modifier.
        if ((i & 6) == 0) {
            index = (groupId.changed(modifier) ? 4 : 2) | i;
        } else {
            index = i;
        }
        if ((i & 48) == 0) {
            index |= groupId.changed(albumSelectionState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            index |= groupId.changedInstance(factory2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            index |= groupId.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            index |= groupId.changedInstance(function12) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            index |= groupId.changedInstance(factory22) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            index |= groupId.changedInstance(binaryInvoker) ? 1048576 : 524288;
        }
        // 599187 is 0x92493: bit 0 plus the "same" bit of all seven slots. 599186 is that mask
        // without bit 0.
        if (groupId.shouldExecute((index & 599187) != 599186, index & 1)) {
            groupId.startDefaults();
            if ((i & 1) != 0 && !groupId.getSkipping()) {
                groupId.skipToGroupEnd();
            }
            groupId.endDefaults();
            // The list is read from factory2 on every pass. Its identity, not its contents, feeds
            // the rebuild check further down.
            List list = (List) factory2.invoke();
            // Shifting by 3 moves albumSelectionState's slot into the first-parameter position the
            // callee expects.
            // AnimationUtils.animateFloat (MuscleUiKt's rememberItemSpacing): the items' spacing
            // from the list state, at its base of 10.
            float animatedSpacing = MuscleUiParts.itemSpacing(albumSelectionState, 10.0F);
            // factory22 is read on every pass, so a selection changed elsewhere shows up the next
            // time this group composes.
            int selectedIndex = ((Number) factory22.invoke()).intValue();
            Object rememberedValue = groupId.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The scope is created once for this slot and cancelled when this call leaves the
            // composition, which also cancels a scroll still in flight.
            if (rememberedValue == empty) {
                // For RuntimeUtils.rememberScope, rememberCoroutineScope, as the built panels make it.
                rememberedValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, groupId));
                groupId.updateRememberedValue(rememberedValue);
            }
            CoroutineScope updatedLifecycle = ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
            // rememberUpdatedState stores the newest binaryInvoker and function12 into state
            // holders on every pass, and the once-built click handler reads them from there.
            State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(binaryInvoker, groupId, 0);
            State rememberUpdatedState2 = SnapshotStateKt.rememberUpdatedState(function12, groupId, 0);
            Object rememberedValue2 = groupId.rememberedValue();
            if (rememberedValue2 == empty) {
                // This is remembered once with no keys. It therefore reads binaryInvoker and
                // function12 through the updated-state holders, so later calls still reach the
                // newest callbacks without rebuilding it.
                // A type's click selects it, marks its tag read
                // (with a type) and scrolls the list to it (MaterialTypeTask 17).
                Function2 switchLambda = (position, bean) -> {
                    ((Function2) rememberUpdatedState.getValue()).invoke(position, bean);
                    // A null bean skips only the tag clear. The selection call and the scroll
                    // still run.
                    if (bean != null) {
                        ((Function1) rememberUpdatedState2.getValue()).invoke(bean);
                    }
                    // position must be an Integer, or the cast fails inside the coroutine. The
                    // scroll ends with the clicked item at offset 0, the row's leading edge.
                    BuildersKt.launch(updatedLifecycle, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> albumSelectionState.animateScrollToItem((Integer) position, 0, (Continuation) continuation));
                    return Unit.INSTANCE;
                };
                groupId.updateRememberedValue(switchLambda);
                rememberedValue2 = switchLambda;
            }
            Function2 binaryInvoker2 = (Function2) rememberedValue2;
            // The row spans the full width with a minimum height of 24 dp and no maximum.
            Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2);
            float spacing = animatedSpacing;
            // The arrangement is built from the current animated spacing on each pass, so items
            // move apart or together as the spacing animates.
            Arrangement.HorizontalOrVertical horizontalOrVertical = ArrangementSpacing.spacedBy(spacing);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            PaddingValues insets2 = PaddingModifiers.paddingValues(2, 20.0F, 0.0F);
            // (index & 7168) == 2048 is function1's slot, bits 10 to 12, reading "different". For
            // example, choosing type 2 after type 0 changes selectedIndex, so the item builder is
            // rebuilt and each label gets its new selected flag.
            boolean changed = groupId.changed(selectedIndex) | groupId.changedInstance(list) | (index & 7168) == 2048;
            Object rememberedValue3 = groupId.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                // For ListContentLambda kind 6, the row's items, one label a type.
                Function1 listContent = MuscleUiParts.typeItems(list, selectedIndex, binaryInvoker2, function1);
                groupId.updateRememberedValue(listContent);
                rememberedValue3 = listContent;
            }
            // index & 112 forwards albumSelectionState's slot unchanged, since it is the callee's
            // second parameter too.
            // For ComposeUtils4.lazyRow, Compose's LazyRow with these arguments.
            MuscleUiParts.lazyRow(rowModifier, albumSelectionState, insets2, horizontalOrVertical, centerVertically, (Function1) rememberedValue3, groupId);
        } else {
            groupId.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = groupId.endRestartGroup();
        if (scopeUpdateScope != null) {
            // For ListRecomposeCallback, the restart, with the same arguments.
            scopeUpdateScope.updateScope((c, x) -> {
                // The restart passes the original i with bit 0 set, so the rerun does not skip on
                // stale "same" bits.
                MaterialTypeList(modifier, albumSelectionState, factory2, function1, function12, factory22, binaryInvoker, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }


    /**
     * Adapts a MaterialPresenter to MaterialTypeList. Five presenter members are wrapped as
     * remembered lambdas, and the list is laid out on the presenter's range list state.
     */
    public static final void MaterialTypeClassification(Modifier modifier, final MaterialPresenter materialPresenter, Composer composer, final int i) {
        ComposerImpl groupId = (ComposerImpl) composer;
        groupId.startRestartGroup(1088781750);
        // Only the presenter is compared here. The modifier's bits come straight from i;
        // muscleCard passes 70, and 70 & 6 = 6 marks it static.
        int num = (groupId.changedInstance(materialPresenter) ? 32 : 16) | i;
        // Mask 19 keeps bit 0, bit 1 and the presenter's "same" bit 4; 18 is bits 1 and 4. With a
        // static modifier, the body is skipped when the presenter is the same instance and no
        // force is set.
        if (groupId.shouldExecute((num & 19) != 18, num & 1)) {
            // range is the presenter's LazyListState. MaterialTypeList uses it both to lay out the
            // row and to scroll to a clicked type.
            LazyListState strGroup = materialPresenter.range;
            int presenterBits = num & 112;
            Object empty = Composer.Companion.getEmpty();
            // All five lambdas share this key: each is rebuilt only for a new presenter instance.
            // Otherwise each keeps its identity, so MaterialTypeList's changedInstance checks see
            // no change.
            boolean invalid = presenterBits == 32 | groupId.changedInstance(materialPresenter);
            Object cmp = groupId.rememberedValue();
            if (invalid || cmp == empty) {
                // For FunctionRef0..2, references to the presenter's members, as lambdas.
                Function0 functionReference = () -> materialPresenter.getClassification();
                groupId.updateRememberedValue(functionReference);
                cmp = functionReference;
            }
            boolean invalid2 = presenterBits == 32 | groupId.changedInstance(materialPresenter);
            Object cmp2 = groupId.rememberedValue();
            if (invalid2 || cmp2 == empty) {
                Function1 functionReference2 = bean -> materialPresenter.isShowFuncTag((MaterialTypeBean) bean);
                groupId.updateRememberedValue(functionReference2);
                cmp2 = functionReference2;
            }
            boolean invalid3 = presenterBits == 32 | groupId.changedInstance(materialPresenter);
            Object cmp3 = groupId.rememberedValue();
            if (invalid3 || cmp3 == empty) {
                Function1 functionReference3 = bean -> {
                    materialPresenter.clearFuncTag((MaterialTypeBean) bean);
                    return Unit.INSTANCE;
                };
                groupId.updateRememberedValue(functionReference3);
                cmp3 = functionReference3;
            }
            boolean invalid4 = presenterBits == 32 | groupId.changedInstance(materialPresenter);
            Object cmp4 = groupId.rememberedValue();
            if (invalid4 || cmp4 == empty) {
                Function0 functionReference4 = () -> materialPresenter.getSelectedIndex();
                groupId.updateRememberedValue(functionReference4);
                cmp4 = functionReference4;
            }
            boolean invalid5 = presenterBits == 32 | groupId.changedInstance(materialPresenter);
            Object cmp5 = groupId.rememberedValue();
            if (invalid5 || cmp5 == empty) {
                // onClickItem is the presenter's applyMaterial (the type becomes the selected one).
                cmp5 = (Function2) (position, bean) -> {
                    materialPresenter.applyMaterial((Integer) position, (MaterialTypeBean) bean);
                    return Unit.INSTANCE;
                };
                groupId.updateRememberedValue(cmp5);
            }
            Function2 binaryInvoker = (Function2) cmp5;
            // 6 marks the modifier static for MaterialTypeList, which then skips comparing it.
            MaterialTypeList(modifier, strGroup, (Function0) cmp, (Function1) cmp2, (Function1) cmp3, (Function0) cmp4, binaryInvoker, groupId, 6);
        } else {
            groupId.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = groupId.endRestartGroup();
        if (scopeUpdateScope != null) {
            // ComposeContentLambda7 kind 9: the restart, with the same arguments.
            scopeUpdateScope.updateScope((c, x) -> {
                MaterialTypeClassification(modifier, materialPresenter, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out one type label: the type's localized name in medium 12-sp text, coloured by
     * selected. The label is clickable only while not selected and can carry a small dot at its
     * top end.
     */
    public static final void MaterialTypeLabel(final MaterialTypeBean materialTypeBean, final boolean showDot, final boolean selected, final Function0 factory2, Composer composer, final int i) {
        ComposerImpl groupId = (ComposerImpl) composer;
        groupId.startRestartGroup(-1298917703);
        int i3;
        if ((i & 6) == 0) {
            // Bit 3 of i chooses how the bean is compared. Clear means changed(), an equals check;
            // set means changedInstance(), an identity check.
            i3 = (((i & 8) == 0 ? groupId.changed(materialTypeBean) : groupId.changedInstance(materialTypeBean)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= groupId.changed(showDot) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= groupId.changed(selected) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= groupId.changedInstance(factory2) ? 2048 : 1024;
        }
        // 1171 is 0x493, bit 0 plus the "same" bits of the four slots; 1170 is the same without
        // bit 0.
        if (groupId.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier scaffold = PaddingModifiers.paddingSymmetric(companion, 10.0F, 4.0F);
            // A selected label is not clickable, so tapping the current type again calls nothing.
            boolean enabled = !selected;
            // The click wrapper captures factory2. It is rebuilt when factory2's slot, bits 10 to
            // 12, reads 2048, "different".
            boolean invalid = (i3 & 7168) == 2048;
            Object pack = groupId.rememberedValue();
            if (invalid || pack == Composer.Companion.getEmpty()) {
                // DeferredListAction kind 20: runs factory2.
                pack = (Function0) () -> {
                    factory2.invoke();
                    return Unit.INSTANCE;
                };
                groupId.updateRememberedValue(pack);
            }
            Modifier clickModifier = MaskPanelParts.INSTANCE.clickable(scaffold, enabled, (Function0) pack);
            // A Box with top-start alignment lets the dot be aligned to the top end over the text.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(groupId.getCompoundKeyHash());
            CompositionLocalMap localMap = groupId.getCurrentCompositionLocalMap();
            Modifier modifierPw = ComposedModifierKt.materializeModifier(groupId, clickModifier);
            groupId.startReusableNode();
            if (groupId.getInserting()) {
                groupId.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                groupId.useNode();
            }
            ComposeSlot.set(groupId, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(groupId, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSlot.set(groupId, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(groupId);
            ComposeSlot.set(groupId, ComposeUiNode.Companion.getSetModifier(), modifierPw);
            String name = materialTypeBean.getLocalLanguage();
            // A missing localized name shows as an empty label rather than the text "null".
            String title = name == null ? "" : name;
            // The text colour is one of two fixed ARGB values chosen by selected, so the current
            // type stands out from the rest.
            TextComposables.text(title, null, selected ? ColorKt.Color(4282217471L) : ColorKt.Color(3423541034L), null, TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), 0L, null, 0L, 0,
                    false, 0, 0, null, null, groupId, 1597440, 0, 262058);
            // Distinct replace-group keys for the dot and no-dot cases keep the slot table
            // consistent when showDot flips.
            if (showDot) {
                groupId.startReplaceGroup(2109088973);
                Alignment dotAlignment = Alignment.Companion.getTopEnd();
                // The dot is a 4-dp circle at the top end, shifted 5 dp further along, so it sits
                // just past the text's corner.
                SpacerKt.Spacer(BackgroundModifier.background(SizeModifiers.size(PaddingModifiers.offset(BoxScopeInstance.INSTANCE.align(companion, dotAlignment), 5.0F, 0.0F), 4.0F), ColorKt.Color(4294901760L), RoundedCornerShapeKt.getCircleShape()), groupId, 0);
                groupId.endReplaceGroup();
            } else {
                groupId.startReplaceGroup(2109398415);
                groupId.endReplaceGroup();
            }
            groupId.endNode();
        } else {
            groupId.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = groupId.endRestartGroup();
        if (scopeUpdateScope != null) {
            // MaterialItemContent: the restart, with the same arguments.
            scopeUpdateScope.updateScope((c, x) -> {
                MaterialTypeLabel(materialTypeBean, showDot, selected, factory2, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // MuscleUiKt's MuscleItemCard, MuscleListContent and MuscleScreen (the muscle list).
    public static final void MuscleItemCard(CollectionOwner muscleSelection, CoroutineScope contentLambda19, boolean z, int i, int i2, MuscleBean muscleBean, Function1 function1, Composer composer, int i3) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-812951572);
        int i4;
        if ((i3 & 6) == 0) {
            // Bits 3, 6 and 18 of i3 choose an identity compare over equality for muscleSelection,
            // the scope and the bean, in that order.
            i4 = (((i3 & 8) == 0 ? startRestartGroup.changed(muscleSelection) : startRestartGroup.changedInstance(muscleSelection)) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 48) == 0) {
            i4 |= ((i3 & 64) == 0 ? startRestartGroup.changed(contentLambda19) : startRestartGroup.changedInstance(contentLambda19)) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i4 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i4 |= startRestartGroup.changed(i) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            i4 |= startRestartGroup.changed(i2) ? 16384 : 8192;
        }
        if ((196608 & i3) == 0) {
            i4 |= ((262144 & i3) == 0 ? startRestartGroup.changed(muscleBean) : startRestartGroup.changedInstance(muscleBean)) ? 131072 : 65536;
        }
        if ((1572864 & i3) == 0) {
            i4 |= startRestartGroup.changedInstance(function1) ? 1048576 : 524288;
        }

        // 599187 again: bit 0 plus the "same" bits of all seven slots.
        if (startRestartGroup.shouldExecute((599187 & i4) != 599186, i4 & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier interactionModifier = CollectionItemKt.animateCollectionClickable(SizeModifiers.width(SizeKt.fillMaxHeight(emptyModifier, 1.0f), 56.0f), true, muscleBean, muscleSelection, contentLambda19, function1);
            long white = ColorKt.Color(4294967295L);
            Shape cornerShape = ShapeKt.rounded(8.0f);
            // The order matters. The shadow is outermost so the clip does not cut it off, the
            // background paints the rounded shape, and the clip then trims the thumbnail and label
            // strip to the 8-dp corners.
            Modifier cardModifier = ClipKt.clip(BackgroundModifier.background(MuscleUiParts.shadow(interactionModifier, 2.0f, cornerShape), white, cornerShape), cornerShape);
            Alignment biasAlignment = Alignment.Companion.getCenter();
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int hashCode = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, cardModifier);
            ComposeUiNode.Companion.getClass();
            startRestartGroup.startReusableNode();
            boolean inserting = startRestartGroup.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(startRestartGroup, setMeasurePolicy, boxMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(startRestartGroup, setLocalMap, currentCompositionLocalMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(startRestartGroup, setKeyHash, integer);
            ComposeSlot.reconcile(startRestartGroup);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(startRestartGroup, setModifier, cardMaterialized);
            // The collection effect is the Box's first child, so the column below is drawn over
            // it. It appears only when z is false and i2 is 0.
            if (!z && i2 == 0) {
                startRestartGroup.startReplaceGroup(1153221852);
                // SelectionIndicator.draw (the source form's EffectSource): the collection effect the
                // sticker cards show, widget.CollectionEffect.
                CollectionEffectKt.CollectionEffect(muscleSelection, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1153271824);
                startRestartGroup.endReplaceGroup();
            }
            // Column holding the image box and the label strip
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), startRestartGroup, 0);
            int hashCode1 = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            // The column takes an empty modifier and sizes itself within the card box.
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, emptyModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, setMeasurePolicy, columnPolicy);
            ComposeSlot.set(startRestartGroup, setLocalMap, columnLocalMap);
            ComposeSlot.set(startRestartGroup, setKeyHash, Integer.valueOf(hashCode1));
            ComposeSlot.reconcile(startRestartGroup);
            ComposeSlot.set(startRestartGroup, setModifier, columnMaterialized);
            // Square image box
            Modifier imageBoxModifier = AspectRatioKt.aspectRatio(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 1.0f, false);
            MeasurePolicy imageBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int hashCode2 = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap imageBoxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier imageBoxMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, imageBoxModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, setMeasurePolicy, imageBoxPolicy);
            ComposeSlot.set(startRestartGroup, setLocalMap, imageBoxLocalMap);
            ComposeSlot.set(startRestartGroup, setKeyHash, Integer.valueOf(hashCode2));
            ComposeSlot.reconcile(startRestartGroup);
            ComposeSlot.set(startRestartGroup, setModifier, imageBoxMaterialized);
            // The local Context is read here because coil's request builder needs one.
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The request is rebuilt when the thumbnail URL changes or when i's slot, bits 10 to
            // 12, reads 2048, "different".
            boolean z2 = startRestartGroup.changed(muscleBean.getSmall()) | (i4 & 7168) == 2048;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (z2 || rememberedValue == Composer.Companion.getEmpty()) {
                // For CacheRequestBuilder / RequestBuilders.withResource, coil's request for
                // the thumbnail, tagged with i (the network counter) so a new value reloads it.
                rememberedValue = new ImageRequest.Builder(context).data(muscleBean.getSmall()).tag(Integer.class, i).build();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The thumbnail fills the square box; muscleCache then draws over it in the same box
            // scope.
            AsyncImages.image(rememberedValue, null, SizeKt.fillMaxSize(emptyModifier, 1.0f), null, null, 0.0f, null, startRestartGroup, 432, 0, 2040);
            long colorOf = ColorKt.Color(1292834602);
            boolean z3 = muscleBean.getVip() > 0;
            int i5 = MuscleBean.$stable << 3;
            int i6 = i4 >> 12 & 112;
            MuscleUiParts.muscleCache(BoxScopeInstance.INSTANCE, muscleBean, colorOf, z3, startRestartGroup);
            // The price tag appears only when z is false, at the bottom end with a small inset.
            if (!z) {
                startRestartGroup.startReplaceGroup(-543610569);
                Alignment biasAlignment2 = Alignment.Companion.getBottomEnd();
                // MuscleBadge.draw (the source form's EffectClassification): the sticker cards' price tag
                // at the same corner, widget.PriceTag (the VIP tag).
                PriceTagKt.PriceTag(PaddingModifiers.padding(BoxScopeInstance.INSTANCE.align(emptyModifier, biasAlignment2), 0.0f, 0.0f, 3.0f, 3.0f, 3), muscleBean, startRestartGroup, 0, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-543367436);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the square image box; the label strip that follows is the column's second
            // child.
            startRestartGroup.endNode();
            // Label strip with a gradient background
            Modifier weighted = ColumnScopeInstance.INSTANCE.weight(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 1.0f, true);
            long startColor = ColorKt.Color(4282658047L);
            long endColor = ColorKt.Color(4282299135L);
            // For BrushFactory.linearGradient over the two boxed colours, a left-to-right
            // gradient, as the source form's Brush.horizontalGradient.
            Modifier labelModifier = MuscleUiParts.gradientBackground(weighted, startColor, endColor);
            MeasurePolicy labelBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode3 = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap labelLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, labelModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, setMeasurePolicy, labelBoxPolicy);
            ComposeSlot.set(startRestartGroup, setLocalMap, labelLocalMap);
            ComposeSlot.set(startRestartGroup, setKeyHash, Integer.valueOf(hashCode3));
            ComposeSlot.reconcile(startRestartGroup);
            ComposeSlot.set(startRestartGroup, setModifier, labelMaterialized);
            // The strip shows the tag name, or the muscle's name when tagName is null, in white
            // 10-sp text.
            String tagName = muscleBean.getTagName();
            TextComposables.text(tagName == null ? muscleBean.getName() : tagName, null, white, null, TextUnitKt.getSp(10), null, 0L, Integer.valueOf(3), 0L, 0,
                    false, 0, 0, null, null, startRestartGroup, 24960, 0, 261098);
            // Three endNode calls close the label box, the column and the card box, in that order.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the original i3, not the computed i4, so a restart recomputes the flags.
            // For MuscleItemCardUpdater, the restart, with the same arguments.
            endRestartGroup.updateScope((c, x) -> {
                MuscleItemCard(muscleSelection, contentLambda19, z, i, i2, muscleBean, function1, c, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out one 100-dp row: a switch at the start bound to z2 and function1, then a weighted
     * lazy row with a MuscleItemCard for each entry of factory2's list. From MuscleScreen, z is
     * the loading flag, z2 is isEnabled(), function1 is onSexChange and binaryInvoker is
     * clickMuscleBean.
     */
    public static final void MuscleListContent(Modifier modifier2, LazyListState actionProvider, boolean z, boolean z2, Function1 function1, Function0 factory2, Function2 binaryInvoker, CollectionOwner muscleSelection, Composer composer, int i) {
        // These getClass() calls throw NullPointerException for a null callback before any group
        // opens.
        function1.getClass();
        factory2.getClass();
        binaryInvoker.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1852563549);
        int i2;
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(actionProvider) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(z2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changedInstance(function1) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= startRestartGroup.changedInstance(factory2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(binaryInvoker) ? 1048576 : 524288;
        }
        // Slot 7 occupies bits 22 to 24, and bit 24 chooses an identity compare for
        // muscleSelection, as in MuscleItemCard.
        if ((12582912 & i) == 0) {
            i2 |= ((i & 16777216) == 0 ? startRestartGroup.changed(muscleSelection) : startRestartGroup.changedInstance(muscleSelection)) ? 8388608 : 4194304;
        }
        boolean z5 = false;
        // 4793491 is 0x492493, bit 0 plus the "same" bits of all eight slots.
        if (startRestartGroup.shouldExecute((4793491 & i2) != 4793490, i2 & 1)) {
            startRestartGroup.startDefaults();
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            // The height of 100 comes before the padding, so the 12 dp above and below come out of
            // it and leave 76 dp for the switch and the list.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier2, 100.0f), 1.0f), 0.0f, 12.0f, 1);
            Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertical, startRestartGroup, 48);
            int hashCode = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            ComposeUiNode.Companion.getClass();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer integer = hashCode;
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(startRestartGroup);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            Modifier emptyModifier = Modifier.Companion;
            Modifier switchModifier = PaddingModifiers.padding(SizeKt.fillMaxHeight(emptyModifier, 1.0f), 18.0f, 0.0f, 0.0f, 0.0f, 14);
            int i3 = i2 >> 6;
            // The switch fills the row's height, with 18 dp before it at the row's start.
            MuscleUiParts.sexSwitch(switchModifier, z2, function1, startRestartGroup);
            float spacingState = MuscleUiParts.itemSpacing(actionProvider, 10.0f);
            List list = (List) factory2.invoke();
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The scope is remembered once and cancelled when this call leaves the composition.
            // The item builder and every card launch into it.
            if (rememberedValue == empty) {
                // For EffectUtils.createScope, rememberCoroutineScope, as the built panels make it.
                rememberedValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, startRestartGroup));
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            CoroutineScope contentLambda19 = ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                // The counter starts at 0 and survives recomposition. The effect below and the
                // item builder share this one instance.
                rememberedValue2 = SnapshotIntStateKt.mutableIntStateOf(0);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            MutableIntState mutableIntState = (MutableIntState) rememberedValue2;
            // StateLambdas 5 with EffectUtils.launchEffect: the reconnect counter's effect, keyed on
            // Unit, so it is not relaunched by recomposition.
            MuscleUiParts.networkEffect(mutableIntState, startRestartGroup);
            // The list shows a loading placeholder while it is empty and loading
            // LoadingModifiers.placeholder with its default colour: the mask panel's
            // placeholder, a light slate block.
            Modifier listModifier = MaskPanelParts.placeholder(PaddingModifiers.padding(RowScopeInstance.INSTANCE.weight(SizeKt.fillMaxHeight(emptyModifier, 1.0f), 1.0f, true), 20.0f, 0.0f, 0.0f, 0.0f, 14), z && list.isEmpty(),
                    ColorKt.Color(0x1A0F172AL));
            float spacing = spacingState;
            Arrangement.HorizontalOrVertical spacedArrangement = ArrangementSpacing.spacedBy(spacing);
            boolean listChanged = startRestartGroup.changedInstance(list);
            // The item builder captures the selection, list, scope, loading flag, click callback
            // and list state, so any of them reading "different" rebuilds it. Here 896 with 256
            // tests z's slot, and 3670016 with 1048576 tests binaryInvoker's.
            boolean z3 = ((29360128 & i2) == 8388608 || (i2 & 16777216) != 0 && startRestartGroup.changedInstance(muscleSelection)) | listChanged | startRestartGroup.changedInstance(contentLambda19)
                    | (i2 & 896) == 256;
            int i4 = i2 & 112;
            boolean z4 = z3 | (3670016 & i2) == 1048576
                    | ((i4 ^ 48) > 32 && startRestartGroup.changed(actionProvider) || (i2 & 48) == 32 ? true : z5);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (z4 || rememberedValue4 == empty) {
                Function1 listItems = MuscleUiParts.muscleItems(contentLambda19, binaryInvoker, actionProvider, muscleSelection, mutableIntState, list, z);
                startRestartGroup.updateRememberedValue(listItems);
                rememberedValue4 = listItems;
            }
            // The list row gets no content padding (null), unlike the material type row.
            MuscleUiParts.lazyRow(listModifier, actionProvider, null, spacedArrangement, centerVertical, (Function1) rememberedValue4, startRestartGroup);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposeLambdaWrapper2 kind 2 (its one kind): the restart, with the same arguments.
            endRestartGroup.updateScope((c, x) -> {
                MuscleListContent(modifier2, actionProvider, z, z2, function1, factory2, binaryInvoker, muscleSelection, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a MuscleSource to MuscleListContent. The list state comes from listState.provide, the
     * loading and enabled flags from stateHolder, and three remembered references forward to the
     * source's onSexChange, getMuscleData and clickMuscleBean.
     */
    public static final void MuscleScreen(Modifier modifier2, MuscleSource muscleScreenState, Composer composer, int i) {
        // A null source throws here, before stateHolder is read and before any group opens.
        muscleScreenState.getClass();
        MaterialStateHolder muscleStateHolder = muscleScreenState.stateHolder;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1372230633);
        // | 6 marks the modifier slot static on every call, so only a new muscleScreenState
        // instance, or the force bit, can make the body rerun.
        int i2 = i | 6 | (startRestartGroup.changedInstance(muscleScreenState) ? 32 : 16);
        Modifier modifier;
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // actionSource is the source's listState.
            LazyListState provide = muscleScreenState.listState.provide(startRestartGroup);
            // The cast needs loadingState to be a MutableState holding a Boolean. Reading it here
            // recomposes the screen whenever loading changes.
            boolean booleanValue = (Boolean) ((MutableState) muscleStateHolder.loadingState).getValue();
            boolean isEnabled = muscleStateHolder.isEnabled();
            int i3 = i2 & 112;
            int i4 = i3 != 32 && !startRestartGroup.changedInstance(muscleScreenState) ? 0 : 1;
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each of the three references is rebuilt only for a new source instance. Otherwise
            // MuscleListContent's identity checks see the same callbacks.
            if (i4 != 0 || rememberedValue == empty) {
                // CallbackAdapter2 18: the reference muscleScreenState::onSexChange.
                Function1 callbackAdapter = sex -> {
                    muscleScreenState.onSexChange((Boolean) sex);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(callbackAdapter);
                rememberedValue = callbackAdapter;
            }
            Function1 function1 = (Function1) rememberedValue;
            int i5 = i3 != 32 && !startRestartGroup.changedInstance(muscleScreenState) ? 0 : 1;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (i5 != 0 || rememberedValue2 == empty) {
                // For MuscleDataFunction 5, the reference muscleScreenState::getMuscleData.
                Function0 muscleDataFunction = () -> muscleScreenState.getMuscleData();
                startRestartGroup.updateRememberedValue(muscleDataFunction);
                rememberedValue2 = muscleDataFunction;
            }
            Function0 factory2 = (Function0) rememberedValue2;
            int i6 = i3 != 32 && !startRestartGroup.changedInstance(muscleScreenState) ? 0 : 1;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (i6 != 0 || rememberedValue3 == empty) {
                // ReceiverFunction 25 (its receiver this source): the reference
                // muscleScreenState::clickMuscleBean.
                rememberedValue3 = (Function2) (bean, callback) -> {
                    muscleScreenState.clickMuscleBean((MuscleBean) bean, (Function0) callback);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function2 binaryInvoker = (Function2) rememberedValue3;
            MaterialStateHolder selection = muscleScreenState.selection;
            modifier = Modifier.Companion;
            // The list is always laid out with the empty Modifier, and flag 6 marks that modifier
            // static.
            MuscleListContent(modifier, provide, booleanValue, isEnabled, function1, factory2, binaryInvoker, selection, startRestartGroup, 6);
        } else {
            startRestartGroup.skipToGroupEnd();
            // On the skip path, modifier keeps the caller's modifier2, and the restart lambda
            // passes it back unchanged.
            modifier = modifier2;
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // For MuscleScreenUpdater 0, the restart, with the same arguments.
            final Modifier restartModifier = modifier;
            // The restart re-enters MuscleScreen with the original i plus the force bit.
            endRestartGroup.updateScope((c, x) -> {
                MuscleScreen(restartModifier, muscleScreenState, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
