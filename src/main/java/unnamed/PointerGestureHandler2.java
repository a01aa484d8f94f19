/*
 * Pointer input handler that runs one of three gesture routines, chosen by t. Case 0 detects taps
 * with a long-press callback and a tap handler built from the held state, scope and animated
 * value. Case 1 detects taps with only a tap handler over the item state, holder and list. The
 * default case reads a callback and a function from two state holders when the gesture starts and
 * runs a chained coroutine in the input scope. Each branch returns COROUTINE_SUSPENDED when its
 * inner call suspends and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler2 implements PointerInputEventHandler {
    public final byte t;
    public final Object this$0;
    public final Object this$0$0;
    public final Object this$0$1;

    /**
     * Always selects the default branch; the first argument is not stored.
     */
    public PointerGestureHandler2(PointerSource source, StateHolder obj, StateHolder obj2, StateHolder obj3) {
        this.t = 2;
        this.this$0 = obj;
        this.this$0$0 = obj2;
        this.this$0$1 = obj3;
    }

    @Override
    public final Object invoke(InputScope pointerInputScope, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (this.t) {
            case 0: {
                PressHandlerState state = (PressHandlerState) this.this$0;
                Object obj = StateFlowUpdater.detectTaps(pointerInputScope, new DispatchFunction3(1, state, PressHandlerState.class, "longPress", "longPress-k-4lQ0M(J)V", 0, (byte) 2), null, new SwitchFunction3(state, (CoroutineScope) this.this$0$0, (AnimatedValueState2) this.this$0$1, (byte) 15), continuation, 5);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            }
            case 1: {
                Object obj2 = StateFlowUpdater.detectTaps(pointerInputScope, null, null, new ItemCollector((ItemState) this.this$0, (StateHolder) this.this$0$0, (List) this.this$0$1, (byte) 3), continuation, 7);
                return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : unit;
            }
            default: {
                StateHolder stateHolder = (StateHolder) this.this$0$1;
                ValueState valueState = (StateHolder) this.this$0$0;
                // Current values are read at each invocation, so the latest callback and function
                // are used when a gesture begins.
                ItemCallback itemCallback = (ItemCallback) ((StateHolder) this.this$0).getValue();
                Function0 factory2 = (Function0) valueState.getValue();
                MultiCaseFunction multiCaseFunction = new MultiCaseFunction(pointerInputScope, stateHolder, (byte) 3);
                float f = ConstantHolder.value;
                Object obj3 = AiPanelComposables.runInScope(pointerInputScope, new ChainedCoroutine(itemCallback, multiCaseFunction, factory2, new LazyInstanceFactory((byte) 14), null, (byte) 1), continuation);
                if (obj3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj3 = unit;
                }
                return obj3 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj3 : unit;
            }
        }
    }

    /**
     * Generic constructor: b picks the branch, and the three objects must match the casts that
     * branch applies.
     */
    public PointerGestureHandler2(Object obj, Object obj2, Object obj3, byte b) {
        this.t = b;
        this.this$0 = obj;
        this.this$0$0 = obj2;
        this.this$0$1 = obj3;
    }
}
