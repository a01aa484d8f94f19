/*
 * Builds an AppSearchImpl over an "appsearch" folder in the app's private files directory. First
 * it reads a tag from IcingSearchEngineImpl and passes F a short code chosen by which Android log
 * levels that tag allows. It then wraps a ByteCodec and a CameraRetryHelper in a MultiTypeWrapper,
 * hands that and an AdCoordinator over it to AppSearchImpl, and queues an AsyncTask3 holding this
 * manager on the caller's executor.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.icing.IcingSearchEngineImpl;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppSearchManager {
    public final AppSearchImpl appSearchImpl;
    public static volatile AppSearchManager instance;
    public static final ExecutorService sharedExecutor;

    static {
        AppSearchPreconditions.check();
        sharedExecutor = Executors.newCachedThreadPool();
    }

    public AppSearchManager(Context context, Executor executor) {
        AppSearchPreconditions.check();
        File dir = new File(context.getFilesDir(), "appsearch");
        SystemClock.elapsedRealtime();
        LogConfig config = AppSearchImpl.o;
        String tag = IcingSearchEngineImpl.h();
        // The first matching branch wins: 2 needs the debug flag and INFO loggable, then 3 for
        // WARN, 4 for ERROR, otherwise 5.
        if (tag == null) {
            Log.e("AppSearchImpl", "Received null logging tag from Icing");
        } else if (AppSearchLogFlags.DEBUG && Log.isLoggable(tag, 4)) {
            IcingSearchEngineImpl.F((short) 2);
        } else if (Log.isLoggable(tag, 5)) {
            IcingSearchEngineImpl.F((short) 3);
        } else if (Log.isLoggable(tag, 6)) {
            IcingSearchEngineImpl.F((short) 4);
        } else {
            IcingSearchEngineImpl.F((short) 5);
        }
        ByteCodec messageCodec = new ByteCodec((byte) 12);
        CameraRetryHelper memoryMonitor = new CameraRetryHelper((byte) 1);
        MultiTypeWrapper callableProxy = new MultiTypeWrapper(messageCodec, memoryMonitor, (byte) 3);
        AdCoordinator searchContext = new AdCoordinator(callableProxy);
        AppUtils4 storageCookieFactory = new AppUtils4((byte) 0);
        // appSearchImpl is assigned before the task below is queued, so AsyncTask3 finds it set.
        this.appSearchImpl = new AppSearchImpl(dir, callableProxy, null, searchContext, storageCookieFactory);
        AsyncTask3 asyncTask3 = new AsyncTask3(this, (byte) 0);
        executor.execute(asyncTask3);
    }
}
