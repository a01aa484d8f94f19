/*
 * Holds the state of a suspended DownloadWorker.doWork call so that the call can resume.
 * invokeSuspend stores the result and sets label's sign bit, so doWork reuses this object rather
 * than starting fresh. It then calls doWork again.
 */
package unnamed;

import com.ralbenex.telsatec.clound.service.DownloadWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadWorkerContinuation extends ContinuationImpl {
    public final DownloadWorker worker;
    public int label;
    public Object result;
    public DownloadWorker currentWorker;

    public DownloadWorkerContinuation(DownloadWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object step = worker.doWork(this);
        return step;
    }
}
