/*
 * Holds the suspended state of client.call, its params and response, between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public final ApiClient client;
    public ApiClientParams params;
    public SuspendResponse response;
    public Object result;
    public int label;

    public SuspendResumeContinuation(ApiClient client, ContinuationImpl completion) {
        this.client = client;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit on label flags a resume, so call continues from the saved label with the
        // stored result.
        this.label |= Integer.MIN_VALUE;
        return this.client.call(null, null, this);
    }
}
