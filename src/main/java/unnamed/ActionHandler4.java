/*
 * Picks one of two callbacks by the byte passed to the constructor. A nonzero variant returns a
 * disposable-effect result; disposing it sets the owner fragment's eraserViewModel to null.
 * Variant zero treats its argument as slider state and posts false on the event bus. It then
 * launches the whiten-strength task in the owner's lifecycle scope and attaches a completion
 * handler to the job.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ActionHandler4 implements Function1 {
    public final BodyBeautifyFragment9 owner;
    public final byte variant;

    public ActionHandler4(BodyBeautifyFragment9 bodyBeautifyFragment9, byte b) {
        this.variant = b;
        this.owner = bodyBeautifyFragment9;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.variant != 0) {
            // DisposableAction2's default (kind 23): the effect's disposal clears the
            // fragment's colour state.
            BodyBeautifyFragment9 frag1 = this.owner;
            return (DisposableEffectResult) () -> {
                frag1.eraserViewModel = null;
            };
        }
        BodyBeautifyFragment9 bodyBeautifyFragment9 = this.owner;
        // The argument must be a SliderState4 in this branch; any other type throws
        // ClassCastException before anything is posted or launched.
        SliderState4 sliderState4 = (SliderState4) obj;
        EventBusHelper.postBoolean(false);
        // SuspendActionHandler 22 (another class's kind under the name) -> whitenStrengthTask; SetupBlock 17 -> the
        // built LiquifySaveCompletion (the bus gets false), as 15 and 16.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bodyBeautifyFragment9.getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, EditorSetupTasksKt.whitenStrengthTask(bodyBeautifyFragment9, sliderState4)).invokeOnCompletion(new LiquifySaveCompletion());
        // Function1 must return a value, so the launch branch returns Unit.
        return Unit.INSTANCE;
    }

}
