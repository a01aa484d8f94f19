/*
 * Continuation for OssUploader.getOssClient: when resumed, it saves the result, sets the sign bit
 * of label, and calls getOssClient again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation11 extends ContinuationImpl {
    public int label;
    public Object result;
    public final OssUploader owner;

    public OwnerContinuation11(OssUploader ossUploader, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = ossUploader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n = this.label;
        this.result = object;
        this.label = n |= Integer.MIN_VALUE;
        return this.owner.getOssClient(this);
    }
}
