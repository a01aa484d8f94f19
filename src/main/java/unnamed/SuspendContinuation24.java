package unnamed;

import java.util.List;

public final class SuspendContinuation24 extends ContinuationImpl4 {

    public final TutorialSyncRepository owner;

    public SuspendContinuation24(TutorialSyncRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;
    public int state;
    public List buffer;

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        state |= 0x80000000;
        return TutorialSyncRepository.runUpdate(owner, this);
    }
}
