/*
 * Loads a variations seed from a WebView header at most once per instance. It parses the header
 * into a VariationsSeed and, when a flag allows, a CompressedVariationsSeed, and may schedule a
 * follow-up LoaderTask on the executor. startOnce is the gate: it checks the enabled flag and then
 * flips started, so only the first caller loads.
 */
package unnamed;

import android.util.Base64;

import com.google.android.gms.internal.ads.zzihu;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VariationsSeedLoader {
    public final ScheduledExecutorService executor;
    public final AtomicBoolean started;
    public VariationsSeed seed;
    public CompressedVariationsSeed compressedSeed;
    public String variationsHeader;

    public VariationsSeedLoader(final ScheduledExecutorService executor) {
        this.executor = executor;
        this.started = new AtomicBoolean(false);
    }

    public final void loadSeed() {
        try {
            String header;
            if (WebFeatureChecker.isSupported("GET_VARIATIONS_HEADER")) {
                header = WebViewVariations.getHeader();
            } else {
                header = null;
            }
            if (header != null && !header.isEmpty()) {
                this.variationsHeader = header;
                // The header is stored before decoding, so a malformed value leaves
                // variationsHeader set while seed keeps its previous value; the exception is
                // caught and reported below.
                final byte[] decode = Base64.decode(header, 10);
                this.seed = VariationsSeed.parseFrom(decode, Singleton.getInstance());
                final FlagStore store = FlagRegistry.INSTANCE.store;
                if ((Boolean) store.get(ConfigKeys.parseCompressedSeed)) {
                    this.compressedSeed = CompressedVariationsSeed.parseFrom(decode, Singleton.getInstance());
                }
                if ((Boolean) store.get(ConfigKeys.variationsRefreshEnabled) && (Boolean) store.get(ConfigKeys.variationsEnabled)) {
                    // The delay comes from the refresh-minutes flag, and the task is scheduled
                    // only when both the refresh flag and the variations flag are true.
                    this.executor.schedule(new LoaderTask(this, (byte)16), ((Integer) store.get(ConfigKeys.variationsRefreshMinutes)).intValue(), TimeUnit.MINUTES);
                }
            }
        }
        catch (final IllegalArgumentException | zzihu t) {
            AdConfig2.INSTANCE.errorReporter.report("ChromeVariations", t);
        }
    }

    public final void startOnce() {
        // The flag is checked before getAndSet, so while it is off started stays false, and a
        // later call can still load once the flag turns on.
        if ((Boolean) FlagRegistry.INSTANCE.store.get(ConfigKeys.variationsEnabled) && !this.started.getAndSet(true)) {
            this.loadSeed();
        }
    }
}
