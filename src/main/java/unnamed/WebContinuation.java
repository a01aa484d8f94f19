/*
 * Continuation for a suspending WebHandler.resume, holding I$0, L$0 and label across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebContinuation extends ContinuationImpl {
    public int I$0;
    public SpringSpec L$0;
    public int label;
    public final WebHandler owner;
    public Object result;

    public WebContinuation(WebHandler webHandler, Continuation continuation2) {
        super(continuation2);
        this.owner = webHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored and the sign bit is set in label, leaving its lower bits
        // unchanged, before this continuation is passed back into resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(0, null, this);
    }
}
