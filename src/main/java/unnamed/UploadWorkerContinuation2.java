/*
 * Holds the state of a suspended performUpload call. On resume it stores the value, sets the sign
 * bit of resultLabel and calls performUpload again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.ralbenex.telsatec.clound.service.UploadWorker;

public final class UploadWorkerContinuation2 extends ContinuationImpl {
    public Object resumeValue;
    public int resultLabel;
    public final UploadWorker worker;

    public UploadWorkerContinuation2(UploadWorker uploadWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = uploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The sign bit marks this continuation as being resumed when performUpload receives it.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.worker.performUpload(this);
    }
}
