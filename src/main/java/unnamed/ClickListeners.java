package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A colour stack of the hair tool (written from its callers; the class exists nowhere): the
 * photo's own hair colour (HairStackDetector's primaryStack) and, as HairstyleState's base, the
 * placed hairstyle's colour. It holds the picked colour ({@link #primary}, a
 * {@link NoneColorOption} until one is picked), the slider values that HairStateInfo stores
 * (0 intensity, 1 gamma, 2 saturation, 4 the smear width), and the panel's event flow, where an
 * applied colour is handed on unless the stack intercepts it.
 */
public class ClickListeners {
    public final EditorViewState viewState;
    /** Run before a change, so the undo step holds the state before it (the detector's pushStack). */
    public final Function0 onReset;
    public final Function0 stateHolder;
    public final MutableStateFlow<AbstractMatcher> primary = StateFlowKt.MutableStateFlow(new NoneColorOption());
    public final float[] counts = new float[5];
    public final LazyValue events = new LazyValue(() -> StateFlowKt.MutableStateFlow(null), null);
    public boolean active;
    /** The scroll state of the palette over this stack (HairPaletteParts' grid or row takes it). */
    public final LazyValue<CaptureStep> paletteState = new LazyValue<>(CaptureStep::new, null);
    /** The index of the stack shown (HairStackDetector sets it: SelectedStackIndex). */
    public Function0<Integer> selectedIndex;

    public ClickListeners(EditorViewState viewState, Function0 onReset, Function0 stateHolder) {
        this.viewState = viewState;
        this.onReset = onReset;
        this.stateHolder = stateHolder;
    }

    public final MutableStateFlow getEventFlow() {
        return (MutableStateFlow) this.events.getValue();
    }

    public final float getCounts(int index) {
        return this.counts[index];
    }

    /** The slider values, in HairStateInfo's order; a shorter array leaves the rest as they were. */
    public final void applyValues(float[] values) {
        System.arraycopy(values, 0, this.counts, 0, Math.min(values.length, this.counts.length));
    }

    /** Hands the colour on to the panel's event flow, unless {@link #interceptEvent} takes it. */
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
