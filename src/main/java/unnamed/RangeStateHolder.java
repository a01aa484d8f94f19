/*
 * Holds Compose snapshot state for a slider over a float range. The constructor creates a
 * SliderState4 that starts at the range's lower bound and registers a listener on it. handleEvent
 * and canHandle both send ContinuationMarker events to handleState, which updates the type, result
 * or active state by subtype and then forwards the marker to the optional listener. Composables
 * reading these states recompose when they change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

import android.util.Range;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

public final class RangeStateHolder implements DataSourceProvider {
    public final SliderState4 slider;
    public final MutableIntState typeState = SnapshotIntStateKt.mutableIntStateOf(0);
    /**
     * Starts at -1, not 0; in this class only an UncertainState event changes it.
     */
    public final MutableIntState resultState = SnapshotIntStateKt.mutableIntStateOf(-1);
    public final MutableState activeState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final NoOpCollector context;

    public RangeStateHolder(Range range) {
        // Both bounds are cast to Float, so a Range holding another type throws
        // ClassCastException.
        Number number = (Float) range.getLower();
        Number number2 = (Float) range.getUpper();
        float floatValue = number.floatValue();
        float upperValue = number2.floatValue();
        FloatRange3 valueRange = new FloatRange3(floatValue, upperValue);
        float floatValue2 = number.floatValue();
        // The slider's initial value is the range's lower bound.
        SliderState4 v = new SliderState4(valueRange, floatValue2, 0.0f, 16.0f, 5.0f, 2.5f, true);
        SwitchLambda4 sliderListener = new SwitchLambda4(this, (byte) 28);
        v.listeners.add(sliderListener);
        this.slider = v;
        this.context = NoOpCollector.INSTANCE;
    }

    public final boolean isActive() {
        return ((Boolean) this.activeState.getValue()).booleanValue();
    }

    public final void setActive(boolean z) {
        this.activeState.setValue(Boolean.valueOf(z));
    }

    @Override
    public final Object handleEvent(InteractionEvent event, Continuation u) {
        if (event instanceof ContinuationMarker) {
            handleState((ContinuationMarker) event);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final EventContext getContext() {
        return this.context;
    }

    @Override
    public final boolean canHandle(InteractionEvent event) {
        // canHandle applies the marker and always returns true, so a caller that also invokes
        // handleEvent processes the same marker twice.
        if (event instanceof ContinuationMarker) {
            handleState((ContinuationMarker) event);
        }
        return true;
    }

    public final void handleState(ContinuationMarker state) {
        if (state instanceof TypeHolder3) {
            this.typeState.setIntValue(((TypeHolder3) state).getType());
        } else if (state instanceof UncertainState) {
            this.resultState.setIntValue(((UncertainState) state).state);
        } else if (state instanceof TrueState) {
            setActive(true);
        } else if (state instanceof NoOpHandler) {
            setActive(false);
        }
        // The listener sees every marker, including types that match none of the branches above;
        // when it is null, only the state update happens.
        DispatchLambda7 dispatchLambda7 = this.listener;
        if (dispatchLambda7 != null) {
            dispatchLambda7.invoke(state);
        }
    }

    public DispatchLambda7 listener;
}
