/*
 * Single-argument click callback in two variants that share two Compose MutableState objects. In
 * both variants the action runs only while the first state holds false, so setting it to true
 * blocks clicks. Variant 0 ignores its argument and invokes the Function0 held in the second
 * state. Any other variant records a tracking event and stores the clicked LogoItem in that second
 * state.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ToggleClickHandler implements Function1 {
    public final byte caseIndex;
    public final MutableState isEnabled;
    public final MutableState onClickHandler;

    @Override
    public final Object invoke(Object value) {
        byte caseIndex = this.caseIndex;
        Object giveMeHigh = Unit.INSTANCE;
        MutableState processState = this.onClickHandler;
        MutableState isReady = this.isEnabled;
        switch (caseIndex) {

            case 0:
                DistanceUtil item = (DistanceUtil) value;
                if (!(Boolean) isReady.getValue()) {
                    ((Function0) processState.getValue()).invoke();
                }

                return giveMeHigh;

            default:
                LogoItem logoOption = (LogoItem) value;

                // getClass() throws NullPointerException on a null option before anything is
                // tracked or stored.
                logoOption.getClass();
                if (!(Boolean) isReady.getValue()) {

                    HomeEventTracker.MAIN_CTL.track("更换App Icon", null);
                    processState.setValue(logoOption);
                }

                return giveMeHigh;
        }
    }


    public ToggleClickHandler(MutableState enabledState, MutableState handlerState, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.isEnabled = enabledState;
        this.onClickHandler = handlerState;
    }
}
