/*
 * Supplies ad signals in one of two variants, chosen by the constructor used. The first
 * constructor stores a ServiceStore and sets kind 0, the second stores a ResourceStore and sets
 * kind 1, and both fill every other field the same way. collectSignals chains a SignalTask over
 * this source, the settings, the request and a new ScreenDataProvider onto an already completed
 * future, running on the stored executor. It then attaches a FailureLogger listener on that same
 * executor. The two kinds differ only in the byte codes passed to SignalTask and FailureLogger.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzemc;

import java.util.concurrent.Executor;

public final class AdSignalSource implements fbj {
    /**
     * 0 or 1, set by the constructor; selects the byte codes used in collectSignals.
     */
    public final byte kind;
    public final Context context;
    public final AdRequestConfiguration adRequestConfiguration;
    /**
     * Holds either a ServiceStore or a ResourceStore, depending on the constructor.
     */
    public final Object store;
    public final Executor executor;
    public final VersionInfoParcel versionInfo;
    public final SignalsFactory signalFactory;
    public final SignalsCollector signalHelper;
    public final boolean enabled;
    public final zzemc bidderHelper;
    public final AuthClient reporter;
    public final EventReporter2 eventReporter;

    public AdSignalSource(Context context, VersionInfoParcel versionInfo, AdRequestConfiguration adConfig, Executor executor, ServiceStore serviceStore, SignalsFactory signalsFactory, SignalsCollector signalsCollector, zzemc bidderCoordinator, AuthClient authClient, EventReporter2 eventReporter) {
        this.kind = 0;
        this.context = context;
        this.adRequestConfiguration = adConfig;
        this.store = serviceStore;
        this.executor = executor;
        this.versionInfo = versionInfo;
        this.signalFactory = signalsFactory;
        this.signalHelper = signalsCollector;
        ConfigFlag flag = ConfigKeys.AD_SIGNAL_FLAG;
        // Read once at construction, and unboxing needs the registry to hold a non-null Boolean
        // for this flag.
        this.enabled = (Boolean) FlagRegistry.instance.values.get(flag);
        this.bidderHelper = bidderCoordinator;
        this.reporter = authClient;
        this.eventReporter = eventReporter;
    }

    public AdSignalSource(Context context, VersionInfoParcel versionInfo, AdRequestConfiguration adConfig, Executor executor, ResourceStore resourceStore, SignalsFactory signalsFactory, SignalsCollector signalsCollector, zzemc bidderCoordinator, AuthClient authClient, EventReporter2 eventReporter) {
        this.kind = 1;
        this.context = context;
        this.adRequestConfiguration = adConfig;
        this.store = resourceStore;
        this.executor = executor;
        this.versionInfo = versionInfo;
        this.signalFactory = signalsFactory;
        this.signalHelper = signalsCollector;
        ConfigFlag flag = ConfigKeys.AD_SIGNAL_FLAG;
        this.enabled = (Boolean) FlagRegistry.instance.values.get(flag);
        this.bidderHelper = bidderCoordinator;
        this.reporter = authClient;
        this.eventReporter = eventReporter;
    }

    @Override
    public final BaseViewHolder2 collectSignals(ResultPair request, EventSettings settings) {
        byte kind = this.kind;
        Executor executor = this.executor;
        // Both branches build the same chain; only the task code (8 or 10) and the logger code (15
        // or 16) differ.
        switch (kind) {
            case 0: {
                ScreenDataProvider provider = new ScreenDataProvider((byte) 1);
                ChainedFuture future = FutureUtils.chain(CompletedFutures.EMPTY, new SignalTask(this, settings, request, provider, (byte) 8), executor);
                future.addListener(new FailureLogger((byte) 15), executor);
                return future;
            }
            default: {
                ScreenDataProvider provider = new ScreenDataProvider((byte) 1);
                ChainedFuture future = FutureUtils.chain(CompletedFutures.EMPTY, new SignalTask(this, settings, request, provider, (byte) 10), executor);
                future.addListener(new FailureLogger((byte) 16), executor);
                return future;
            }
        }
    }

    /**
     * True only when settings carries a response whose adHtml is non-null; the request is never
     * read, and kind does not change the answer.
     */
    @Override
    public final boolean canHandle(ResultPair request, EventSettings settings) {
        byte kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0: {
                AdResponse2 response = settings.response;
                return response != null && response.adHtml != null ? true : result;
            }
            default: {
                AdResponse2 response = settings.response;
                return response != null && response.adHtml != null ? true : result;
            }
        }
    }
}
