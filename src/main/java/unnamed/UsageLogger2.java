/*
 * Two untyped fields serve three uses, set by the constructors: a telemetry client and an
 * AtomicLong for rate-limited logEvent, two interceptor TreeMaps for runInterceptors, or a
 * listener holder and source for onComplete. Each method casts the fields to its own types, so a
 * method called on an instance built by another constructor throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.Collections;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

public final class UsageLogger2 implements CompletionListener {
    public final Object logger;
    public final Object lastLogTime;

    public UsageLogger2(Context context) {
        this.lastLogTime = new AtomicLong(-1L);
        StringValue2 stringValue2 = new StringValue2("mlkit:vision");
        this.logger = new TelemetryClient(context, TelemetryClient.API, stringValue2, ApiSettings.DEFAULT);
    }

    public void runInterceptors(KeyTemplateBuilder context, VariantHolder result) {
        // One wrapper around result is passed to every interceptor in both passes.
        HolderWrapper ctxObj = new HolderWrapper(result);

        // first pass
        for (Integer key : ((TreeMap<Integer, Interceptor>) this.logger).keySet()) {
            // make a snapshot of result before running next interceptor
            CloneableValue backup = ((CloneableValue) result.secondary).clone();
            InterceptResult cont = ((Interceptor) ((TreeMap) this.logger).get(key)).intercept(context, Collections.singletonList(ctxObj));
            // A result that is not a ResultValue counts as -1 and is rolled back like code 2.
            int code = -1;
            if (cont instanceof ResultValue) {
                code = StatusCodes.codeOf(((ResultValue) cont).value);
            }
            if (code == 2 || code == -1) {
                // restore result from backup
                result.secondary = backup;
            }
        }

        // second pass
        for (Integer key : ((TreeMap<Integer, Interceptor>) this.lastLogTime).keySet()) {
            // Keys run in ascending order; nothing is snapshotted or restored, and the codes are
            // not used.
            InterceptResult cont = ((Interceptor) ((TreeMap) this.lastLogTime).get(key)).intercept(context, Collections.singletonList(ctxObj));
            if (cont instanceof ResultValue) {
                StatusCodes.codeOf(((ResultValue) cont).value);
            }
        }
    }

    public synchronized void logEvent(int mscdKitEventOrZerothHashcodeWow, int errorCode, long totalSetupLatencyMs, long inputFrameLatencyMs) {
        long now = SystemClock.elapsedRealtime();
        // Sends when nothing was logged yet or over 1,800,000 ms have passed: last log at
        // 1,000,000 and now 2,900,000 differ by 1,900,000, so it sends. lastLogTime is not written
        // here; now goes to the success listener.
        if (((AtomicLong) this.lastLogTime).get() == -1L || now - ((AtomicLong) this.lastLogTime).get() > 1800000L) {
            ((TelemetryClient) this.logger).logTelemetry(new TelemetryData(0, Arrays.asList(new MethodInvocation(mscdKitEventOrZerothHashcodeWow, errorCode, 0, totalSetupLatencyMs, inputFrameLatencyMs, null, null, 0)))).addSuccessListener(new AdRunner(this, now, (byte) 14));
        }
    }

    @Override
    public void onComplete(DeferredResult task) {
        ListenerHolder holder = (ListenerHolder) this.logger;
        TaskSource3 source = (TaskSource3) this.lastLogTime;
        synchronized (holder.lock) {
            holder.listeners.remove(source);
        }
    }

    public UsageLogger2() {
        this.logger = new TreeMap();
        this.lastLogTime = new TreeMap();
    }

    public UsageLogger2(Object logger, Object lastLogTime) {
        this.logger = logger;
        this.lastLogTime = lastLogTime;
    }
}
