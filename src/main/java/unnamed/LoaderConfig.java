/*
 * Holds the settings for one frame loader: the application context, the frame source, a 15-second
 * timeout, a rate estimator and a result callback. Its two constructors differ only in the source
 * type, the estimator flag and the default callback.
 */
package unnamed;

import android.content.Context;

public final class LoaderConfig {
    public final Context context;
    public final Object handler;
    public boolean isActive;
    public boolean isEnabled;
    public long timeoutMillis;
    public Object callback;
    public final Object source;
    public Object result;

    public LoaderConfig(Context context, VideoFrameScheduler source) {
        // The application context is stored in place of the context passed in.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.source = source;
        this.timeoutMillis = 15000L;
        this.handler = new RateEstimator((byte) 1);
        this.callback = ImageMetadataWriter.DEFAULT;
    }

    /**
     * Differs from the other constructor only in estimator flag 0 and the no-op callback.
     */
    public LoaderConfig(Context context, FrameSource source) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.source = source;
        this.timeoutMillis = 15000L;
        this.handler = new RateEstimator((byte) 0);
        this.callback = NoOpCallback.INSTANCE;
    }
}
