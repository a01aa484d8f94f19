/*
 * Function0 whose id picks one of six actions on the three boolean settings of a
 * RatioSelectorModel. Ids 0, 2 and 4 read the first, second or third flag and return the model's
 * matching on or off value. Ids 1 and 3 and every other id flip the first, second or third flag
 * and return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ToggleInvoker implements Function0 {
    public final byte id;
    public final RatioSelectorModel owner;

    public ToggleInvoker(RatioSelectorModel owner, byte id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        RatioSelectorModel model = this.owner;
        switch (id) {
            case 0:
                return ((Boolean) model.settings.firstEnabled.getValue()).booleanValue() ? model.firstOn : model.firstOff;
            case 1: {
                MutableState state = model.settings.firstEnabled;
                // Writes back the negation of the current value, so true becomes false and false
                // becomes true.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            }
            case 2:
                return ((Boolean) model.settings.secondEnabled.getValue()).booleanValue() ? model.secondOn : model.secondOff;
            case 3: {
                MutableState state = model.settings.secondEnabled;
                state.setValue(!(Boolean) state.getValue());
                return unit;
            }
            case 4:
                return ((Boolean) model.settings.thirdEnabled.getValue()).booleanValue() ? model.thirdOn : model.thirdOff;
            // Every id not listed above, including 5 and any out-of-range value, toggles the third
            // flag.
            default: {
                MutableState state = model.settings.thirdEnabled;
                state.setValue(!(Boolean) state.getValue());
                return unit;
            }
        }
    }
}
