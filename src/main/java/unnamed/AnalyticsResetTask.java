/*
 * Runs one of two jobs chosen by the variant byte given at construction: variant 0 stores the
 * value as the session timeout and logs it, and any other variant does a full reset. The reset
 * stops the session timer, clears stored data and preferences, records the value as the last reset
 * time and restarts the connection. Both paths reach the worker through the host's auractConfig
 * and check each collaborator before use, and the reset path checks the host's thread and
 * readiness before touching anything.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

// Variant 0 stores the session timeout, any other variant resets the analytics data.
public final class AnalyticsResetTask implements Runnable {
  public final byte defaultParams;
  /**
   * The one number the task applies: the session timeout for variant 0, the last reset time for
   * any other variant.
   */
  public final long callback;
  public final AnalyticsHost targetHost;

  public AnalyticsResetTask(AnalyticsHost appMeasurementService, long value, byte variant) {
    this.defaultParams = variant;
    switch (defaultParams) {
      // Variant 1 keeps the host without the null check the default branch applies, so a null host
      // only fails later inside run.
      case 1:
        callback = value;
        targetHost = appMeasurementService;
        break;
      default:
        callback = value;
        Objects.requireNonNull(appMeasurementService);
        targetHost = appMeasurementService;
        break;
    }
  }

  @Override public final void run() {
    switch (defaultParams) {
      case 0: {
        AnalyticsWorker worker = (AnalyticsWorker) targetHost.auractConfig;
        PreferenceStore store = worker.ads;
        AnalyticsWorker.checkStore(store);
        store.sessionTimeout.set(callback);
        EventLogger logger = worker.logger;
        AnalyticsWorker.checkLogger(logger);
        logger.mLogger.logValue(callback, "Session timeout duration set");
        return;
      }
      default: {
        targetHost.checkThread();
        targetHost.checkReady();
        AnalyticsWorker worker = (AnalyticsWorker) targetHost.auractConfig;
        EventLogger logger = worker.logger;
        AnalyticsWorker.checkLogger(logger);
        logger.mLogger.log("Resetting analytics data (FE)");
        SessionTracker tracker = worker.sessionTracker;
        AnalyticsWorker.checkTracker(tracker);
        tracker.checkThread();
        SessionTimer timer = tracker.timer;
        timer.task.stop();
        // Start and last update time get the same elapsed-realtime reading, so the timer restarts
        // with zero elapsed time.
        timer.lastUpdateTime = timer.startTime = SystemClock.elapsedRealtime();
        worker.dataStore().clearData();
        // Read once and reused for both the saved enabled state and the host's setStates, so the
        // two always agree.
        boolean quasar = !worker.isMeasurementEnabled();
        PreferenceStore store = worker.ads;
        AnalyticsWorker.checkStore(store);
        store.lastResetTime.set(callback);
        AnalyticsWorker storeOwner = (AnalyticsWorker) store.auractConfig;
        PreferenceStore ownerStore = storeOwner.ads;
        AnalyticsWorker.checkStore(ownerStore);
        // The instance id is cleared only when the owner's store holds a non-empty one.
        if (!TextUtils.isEmpty(ownerStore.instanceId.get())) {
          store.instanceId.set(null);
        }
        store.firstCount.set(0L);
        store.secondCount.set(0L);
        // The enabled state is written only when the config is not overridden.
        if (!storeOwner.config.isOverridden()) {
          store.saveEnabledState(quasar);
        }
        store.pendingValue.set(null);
        store.thirdCount.set(0L);
        store.extras.set(null);
        ConnectionManager connection = worker.connection();
        connection.checkThread();
        connection.checkReady();
        zzt info = connection.buildInfo(false);
        connection.prepare();
        ((AnalyticsWorker) connection.auractConfig).eventStore().clearEvents();
        // The info built with false before the local events were cleared is passed into the
        // connection task submitted here.
        connection.submit(new ConnectionTask(connection, info, (byte) 0));
        AnalyticsWorker.checkTracker(tracker);
        tracker.scheduler.cancel();
        targetHost.setStates = quasar;
        worker.connection().fetch(new AtomicReference<>());
        return;
      }
    }
  }
}
