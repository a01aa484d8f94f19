/*
 * A continuation that carries StickerPagingSource.queryMaterialsByClass across its suspension
 * points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation34 extends ContinuationImpl {
    public Object result;
    public int state;
    public final StickerPagingSource owner;

    public SuspendContinuation34(StickerPagingSource stickerPagingSource, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = stickerPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored, then the function is called again with this continuation,
        // so it can read state and result and continue where it stopped.
        this.result = result;
        // Sign bit marks this continuation as resumed before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        return this.owner.queryMaterialsByClass(null, this);
    }
}
