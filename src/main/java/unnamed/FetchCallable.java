/*
 * Callable that, on each call, wraps its source and key in a new FetchRequest inside a new
 * FetchResult.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FetchCallable implements Callable {

    public final ModelHolder source;
    public final String key;

    public FetchCallable(ModelHolder source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object call() {
        return new FetchResult(new FetchRequest(this.source, this.key));
    }
}
