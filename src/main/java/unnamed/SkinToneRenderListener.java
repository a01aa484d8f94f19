package unnamed;

import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask;
import kotlin.NoWhenBranchMatchedException;

/**
 * The skin-tone render task's listener (SkinToneProxyBinder): a rendered bitmap goes to the draw
 * proxy, which redraws; failures are logged. Moved out of TaggedDelegate, where it was kind 10.
 */
public final class SkinToneRenderListener implements CoroutineConflateCycleTask.TaskListener {
    public final SkinToneTouchDrawProxy target;

    public SkinToneRenderListener(SkinToneTouchDrawProxy target) {
        this.target = target;
    }

    @Override
    public void onResult(CoroutineConflateCycleTask.TaskResult taskResult) {
        SkinToneTouchDrawProxy proxy = target;
        taskResult.getClass();
        // Success, failure and dead are the only accepted results; anything else throws
        // NoWhenBranchMatchedException.
        if (taskResult instanceof CoroutineConflateCycleTask.TaskSuccessResult) {
            proxy.bitmap = ((TaskSuccessPayload) ((CoroutineConflateCycleTask.TaskSuccessResult) taskResult).getResult()).bitmap;
            proxy.view.invalidate();
        } else if (taskResult instanceof CoroutineConflateCycleTask.TaskFailureResult) {
            LogUtils.errorWithTag("SkinToneTouchDrawProxy", new Object[]{"render failed: " + ((CoroutineConflateCycleTask.TaskFailureResult) taskResult).getException().getMessage(), ((CoroutineConflateCycleTask.TaskFailureResult) taskResult).getException()});
        } else if (taskResult instanceof CoroutineConflateCycleTask.TaskDead) {
            LogUtils.errorWithTag("SkinToneTouchDrawProxy", new Object[]{"render task stopped: " + ((CoroutineConflateCycleTask.TaskDead) taskResult).getThrowable().getMessage(), ((CoroutineConflateCycleTask.TaskDead) taskResult).getThrowable()});
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
