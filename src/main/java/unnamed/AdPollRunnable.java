/*
 * Runs one poll step for an ad loader. It may reset the loader's BackoffPolicy and may report a
 * timestamp event for an out-of-order pair of cached entries. It then either notifies a
 * RefreshListener or schedules the next poll, and last may finish the loader. Every input is a
 * final field set at construction, so a run sees the values captured when the task was created,
 * plus whatever it reads from the loader and the global FlagRegistry.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzfp;
import com.google.android.gms.internal.ads.zzddv;

import java.util.concurrent.TimeUnit;

public final class AdPollRunnable implements Runnable {

    public final com.google.android.gms.internal.ads.t loader;
    public final int step;
    public final ExpiringEntry previous;
    public final ExpiringEntry current;
    public final long startMillis;
    public final int slot;
    public final int delay;
    public final boolean shouldFinish;

    public AdPollRunnable(com.google.android.gms.internal.ads.t loader, int step, ExpiringEntry previous, ExpiringEntry current, long startMillis, int slot, int delay, boolean shouldFinish) {
        this.loader = loader;
        this.step = step;
        this.previous = previous;
        this.current = current;
        this.startMillis = startMillis;
        this.slot = slot;
        this.delay = delay;
        this.shouldFinish = shouldFinish;
    }

    @Override
    public final void run() {
        com.google.android.gms.internal.ads.t t = this.loader;
        BackoffPolicy backoffPolicy = t.k;
        ConfigKey resetKey = ConfigKeys.BACKOFF_RESET_ENABLED;
        FlagRegistry registry = FlagRegistry.INSTANCE;
        FlagStore flags = registry.store;
        // If the first-step-only flag is also on, the reset happens only when step is 1; if only
        // the reset flag is on, every run resets.
        if ((Boolean) flags.get(resetKey)) {
            if ((Boolean) flags.get(ConfigKeys.BACKOFF_RESET_FIRST_STEP_ONLY)) {
                if (this.step == 1) {
                    backoffPolicy.reset();
                }
            } else {
                backoffPolicy.reset();
            }
        }
        if (this.previous != null && this.current != null) {
            AdRequestConfig2 requestConfig = AdRequestConfig2.parse(((zzfp) this.loader.e.get()).zzb);
            zzdx adResponse = this.loader.j(this.previous.value);
            String impressionIdFromAdResponse = !(adResponse instanceof zzddv) ? null : ((zzddv) adResponse).zzd();
            // Reports only when three things hold: the request config parses, the response built
            // from the previous entry carries an impression id, and the current entry was created
            // strictly earlier than the previous one.
            if (requestConfig != null && impressionIdFromAdResponse != null && this.current.createdAtMillis < this.previous.createdAtMillis) {
                this.loader.q.reportTimestamps("poll_ad", "psvroc_ts", this.startMillis, this.slot, this.delay, impressionIdFromAdResponse, this.loader.s, this.loader.g());
            }
        }
        RefreshListener listener = this.loader.f;
        if (listener != null) {
            if (!(Boolean) flags.get(ConfigKeys.SKIP_LISTENER_REFRESH)) {
                listener.onRefresh(this.loader);
            }
        } else {
            long l = this.loader.i();
            // A negative delay falls back to the DEFAULT_POLL_DELAY_MS flag: for example -1 with
            // that flag at 3000 schedules an AdsEventTask 3000 ms later. A delay of 0, from either
            // source, skips scheduling and calls v at once.
            if (l < 0L) {
                l = (Long) registry.store.get(ConfigKeys.DEFAULT_POLL_DELAY_MS);
            }
            if (l > 0L) {
                this.loader.n.schedule(new AdsEventTask(this.loader, (byte)0), l, TimeUnit.MILLISECONDS);
            } else {
                this.loader.v();
            }
        }
        // Runs last, after the refresh or the next poll has already been requested.
        if (this.shouldFinish) {
            this.loader.f();
        }
    }
}
