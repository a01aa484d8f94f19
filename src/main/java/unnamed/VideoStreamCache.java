/*
 * Base class for caching a video stream for an ad video host and reporting precache events back to
 * that host. The default cacheUrl does no caching: it registers itself with the host under a key
 * derived from the URL, logs, posts a noop event and returns false. The header and callback
 * variants ignore their extra arguments and delegate to it, and the buffer, abort and release
 * hooks do nothing.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class VideoStreamCache {

    public final Context context;

    public final String userAgent;

    public final WeakReference hostRef;

    public VideoStreamCache(AdVideoHost host) {
        this.context = host.getContext();
        this.userAgent = ServiceContainer.INSTANCE.utils.getUserAgent(this.context, host.getVersionInfo().afmaVersion);
        // The host is held weakly, so the cache does not keep it alive, and each later use checks
        // that it still exists.
        this.hostRef = new WeakReference(host);
    }

    public final void postPrecacheEvent(String str, String str2, String str3, String str4) {
        // Events are posted through the main-thread handler, so they run later on that thread
        // rather than inside the caller.
        MainThreadUtils.handler.post(new PrecacheEventRunnable(this, str, str2, str3, str4, (byte) 1));
    }

    public final void reportPrecacheEvent(HashMap hashMap) {
        AdVideoHost host = (AdVideoHost) this.hostRef.get();
        // Events for a host that has been collected are dropped without notice.
        if (host != null) {
            host.reportWithParams("onPrecacheEvent", hashMap);
        }
    }

    public void abort() {
    }

    public boolean cacheUrl(String str) {
        String d = MainThreadUtils.getCacheKey(str, "");
        AdVideoHost host = (AdVideoHost) this.hostRef.get();
        // Registration is skipped when the host is gone or no key could be derived, but the event
        // is still posted.
        if (!(host == null || d == null)) {
            host.registerStreamCache(d, this);
        }
        int i = AdLogger2.logLevel;
        AdLogger2.info("VideoStreamNoopCache is doing nothing.");
        postPrecacheEvent(str, d, "noop", "Noop cache is a noop.");
        return false;
    }

    public boolean cacheUrlWithHeaders(String str, String[] strArr) {
        return cacheUrl(str);
    }

    public boolean cacheUrlWithCallback(String str, String[] strArr, CacheCallback callback) {
        return cacheUrl(str);
    }

    public void setBufferForPlayback(int i) {
    }

    public void setMinBufferSize(int i) {
    }

    public void setMaxBufferSize(int i) {
    }

    public void setBufferAfterRebuffer(int i) {
    }

    public void release() {
    }
}
