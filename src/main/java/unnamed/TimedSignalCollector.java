/*
 * Gates signal collection on two configuration flags, then runs an asynchronous transform under a
 * timeout. collectSignals returns an already completed empty payload when collection is skipped.
 * Otherwise it chains the transform on callbackExecutor, bounds it with the configured millisecond
 * timeout on scheduler, and routes any Exception from that chain to SignalFallback on the same
 * executor.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedSignalCollector implements SignalSource {
    public final FlagStore flagStore;
    public final boolean enabled;
    public final ExecutorLike callbackExecutor;
    public final ScheduledExecutorService scheduler;
    public final int processId;

    public TimedSignalCollector(
        FlagStore flagStore,
        boolean enabled,
        ExecutorLike callbackExecutor,
        ScheduledExecutorService scheduler,
        int processId
    ) {
        this.flagStore = flagStore;
        this.enabled = enabled;
        this.callbackExecutor = callbackExecutor;
        this.scheduler = scheduler;
        this.processId = processId;
    }

    @Override
    public final ListenableTask collectSignals() {
        ConfigHolder config = ConfigHolder.instance;
        // Skips only when the flag is set and this instance was built with enabled true.
        if ((Boolean) config.flags.get(ConfigKeys.skipFlaggedSources) && this.enabled) {
            return TaskFactory.ofNullable(new SignalPayload(null, (byte) 6));
        }
        // Only processes listed in the comma-separated flag value are collected.
        String deployedProcess = (String) config.flags.get(ConfigKeys.allowedProcessIds);
        // Matching is exact on each piece: with "3,7" and processId 7 collection proceeds, but "3,
        // 7" yields " 7", which does not match.
        if (!Arrays.asList(deployedProcess.split(",")).contains(String.valueOf(this.processId))) {
            return TaskFactory.ofNullable(new SignalPayload(null, (byte) 6));
        }
        ChainedTask collectorTask = TaskFactory.transformAsyncFunction(SignalInput.DEFAULT, SignalTransform.DEFAULT, this.callbackExecutor);
        long timeoutMs = (Long) TimeoutFlags.collectionTimeout.get();
        ListenableTask timeoutTask = TaskFactory.withTimeout(collectorTask, timeoutMs, TimeUnit.MILLISECONDS, this.scheduler);
        return TaskFactory.catchingAsync(timeoutTask, Exception.class, new SignalFallback(this, (byte) 7), this.callbackExecutor);
    }

    @Override
    public final int getPriority() {
        return 50;
    }
}
