/*
 * Composes the hair panel's adjustment sliders from a detector's current colour stack.
 * StateSliderHost derives the stack from HairStackDetector, chooses a holder by the stack's type
 * and calls rememberAdjustState, which attaches two derived states to the stack's
 * ColorAdjustState: the slider types to show (0 level, 1 gamma, 2 saturation, 3 hue, 4 size) and
 * whether any show. While the panel is visible, ProgressSlider binds that state's getters, setters
 * and touch callbacks. AdjustmentSliderList lays out one AdjustmentSlider per type and keeps the
 * dragged row's type in an int state (-1 for none), hiding the other rows during a drag.
 * AdjustmentSlider remembers a SnappingSlider per type and state and pushes the stored value into
 * it whenever no drag runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import com.zalnero.removal.R;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import java.util.Arrays;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The hair panel's sliders over a colour stack: the host that follows the detector's current stack,
 * the list of labelled sliders and their adjust state (ColorAdjustState, the stack's own).
 */
public abstract class HairSliderParts {

    /**
     * The hue slider (type 3): a snapping
     * slider over the hue's range, starting at its default, its label the degrees.
     */
    static final class HueSlider extends SnappingSlider {
        /**
         * Type 3 uses this class instead of the factory used for the other types, so the hue gets
         * its own shown range of 0 to 360 and a rounding formatter.
         */
        HueSlider() {
            super(ColorAdjustState.rangeForType(3), ColorAdjustState.defaultValueForType(3), 0.0F, 16.0F, 3.0F, 2.5F, true,
                    Float.NaN, new SliderValueRange(0.0F, 360.0F), new RoundedValueFormatter());
        }
    }

    /**
     * Composes one labelled slider of the given type. It remembers the SnappingSlider, wraps
     * onChange, onStart and onEnd in the listener shapes renderHeaderRow takes, and after drawing
     * sets the slider to valueProvider's value unless the user is dragging. A type outside 0 to 4
     * logs and returns.
     */
    public static void AdjustmentSlider(
            Modifier modifier,
            int type,
            ClickListeners state,
            Function0 valueProvider /* value */,
            Function1 onChange,
            Function0 onStart,
            Function0 onEnd,
            Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1362852276);
        int dirty;
        if ((changed & 6) ==
                0) {
            dirty = (impl.changed(modifier) ?
                    4 :
                    2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) ==
                0) {
            dirty |= impl.changed(type) ?
                    32 :
                    16;
        }
        if ((changed & 384) ==
                0) {
            // A 512 bit in state's slot selects identity comparison with changedInstance instead
            // of changed; AdjustmentSliderList always sets it.
            dirty |= (((changed & 512) == 0 ?
                    impl.changed(state) :
                    impl.changedInstance(state)) ?
                    256 :
                    128);
        }
        if ((changed & 3072) ==
                0) {
            dirty |= impl.changedInstance(valueProvider) ?
                    2048 :
                    1024;
        }
        if ((changed & 24576) ==
                0) {
            dirty |= impl.changedInstance(onChange) ?
                    16384 :
                    8192;
        }
        if ((changed & 196608) ==
                0) {
            dirty |= impl.changedInstance(onStart) ?
                    131072 :
                    65536;
        }
        if ((changed & 1572864) ==
                0) {
            dirty |= impl.changedInstance(onEnd) ?
                    1048576 :
                    524288;
        }
        // 599187 selects the force bit and the low bit of all seven slots, and 599186 means every
        // slot is marked same, the only case that skips.
        if (impl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // Moves state's slot (bits 7-9) down to bits 1-3 and adds bit 8, while type's slot
            // stays at bits 4-6, for the two tests below.
            int keyFlags = dirty >> 6 & 14 | 8 | dirty & 112;
            // With bit 8 present, (x ^ 6) > 4 holds for every slot value (8, 10, 12 and 14 xor 6
            // give 14, 12, 10 and 8), so changed(state) always runs. A slot already marked 4
            // (different) also counts as changed.
            boolean stateChanged = (keyFlags & 14 ^ 6) > 4 && impl.changed(state) || (keyFlags & 6) == 4;
            // type is compared only when its slot is 0, uncertain (0 ^ 48 = 48 > 32). A slot of 32
            // counts as changed, and 16 or 48 as unchanged.
            boolean typeChanged = (keyFlags & 112 ^ 48) > 32 && impl.changed(type) || (keyFlags & 48) == 32;
            Object slider = impl.rememberedValue();
            // A new type or state builds a new slider, so its range and start follow the type.
            // Otherwise the same slider object carries over, drag state included.
            if (typeChanged | stateChanged ||
                    slider == Composer.Companion.getEmpty()) {
                SnappingSlider pl;
                // The factory-built types show 1 to 100 for size (type 4) and 0 to 100 for the
                // rest.
                if (type == 3) {
                    pl = new HueSlider();
                } else {
                    // Action2.createSlider is SnappingSliderFactory.createSliderState (the
                    // same seven arguments): the type's range, the shown bounds, its start.
                    pl = SnappingSliderFactory.createSliderState(
                            ColorAdjustState.rangeForType(type),
                            type == 4 ?
                                    new FloatRange3(
                                            1.0f,
                                            100.0f) :
                                    new FloatRange3(
                                            0.0f,
                                            100.0f),
                            ColorAdjustState.defaultValueForType(type),
                            0.0f,
                            0.0f,
                            false,
                            504);
                }
                slider = pl;
                // isAnimating is set only once, when the slider is created.
                pl.isAnimating = true;
                impl.updateRememberedValue(slider);
            }
            SnappingSlider pl2 = (SnappingSlider) slider;


            String tap;

            // The type picks the header label.
            switch (type) {
                case 0:
                    tap = StringResources_androidKt.stringResource(R.string.level, impl, 0);
                    break;
                case 1:
                    tap = StringResources_androidKt.stringResource(R.string.hair_gamma, impl, 0);
                    break;
                case 2:
                    tap = StringResources_androidKt.stringResource(R.string.hair_saturation, impl, 0);
                    break;
                case 3:
                    tap = StringResources_androidKt.stringResource(R.string.hair_hue, impl, 0);
                    break;
                case 4:
                    //大きさ	1~100
                    tap = StringResources_androidKt.stringResource(R.string.label_size, impl, 0);
                    break;
                default:
                    // An unknown type logs and returns before anything is drawn.
                    LogUtils.log("type is invalid");
                    return;
            }

            // Read now but pushed into the slider only after drawing, and only between drags.
            float floatValue =
                    ((Number) valueProvider.invoke()).floatValue();
            boolean onChangeChanged =
                    (dirty & 57344) ==
                            16384;
            Object block =
                    impl.rememberedValue();
            // Rebuilt when onChange's slot (bits 57344) reads 16384, different. The wrapper drops
            // the source and by-user arguments and passes only the value.
            if (onChangeChanged ||
                    block == Composer.Companion.getEmpty()) {
                // ValueChangeLambda 2: the slider's value listener (slider, value, by
                // user), which hands the value on.
                block = (Function3) (source, v, byUser) -> {
                    onChange.invoke(v);
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(block);
            }
            // The start and end wrappers follow the same rule with their own slots, 131072 and
            // 1048576 meaning different.
            boolean onStartChanged =
                    (dirty & 458752) ==
                            131072;
            Object block10 =
                    impl.rememberedValue();
            if (onStartChanged ||
                    block10 == Composer.Companion.getEmpty()) {
                // CallbackLambda 7 and 8: the drag's start and end, with the slider.
                block10 = (Function1) source -> onStart.invoke();
                impl.updateRememberedValue(block10);
            }
            boolean onEndChanged =
                    (dirty & 3670016) ==
                            1048576;
            Object block17 =
                    impl.rememberedValue();
            if (onEndChanged ||
                    block17 == Composer.Companion.getEmpty()) {
                block17 = (Function1) source -> onEnd.invoke();
                impl.updateRememberedValue(block17);
            }
            // Of the change flags, only the modifier slot (dirty & 14) is passed on. Action2.LabeledSlider
            // is SliderHeaderRow.renderHeaderRow (the icons, colour and arrangement left
            // to their defaults) with the shown value, which the slider takes while no drag runs.
            SliderHeaderRow.renderHeaderRow(
                    modifier,
                    tap,
                    null,
                    null,
                    pl2,
                    0L,
                    null,
                    (Function3) block,
                    (Function1) block10,
                    (Function1) block17,
                    impl,
                    dirty & 14,
                    108);
            // While a drag runs, the slider keeps the user's value; between drags it follows the
            // stored one, so a value changed elsewhere shows up.
            if (!pl2.isDragging) {
                pl2.setValue3(floatValue);
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, n) -> {
                // The restart lambda recomposes this slider alone with the force bit set.
                AdjustmentSlider(modifier, type, state, valueProvider, onChange, onStart, onEnd, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out one AdjustmentSlider per type in list inside a padded, full-width column. onSelect
     * maps a type to its value, predicate takes a type and a new value, and onStart and onEnd hear
     * the dragged type. An int state holds the dragged row's type, or -1 when no row is dragged.
     */
    public static void AdjustmentSliderList(
            Modifier modifier,
            ClickListeners state,
            List list,
            Function1 onSelect,
            Function2 predicate,
            Function1 onStart,
            Function1 onEnd,
            Composer composer,
            int changed) {
        onSelect.getClass();
        predicate.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1266054935);
        int dirty;
        if ((changed & 6) ==
                0) {
            dirty = (impl.changed(modifier) ?
                    4 :
                    2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) ==
                0) {
            // The 64 bit in state's slot, and the 512 bit in list's slot below, select identity
            // comparison.
            dirty |= (((changed & 64) == 0 ?
                    impl.changed(state) :
                    impl.changedInstance(state)) ?
                    32 :
                    16);
        }
        if ((changed & 384) ==
                0) {
            dirty |= (((changed & 512) == 0 ?
                    impl.changed(list) :
                    impl.changedInstance(list)) ?
                    256 :
                    128);
        }
        if ((changed & 3072) ==
                0) {
            dirty |= impl.changedInstance(onSelect) ?
                    2048 :
                    1024;
        }
        if ((changed & 24576) ==
                0) {
            dirty |= impl.changedInstance(predicate) ?
                    16384 :
                    8192;
        }
        if ((changed & 196608) ==
                0) {
            dirty |= impl.changedInstance(onStart) ?
                    131072 :
                    65536;
        }
        if ((changed & 1572864) ==
                0) {
            dirty |= impl.changedInstance(onEnd) ?
                    1048576 :
                    524288;
        }
        if (impl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // No parameter has a default, so the defaults group only skips to its end on a forced
            // restart with valid defaults.
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            // True when state's slot says different (32), or when the caller set the identity bit
            // 64 and changed(state) finds a new value. ProgressSlider always sets 64.
            boolean stateChanged = !((dirty & 112) != 32 && ((dirty & 64) == 0 || !impl.changed(state)));
            // Same rule as for the slider's type: compare only when the slot is unknown, and take
            // 256 as changed.
            boolean listChanged = (dirty & 896 ^ 384) > 256 && impl.changed(list) || (dirty & 384) == 256;
            Object counter = impl.rememberedValue();
            // A new state or list resets the dragged index to -1, so no row stays hidden after the
            // stack changes.
            if (stateChanged | listChanged ||
                    counter == Composer.Companion.getEmpty()) {
                counter =
                        SnapshotIntStateKt.mutableIntStateOf(-1);
                impl.updateRememberedValue(counter);
            }
            MutableIntState indexState = (MutableIntState) counter;
            Modifier fillModifier =
                    SizeModifiers.fillMaxWidth(
                            modifier,
                            1.0F);
            boolean indexChanged = impl.changed(indexState);
            Object positionBlock =
                    impl.rememberedValue();
            if (indexChanged ||
                    positionBlock == Composer.Companion.getEmpty()) {
                // IntStateLambda 4: the column's layer over the dragged row's index; what it
                // changes can't be told from the call: the layer as it is (a reading).
                positionBlock = (Function1) layer -> {
                    // Reading the index inside the graphics layer block subscribes the column's
                    // layer to it; the value itself is discarded.
                    indexState.getIntValue();
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(positionBlock);
            }
            Modifier paddedModifier =
                    PaddingModifiers.padding(
                            GraphicsLayerModifierKt.graphicsLayer(
                                    fillModifier,
                                    (Function1) positionBlock),
                            18.0f,
                            6.0f,
                            18.0f,
                            14.0f, 0);
            // Rows stack 5 dp apart, aligned at the start.
            MeasurePolicy ws =
                    ColumnKt.columnMeasurePolicy(
                            ArrangementSpacing.spacedBy(5.0f),
                            Alignment.Companion.getStart(),
                            impl,
                            6);
            int hashCode =
                    Long.hashCode(
                            impl.getCompoundKeyHash());
            CompositionLocalMap localMap =
                    impl.getCurrentCompositionLocalMap();
            Modifier materialized =
                    ComposedModifierKt.materializeModifier(
                            impl,
                            paddedModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(
                        ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeSlot.set(
                    impl,
                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                    ws);
            ComposeSlot.set(
                    impl,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                    localMap);
            ComposeSlot.set(
                    impl,
                    ComposeUiNode.Companion.getSetCompositeKeyHash(),
                    Integer.valueOf(hashCode));
            ComposeSlot.reconcile(impl);
            ComposeSlot.set(
                    impl,
                    ComposeUiNode.Companion.getSetModifier(),
                    materialized);
            // Each row's remembered slots are positional and taken in the same order on every
            // pass. changed(intValue) rebuilds a row's lambdas when a different type lands at that
            // position.
            impl.startReplaceGroup(988842651);
            int size =
                    ((Collection) list).size();
            // Rows follow list order, and an empty list leaves the column empty.
            for (int i = 0; i < size; i++) {
                int intValue = ((Number) list.get(i)).intValue();
                Modifier rowModifier =
                        SizeModifiers.fillMaxWidth(
                                Modifier.Companion,
                                1.0F);
                boolean positionChanged =
                        impl.changed(indexState) |
                                impl.changed(
                                        intValue);
                Object rowPositionBlock =
                        impl.rememberedValue();
                if (positionChanged ||
                        rowPositionBlock == Composer.Companion.getEmpty()) {
                    // IndexLambda 2: while a row's slider is dragged the other rows hide, so
                    // the photo shows (a reading).
                    int rowType = intValue;
                    // Example: with list [0, 1, 2] and a drag on type 1, the index is 1, so rows 0
                    // and 2 get alpha 0 and row 1 keeps 1; at -1 all three show. Alpha changes in
                    // the layer block, so the rows are not recomposed for it.
                    rowPositionBlock = (Function1) layer -> {
                        int dragged = indexState.getIntValue();
                        ((GraphicsLayerScope) layer).setAlpha(dragged == -1 || dragged == rowType ? 1.0F : 0.0F);
                        return Unit.INSTANCE;
                    };
                    impl.updateRememberedValue(rowPositionBlock);
                }
                Modifier trackedModifier =
                        GraphicsLayerModifierKt.graphicsLayer(
                                rowModifier,
                                (Function1) rowPositionBlock);
                // The getter is rebuilt when onSelect's slot reads 2048 (different) or the type at
                // this position changes.
                boolean getterChanged =
                        (dirty & 7168) ==
                                2048 |
                                impl.changed(
                                        intValue);
                Object getterBlock =
                        impl.rememberedValue();
                if (getterChanged ||
                        getterBlock == Composer.Companion.getEmpty()) {
                    int rowType = intValue;
                    // IndexGetterLambda 3: the row's value, getProgress of its type.
                    getterBlock = (Function0) () -> onSelect.invoke(rowType);
                    impl.updateRememberedValue(getterBlock);
                }
                Function0 getter =
                        (Function0) getterBlock;
                // Same rule for the setter, with predicate's slot reading 16384.
                boolean setterChanged =
                        (dirty & 57344) ==
                                16384 |
                                impl.changed(
                                        intValue);
                Object setterBlock =
                        impl.rememberedValue();
                if (setterChanged ||
                        setterBlock == Composer.Companion.getEmpty()) {
                    int rowType = intValue;
                    // IndexLambda 3: a value set on the row, setProgress of its type.
                    setterBlock = (Function1) v -> predicate.invoke(rowType, v);
                    impl.updateRememberedValue(setterBlock);
                }
                Function1 setter =
                        (Function1) setterBlock;
                boolean startChanged =
                        (dirty & 458752) ==
                                131072 |
                                (impl.changed(indexState) | impl.changed(
                                        intValue));
                Object startBlock =
                        impl.rememberedValue();
                if (startChanged ||
                        startBlock == Composer.Companion.getEmpty()) {
                    int rowType = intValue;
                    // IndexTouchLambda: the row's drag starts: it is the dragged row, and
                    // onStart hears its type; at the end no row is, and onEnd hears it.
                    startBlock = (Function0) () -> {
                        // The index is set before onStart, so it already names this row when the
                        // callback runs.
                        indexState.setIntValue(rowType);
                        onStart.invoke(rowType);
                        return Unit.INSTANCE;
                    };
                    impl.updateRememberedValue(startBlock);
                }
                Function0 startCallback =
                        (Function0) startBlock;
                boolean endChanged =
                        impl.changed(indexState) |
                                (dirty & 3670016) ==
                                        1048576 |
                                impl.changed(
                                        intValue);
                Object endBlock =
                        impl.rememberedValue();
                if (endChanged ||
                        endBlock == Composer.Companion.getEmpty()) {
                    int rowType = intValue;
                    endBlock = (Function0) () -> {
                        // Clearing the index to -1 makes every row visible again.
                        indexState.setIntValue(-1);
                        onEnd.invoke(rowType);
                        return Unit.INSTANCE;
                    };
                    impl.updateRememberedValue(endBlock);
                }
                // dirty << 3 & 896 moves state's slot from bits 4-6 to bits 7-9,
                // AdjustmentSlider's state slot, and 512 asks it to compare state by identity; for
                // example 32 becomes 256. The other slots stay 0, so the slider compares them
                // itself.
                AdjustmentSlider(
                        trackedModifier,
                        intValue,
                        state,
                        getter,
                        setter,
                        startCallback,
                        (Function0) endBlock,
                        impl,
                        512 | dirty << 3 & 896);
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope =
                impl.endRestartGroup();
        if (scope != null) {

            scope.updateScope((c, n) -> {
                AdjustmentSliderList(modifier, state, list, onSelect, predicate, onStart, onEnd, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds an adjust state to the slider list: it takes the holder and the current types from the
     * state and builds four lambdas that call getProgress, setProgress, onTouchStart and
     * onTouchEnd by type. Reading values.getValue() here makes this function recompose when the
     * shown types change.
     */
    public static void ProgressSlider(
            Modifier modifier,
            ColorAdjustState adjustState,
            Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1395079261);
        int dirty = (impl.changed(modifier) ?
                4 :
                2) | changed | (impl.changedInstance(adjustState) ?
                32 :
                16);
        // 19 selects the force bit and the low bits of two slots, and 18 means both are marked
        // same.
        if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ClickListeners holder = adjustState.holder;
            List value =
                    (List) adjustState.values.getValue();
            int stateFlags = dirty & 112;
            // Each bound lambda is rebuilt when adjustState's slot is 32 or the instance differs
            // from the remembered one, so all four call the current state.
            boolean h = stateFlags == 32 | impl.changedInstance(adjustState);
            Object b1 =
                    impl.rememberedValue();
            if (h ||
                    b1 == Composer.Companion.getEmpty()) {
                // The bound references ColorAdjustState::getProgress, ::setProgress, ::onTouchStart
                // and ::onTouchEnd (ReceiverAction 10-12, ReceiverFunction 16).
                Function1 getterReference = type -> adjustState.getProgress(((Number) type).intValue());
                impl.updateRememberedValue(getterReference);
                b1 =
                        getterReference;
            }
            boolean h2 = stateFlags == 32 | impl.changedInstance(adjustState);
            Object b2 =
                    impl.rememberedValue();
            if (h2 ||
                    b2 == Composer.Companion.getEmpty()) {
                Function2 lo = (type, v) -> {
                    adjustState.setProgress(((Number) type).intValue(), ((Number) v).floatValue());
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(lo);
                b2 =
                        lo;
            }

            boolean h3 = stateFlags == 32 | impl.changedInstance(adjustState);
            Object block =
                    impl.rememberedValue();
            if (h3 ||
                    block == Composer.Companion.getEmpty()) {
                block = (Function1) type -> {
                    adjustState.onTouchStart(((Number) type).intValue());
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(block);
            }
            boolean h4 = stateFlags == 32 | impl.changedInstance(adjustState);
            Object block10 =
                    impl.rememberedValue();
            if (h4 ||
                    block10 == Composer.Companion.getEmpty()) {
                block10 = (Function1) type -> {
                    adjustState.onTouchEnd(((Number) type).intValue());
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(block10);
            }
            // dirty & 14 passes on the modifier's slot. The 64 makes the list compare state by
            // identity, and list's slot is left for it to compare.
            AdjustmentSliderList(
                    modifier,
                    holder,
                    value,
                    (Function1) b1,
                    (Function2) b2,
                    (Function1) block,
                    (Function1) block10,
                    impl,
                    dirty & 14 | 64);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope =
                impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, n) -> {
                ProgressSlider(modifier, adjustState, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows an animated slider panel for whatever e's derived state currently holds. If bit 0 of
     * changed1 is set, modifier was omitted: its slot is forced to 6 and Modifier.Companion is
     * used instead.
     */
    public static void StateSliderHost(
            Modifier modifier,
            HairStackDetector e,
            Composer composer,
            int changed, int changed1) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1794012148);
        int defaultModifier = changed1 & 1;
        // When bit 0 of changed1 says the modifier was defaulted, its slot is set to static (6)
        // and not compared.
        int dirty = (defaultModifier != 0 ?
                changed | 6 :
                (impl.changed(modifier) ?
                        4 :
                        2) | changed) | (impl.changedInstance(e) ?
                32 :
                16);
        if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (defaultModifier !=
                    0) {
                modifier =
                        Modifier.Companion;
            }
            // The derived state is rebuilt only for a new detector; otherwise it keeps tracking
            // the same one.
            boolean d = (dirty & 112) == 32 | impl.changed(e);
            Object b =
                    impl.rememberedValue();
            if (d ||
                    b == Composer.Companion.getEmpty()) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                // SourceStateLambda 0: the detector's current stack (a reading).
                Function0 source = e::currentStack;
                // With structural equality, readers are invalidated only when currentStack returns
                // a stack unequal to the previous one.
                State derived = SnapshotStateKt.derivedStateOf(policy, source);
                impl.updateRememberedValue(derived);
                b =
                        derived;
            }
            // Reading the derived value here subscribes this host to stack changes.
            Object value =
                    ((State) (b)).getValue();
            // The outer group wraps the type test. Each branch opens its own keyed group and
            // closes both, so switching stack kinds drops the old branch's remembered states and
            // starts fresh.
            impl.startReplaceGroup(2082689483);
            ColorAdjustState adjustState = null;
            // HairstyleState is tested before ProgressHolder. It takes the same call but under its
            // own group key. The smear stack (WrappedProgressHolder, StrokeAdjuster) is tested before
            // the plain stack: StrokeAdjuster is a ClickListeners too.
            if (value instanceof HairstyleState) {
                impl.startReplaceGroup(304939841);
                adjustState = rememberAdjustState(
                        (ClickListeners) value,
                        false,
                        impl);
                impl.endReplaceGroup();
                impl.endReplaceGroup();
            } else if (value instanceof StrokeAdjuster) {
                impl.startReplaceGroup(305109783);
                // A smear stack's sliders come from its primary stack. wrapped is set, so only the
                // size slider (type 4) shows.
                adjustState = rememberAdjustState(((StrokeAdjuster) value).primaryStack, true, impl);
                impl.endReplaceGroup();
                impl.endReplaceGroup();
            } else if (value instanceof ClickListeners) {
                impl.startReplaceGroup(305025153);
                adjustState = rememberAdjustState(
                        (ClickListeners) value,
                        false,
                        impl);
                impl.endReplaceGroup();
                impl.endReplaceGroup();
            } else {
                // Any other value, null included, yields no adjust state and no panel.
                impl.startReplaceGroup(305190228);
                impl.endReplaceGroup();
                impl.endReplaceGroup();
            }
            // Separate keyed groups for the panel and for its absence keep slot positions stable
            // when the stack changes kind.
            if (adjustState !=
                    null) {
                impl.startReplaceGroup(1157516866);
                Modifier fillModifier =
                        SizeModifiers.fillMaxWidth(
                                modifier,
                                1.0F);
                // visible is the derived non-empty test from rememberAdjustState; reading it here
                // recomposes the host when the panel should appear or hide.
                boolean booleanValue =
                        ((Boolean) (adjustState.visible.getValue())).booleanValue();
                Object block =
                        impl.rememberedValue();
                // Remembered once with no keys, because the lambda captures nothing.
                if (block ==
                        Composer.Companion.getEmpty()) {
                    // SlideOffsetLambda 26: the slide's offset, the panel's own height (from
                    // below and back down).
                    block =
                            (Function1) height -> height;
                    impl.updateRememberedValue(block);
                }
                EnterTransition enter = Dimension.enterVertically(1, (Function1) block).plus(Dimension.fadeIn(null, 15));
                ExitTransition exit = Dimension.fadeOut(null, 15);
                Object tap =
                        impl.rememberedValue();
                if (tap == Composer.Companion.getEmpty()) {
                    tap =
                            (Function1) height -> height;
                    impl.updateRememberedValue(tap);
                }
                // The lambda below needs locals that never change, and both modifier and
                // adjustState are reassigned above.
                ColorAdjustState panelState = adjustState;
                Modifier panelModifier = modifier;
                // MatrixRectMath.e is AnimatedVisibility; its content (SliderPanelLambda 26)
                // the sliders of the adjust state.
                AnimatedVisibilityKt.AnimatedVisibility(booleanValue, fillModifier, enter, exit.plus(Dimension.exitVertically(1, (Function1) (tap))), null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1173754113, true, (Function3) (scope, c, f) -> {
                            // The content gets 0 flags, so ProgressSlider compares both of its
                            // arguments itself.
                            ProgressSlider(panelModifier, panelState, (Composer) c, 0);
                            return Unit.INSTANCE;
                        }, impl, 54), impl, 200064, 16);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1157881302);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // modifier already holds Modifier.Companion if it was defaulted, and changed1 is
            // passed again so the restart makes the same default choice.
            Modifier restartModifier = modifier;
            scope.updateScope((c, n) -> {
                StateSliderHost(restartModifier, e, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The holder's adjust state (the stack's one, made at its first call) with its values (the
     * slider types shown) and visible derived states attached, remembered per holder, over the
     * stack's applied colour: the smear's (wrapped) sliders are its size; a stack's, once a colour is
     * applied, the level, gamma and saturation, and the hue too for a custom colour; with none (or
     * none yet, or a reset) none show.
     */
    public static ColorAdjustState rememberAdjustState(
            ClickListeners holder,
            boolean wrapped, Composer composer) {
        // Runs on every composition of its caller, inside the caller's keyed group, so its
        // remembered slots are positional.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        // createAdjustState is called on every run, and values and visible are set on whatever
        // object it returns.
        ColorAdjustState adjustState =
                holder.createAdjustState();

        // source(): the stack's applied colour, its event flow (the picked colour once the
        // stack lets it through: HairstyleState takes none before a hairstyle is placed).
        State collected =
                SnapshotStateKt.collectAsState(
                        holder.getEventFlow(), null, composer, 0, 1);
        // collectAsState starts at null, so the types list stays empty and the panel hidden until
        // the event flow emits. wrappedFlag is written on every call, so the derived list sees the
        // current wrapped choice.
        adjustState.wrappedFlag.setValue(Boolean.valueOf(wrapped));
        // Both derived states are rebuilt only for a new holder or when nothing is remembered yet.
        boolean holderChanged =
                ((ComposerImpl) composer).changed(holder);
        ComposerImpl impl =
                (ComposerImpl) composer;
        Object b =
                impl.rememberedValue();
        if (holderChanged ||
                b == Composer.Companion.getEmpty()) {
            // AdjustDerivedLambda, the types shown.
            Function0 calculation = () -> {
                // Example: wrapped gives [4] whatever colour is picked, a CustomColorBox gives [0,
                // 1, 2, 3], a PaletteColor gives [0, 1, 2], and null or any other value gives an
                // empty list.
                if ((Boolean) adjustState.wrappedFlag.getValue()) {
                    return Collections.singletonList(4);
                }
                Object picked = collected.getValue();
                if (picked instanceof CustomColorBox) {
                    return Arrays.asList(0, 1, 2, 3);
                }
                return picked instanceof PaletteColor ? Arrays.asList(0, 1, 2) : Collections.emptyList();
            };
            b =
                    SnapshotStateKt.derivedStateOf(policy, calculation);
            impl.updateRememberedValue(b);
        }
        State valuesState =
                (State) (b);

        // getClass throws on a null state before it is stored.
        valuesState.getClass();
        adjustState.values = valuesState;
        boolean holderChanged2 =
                impl.changed(holder);
        Object b2 =
                impl.rememberedValue();
        // visible is derived from values, so it flips only when the list turns empty or non-empty,
        // not on every change to its contents.
        if (holderChanged2 ||
                b2 == Composer.Companion.getEmpty()) {
            // AdjustDerivedLambda, whether they show.
            Function0 calculation = () -> !((List) adjustState.values.getValue()).isEmpty();
            b2 =
                    SnapshotStateKt.derivedStateOf(policy, calculation);
            impl.updateRememberedValue(b2);
        }
        State visibleState =
                (State) b2;

        visibleState.getClass();
        adjustState.visible = visibleState;
        // The returned state carries values and visible for StateSliderHost and ProgressSlider to
        // read.
        return adjustState;
    }
}
