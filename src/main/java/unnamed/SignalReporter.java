/*
 * Listener that turns several ad and config callbacks into one background report. Each of the four
 * handled callbacks checks its own flag in FlagRegistry, and reportIfEnabled then checks a second,
 * global flag before queuing a ReportRunnable on MainExecutor.executor. onResult and onMessage do
 * nothing.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcch;

public final class SignalReporter implements RewardListener, ListenerCallback, AdLifecycleListener, AdEventListener {
    public final Context context;
    public final EventReporter2 adConfig;

    public SignalReporter(Context context, EventReporter2 eventReporter2) {
        this.context = context;
        this.adConfig = eventReporter2;
    }

    @Override
    public final void onCompleted() {
        if (((Boolean) FlagRegistry.instance.flags.get(ConfigKeys.REPORT_ON_COMPLETED)).booleanValue()) {
            reportIfEnabled(this.context);
        }
    }

    @Override
    public final void onInfo(zzcch info) {
        if (((Boolean) FlagRegistry.instance.flags.get(ConfigKeys.REPORT_ON_INFO)).booleanValue()) {
            reportIfEnabled(this.context);
        }
    }

    @Override
    public final void onResult(ResultPair resultPair) {
    }

    @Override
    public final void onEvent(ConfigUpdate configUpdate) {
        if (((Boolean) FlagRegistry.instance.flags.get(ConfigKeys.REPORT_ON_EVENT)).booleanValue()) {
            reportIfEnabled(this.context);
        }
    }

    @Override
    public final void onMessage(String str) {
    }

    public final void reportIfEnabled(Context context) {
        // Both flags must be on for a report; the work runs on the executor rather than on the
        // calling thread, and it receives the context passed in here.
        if (((Boolean) FlagRegistry.instance.flags.get(ConfigKeys.SIGNAL_REPORTING)).booleanValue()) {
            MainExecutor.executor.execute(new ReportRunnable(this, context, (byte) 3));
        }
    }

    @Override
    public final void onTriggered() {
        if (((Boolean) FlagRegistry.instance.flags.get(ConfigKeys.REPORT_ON_TRIGGERED)).booleanValue()) {
            reportIfEnabled(this.context);
        }
    }
}
