/*
 * Callable that runs against a shared request. Kind 0 invalidates the request's token in the
 * search store and marks the request completed. Other kinds fetch a page of results, running the
 * initial query on the first call and following the stored page token after that.
 */
package unnamed;

import android.util.Log;

import androidx.appsearch.exceptions.AppSearchException;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReadWriteLock;

public final class TokenQueryTask implements Callable {
    public final byte kind;
    public final TokenQueryRequest request;

    public TokenQueryTask(TokenQueryRequest request, byte kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Object call() throws AppSearchException {
        byte kind = this.kind;
        TokenQueryRequest request = this.request;
        switch (kind) {
            case 0:
                SearchStore store = request.store;
                String databaseName = request.databaseName;
                long token = request.token;
                // Token 0 has nothing to invalidate, so only the null check on the store runs
                // before completion is marked.
                if (token == 0) {
                    store.getClass();
                } else {
                    ((ReadWriteLock) store.lock).readLock().lock();
                    try {
                        store.ensureOpen();
                        boolean traceEnabled = FeatureFlags.enabled;
                        store.invalidateToken(token, databaseName);
                        store.cache.backing.release(token);
                        // The per-database token set is changed under its own monitor; a missing
                        // set is logged, not thrown.
                        synchronized (store.tokenMap) {
                            Set set = (Set) store.tokenMap.get(databaseName);
                            if (set != null) {
                                set.remove(token);
                            } else {
                                Log.e("AppSearchImpl", "Failed to invalidate token " + token + ": tokens are not cached.");
                            }
                        }
                    } finally {
                        ((ReadWriteLock) store.lock).readLock().unlock();
                    }
                }
                request.completed = true;
                return null;
            default:
                SearchStore store2 = request.store;
                SearchResultPage page;
                if (request.needsQuery) {
                    // needsQuery is cleared before the query runs, so later calls page with
                    // getNextPage. Example: the first call runs the query and stores its token,
                    // and the second call passes that token to getNextPage.
                    request.needsQuery = false;
                    page = store2.query(request.databaseName, "search", request.pageSize, request.resultLimit, null);
                } else {
                    page = store2.getNextPage(request.token, request.databaseName);
                }
                request.token = page.pageToken;
                List list = page.results;
                // Null results become an empty list, so callers get a list instead of null.
                if (list == null) {
                    list = Collections.emptyList();
                }
                return list;
        }
    }
}
