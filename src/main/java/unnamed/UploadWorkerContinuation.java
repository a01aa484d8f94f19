/*
 * Holds the suspended state of UploadWorker.uploadFile between resumptions: the result, a label
 * and a flag word.
 */
package unnamed;

import com.ralbenex.telsatec.clound.service.UploadWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadWorkerContinuation extends ContinuationImpl {
    public final UploadWorker worker;
    public Object result;
    public int label;
    public int resultState;

    public UploadWorkerContinuation(UploadWorker uploadWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = uploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of resultState is set before re-entering uploadFile, which receives this
        // object back as its continuation.
        this.resultState |= 0x80000000;
        return this.worker.uploadFile(null, 0, this);
    }
}
