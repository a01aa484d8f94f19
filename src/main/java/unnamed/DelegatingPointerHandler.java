/*
 * Adapts a Kotlin function into a Compose pointer input handler. Each invoke launches a coroutine
 * in the pointer input scope that runs the delegate with the stored pointer mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelegatingPointerHandler implements PointerInputEventHandler {
	public final Function1 delegate;
	public final int pointerMode;

	public DelegatingPointerHandler(int pointerMode, Function1 function1) {
		this.delegate = function1;
		this.pointerMode = pointerMode;
	}

	@Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
	public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
		Object launch = StateFlowUpdater.launch(pointerInputScope, null, null, new IntArgumentLambda(this.delegate, this.pointerMode, (byte) 0), continuation, 7);
		// A suspended launch hands COROUTINE_SUSPENDED back so the caller suspends; otherwise the
		// work has finished and Unit is returned.
		if (launch == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return launch;
		}
		return Unit.INSTANCE;
	}
}
