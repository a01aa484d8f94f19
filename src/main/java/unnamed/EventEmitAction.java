/*
 * Slider callback that sends a fixed int value and the incoming SliderState4 to a
 * FilterController's callback. Mode 0 fills the controller's payload field, an EventPayload. Every
 * other mode fills its secondaryPayload field, a SecondaryEventPayload. The first call in a mode
 * creates the object and stores it on the controller, and later calls overwrite its two fields in
 * place. The same object is therefore passed each time, so a callback that keeps it will see later
 * values.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class EventEmitAction implements Function1 {
    public final byte mode;

    public final FilterController emitter;

    /**
     * Sent with every event. It is set once in the constructor.
     */
    public final int value;

    public EventEmitAction(FilterController emitter, int i, byte mode) {
        this.mode = mode;
        this.emitter = emitter;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        int value = this.value;
        FilterController filterController = this.emitter;
        SliderState4 sliderState = (SliderState4) obj;
        switch (b) {
            case 0: {
                // These getClass calls throw NullPointerException early if the slider state or the
                // controller is null.
                sliderState.getClass();
                filterController.getClass();
                Function1 function1 = filterController.callback;
                EventPayload switchDataSource = filterController.payload;
                // The cached payload is reused so that each slider change does not allocate a new
                // one. For example, two calls with value 3 both pass the same EventPayload
                // instance to the callback.
                if (switchDataSource != null) {
                    switchDataSource.value = value;
                    switchDataSource.sliderState = sliderState;
                } else {
                    switchDataSource = new EventPayload();
                    switchDataSource.value = value;
                    switchDataSource.sliderState = sliderState;
                    filterController.payload = switchDataSource;
                }
                // The callback receives the payload only after both of its fields have been
                // written.
                function1.invoke(switchDataSource);
                return unit;
            }
            default: {
                // Same steps as case 0, but this branch uses the controller's separate secondary
                // payload field.
                sliderState.getClass();
                filterController.getClass();

                Function1 callback = filterController.callback;
                SecondaryEventPayload dualEvent = filterController.secondaryPayload;
                if (dualEvent != null) {
                    dualEvent.value = value;
                    dualEvent.sliderState = sliderState;
                } else {
                    dualEvent = new SecondaryEventPayload();
                    dualEvent.value = value;
                    dualEvent.sliderState = sliderState;
                    filterController.secondaryPayload = dualEvent;
                }
                // As in case 0, the same stored object goes out on every call in this mode.
                callback.invoke(dualEvent);
                return unit;
            }
        }
    }
}
