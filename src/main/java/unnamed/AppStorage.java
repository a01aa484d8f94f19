/*
 * Holds process-wide static state. Loading the class binds store to the shared BackgroundExecutor
 * and sets the default cache byte limit.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;

/**
 * Process-wide static state.
 */
public final class AppStorage {

    public static Context appContext;

    public static AppStorage instance;

    public static File cacheDir;

    /** Shared {@link BackgroundExecutor}, created on first use. */
    public static final BackgroundExecutor store;

    /** Byte count, 5 MiB by default. */
    public static int maxCacheBytes;

    static {
        // Reuses BackgroundExecutor.instance when it is set, so store and that field point at the
        // same executor. Only when it is null is a new one created and published back.
        BackgroundExecutor executor = BackgroundExecutor.instance;
        if (executor == null) {
            executor = new BackgroundExecutor();
            BackgroundExecutor.instance = executor;
        }
        store = executor;
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 5 * 1024 * 1024 gives 5,242,880 bytes. The field is not final, so callers may change it
        // later.
        maxCacheBytes = 5 * 1024 * 1024;
    }
}
