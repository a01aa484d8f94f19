/*
 * Combines three pending results into one ResponseWrapper: the fetcher's response source, a JSON
 * object and ad info. When a flag is on, it first stamps the response's extras bundle with the
 * current time under "http-response-ready".
 */
package unnamed;

import android.os.BaseBundle;

import com.google.android.gms.internal.ads.zzcch;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ResponseCallable implements Callable {
    public final zzcch response;
    public final AdResponseLoader fetcher;
    public final Future2 jsonFuture;
    public final Future2 signalFuture;

    public ResponseCallable(zzcch response, AdResponseLoader fetcher, Future2 jsonFuture, Future2 signalFuture) {
        super();
        this.response = response;
        this.fetcher = fetcher;
        this.jsonFuture = jsonFuture;
        this.signalFuture = signalFuture;
    }

    @Override
    public final Object call() throws ExecutionException, InterruptedException {
        Flag flag = AdFlags.RECORD_RESPONSE_READY;
        // The timestamp is taken before any future is awaited, so it records when this call
        // starts, not when the results arrive.
        if ((Boolean) FlagRegistry.INSTANCE.reader.get(flag)) {
            BaseBundle extras = this.response.zzm;
            if (extras != null) {
                ServiceContainer.INSTANCE.getClass();
                extras.putLong("http-response-ready", System.currentTimeMillis());
            }
        }

        // Each get blocks in this order; a failed future throws ExecutionException out of call,
        // and the futures after it are not awaited.
        ResponseSource source = (ResponseSource) this.fetcher.future.get();
        Object json = this.jsonFuture.get();
        AdInfo adInfo = (AdInfo) this.signalFuture.get();
        return new ResponseWrapper(source, (JSONObject) json, adInfo);
    }
}
