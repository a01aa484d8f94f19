/*
 * Pointer input handler whose kind picks one of seven gesture routines, all sharing the captured
 * MutableState. Kinds 0, 3, 4 and 5 call M0 on the scope cast to n4f; kinds 1, 2 and any other
 * kind pass the scope to ifg.l. The block handed over is a d0 or an xi3, and its byte selects its
 * own variant.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerInputHandler2 implements PointerInputEventHandler {
    public final byte kind;
    public final MutableState pointerTarget;

    public PointerInputHandler2(MutableState pointerTarget, byte kind) {
        this.kind = kind;
        this.pointerTarget = pointerTarget;
    }

    @Override
    public final Object invoke(nyb pointerScope, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                // A scope that is not an n4f throws ClassCastException here, and also in kinds 3,
                // 4 and 5.
                Object result = ((n4f) pointerScope).M0(new d0(this.pointerTarget, null, (byte) 0), continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller knows the work is
                // still pending; any other result is replaced by Unit. Every branch below repeats
                // this step.
                if (result != suspended) {
                    result = unit;
                }
                return result;
            case 1:
                Object invoke = ifg.l(pointerScope, new xi3(this.pointerTarget, null, (byte) 0), continuation);
                if (invoke != suspended) {
                    invoke = unit;
                }
                return invoke;
            case 2:
                Object invoke2 = ifg.l(pointerScope, new xi3(this.pointerTarget, null, (byte) 1), continuation);
                if (invoke2 != suspended) {
                    invoke2 = unit;
                }
                return invoke2;
            case 3:
                Object result2 = ((n4f) pointerScope).M0(new xi3(this.pointerTarget, null, (byte) 2), continuation);
                if (result2 != suspended) {
                    result2 = unit;
                }
                return result2;
            case 4:
                Object result3 = ((n4f) pointerScope).M0(new xi3(this.pointerTarget, null, (byte) 3), continuation);
                if (result3 != suspended) {
                    result3 = unit;
                }
                return result3;
            case 5:
                Object result4 = ((n4f) pointerScope).M0(new d0(this.pointerTarget, null, (byte) 1), continuation);
                if (result4 != suspended) {
                    result4 = unit;
                }
                return result4;
            default:
                // Any kind outside 0 to 5 lands here and uses xi3 variant 4.
                Object invoke3 = ifg.l(pointerScope, new xi3(this.pointerTarget, null, (byte) 4), continuation);
                if (invoke3 != suspended) {
                    invoke3 = unit;
                }
                return invoke3;
        }
    }
}
