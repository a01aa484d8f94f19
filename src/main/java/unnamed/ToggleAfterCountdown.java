/*
 * Zero-argument callback over two Compose states: a visibility flag and a stored callback. Variant
 * 0 reads a persisted tip counter from AppConfig. While the counter is positive it shows the tip
 * and stores the count minus one; when the counter reaches zero it runs the callback directly. Any
 * other variant hides the tip and then runs the callback.
 */
package unnamed;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ToggleAfterCountdown implements Function0 {
    public final byte classId;
    public final MutableState visibleState;
    public final MutableState callbackState;

    public ToggleAfterCountdown(MutableState visibleState, MutableState callbackState, byte classId) {
        this.classId = classId;
        this.visibleState = visibleState;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke() {
        byte classId = this.classId;
        Unit unit = Unit.INSTANCE;
        State callbackState = this.callbackState;
        MutableState visibleState = this.visibleState;
        switch (classId) {
            case 0: {
                AppConfig config = AppConfig.instance;
                PrefDelegate tipTimes = AppConfig.aiLoadBackTipTimes;
                PropertyRef[] properties = AppConfig.propertyDelegates;
                // While tips remain, show one and count it down; otherwise run the callback
                if (((Number) tipTimes.decodeValue(config, properties[49])).intValue() > 0) {
                    visibleState.setValue(Boolean.TRUE);
                    // The count is read again before decrementing. For example, a stored 3 shows
                    // the tip and saves 2; after three such calls the counter is 0 and later calls
                    // go straight to the callback.
                    int remaining = ((Number) tipTimes.decodeValue(config, properties[49])).intValue() - 1;
                    tipTimes.setValue(properties[49], config, remaining);
                } else {
                    ((Function0) callbackState.getValue()).invoke();
                }
                return unit;
            }
            default:
                visibleState.setValue(Boolean.FALSE);
                ((Function0) callbackState.getValue()).invoke();
                return unit;
        }
    }
}
