/*
 * Continuation for MaskTypeRemoteMediator.onLoadResult. On resume, invokeSuspend stores the
 * result, sets the label's high bit and calls onLoadResult again with this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public List items;
    public final MaskTypeRemoteMediator this$0;
    public SourceBuffer stateHolder;
    public MaskLoadState state;
    public boolean flag;
    public Object result;
    public int label;

    public SuspendContinuation9(MaskTypeRemoteMediator remoteMediator, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.this$0 = remoteMediator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= 0x80000000;
        // On re-entry, the other two arguments are passed as null.
        return this.this$0.onLoadResult(null, null, this);
    }
}
