/*
 * Sends a throttled usage telemetry record for an ML Kit vision call through a telemetry client,
 * with one method invocation carrying the result code and timing.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class UsageLogger {
    public final AtomicLong lastLogTime;
    public final TelemetryClient client;

    public UsageLogger(Context context) {
        this.lastLogTime = new AtomicLong(-1L);
        MlKitContext options = new MlKitContext("mlkit:vision");
        this.client = new TelemetryClient(context, TelemetryClient.API, options, ApiSettings.DEFAULT);
    }

    public final synchronized void logUsage(int resultCode, long startTimeMillis, long endTimeMillis) {
        AtomicLong lastLogTime = this.lastLogTime;
        long now = SystemClock.elapsedRealtime();
        // log at most once every 30 minutes
        if(lastLogTime.get() != -1L && now - this.lastLogTime.get() <= 0x1B7740L) {
            return;
        }
        // This method never updates lastLogTime; the success listener receives this logger and the
        // current time.
        this.client.log(new TelemetryData(0, Arrays.asList(new MethodInvocation[]{new MethodInvocation(25503, resultCode, 0, startTimeMillis, endTimeMillis, null, null, 0, -1)}))).addSuccessListener(new AdRunner(this, now, (byte) 15));
    }
}
