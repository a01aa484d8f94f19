/*
 * A session over an AppSearchStorage that runs its work on a caller-supplied executor and tags its
 * calls with the app's package name. setSchema submits a schema task and then queues a dispatch
 * task sized by the request's two lists. search calls the storage service synchronously and marks
 * the session opened when the call succeeds. close submits a close task only while the session is
 * opened and not closed.
 */
package unnamed;

import android.content.Context;

import androidx.appsearch.exceptions.AppSearchException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AppSearchSessionImpl implements Closeable {
    public final CallerInfo callerInfo;

    public final AppSearchStorage storage;
    public final String packageName;
    /**
     * Both flags are volatile, so updates made on executor threads are visible to callers on other
     * threads.
     */
    public volatile boolean opened = false;
    public volatile boolean closed = false;
    public final Executor executor;

    public AppSearchSessionImpl(AppSearchStorage arrangement1, Executor executorImpl, Arrangement2 arrangement2, Context context) {
        // A null storage or executor fails here at construction rather than later, when a task is
        // first run.
        if (arrangement1 == null) {
            throw new NullPointerException();
        }
        this.storage = arrangement1;
        if (executorImpl == null) {
            throw new NullPointerException();
        }
        this.executor = executorImpl;
        this.packageName = context.getPackageName();
        this.callerInfo = new CallerInfo(this.packageName);
    }

    public final void a() {
        PendingCache pendingCache = this.storage.cache;
        // The unlocked check skips taking the lock when the cache is inactive, and active is
        // checked again under the lock because it may change in between.
        if (pendingCache.active) {
            synchronized (pendingCache.lock) {
                if (!((BackingMap) pendingCache.entries).isEmpty() && pendingCache.active) {
                    for (List list : (Collection<List>) ((BackingMap) pendingCache.entries).values()) {
                        if (list.size() <= 0) {
                            continue;
                        }
                        if (list.get(0) == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                    // active is cleared only after the walk over the entries has finished.
                    pendingCache.active = false;
                }
            }
        }
    }

    public final TaskFuture setSchema(SplitInstallRequest request) {
        // Fails immediately once the session is closed, so no task is submitted.
        AutoPageUi.requireTrueOrFail("AppSearchSession has already been closed", !this.closed);
        List unmodifiableList = Collections.unmodifiableList(request.moduleNames);
        List unmodifiableList2 = Collections.unmodifiableList(request.languages);
        SchemaTask cacheDeviceId = new SchemaTask(this, unmodifiableList, unmodifiableList2, (byte) 2);
        TaskFuture submit = BackgroundModifier.submit(this.executor, cacheDeviceId);
        // The dispatch task receives the combined count of both lists, for example 2 modules plus
        // 3 languages gives 5.
        int size = unmodifiableList.size() + unmodifiableList2.size();
        executor.execute(new TaskDispatcher(this, size, (byte) 13));
        return submit;
    }

    @Override
    public final void close() {
        if (this.opened && !this.closed) {
            BackgroundModifier.submit(executor, new CloseTask(this, (byte) 1));
        }

    }

    public final SearchResult search(CacheConfig cacheConfig, ArrayList list) throws AppSearchException {
        Set unmodifiableSet = Collections.unmodifiableSet(cacheConfig.keys);
        ArrayList arrayList = new ArrayList(unmodifiableSet);
        // The key set is copied into a list for the service call, and the enabled flag is passed
        // as 1 or 0.
        ServiceResponse callService = this.storage.callService(this.packageName, "search", arrayList, list, false, cacheConfig.enabled ? 1 : 0);
        if (callService.success) {
            this.opened = true;
            return callService.result;
        }
        // A failed call raises an AppSearchException with code 7 that carries the service's error,
        // and opened is left unchanged.
        throw new AppSearchException(7, null, callService.error);
    }
}
