/*
 * Kotlin coroutine continuation that resumes the suspended decodeFileAsync call: it records the
 * resume result, sets the label's sign bit, and re-enters decodeFileAsync with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationWrapper4 extends ContinuationImpl {
    public Object result;
    public int label;

    public ContinuationWrapper4(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object decodeFileAsync = SearchImageKt.decodeFileAsync(null, null, null, this);
        // A suspension marker passes through unchanged; any other value is wrapped in Result2.
        return decodeFileAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? decodeFileAsync : new Result2(decodeFileAsync);
    }
}
