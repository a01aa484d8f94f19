/*
 * Assembles a service's collaborators from a LoaderConfig in its constructor. It casts the
 * config's result, callback, handler and source to concrete types and stores the enabled flag and
 * a negated timeout. It starts with a fresh Clock, an empty slot array, an empty listener set and
 * state 0.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ServiceConfig {
    public final CopyOnWriteArraySet listeners;
    public final Context context;

    public Clock session;
    public final ReleaseHelper releaseHelper;
    public final long negatedTimeout;
    public final SparseArray slots;
    public final RateEstimator rateEstimator;
    public int retryCount;
    public final ImageMetadataWriter metadataWriter;
    public final VideoGraphLoader loader;
    public byte state;
    public Callbacks callbacks;
    public final boolean enabled;
    public Pair pendingPair;

    public ServiceConfig(final LoaderConfig loaderConfig) {
        this.context = loaderConfig.context;
        this.session = new Clock((byte) 1);
        // Each cast throws ClassCastException if the config holds a different type.
        VideoGraphLoader loader = (VideoGraphLoader) loaderConfig.result;
        this.loader = loader;
        this.slots = new SparseArray<>();
        Executor2 defaultExecutor = Executors3.defaultExecutor;
        SharedDefaults defaults = SharedDefaults.INSTANCE;
        this.enabled = loaderConfig.isEnabled;
        this.metadataWriter = (ImageMetadataWriter) loaderConfig.callback;
        // For example, a timeoutMillis of 5000 is stored as -5000.
        this.negatedTimeout = -loaderConfig.timeoutMillis;
        this.rateEstimator = (RateEstimator) loaderConfig.handler;
        VideoFrameScheduler source = (VideoFrameScheduler) loaderConfig.source;
        // The helper reads the estimator and writer fields, so both must be assigned above this
        // line or it would receive nulls.
        this.releaseHelper = new ReleaseHelper(source, this.rateEstimator, this.metadataWriter);
        // A copy-on-write set lets listeners be iterated while others are added or removed,
        // without locking.
        this.listeners = new CopyOnWriteArraySet<>();
        EventSource eventSource = new EventSource();
        new EventRelay(eventSource);
        this.state = 0;
    }
}
