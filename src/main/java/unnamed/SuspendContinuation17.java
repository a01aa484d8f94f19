/*
 * Holds the suspended state of BlendState.getAlbumPhotoCount, and on resumption stores the result
 * and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation17 extends ContinuationImpl {
    public Object result;
    public int label;
    public final BlendState owner;

    public SuspendContinuation17(BlendState state, ContinuationImpl continuation) {
        super(continuation);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit on label marks the re-entered call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAlbumPhotoCount(null, this);
    }
}
