/*
 * Saves the locals of a suspended TrialConfigManager.loadConfig call, including a long argument,
 * and re-enters loadConfig with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadConfigContinuation extends ContinuationImpl {
    public final TrialConfigManager owner;
    public int resumeLabel;
    public Object result;
    public long longArg;

    public LoadConfigContinuation(TrialConfigManager owner, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resumption, not a fresh call.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.loadConfig(0L, this);
    }
}
