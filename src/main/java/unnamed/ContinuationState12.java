/*
 * Keeps the resumed result of a suspended delay call and re-enters CoroutineUtils.delay with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// 协程状态机续体
public final class ContinuationState12 extends ContinuationImpl {
    public int resultFlags;
    public Object result;

    public ContinuationState12(Continuation<?> continuation2) {
        super(continuation2);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit is the Kotlin marker that this frame is being resumed, not started
        // fresh.
        this.resultFlags |= Integer.MIN_VALUE;
        return CoroutineUtils.delay(null, 0L, this);
    }
}
