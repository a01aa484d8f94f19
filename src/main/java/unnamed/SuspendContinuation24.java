/*
 * Continuation for a suspending TutorialSyncRepository.runUpdate; it keeps that call's result,
 * state label and list between resumptions.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation24 extends ContinuationImpl {

    public final TutorialSyncRepository owner;

    public SuspendContinuation24(TutorialSyncRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;
    public int state;
    public List buffer;

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Setting the top bit of the label follows the Kotlin coroutine convention that tells
        // runUpdate it is being resumed with a result, not started fresh.
        state |= 0x80000000;
        return TutorialSyncRepository.runUpdate(owner, this);
    }
}
