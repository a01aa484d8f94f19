package unnamed;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The HTTP log's logger (RetrofitFactory's debug logging; TaggedDelegate kind 5, a case that bag
 * lacks): each line of the log under the given tag.
 */
public final class HttpTagLogger implements HttpLoggingInterceptor.Logger {
    public final String tag;

    public HttpTagLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String message) {
        Log.d(this.tag, message);
    }
}
