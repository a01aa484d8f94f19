/*
 * Holds the resume state for UploadWorker.uploadPaths between suspensions. invokeSuspend records
 * the result, sets the sign bit of label and calls uploadPaths again with this object, so the
 * worker's call resumes from the state kept here.
 */
package unnamed;

import com.ralbenex.telsatec.clound.service.UploadWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public UploadWorker owner;
    public int index;
    public final UploadWorker worker;

    public UploadContinuation(UploadWorker $receiver, ContinuationImpl $completion) {
        super($completion);
        this.worker = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return worker.uploadPaths(this);
    }
}
