/*
 * Coroutine body that, once run, registers an animation callback on the drawable so the supplied
 * start and end functions fire as its animation begins and ends. create copies the captured
 * drawable and callbacks into a fresh instance for a new continuation. invoke builds that instance
 * and runs invokeSuspend on it directly.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class AnimationCallbackCoroutine extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final Drawable drawable;
    public final Function0 onStart;
    public final Function0 onEnd;

    public AnimationCallbackCoroutine(Drawable drawable, Function0 onStart, Function0 onEnd, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.drawable = drawable;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        AnimationCallbackCoroutine coroutine = new AnimationCallbackCoroutine(this.drawable, this.onStart, this.onEnd, continuation2);
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnimationCallbackCoroutine coroutine = (AnimationCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so the callback is registered only on success.
        ResultKt.throwOnFailure(obj);
        WindowCallbacks.asAnimatedImageDrawable(drawable).registerAnimationCallback(new AnimationCallback(onStart, onEnd));
        return Unit.INSTANCE;
    }
}
