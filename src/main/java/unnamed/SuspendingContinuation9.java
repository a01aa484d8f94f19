/*
 * Holds the suspended state of VideoInfo.getFileSource. When resumed, it stores the incoming
 * result, sets the sign bit of stateFlags so getFileSource sees a resumption rather than a fresh
 * call, and then calls getFileSource again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation9 extends ContinuationImpl {
    public VideoInfo handler;
    public final VideoInfo owner;
    public Object result;
    public int stateFlags;

    public SuspendingContinuation9(VideoInfo videoInfo, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = videoInfo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.getFileSource(this);
    }
}
