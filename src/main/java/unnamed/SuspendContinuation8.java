/*
 * Resume state for TrialExpiresNoticeManager.checkTrialStatus. invokeSuspend records the resumed
 * result, sets the top bit of labelIndex to mark a resumption, and calls checkTrialStatus again
 * with this continuation.
 */
package unnamed;

public final class SuspendContinuation8 extends x93 {
    public ContextHolder context;
    public String tag;
    public ImageLayer2 stage;
    public Object result;
    public int labelIndex;
    public final TrialExpiresNoticeManager owner;

    public SuspendContinuation8(TrialExpiresNoticeManager trialExpiresNoticeManager, x93 continuation) {
        super(continuation);
        this.owner = trialExpiresNoticeManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.checkTrialStatus(null, this);
    }
}
