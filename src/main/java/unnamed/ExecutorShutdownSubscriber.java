/*
 * Passes an error or a result to the wrapped downstream and then shuts down the executor. The
 * shutdown sits in finally, so it happens even when the downstream callback throws. Tasks already
 * submitted still run, but no new ones are accepted.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownSubscriber extends ImageSettingsSection {
    public final ImageSettingsSection downstream;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownSubscriber(ImageSettingsSection imageSettingsSection, ThreadPoolExecutor threadPoolExecutor) {
        this.downstream = imageSettingsSection;
        this.executor = threadPoolExecutor;
    }

    @Override // unnamed.ImageSettingsSection
    public final void onError(Throwable th) {
        try {
            this.downstream.onError(th);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override // unnamed.ImageSettingsSection
    public final void onResult(ModelPipeline modelPipeline) {
        try {
            this.downstream.onResult(modelPipeline);
        } finally {
            this.executor.shutdown();
        }
    }
}
