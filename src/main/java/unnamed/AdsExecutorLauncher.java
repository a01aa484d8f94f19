/*
 * Decides which executor runs one ad-launch task, then hands the task off. submitTask reads the
 * global flag registry and returns at once when the launch flag is off. Otherwise it uses
 * MainExecutor.instance, or a new fixed-size thread pool when the custom-pool flag is on. The
 * queued SubmitRunnable receives this launcher, which is how provider and executorRunnable reach
 * it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdsExecutorLauncher {
    public final ValueHolder3 provider;
    public final EventReporter2 executorRunnable;

    public AdsExecutorLauncher(ValueHolder3 provider, EventReporter2 executorRunnable) {
        this.provider = provider;
        this.executorRunnable = executorRunnable;
    }

    public final void submitTask(Context context, VersionInfoParcel versionInfoParcel) {
        ConfigFlag configFlag = ConfigKeys.LAUNCH_ENABLED;
        FlagRegistry flagRegistry = FlagRegistry.instance;
        FlagStore configValues = flagRegistry.flags;
        FlagStore poolFlags = flagRegistry.flags;

        if (!(Boolean) configValues.get(configFlag)) {
            return;
        }

        Executor executor = MainExecutor.instance;
        // Optionally run on a dedicated pool configured by flags
        if ((Boolean) poolFlags.get(ConfigKeys.CUSTOM_POOL_ENABLED)) {
            int k = (Integer) poolFlags.get(ConfigKeys.THREAD_FACTORY_FLAG);
            NamedThreadFactory namedThreadFactory = new NamedThreadFactory(k);
            LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
            int poolSize = (Integer) poolFlags.get(ConfigKeys.POOL_SIZE);
            // Core and maximum size are both poolSize, so the pool is fixed and the 10-second
            // keep-alive has no effect. The unbounded queue makes extra tasks wait rather than be
            // rejected. poolSize must be at least 1 or the constructor throws
            // IllegalArgumentException. A new pool is built on every call.
            executor = new ThreadPoolExecutor(poolSize, poolSize, 10L, TimeUnit.SECONDS, queue, namedThreadFactory);
        }

        executor.execute(new SubmitRunnable(this, context, versionInfoParcel, (byte)16));
    }
}
