/*
 * Pointer-input handler whose kind, fixed by which constructor is used, selects one of three
 * gesture setups. Kinds 0 and 1 both run StateFlowUpdater.detectTaps with kind-specific press and
 * tap handlers built from the shared fields. Kind 2 wraps an InteractionCollector, a StateSetter
 * and a GatedDensity in a CoroutineTask7 and runs it through ContextSwitchKt.withScope. The
 * meaning of stateValue and extra depends on kind: BaseListItem, BackgroundItemHandler or
 * InteractionSource. Each branch returns COROUTINE_SUSPENDED while suspended and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlinx.coroutines.CoroutineScope;

public final class PointerGestureHandler
        implements PointerInputEventHandler
        {

	public final byte kind;
	public final CoroutineScope parent;
	/**
	 * Cast back to the type the matching constructor stored, so kind and this field's runtime type
	 * must agree.
	 */
	public final Object stateValue;
	public final Object extra;
	public final MutableState callback;

	public PointerGestureHandler(CoroutineScope parent, BaseListItem stateValue, MutableState callback, MutableState extra) {
		this.kind = 0;
		this.parent = parent;
		this.stateValue = stateValue;
		this.callback = callback;
		this.extra = extra;
	}

	@Override
	public final Object invoke(PointerInputScope scope, Continuation continuation) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		Object unit = Unit.INSTANCE;
		Object result;
		switch (kind) {
			case 0:
				BaseListItem item = (BaseListItem) stateValue;
				PlaceBlockAction action = new PlaceBlockAction(parent,
						item, (byte)4);
				MutableState extraState = (MutableState) extra;
				result = StateFlowUpdater.detectTaps(scope, action, null,
						new ToggleClickHandler(callback, extraState, (byte) 0), continuation, 5);
				// Passing COROUTINE_SUSPENDED through unchanged keeps the coroutine suspension
				// protocol. Any completed result collapses to Unit.
				return result == coroutineSingletons ? result : unit;
			case 1:
				BackgroundItemHandler handler = (BackgroundItemHandler) stateValue;
				CoroutineScope scope1;
				Object extraValue;
				// The same parent and extra values feed both the press handler and the tap
				// handler.
				result = StateFlowUpdater.detectTaps(scope, new MultiActionHandler(scope1 =
						parent, handler, extraValue = extra, (byte)12),
						null, new DispatchLambda12(callback, scope1,
						handler, extraValue, (byte)10), continuation, 5);
				return result == coroutineSingletons ? result : unit;
			default:
				GestureDefault defaultGesture = StateFlowUpdater.defaultGesture;
				CoroutineTask7 coroutineTask7 = new CoroutineTask7(scope, new InteractionCollector(parent, callback, (InteractionSource) stateValue, null),
						new StateSetter((MutableState) extra, (byte) 14), new GatedDensity(scope), null);
				result = ContextSwitchKt.withScope(coroutineTask7, continuation);
				if (result != coroutineSingletons) {
					result = unit;
				}
				return result == coroutineSingletons ? result : unit;
		}
	}

	/**
	 * The argument order differs between constructors, so the overload chosen fixes the kind.
	 */
	public PointerGestureHandler(CoroutineScope parent, MutableState callback, InteractionSource stateValue, MutableState extra) {
		this.kind = 2;
		this.parent = parent;
		this.callback = callback;
		this.stateValue = stateValue;
		this.extra = extra;
	}

	public PointerGestureHandler(CoroutineScope parent, BackgroundItemHandler stateValue, Object extra, MutableState callback) {
		this.kind = 1;
		this.parent = parent;
		this.stateValue = stateValue;
		this.extra = extra;
		this.callback = callback;
	}
}
