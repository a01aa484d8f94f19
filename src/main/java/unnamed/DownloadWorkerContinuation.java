package unnamed;

import com.ralbenex.telsatec.clound.service.DownloadWorker;

public final class DownloadWorkerContinuation extends ContinuationImpl4 {
    public final DownloadWorker worker;
    public int label;
    public Object result;
    public DownloadWorker currentWorker;

    public DownloadWorkerContinuation(DownloadWorker worker, ContinuationImpl4 completion) {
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
