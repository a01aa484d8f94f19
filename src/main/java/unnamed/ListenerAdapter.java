/*
 * Forwards task lifecycle callbacks in one of two modes, fixed by the constructor. Mode 0 looks up
 * the stage in a map and records the start, success or failure event name found there. Mode 1 is
 * gated by the renderer-timing config flag. It stamps start times for renderer and loader stages
 * into a shared LoadTimings object, and on renderer success or failure it stores the elapsed
 * renderer duration. A loader start also hands its time to the reporter's executor. Stages missing
 * from the map, or not matched in mode 1, are ignored.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Map;

public final class ListenerAdapter implements TaskEventListener {
    /**
     * 0 for the event-name constructor and 1 for the timing constructor; every callback switches
     * on this value, and any value other than 0 takes the timing path.
     */
    public final byte mode;
    /**
     * A Map from TaskStage to StageEventNames in mode 0, and a LoadTimings in mode 1.
     */
    public final Object target;
    /**
     * An EventRecorder in mode 0, and a TimingReporter in mode 1.
     */
    public final Object sink;

    public ListenerAdapter(EventRecorder sink, Map target) {
        this.mode = 0;
        this.target = target;
        this.sink = sink;
    }

    private void reportEvent(String s) {
    }

    private void finishEvent(String s) {
    }

    @Override
    public final void onTaskCreated(String s) {
        byte m = mode;
    }

    @Override
    public final void onTaskStarted(String str, TaskStage stage) {
        switch (mode) {
            case 0: {
                Map map = (Map) target;
                // The containsKey check guards the lookup, so a stage without names records
                // nothing instead of dereferencing null.
                if (map.containsKey(stage)) {
                    String str3 = ((StageEventNames) map.get(stage)).startEvent;
                    ((EventRecorder) sink).record(str3);
                    return;
                }
                return;
            }
            default: {
                LoadTimings timings = (LoadTimings) target;
                ConfigFlag configFlag = ConfigKeys.RENDERER_TIMING_ENABLED;
                if (!((Boolean) FlagRegistry.INSTANCE.flags.get(configFlag)).booleanValue()) {
                    return;
                }
                if (TaskStage.RENDERER == stage) {
                    ServiceContainer.INSTANCE.getClass();
                    long jElapsedRealtime = SystemClock.elapsedRealtime();
                    // The LoadTimings monitor is taken before the per-field lock, the same order
                    // used by every write in this class.
                    synchronized (timings) {
                        synchronized (timings.rendererStartLock) {
                            timings.rendererStartTime = jElapsedRealtime;
                        }
                    }
                    return;
                }
                if (TaskStage.PRELOADED_LOADER == stage || TaskStage.SERVER_TRANSACTION == stage) {
                    ServiceContainer.INSTANCE.getClass();
                    long jElapsedRealtime2 = SystemClock.elapsedRealtime();
                    synchronized (timings) {
                        synchronized (timings.loaderStartLock) {
                            timings.loaderStartTime = jElapsedRealtime2;
                        }
                    }
                    // The loader start time is read back through the getter and handed to an
                    // AdRunner, which runs on the reporter's executor.
                    ExecutorHolder reporter = (TimingReporter) sink;
                    long jA = timings.getLoaderStartTime();
                    AdRunner runner = new AdRunner(reporter, jA, (byte) 9);
                    ((TaskExecutor) reporter.executor).execute(runner);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onTaskFailed(TaskStage stage, String str, Throwable th) {
        switch (mode) {
            case 0: {
                Map map = (Map) target;
                if (map.containsKey(stage)) {
                    String str3 = ((StageEventNames) map.get(stage)).failureEvent;
                    ((EventRecorder) sink).record(str3);
                    return;
                }
                return;
            }
            default: {
                LoadTimings timings = (LoadTimings) target;
                ConfigFlag configFlag = ConfigKeys.RENDERER_TIMING_ENABLED;
                // A zero start time means the renderer start was never stamped, so no duration is
                // stored.
                if (((Boolean) FlagRegistry.INSTANCE.flags.get(configFlag)).booleanValue() && TaskStage.RENDERER == stage && timings.getRendererStartTime() != 0L) {
                    ServiceContainer.INSTANCE.getClass();
                    // The duration is now minus the stamped start, both taken from
                    // elapsedRealtime: a start at 1000 ms and a finish at 1250 ms store 250.
                    long jElapsedRealtime = SystemClock.elapsedRealtime() - timings.getRendererStartTime();
                    synchronized (timings) {
                        synchronized (timings.rendererDurationLock) {
                            timings.rendererDuration = jElapsedRealtime;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onTaskSucceeded(String str, TaskStage stage) {
        switch (mode) {
            case 0: {
                Map map = (Map) target;
                if (map.containsKey(stage)) {
                    String str3 = ((StageEventNames) map.get(stage)).successEvent;
                    ((EventRecorder) sink).record(str3);
                    return;
                }
                return;
            }
            default: {
                LoadTimings timings = (LoadTimings) target;
                ConfigFlag configFlag = ConfigKeys.RENDERER_TIMING_ENABLED;
                // Success uses the same calculation as failure, so either outcome records the
                // renderer duration.
                if (((Boolean) FlagRegistry.INSTANCE.flags.get(configFlag)).booleanValue() && TaskStage.RENDERER == stage && timings.getRendererStartTime() != 0L) {
                    ServiceContainer.INSTANCE.getClass();
                    long jElapsedRealtime = SystemClock.elapsedRealtime() - timings.getRendererStartTime();
                    synchronized (timings) {
                        synchronized (timings.rendererDurationLock) {
                            timings.rendererDuration = jElapsedRealtime;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    public ListenerAdapter(LoadTimings timings, TimingReporter reporter) {
        this.mode = 1;
        this.target = timings;
        this.sink = reporter;
    }
}
