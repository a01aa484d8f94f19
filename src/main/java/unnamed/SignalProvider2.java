/*
 * Supplies a future of signal data whose source and handling are chosen per call by configuration
 * flags. Disabled flags yield a placeholder SignalData with -1. Otherwise, an app set id task or
 * the TimingReport's deferred task is mapped on the main executor, optionally bounded by a timeout
 * on scheduler, and any Exception is routed to SignalFallback on requestHandler. The TimingReport
 * is created once, at construction, and only when COLLECT_APP_SET_ID is off at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalProvider2 implements SignalSource {

    public final Context context;
    public final SignalSettings settings;
    public final ScheduledExecutorService scheduler;
    public final CloseableExecutorService requestHandler;
    /**
     * Stays null when COLLECT_APP_SET_ID was on at construction; the validation-off path checks
     * for this and returns the placeholder.
     */
    public TimingReport signalCollector;

    public SignalProvider2(Context context, SignalSettings signalSettings, ScheduledExecutorService scheduledExecutorService, CloseableExecutorService closeableExecutorService) {
        ConfigFlag collectAppSetIdFlag = ConfigKeys.COLLECT_APP_SET_ID;
        DefaultConfigProvider flagRegistry = FlagRegistry.instance;
        if (!((Boolean) flagRegistry.flags.getValue(collectAppSetIdFlag))) {
            this.signalCollector = new TimingReport(context);
        }
        this.context = context;
        this.settings = signalSettings;
        this.scheduler = scheduledExecutorService;
        this.requestHandler = closeableExecutorService;
    }

    @Override // unnamed.SignalSource
    public final Future2 getSignals() {
        DeferredTask deferredTask;
        ConfigFlag useSignalCollectorFlag = ConfigKeys.USE_SIGNAL_COLLECTOR;
        DefaultConfigProvider flagRegistry = FlagRegistry.instance;
        // Signals are served only when USE_SIGNAL_COLLECTOR is on and SIGNALS_DISABLED is off. The
        // flags are read again on every call.
        if (!((Boolean) flagRegistry.flags.getValue(useSignalCollectorFlag)) || ((Boolean) flagRegistry.flags.getValue(ConfigKeys.SIGNALS_DISABLED))) {
            return TaskFactory.ofNullable(new SignalData(null, -1, (byte) 0));
        }
        ConfigFlag useValidationFlag = ConfigKeys.USE_VALIDATION;
        if (!((Boolean) flagRegistry.flags.getValue(useValidationFlag))) {
            if (this.signalCollector == null) {
                return TaskFactory.ofNullable(new SignalData(null, -1, (byte) 0));
            }
            return TaskFactory.transformAsyncFunction(InteropUtils.toSingleFuture(this.signalCollector.getDeferred()), SignalFunction.INSTANCE, MainExecutor.MAIN);
        }
        ConfigFlag collectAppSetIdFlag = ConfigKeys.COLLECT_APP_SET_ID;
        if (((Boolean) flagRegistry.flags.getValue(collectAppSetIdFlag))) {
            ImeCompat.refreshAppSetId(this.context, false);
            // appSetIdInfo is read under ImeCompat.lock after refreshAppSetId and may be null,
            // which yields the placeholder below.
            synchronized (ImeCompat.lock) {
                deferredTask = ImeCompat.appSetIdInfo;
            }
        } else {
            deferredTask = this.signalCollector.getDeferred();
        }
        if (deferredTask == null) {
            return TaskFactory.ofNullable(new SignalData(null, -1, (byte) 0));
        }
        Future2 futureFuture = TaskFactory.transformAsync(InteropUtils.toSingleFuture(deferredTask), SignalMapper.INSTANCE, MainExecutor.MAIN);
        ConfigFlag useTimeoutFlag = ConfigKeys.USE_TIMEOUT;
        // TIMEOUT_MILLIS is read only when USE_TIMEOUT is on, and it is taken as milliseconds.
        if (((Boolean) flagRegistry.flags.getValue(useTimeoutFlag))) {
            ConfigFlag timeoutFlag = ConfigKeys.TIMEOUT_MILLIS;
            long timeout = ((Long) flagRegistry.flags.getValue(timeoutFlag)).longValue();
            futureFuture = TaskFactory.withTimeout(futureFuture, timeout, TimeUnit.MILLISECONDS, this.scheduler);
        }
        return TaskFactory.catchingAsync(futureFuture, Exception.class, new SignalFallback(this, (byte) 5), this.requestHandler);
    }

    @Override // unnamed.SignalSource
    public final int getSignalVersion() {
        return 11;
    }
}
