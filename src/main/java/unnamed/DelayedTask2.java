/*
 * Runs one of five scheduled jobs chosen by taskType and casts target to the type that job needs.
 * Type 0 starts a service component. Type 1 starts a session at the current elapsed time and
 * records the last run. Type 2 posts a client-upload task to the analytics host, and type 3 runs
 * the upload controller's uploader. Any other value looks for a pending sGTM client batch,
 * broadcasts to that batch's app that batches are available, and reschedules itself.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;

import com.google.android.gms.measurement.internal.zznm;

import java.util.List;

public final class DelayedTask2 extends DelayedTaskBase {
    /**
     * Codes above 3 all take the default branch. The target must be the type the chosen branch
     * casts to, or run throws ClassCastException.
     */
    public final byte taskType;
    public final Object target;

    public DelayedTask2(Object target, Scheduler scheduler, byte taskType) {
        super(scheduler);
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case (byte) 0:
                ServiceComponent sgtmEngineHost = (ServiceComponent) this.target;
                sgtmEngineHost.start();
                return;
            case (byte) 1:
                SessionClock clock = (SessionClock) this.target;
                clock.ensureStarted();
                AppMeasurement measurement = (AppMeasurement) clock.owner;
                // The getClass calls act as null checks on the timer before SystemClock is read.
                measurement.timer.getClass();
                clock.startSession(SystemClock.elapsedRealtime(), false, false);
                SessionMetrics metrics = measurement.metrics;
                AppMeasurement.checkInitialized(metrics);
                measurement.timer.getClass();
                metrics.updateLastRun(SystemClock.elapsedRealtime());
                return;
            case (byte) 2:
                PaintBackendBase sgtmClientHost = (SgtmHost) this.target;
                sgtmClientHost.getHeader().logger.info("[sgtm] Starting client upload from DelayedRunnable");
                AnalyticsHost analyticsHost = ((AppMeasurement) sgtmClientHost.state).analytics;
                AppMeasurement.checkAnalytics(analyticsHost);
                analyticsHost.postTask(new TaskRunnable2(this, (byte) 7));
                return;
            case (byte) 3:
                UploadController uploadController = (UploadController) this.target;
                uploadController.ensureInit();
                uploadController.getHeader().logger.info("Starting upload from DelayedRunnable");
                uploadController.uploader.upload();
                return;
            default:
                ConnectionConfig sgtmUploadHandler = (ConnectionConfig) this.target;
                sgtmUploadHandler.getLifecycle().checkStarted();
                EventStore store = sgtmUploadHandler.store;
                ConnectionConfig.checkStore(store);
                // Only the first batch returned is used, and only its appId.
                List queryBatches = store.queryBatches(null, zznm.zza(BatchUploadType.SGTM_CLIENT), 1);
                if (!queryBatches.isEmpty()) {
                    String appId = ((SgtmBatch) queryBatches.get(0)).appId;
                    sgtmUploadHandler.getHeader().logger.log(appId, "[sgtm] Processing next sGTM batch for app");
                    Clock clock2 = (Clock) sgtmUploadHandler.getClock();
                    clock2.getClass();
                    // Records the time of the broadcast. This is skipped when no batch is pending.
                    sgtmUploadHandler.lastBatchTime = SystemClock.elapsedRealtime();
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    // Setting the package limits the broadcast to the app that owns the batch.
                    intent.setPackage(appId);
                    ConnectionConfig.sendBroadcast(sgtmUploadHandler.hostContext.context, intent);
                }
                // Reschedules whether or not a batch was found.
                sgtmUploadHandler.scheduleNext();
                return;
        }
    }
}
