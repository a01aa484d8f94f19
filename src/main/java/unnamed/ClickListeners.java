package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A colour stack of the hair tool: the
 * photo's own hair colour (HairStackDetector's primaryStack) and, as HairstyleState's base, the
 * placed hairstyle's colour. It holds the picked colour ({@link #primary}, a
 * {@link NoneColorOption} until one is picked), the slider values that HairStateInfo stores
 * (0 intensity, 1 gamma, 2 saturation, 4 the smear width; its sliders' levels), the applied colour,
 * which a picked colour becomes unless the stack intercepts it, and the render parameters made from
 * the two ({@link #events}).
 */
public class ClickListeners {
    public final EditorViewState viewState;
    /** The stack's source: the settings its panel shares with the other stacks, which hold the photo ({@code bitmap}). */
    public final EditorViewState source;
    /** Run before a change, so the undo step holds the state before it (the detector's pushStack). */
    public final Function0 onReset;
    public final Function0 stateHolder;
    public final MutableStateFlow<AbstractMatcher> primary = StateFlowKt.MutableStateFlow(new NoneColorOption());
    public final float[] counts = new float[5];
    /** A slider's drag start and end for the slider type (the smear stack sets them: its size slider shows the brush). */
    public VisibilityToggle onToggleFirst;
    public VisibilityToggle onToggleSecond;
    /** Hears each value the sliders store, after the stack (the smear stack sets it: its brush's size). */
    public Function2 callback;
    private ColorAdjustState adjustState;
    /** The applied colour (the picked one once {@link #interceptEvent} lets it through; a reset; none yet). */
    private final MutableStateFlow<AbstractMatcher> applied = StateFlowKt.MutableStateFlow(null);
    /**
     * The stack's render parameters, which the hair editor's collectors read (LazyFactory2 12):
     * its four rendered levels and its applied colour, combined through StrokeMaskLambda; a
     * custom colour is the hue level's pure colour (saturation 1, lightness 0.5: the compiled
     * computeValues(params.values), a reading).
     */
    public final LazyValue events = new LazyValue(() -> {
        ColorAdjustState adjust = createAdjustState();
        return FlowKt.combine(adjust.levelFlow(0), adjust.levelFlow(1), adjust.levelFlow(2), adjust.levelFlow(3), this.applied,
                new StrokeMaskLambda(1.0F, 0.5F, adjust, null));
    }, null);
    public boolean active;
    /** The scroll state of the palette over this stack (HairPaletteParts' grid or row takes it). */
    public final LazyValue<CaptureStep> paletteState = new LazyValue<>(CaptureStep::new, null);
    /** The index of the stack shown (HairStackDetector sets it: SelectedStackIndex). */
    public Function0<Integer> selectedIndex;

    public ClickListeners(EditorViewState viewState, Function0 onReset, Function0 stateHolder) {
        this.viewState = viewState;
        this.source = viewState;
        this.onReset = onReset;
        this.stateHolder = stateHolder;
        for (int type = 0; type < this.counts.length; type++) {
            this.counts[type] = ColorAdjustState.defaultValueForType(type);
        }
    }

    /**
     * The stack's adjust state, made at the first call (DispatchingLambda 3): its
     * sliders' drags start with the undo snapshot ({@link #onReset}) and the start toggle, end with
     * the end toggle, and each value they store comes back to the stack (ComposeLambda5 14) as
     * its level of that type, then goes on to the stack's {@link #callback}.
     */
    public final ColorAdjustState createAdjustState() {
        if (this.adjustState == null) {
            ColorAdjustState state = new ColorAdjustState(this);
            state.startLoader = new ClickListenerLambda(this, (byte) 0);
            state.endLoader = new ClickListenerLambda(this, (byte) 1);
            state.listener = (type, value) -> {
                setLevel(((Integer) type).intValue(), ((Float) value).floatValue());
                if (this.callback != null) {
                    this.callback.invoke(type, value);
                }
                return Unit.INSTANCE;
            };
            this.adjustState = state;
        }
        return this.adjustState;
    }

    /** A slider's value of the type (0 level, 1 gamma, 2 saturation, 3 hue, 4 the smear's size). */
    public final void setLevel(int type, float value) {
        this.counts[type] = value;
    }

    /** The applied colour's flow (the render parameters' source). */
    public final MutableStateFlow getEventFlow() {
        return this.applied;
    }

    public final float getCounts(int index) {
        return this.counts[index];
    }

    /**
     * The slider values, in HairStateInfo's order; a shorter array leaves the rest as they were.
     * The adjust state's sliders, once made, take them too.
     */
    public final void applyValues(float[] values) {
        int count = Math.min(values.length, this.counts.length);
        System.arraycopy(values, 0, this.counts, 0, count);
        if (this.adjustState != null) {
            for (int type = 0; type < count; type++) {
                this.adjustState.setRaw(this.counts[type], type);
            }
        }
    }

    /** Applies the colour (the render parameters follow), unless {@link #interceptEvent} takes it. */
    public final void applyColor(AbstractMatcher value) {
        if (!interceptEvent(value)) {
            getEventFlow().setValue(value);
        }
    }

    /** True when the event is taken here and goes no further. */
    public boolean interceptEvent(AbstractMatcher event) {
        return false;
    }

    public void start() {
        this.active = true;
    }

    public void stop() {
        this.active = false;
    }

    /** The picked colour handed on again (the mode that is already shown is picked once more). */
    public void refresh() {
        getEventFlow().setValue(this.primary.getValue());
    }
}
