/*
 * Runs a gesture detector on the pointer scope, passing it the stored callback wrapped in an
 * adapter chosen by classId. Value 0 uses TargetLambda tag 11, value 1 uses TargetLambda tag 16,
 * and any other value uses a CancelHandler.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler3 implements PointerInputEventHandler {
    public final byte classId;
    public final NoArgCallback onLongPress;

    public PointerInputHandler3(NoArgCallback callback, byte b) {
        this.classId = b;
        this.onLongPress = callback;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, SuspendContinuation continuation) {
        byte classId = this.classId;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NoArgCallback callback = this.onLongPress;
        // Each branch follows the coroutine convention: it returns COROUTINE_SUSPENDED as is when
        // detection suspends, and Unit when it has finished.
        switch (classId) {
            case 0:
                Object result = StateFlowUpdater.detectGestures(pointerScope, null, null, new TargetLambda(callback, (byte) 11), continuation, 7);
                if (result != coroutineSingletons) {
                    result = unit;
                }
                return result;
            case 1:
                Object result2 = StateFlowUpdater.detectGestures(pointerScope, null, null, new TargetLambda(callback, (byte) 16), continuation, 7);
                if (result2 != coroutineSingletons) {
                    result2 = unit;
                }
                return result2;
            default:
                Object result3 = StateFlowUpdater.detectGestures(pointerScope, null, null, new CancelHandler(callback, (byte) 11), continuation, 7);
                if (result3 != coroutineSingletons) {
                    result3 = unit;
                }
                return result3;
        }
    }
}
