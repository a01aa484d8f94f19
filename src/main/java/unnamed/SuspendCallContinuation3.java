/*
 * Continuation frame for SearchImageKt.prefetchImage: on resume it records the result, marks the
 * label and calls prefetchImage again with itself. A suspension marker is passed straight back,
 * and any other value is wrapped in Result2.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendCallContinuation3(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags that this frame is being resumed, so prefetchImage can reuse it and
        // continue from label.
        this.label |= Integer.MIN_VALUE;
        Object prefetchImage = SearchImageKt.prefetchImage(null, null, this);
        // COROUTINE_SUSPENDED must go back unwrapped so the caller knows to wait; wrapped in
        // Result2 it would look like a finished value.
        if (prefetchImage == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return prefetchImage;
        }
        return new Result2(prefetchImage);
    }
}
