/*
 * Runs one activity lifecycle event, a resume when fontScale is 0 and a pause for any other value,
 * against a MeasurementContext on that context's thread. A resume logs the time and may restart
 * the session clock at that time. It then removes any pause task still queued on the handler,
 * clears resetPending, may notify the event service, and updates the periodic scheduler when the
 * package is ready. A pause logs the time and stores a TimerTask in activityTimer.pendingTask,
 * which is posted to the same handler with a 2000 ms delay. It also cancels the session idle timer
 * when settings are enabled.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.measurement.internal.zzt;

import java.util.Objects;
import kotlin.time.TimeSource;

public final class ActivityLifecycleTask implements Runnable {
    /**
     * Chooses the branch in run: 0 handles a resume, and any other value (the constructor is
     * called with 1 or other bytes) handles a pause.
     */
    public final byte fontScale;
    /**
     * Event time from the caller, used in the log line and, on resume, as both resumedTime and
     * updatedTime of the session clock.
     */
    public final long jsonFieldName;
    public final MeasurementContext nillabilityFlags2;

    @Override
    public final void run() {
        switch (this.fontScale) {
            case 0:
                MeasurementContext activateThemeControls;
                LogUtils loadingTasks;
                ActivityTimer activityTimer;
                SessionClock variables2;
                boolean legacyConfigInfo2;
                activateThemeControls = this.nillabilityFlags2;
                // Both checks run before any shared state is touched, so a call off the context's
                // thread or before setup goes no further.
                activateThemeControls.checkThread();
                activateThemeControls.checkInitialized();
                AnalyticsPackage o = (AnalyticsPackage) activateThemeControls.service;
                loadingTasks = o.logger;
                AnalyticsPackage.checkLogger(loadingTasks);
                loadingTasks.eventLog.log(this.jsonFieldName, "Activity resumed, time");
                // Both branches do the same clock restart, so the clock restarts when settings are
                // enabled or when a reset was requested earlier, and it is left running otherwise.
                if (o.settings.isEnabled()) {
                    variables2 = activateThemeControls.sessionClock;
                    variables2.checkThread();
                    variables2.idleTimer.cancel();
                    variables2.resumedTime = this.jsonFieldName;
                    variables2.updatedTime = this.jsonFieldName;
                } else {
                    if (activateThemeControls.resetPending) {
                        variables2 = activateThemeControls.sessionClock;
                        variables2.checkThread();
                        variables2.idleTimer.cancel();
                        variables2.resumedTime = this.jsonFieldName;
                        variables2.updatedTime = this.jsonFieldName;
                    }
                }
                activityTimer = activateThemeControls.activityTimer;
                AnalyticsPackage serviceController5 = (AnalyticsPackage) activityTimer.service;
                activityTimer.checkThread();
                // A pause posts pendingTask with a 2000 ms delay, so removing it here stops a
                // pause posted less than 2000 ms before this resume from running afterwards.
                if (activityTimer.pendingTask != null) {
                    MeasurementContext serviceController = serviceController5.measurementContext;
                    AnalyticsPackage.checkComponent(serviceController);
                    serviceController.checkThread();
                    serviceController.checkInitialized();
                    serviceController.handler.removeCallbacks(activityTimer.pendingTask);
                }
                MeasurementContext serviceController2 = serviceController5.measurementContext;
                AnalyticsPackage.checkComponent(serviceController2);
                serviceController2.checkThread();
                // Cleared only after the check above has read it, so a requested reset is applied
                // on exactly one resume.
                serviceController2.resetPending = false;
                notifyService: {
                    // When this flag is false, the whole labeled block is skipped and the event
                    // service hears nothing about the resume.
                    boolean defaultResources = (Boolean) ConfigKeys2.activityResumeFlag.get(null);
                    if (defaultResources) {
                        AnalyticsHost host = serviceController5.analyticsHost;
                        AnalyticsPackage.checkComponent(host);
                        host.checkThread();
                        host.checkSetup();
                        AnalyticsPackage serviceController3 = (AnalyticsPackage) host.service;
                        EventService bundlePreloader = serviceController3.eventService();
                        bundlePreloader.checkThread();
                        bundlePreloader.checkSetup();
                        // If the service is in use and its version is below 262300, break
                        // notifyService jumps past the task; otherwise a fresh info object is
                        // built and passed to an EventServiceTask of type 1.
                        if (bundlePreloader.usesService()) {
                            ServiceVersionInfo instance = ((AnalyticsPackage) bundlePreloader.service).versionInfo;
                            AnalyticsPackage.checkVersionInfo(instance);
                            // services older than version 262300 are skipped
                            if (instance.getVersion() < 262300) {
                                break notifyService;
                            }
                        }
                        bundlePreloader = serviceController3.eventService();
                        bundlePreloader.checkThread();
                        bundlePreloader.checkSetup();
                        zzt appInfo = bundlePreloader.createInfo(true);
                        bundlePreloader.runTask(new EventServiceTask(bundlePreloader, appInfo, (byte) 1));
                    }
                }
                PeriodicScheduler fontScales = activateThemeControls.scheduler;
                fontScales.checkThread();
                AnalyticsPackage analyticsPackage = (AnalyticsPackage) fontScales.service;
                legacyConfigInfo2 = analyticsPackage.isReady();
                TimeSource clock = analyticsPackage.clock;
                if (legacyConfigInfo2) {
                    // getClass here only null-checks the clock; the times come from
                    // System.currentTimeMillis (wall clock) and SystemClock.elapsedRealtime (time
                    // since boot).
                    clock.getClass();
                    long configString5 = System.currentTimeMillis();
                    clock.getClass();
                    fontScales.update(configString5, SystemClock.elapsedRealtime());
                }
                break;
            default:
                MeasurementContext uri2Metadata;
                LogUtils loadingTasks2;
                uri2Metadata = this.nillabilityFlags2;
                uri2Metadata.checkThread();
                uri2Metadata.checkInitialized();
                AnalyticsPackage o2 = (AnalyticsPackage) uri2Metadata.service;
                loadingTasks2 = o2.logger;
                AnalyticsPackage.checkLogger(loadingTasks2);
                loadingTasks2.eventLog.log(this.jsonFieldName, "Activity paused, time");
                ActivityTimer activityTimer2 = uri2Metadata.activityTimer;
                AnalyticsPackage serviceController6 = (AnalyticsPackage) activityTimer2.service;
                serviceController6.clock.getClass();
                long configString6 = System.currentTimeMillis();
                // The task records both the wall-clock time now and the event time, and it
                // replaces any earlier pendingTask reference.
                activityTimer2.pendingTask = new TimerTask(activityTimer2, configString6, this.jsonFieldName);
                MeasurementContext serviceController7 = serviceController6.measurementContext;
                AnalyticsPackage.checkComponent(serviceController7);
                serviceController7.checkThread();
                serviceController7.checkInitialized();
                // The task runs only if no resume removes it within 2000 ms.
                serviceController7.handler.postDelayed(activityTimer2.pendingTask, 2000L);
                // Unlike resume, there is no resetPending fallback here: with settings disabled
                // the idle timer keeps running.
                if (o2.settings.isEnabled()) {
                    SessionClock sessionDuration4;
                    sessionDuration4 = uri2Metadata.sessionClock;
                    sessionDuration4.idleTimer.cancel();
                }
                break;
        }
    }

    /**
     * Both switch branches do the same thing. A null context throws NullPointerException before
     * the field is set.
     */
    public ActivityLifecycleTask(MeasurementContext context, long time, byte type) {
        super();
        this.fontScale = type;
        switch (type) {
            case 1:
                this.jsonFieldName = time;
                Objects.requireNonNull(context);
                this.nillabilityFlags2 = context;
                break;
            default:
                this.jsonFieldName = time;
                Objects.requireNonNull(context);
                this.nillabilityFlags2 = context;
                break;
        }
    }
}
