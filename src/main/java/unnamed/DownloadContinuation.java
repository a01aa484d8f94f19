/*
 * Resume point for the suspending DownloadWorker.download, which keeps the worker, the last result
 * and an InputStream across suspension. invokeSuspend stores the outcome and sets the sign bit of
 * label. It then calls download again with this continuation.
 */
package unnamed;

import com.ralbenex.telsatec.clound.service.DownloadWorker;

import java.io.InputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadContinuation extends ContinuationImpl {

    public final DownloadWorker worker;

    public Object result;

    public InputStream stream;

    public int label;

    public DownloadContinuation(DownloadWorker downloadWorker, ContinuationImpl completion) {
        super(completion);
        this.worker = downloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.worker.download(null, null, null, this);
    }
}
