/*
 * Counts ad requests overall and within the current session, reading the last activity time, a
 * stored request count and the session start time from a SignalsCollector. recordRequest holds
 * this tracker's lock and takes the collector's lock inside it for each read, so the tracker lock
 * always comes first. Only the first call decides whether to continue the stored session count or
 * start a new session. undoRequest takes one request back from both counters while its flag is on.
 */
package unnamed;

import android.os.BaseBundle;

import com.google.android.gms.ads.internal.client.zzm;

import java.util.HashMap;

public final class AdRequestTracker {

    public final String id;
    public final SignalsCollector storage;

    public long lastRequestTime = -1;

    /**
     * Minus one means no request has been recorded yet; recordRequest tests against it to spot the
     * first call.
     */
    public long firstRequestTime = -1;

    /**
     * Starts at minus one, so the first counted request brings it to zero.
     */
    public int requestCount = -1;

    public int sessionRequestCount = -1;

    public long timeSinceSessionStart = 0;

    public final Object lock = new Object();

    public final Object secondaryLock = new Object();

    public int firstTally = 0;

    public int secondTally = 0;

    public int thirdTally = 0;

    public int fourthTally = 0;

    public final HashMap firstMap = new HashMap();

    public final HashMap secondMap = new HashMap();

    public AdRequestTracker(String id, SignalsCollector storage) {
        this.id = id;
        this.storage = storage;
    }

    public final void recordRequest(zzm request, long timestamp) {
        synchronized (this.lock) {
            SignalsCollector signalsCollector = this.storage;
            signalsCollector.ensureLoaded();
            long lastActivity;
            synchronized (signalsCollector.lock) {
                lastActivity = signalsCollector.lastActivityTime;
            }
            AdConfig2.INSTANCE.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            long firstTime = this.firstRequestTime;
            if (firstTime == -1) {
                ConfigFlag flag = ConfigKeys.SESSION_TIMEOUT;
                // a new session starts when the last activity is too old
                if (currentTimeMillis - lastActivity > ((Long) FlagRegistry.INSTANCE.values.get(flag)).longValue()) {
                    // Minus one here makes the increment below yield zero, which marks a new
                    // session.
                    this.sessionRequestCount = -1;
                } else {
                    SignalsCollector signalsCollector2 = this.storage;
                    signalsCollector2.ensureLoaded();
                    int storedCount;
                    synchronized (signalsCollector2.lock) {
                        storedCount = signalsCollector2.requestCount;
                    }
                    // Continues the stored count: with 3 stored, the next counted request makes it
                    // 4, and time is measured from the stored session start.
                    this.sessionRequestCount = storedCount;
                }
                this.firstRequestTime = timestamp;
                this.lastRequestTime = timestamp;
            } else {
                this.lastRequestTime = timestamp;
            }
            ConfigFlag flag2 = ConfigKeys.COUNT_GW_REQUESTS;
            boolean booleanValue = ((Boolean) FlagRegistry.INSTANCE.values.get(flag2)).booleanValue();
            if (!booleanValue) {
                BaseBundle bundle = request.zzc;
                // When counting is off, a request whose bundle holds 1 under "gw" returns here
                // after the timestamps are set, so neither counter changes.
                if (bundle != null && bundle.getInt("gw", 2) == 1) {
                    return;
                }
            }
            this.requestCount++;
            int sessionCount = this.sessionRequestCount + 1;
            this.sessionRequestCount = sessionCount;
            // Zero only when the first call chose a new session; the collector then records this
            // time as the session start.
            if (sessionCount == 0) {
                this.timeSinceSessionStart = 0L;
                signalsCollector.recordSessionStart(currentTimeMillis);
            } else {
                SignalsCollector signalsCollector3 = this.storage;
                signalsCollector3.ensureLoaded();
                long sessionStart;
                synchronized (signalsCollector3.lock) {
                    sessionStart = signalsCollector3.sessionStartTime;
                }
                this.timeSinceSessionStart = currentTimeMillis - sessionStart;
            }
        }
    }

    public final void undoRequest() {
        // Reverses both increments of recordRequest only while the flag is on; the timestamps and
        // timeSinceSessionStart are left unchanged.
        if (((Boolean) TrackerFlags.DECREMENT_ENABLED.getValue()).booleanValue()) {
            synchronized (this.lock) {
                this.requestCount--;
                this.sessionRequestCount--;
            }
        }
    }
}
