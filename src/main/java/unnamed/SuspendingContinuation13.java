/*
 * Holds the state holder, last result and label for GoogleCloudManager.getFilesSnapshot across
 * suspensions; resuming re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation13 extends ContinuationImpl {
    public DataHolder stateHolder;
    public Object result;
    public int label;
    public final GoogleCloudManager owner;

    public SuspendingContinuation13(GoogleCloudManager googleCloudManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = googleCloudManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, so getFilesSnapshot reuses it rather
        // than creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getFilesSnapshot(this);
    }
}
