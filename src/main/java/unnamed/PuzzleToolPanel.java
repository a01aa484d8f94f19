/*
 * Draws one of three puzzle tool panels over a PuzzleViewModel, chosen by variant: 0 the adjust
 * panel with three SnappingSlider controls and section labels, 1 the layout list, any other value
 * the ratio list. drawContent follows the Compose restart-group protocol: it fills in the unknown
 * bits of changed for state, index and this, skips the body when all three are unchanged, rebuilds
 * each remembered effect or callback only when its keys changed, and registers a
 * PanelRestartLambda so the group can be recomposed alone. applyLayout, separately, installs a new
 * layout bean and resets sliders, pan, scale, ratio, rotation, tilt and media slots to match it.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.puzzle.shape.PuzzleLayoutBean;
import com.zalnero.removal.R;

import androidx.collection.IntList;
import androidx.collection.IntListKt;
import androidx.collection.MutableIntList;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;

public final class PuzzleToolPanel extends ToggleablePresenter {
    public final byte variant;

    /**
     * Also passed to the superclass; applyLayout resets its pan point and its rotation and tilt
     * flows.
     */
    public final ShapeContent2 transform;

    public PuzzleToolPanel(ToggleHost context, ShapeContent2 transform, byte variant) {
        super(context, transform);
        this.variant = variant;
        this.transform = transform;
    }

    // Section titles for the options the layout can adjust.
    public static IntList buildLabels(PuzzleLayoutBean bean) {
        // Null gives an empty list. Both showPadding and showRadius give margin, radius, spacing
        // in that order; padding alone gives margin; radius alone gives radius; neither gives an
        // empty list, so spacing appears only with both. Example: showPadding true and showRadius
        // false return [margin].
        if (bean == null) {
            return IntListKt.emptyIntList();
        }
        if (bean.getShowPadding() && bean.getShowRadius()) {
            IntList empty = IntListKt.emptyIntList();
            MutableIntList labels = new MutableIntList(3);
            labels.add(R.string.margin);
            labels.add(R.string.radius);
            labels.add(R.string.spacing);
            return labels;
        }
        if (bean.getShowPadding()) {
            IntList empty = IntListKt.emptyIntList();
            MutableIntList labels = new MutableIntList(1);
            labels.add(R.string.margin);
            return labels;
        }
        if (bean.getShowRadius()) {
            IntList empty = IntListKt.emptyIntList();
            MutableIntList labels = new MutableIntList(1);
            labels.add(R.string.radius);
            return labels;
        }
        return IntListKt.emptyIntList();
    }

    @Override
    public final void drawContent(PuzzleViewModel state, int index, Composer composer, int changed) {
        byte variant = this.variant;
        // Compose's marker for a slot never written; every remembered value below is rebuilt when
        // it reads back as this or when its keys changed.
        Object empty = Composer.Companion.getEmpty();
        switch (variant) {
            case 0:
                {
                    int flags = changed;
                    Lazy gestureSetupHolder = state.gestureSetupHolder;
                    Lazy layoutEngineHolder = state.layoutEngineHolder;
                    Lazy ratioCalculatorHolder = state.ratioCalculatorHolder;
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startRestartGroup(1906256437);
                    // Each parameter owns three bits of flags: state 0xe, index 0x70, this 0x380.
                    // A check result of 4/32/256 means changed and 2/16/128 means unchanged. Bit 8
                    // or 0x200 means the value must be compared by instance.
                    if ((changed & 6) == 0) {
                        // Example: changed = 0 leaves state unknown, so it is compared here; a
                        // differing state sets flags to 4, an equal one to 2. Bits the caller
                        // already filled in are taken as given.
                        flags = (((changed & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2) | changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= impl.changed(index) ? 32 : 16;
                    }
                    if ((changed & 0x180) == 0) {
                        flags |= ((changed & 0x200) == 0 ? impl.changed(this) : impl.changedInstance(this)) ? 256 : 128;
                    }
                    // 0x93 keeps the force bit and each parameter's unchanged bit; 146 = 2 | 16 |
                    // 128 means all three unchanged with the force bit clear, the only case that
                    // passes false to shouldExecute.
                    if (impl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        int stateBits = flags & 0xe;
                        // state counts as changed when its bits read 4, or when bit 8 asks for an
                        // identity check and the instance differs; the same test recurs below for
                        // each key.
                        boolean stateChanged = stateBits == 4 || (flags & 8) != 0 && impl.changedInstance(state);
                        Object disposeEffect = impl.rememberedValue();
                        if (stateChanged || disposeEffect == empty) {
                            // Rebuilt only for a new state, so the DisposableEffect below, keyed
                            // on state, is disposed and rerun with a callback bound to that state.
                            disposeEffect = new ControlActionLambda(state, (byte) 0);
                            impl.updateRememberedValue(disposeEffect);
                        }
                        EffectsKt.DisposableEffect(state, (Function1) disposeEffect, impl, 0);
                        // Reading the holder resolves the Lazy, so the slider exists before its
                        // effect is launched.
                        SnappingSlider ratioSlider = (SnappingSlider) ratioCalculatorHolder.getValue();
                        int selfBits = flags & 0x380;
                        // The sync lambda is keyed on state and this; the non-short-circuit |
                        // evaluates both identity checks on every pass.
                        boolean ratioKeysChanged = (stateBits == 4 || (flags & 8) != 0 && impl.changedInstance(state))
                                | (selfBits == 256 || (flags & 0x200) != 0 && impl.changedInstance(this));
                        Object ratioSync = impl.rememberedValue();
                        if (ratioKeysChanged || ratioSync == empty) {
                            ratioSync = new SliderSyncLambda(state, this, null, (byte) 0);
                            impl.updateRememberedValue(ratioSync);
                        }
                        // LaunchedEffect restarts only when the slider instance changes; a lambda
                        // rebuilt above without a new slider is not run until such a restart.
                        EffectsKt.LaunchedEffect(ratioSlider, (Function2) ratioSync, impl, 0);
                        SnappingSlider layoutSlider = (SnappingSlider) layoutEngineHolder.getValue();
                        boolean layoutKeysChanged = (stateBits == 4 || (flags & 8) != 0 && impl.changedInstance(state))
                                | (selfBits == 256 || (flags & 0x200) != 0 && impl.changedInstance(this));
                        Object layoutSync = impl.rememberedValue();
                        if (layoutKeysChanged || layoutSync == empty) {
                            layoutSync = new SliderSyncLambda(state, this, null, (byte) 1);
                            impl.updateRememberedValue(layoutSync);
                        }
                        EffectsKt.LaunchedEffect(layoutSlider, (Function2) layoutSync, impl, 0);
                        SnappingSlider gestureSlider = (SnappingSlider) gestureSetupHolder.getValue();
                        boolean gestureKeysChanged = (stateBits == 4 || (flags & 8) != 0 && impl.changedInstance(state))
                                | (selfBits == 256 || (flags & 0x200) != 0 && impl.changedInstance(this));
                        Object gestureSync = impl.rememberedValue();
                        if (gestureKeysChanged || gestureSync == empty) {
                            gestureSync = new SliderSyncLambda(state, this, null, (byte) 2);
                            impl.updateRememberedValue(gestureSync);
                        }
                        EffectsKt.LaunchedEffect(gestureSlider, (Function2) gestureSync, impl, 0);
                        // flags >> 3 moves index's bits from 0x70 to 0xe and this's bits from
                        // 0x380 to 0x70, ready to be repacked for calls with fewer or reordered
                        // parameters.
                        int shifted = flags >> 3;
                        // labelFlags packs state into the first slot and this into the second, and
                        // 0x48 sets bits 8 and 0x40, the identity-check bit of each slot.
                        int labelFlags = stateBits | 0x48 | shifted & 0x70;
                        Object initialLabels = impl.rememberedValue();
                        // The labels are built from the current layout once, at first composition,
                        // with no keys; produceState starts from them and AdjustLabelsProducer
                        // supplies later values.
                        if (initialLabels == empty) {
                            initialLabels = buildLabels((PuzzleLayoutBean) state.currentLayoutState.getValue());
                            impl.updateRememberedValue(initialLabels);
                        }
                        IntList labels = (IntList) initialLabels;
                        // Example: state reported changed gives labelFlags & 0xe = 4 | 8 = 12; 12
                        // ^ 6 = 10 > 4 triggers the identity check, and 12 & 6 = 4 makes the test
                        // true regardless.
                        boolean labelStateChanged = (labelFlags & 0xe ^ 6) > 4 && impl.changedInstance(state) || (labelFlags & 6) == 4;
                        boolean labelKeysChanged = ((labelFlags & 0x70 ^ 0x30) > 32 && impl.changedInstance(this) || (labelFlags & 0x30) == 32)
                                | labelStateChanged;
                        Object labelProducer = impl.rememberedValue();
                        if (labelKeysChanged || labelProducer == empty) {
                            labelProducer = new AdjustLabelsProducer(state);
                            impl.updateRememberedValue(labelProducer);
                        }
                        // With no keys, produceState launches its producer once while this call
                        // stays in composition; a producer rebuilt later is not launched.
                        State labelsState = SnapshotStateKt.produceState(labels, (Function2) labelProducer, impl, 0);
                        boolean shown = isShown();
                        SnappingSlider ratioValue = (SnappingSlider) ratioCalculatorHolder.getValue();
                        SnappingSlider gestureValue = (SnappingSlider) gestureSetupHolder.getValue();
                        SnappingSlider layoutValue = (SnappingSlider) layoutEngineHolder.getValue();
                        IntList currentLabels = (IntList) labelsState.getValue();
                        boolean resetChanged = stateBits == 4 || (flags & 8) != 0 && impl.changedInstance(state);
                        Object onReset = impl.rememberedValue();
                        // onReset depends on state alone, so only a new state rebuilds it.
                        if (resetChanged || onReset == empty) {
                            onReset = new ControlActionLambda(state, (byte) 1);
                            impl.updateRememberedValue(onReset);
                        }
                        // The flags are re-packed for AdjustPanel's order, which takes index first
                        // and state third. For example, index changed gives 32 >> 3 = 4, and state
                        // changed gives 4 << 6 = 256.
                        AdjustPanelKt.AdjustPanel(index, shown, state, ratioValue, gestureValue, layoutValue, currentLabels,
                                (Function1) onReset, state.marginTitleRes.getIntValue(), impl,
                                flags << 6 & 0x380 | (shifted & 0xe | 0x200));
                    } else {
                        // All three inputs unchanged: the group's previous output stays and
                        // nothing in it is re-remembered.
                        impl.skipToGroupEnd();
                    }
                    // A null restart scope means nothing read here can trigger a recomposition.
                    // Otherwise the lambda re-runs this method with the original changed flags, not
                    // the computed flags.
                    ScopeUpdateScope restartScope = impl.endRestartGroup();
                    if (restartScope != null) {
                        restartScope.updateScope(new PanelRestartLambda(this, state, index, changed, (byte) 5));
                    }
                    return;
                }
            case 1:
                {
                    int flags = changed;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Variant 1 widens the flags exactly as variant 0 does, collected into
                    // allFlags here.
                    impl.startRestartGroup(1962995707);
                    if ((changed & 6) == 0) {
                        flags = changed | (((changed & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2);
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= impl.changed(index) ? 32 : 16;
                    }
                    int allFlags = (changed & 0x180) == 0
                            ? flags | (((changed & 0x200) == 0 ? impl.changed(this) : impl.changedInstance(this)) ? 256 : 128)
                            : flags;
                    if (impl.shouldExecute((allFlags & 0x93) != 146, allFlags & 1)) {
                        LazyListState scaleAnimator = state.scaleAnimator;
                        Object remembered = impl.rememberedValue();
                        if (remembered == empty) {
                            // The coroutine scope is created on first composition and reused while
                            // the slot holds it.
                            remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, impl);
                            impl.updateRememberedValue(remembered);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) remembered;
                        int stateBits = allFlags & 0xe;
                        boolean stateChanged = stateBits == 4 || (allFlags & 8) != 0 && impl.changedInstance(state);
                        int selfBits = allFlags & 0x380;
                        // The sync effect is rebuilt when state, this, the scope or the list state
                        // changes.
                        boolean effectKeysChanged = stateChanged
                                | (selfBits == 256 || (allFlags & 0x200) != 0 && impl.changedInstance(this))
                                | impl.changedInstance(coroutineScope) | impl.changedInstance(scaleAnimator);
                        Object effect = impl.rememberedValue();
                        if (effectKeysChanged || effect == empty) {
                            effect = new LayoutListSync(state, this, coroutineScope, scaleAnimator);
                            impl.updateRememberedValue(effect);
                        }
                        // DisposableEffect is keyed on this only, so a LayoutListSync rebuilt for
                        // a new state or scope is not applied until this panel instance changes.
                        EffectsKt.DisposableEffect(this, (Function1) effect, impl, 0);
                        boolean shown = isShown();
                        boolean actionKeysChanged = (selfBits == 256 || (allFlags & 0x200) != 0 && impl.changedInstance(this))
                                | (stateBits == 4 || (allFlags & 8) != 0 && impl.changedInstance(state))
                                | impl.changedInstance(coroutineScope) | impl.changedInstance(scaleAnimator);
                        Object action = impl.rememberedValue();
                        if (actionKeysChanged || action == empty) {
                            action = new LayoutAction(this, state, coroutineScope, scaleAnimator, (byte) 0);
                            impl.updateRememberedValue(action);
                        }
                        // Passing changed = 0 leaves every argument's bits unknown, so
                        // PuzzleContainer compares each one itself.
                        LayoutListPanel.PuzzleContainer(index, shown, state, scaleAnimator, (Function2) action,
                                state.selectedIndexState.getIntValue(), impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    ScopeUpdateScope restartScope = impl.endRestartGroup();
                    if (restartScope != null) {
                        restartScope.updateScope(new PanelRestartLambda(this, state, index, changed, (byte) 20));
                    }
                    return;
                }
            default:
                {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startRestartGroup(-548739560);
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((changed & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= impl.changed(index) ? 32 : 16;
                    }
                    if ((changed & 0x180) == 0) {
                        flags |= ((changed & 0x200) == 0 ? impl.changed(this) : impl.changedInstance(this)) ? 256 : 128;
                    }
                    if (impl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        LazyListState overlayAnimator = state.overlayAnimator;
                        Object remembered = impl.rememberedValue();
                        if (remembered == empty) {
                            remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, impl);
                            impl.updateRememberedValue(remembered);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) remembered;
                        boolean shown = isShown();
                        // Unlike the other variants, the select action's keys leave out this: only
                        // the scope, state and overlay list state rebuild it.
                        boolean stateChanged = (flags & 0xe) == 4 || (flags & 8) != 0 && impl.changedInstance(state);
                        boolean keysChanged = impl.changedInstance(coroutineScope) | stateChanged | impl.changedInstance(overlayAnimator);
                        Object selectAction = impl.rememberedValue();
                        if (keysChanged || selectAction == empty) {
                            selectAction = new PuzzleRatioSelect(state, coroutineScope, overlayAnimator);
                            impl.updateRememberedValue(selectAction);
                        }
                        // changed = 0 again, and the current ratio is read from selectedRatioState
                        // during this composition, so a ratio change recomposes this group.
                        RatioListPanel.showRatioList(index, shown, state, overlayAnimator, (Function2) selectAction,
                                (RatioUiSource) state.selectedRatioState.getValue(), impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    ScopeUpdateScope restartScope = impl.endRestartGroup();
                    if (restartScope != null) {
                        restartScope.updateScope(new PanelRestartLambda(this, state, index, changed, (byte) 28));
                    }
                    return;
                }
        }
    }

    /**
     * Ignores every action and returns Unit at once, so the call never suspends.
     */
    @Override
    public final Object onAction(PanelAction action, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Only variant 1 has its own priority, 21; the others keep the superclass value.
     */
    @Override
    public int getPriority() {
        switch (variant) {
            case 1:
                return 21;
            default:
                return super.getPriority();
        }
    }

    /**
     * Every variant flips the shown flag the same way.
     */
    @Override
    public final void toggle() {
        switch (variant) {
            case 0:
                setShown(!isShown());
                return;
            case 1:
                setShown(!isShown());
                return;
            default:
                setShown(!isShown());
                return;
        }
    }

    @Override
    public final void show() {
        switch (variant) {
            case 0:
                setShown(true);
                return;
            case 1:
                setShown(true);
                return;
            default:
                setShown(true);
                return;
        }
    }

    /**
     * Stores index as the selected index, then resets the editing state before installing bean:
     * all three sliders to 0, the layout host's pan to the origin and scale to 1, the margin title
     * to 0, drag Y and scale factor to 0, and this panel's pan, rotation and tilt to 0.
     */
    public void applyLayout(PuzzleViewModel state, int index, PuzzleLayoutBean bean) {
        MutableIntState scaleFactorState = state.selectedIndexState;
        SnapshotStateList slots = state.cellStates;
        scaleFactorState.setIntValue(index);
        SnappingSlider ratioSlider = (SnappingSlider) state.ratioCalculatorHolder.getValue();
        // Shared boxed zero for the rotation and tilt flows further down.
        Float zero = 0.0F;
        ratioSlider.setFraction(0.0F);
        ((SnappingSlider) state.layoutEngineHolder.getValue()).setFraction(0.0F);
        ((SnappingSlider) state.gestureSetupHolder.getValue()).setFraction(0.0F);
        ShapeContent2 stateTransform = state.layoutHost;
        stateTransform.pointState.setValue(new PackedPoint(0L));
        // A bean without a ratio option forces the square ratio 1.0; with one, the current ratio
        // is kept.
        if (!bean.getShowRatio()) {
            state.selectedRatioState.setValue(new RatioUiSource(R.string.square, R.drawable.ic_puzzle_ratio_square, 1.0F));
        }
        stateTransform.scaleState.setFloatValue(1.0F);
        MutableIntState marginTitleRes = state.marginTitleRes;
        marginTitleRes.setIntValue(0);
        state.dragYState.setFloatValue(0.0F);
        ShapeContent2 transform = this.transform;
        // The offset flow is the board's pan (pointState).
        MutableState offsetFlow = transform.pointState;
        PackedPoint origin = new PackedPoint(0L);
        offsetFlow.setValue(origin);
        state.scaleFactorState.setFloatValue(0.0F);
        MutableStateFlow rotationFlow = transform.rotationFlow;
        rotationFlow.setValue(zero);
        MutableStateFlow tiltFlow = transform.tiltFlow;
        tiltFlow.setValue(zero);
        state.currentLayoutState.setValue(bean);
        // Keep the filled slots and pad the list back to nine entries.
        ArrayList list = new ArrayList<>();
        for (MediaBean slot : (SnapshotStateList<MediaBean>) slots) {
            if (slot.mediaFile != null) {
                list.add(slot);
            }
        }
        // Example: 4 filled slots give missing = 5, so five empty MediaBeans follow them; with
        // more than nine filled slots missing is negative, nothing is added and the list stays
        // longer than nine.
        int missing = 9 - list.size();
        for (int i = 0; i < missing; i++) {
            list.add(new MediaBean(null));
        }
        // The list is refilled in place with clear then addAll, so anything holding cellStates
        // sees the new contents.
        slots.clear();
        slots.addAll(list);
        state.shapeStatesHolder.setValue(state.createShapes(bean));
    }
}
