/*
 * Holds a value that can be animated, using a m50 animation state that carries the current value
 * and its vector form, snapshot states for the running flag and the value, and the o7a mutex.
 * animateToTarget, snapTo and stopAnimation each build a coroutine block and run it through o7a.a
 * with that mutex. The store pair converts in both directions: b() turns a value into a
 * FloatTransform vector and a() turns a vector back into a value. coerceToBounds works on that
 * vector form and compares each component against lowerBound and upperBound. reset clears the
 * vector, sets the stored frame time to Long.MIN_VALUE and writes false to the running state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class AnimatedValueState2 {
    public final FactoryPair store;
    public final Object target;
    public final m50 animationState;
    public final MutableState runningState;
    public final MutableState valueState;
    public final o7a mutatorMutex;
    public final fme dragState;
    public final FloatTransform minVector;
    public final FloatTransform maxVector;
    public final FloatTransform lowerBound;
    public final FloatTransform upperBound;

    /**
     * Uses default-argument style: bits of mask mark which optional arguments the caller left out.
     * The result is whatever o7a.a returns, which can be COROUTINE_SUSPENDED.
     */
    public static Object animateToTarget(
            AnimatedValueState2 state, Object targetValue, l50 spec, Function1 onFrame, Continuation continuation, int mask) {
        // Bit 2 set means no spec was passed, so dragState, built in the constructor from the
        // target, is used instead.
        if ((mask & 2) != 0) {
            spec = state.dragState;
        }
        // The stored vector c_3 is turned back into a value through store.a(), and Target2 later
        // gets its vector form through store.b().
        Object initial = state.store.a().invoke(state.animationState.c_3);
        Function1 noCallback = null;
        Function1 callback;
        // Bit 8 clear means the caller's onFrame is kept. When the bit is set, a null callback
        // goes to the runner.
        if ((mask & 8) == 0) {
            callback = onFrame;
        } else {
            callback = noCallback;
        }
        Target2 target = new Target2(spec, state.store, state.currentValue(),
                    targetValue, (FloatTransform)state.store.b().invoke(initial));
        // The last recorded frame time goes to the runner; after reset it is Long.MIN_VALUE.
        long lastTime = state.animationState.d;

        return o7a.a(
                state.mutatorMutex, new AnimationRunnerCoroutine(state, initial, target, lastTime, callback, null), continuation);
    }

    /**
     * The value is turned into a vector, and each component outside [lower, upper] is replaced by
     * EditorUtils.d of the component and both bounds, then written back with vector.e. For
     * example, with lower 0 and upper 10, a component of 12 sets clamped and 5 is left alone. No
     * per-component pass is made when dt7.e matches both bounds to the default vectors.
     */
    public final Object coerceToBounds(Object value) {
        FloatTransform min = this.minVector;
        FloatTransform lower = this.lowerBound;
        if (!dt7.e(lower, min) || !dt7.e(this.upperBound, this.maxVector)) {
            FloatTransform vector = (FloatTransform)this.store.b().invoke(value);
            boolean clamped = false;

            int size = vector.b();

            for(int index = 0; index < size; ++index) {
                if (vector.a(index) < lower.a(index) || vector.a(index) > this.upperBound.a(index)) {
                    clamped = true;
                    float coerced = EditorUtils.d(vector.a(index), lower.a(index), this.upperBound.a(index));
                    vector.e(coerced, index);
                }
            }

            // A new value is built through store.a() only when some component was out of range.
            // Otherwise the caller's own object is returned as is.
            if (clamped) {
                return this.store.a().invoke(vector);
            }
        }
        return value;
    }

    public final void reset() {
        this.animationState.c_3.d();
        // Long.MIN_VALUE is the frame time the next animateToTarget hands to its runner.
        this.animationState.d = Long.MIN_VALUE;
        MutableState running = this.runningState;
        Boolean stopped = false;
        running.setValue(stopped);
    }

    public final Object currentValue() {
        return this.animationState.b.getValue();
    }

    public final boolean isRunning() {
        return (Boolean)this.runningState.getValue();
    }

    /**
     * Runs SnapToCoroutine with the value under the mutex. The caller gets COROUTINE_SUSPENDED
     * while it is pending, and otherwise Unit, whatever the block produced.
     */
    public final Object snapTo(Continuation continuation, Object value) {
        SnapToCoroutine block = new SnapToCoroutine(this, value, null, (byte) 0);
        Object result = o7a.a(this.mutatorMutex, block, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Runs a ResumingBlock of kind 1 under the same mutex and returns the same way as snapTo.
     */
    public final Object stopAnimation(Continuation continuation) {
        ResumingBlock block = new ResumingBlock(this, null, (byte) 1);
        Object result = o7a.a(mutatorMutex, block, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Bit 4 of mask means no target was given, and null is used in its place.
     */
    public AnimatedValueState2(
            Object initialValue,
            FactoryPair store,
            Object target,
            int mask) {
        this(store, initialValue, (mask & 4) != 0 ? null : target);
    }

    /**
     * Creates the animation state, two snapshot states with structural equality, the mutex and
     * dragState, then picks the default limit vectors from the concrete vector class.
     */
    public AnimatedValueState2(FactoryPair store, Object initialValue, Object target) {
        this.store = store;
        this.target = target;
        animationState = new m50(store, initialValue, null, 60);
        runningState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        mutatorMutex = new o7a();
        dragState = new fme(target, 3);
        FloatTransform vector = this.animationState.c_3;
        FloatTransform lower;
        FloatTransform upper;
        // Unbounded limits matching the vector's dimension.
        if (vector instanceof o50) {
            lower = AsyncImageHelper.negativeInfiniteSize1;
            upper = AsyncImageHelper.infiniteSize1;
        } else if (vector instanceof p50) {
            lower = AsyncImageHelper.negativeInfiniteSize2;
            upper = AsyncImageHelper.infiniteSize2;
        } else if (vector instanceof q50) {
            lower = AsyncImageHelper.negativeInfiniteSize3;
            upper = AsyncImageHelper.infiniteSize3;
        } else {
            lower = AsyncImageHelper.negativeInfiniteSize4;
            upper = AsyncImageHelper.infiniteSize4;
        }

        minVector = lower;
        maxVector = upper;
        // The bounds start as the very same objects as minVector and maxVector, and all four
        // fields are final.
        lowerBound = minVector;
        upperBound = maxVector;
    }
}
