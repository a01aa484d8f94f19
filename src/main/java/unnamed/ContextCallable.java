/*
 * Defers a load: call passes the stored Context to the repository owner's store and returns
 * whatever load returns, so the work happens on whichever thread runs call.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final RepositoryOwner repository;
    public final Context context;

    public ContextCallable(RepositoryOwner repositoryOwner, Context context) {
        this.repository = repositoryOwner;
        this.context = context;
    }

    @Override
    public final Object call() {
        return this.repository.store.load(this.context);
    }
}
