/*
 * Holds three Compose snapshot booleans, all starting false, and maps floats through the function
 * given at construction. isActive reads visibleState. emit wraps the input and operation in a
 * SuspendTask bound to this instance and runs it through runInCoroutine.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InteractionState implements FloatSource {
    public final Function1 owner;
    public final InteractionListener listener;
    public final MutatorMutex mutex;
    public final MutableState visibleState;
    public final MutableState enabledState;
    public final MutableState pressedState;

    public InteractionState(Function1 generator) {
        this.owner = generator;
        this.listener = new InteractionListener(this);
        this.mutex = new MutatorMutex();
        Boolean value = Boolean.valueOf(false);
        // Under structuralEqualityPolicy, writing a value equal to the current one does not count
        // as a change.
        this.visibleState = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        this.enabledState = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        this.pressedState = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public boolean isActive() {
        return (Boolean)this.visibleState.getValue();
    }

    @Override
    public Object emit(InputPolicy input, Function2 op, Continuation $completion) {
        Object result = ProductListKt.runInCoroutine(new SuspendTask(this, input, op, null, (byte) 18), $completion);
        // Follows the Kotlin suspend convention: it returns the suspension marker if the coroutine
        // suspended, otherwise Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public float mapFloat(float value) {
        // owner must return a Number, since any other result fails the cast with
        // ClassCastException.
        Object mapped = this.owner.invoke(Float.valueOf(value));
        return ((Number)mapped).floatValue();
    }
}
