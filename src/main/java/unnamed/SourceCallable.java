/*
 * Waits until call runs, then resolves the stored entry's key through the shared LookupService
 * instance.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {
    public final SourceEntry source;

    @Override
    public final Object call() {
        return LookupService.instance.resolve(this.source.key);
    }

    public SourceCallable(SourceEntry sourceEntry) {
        this.source = sourceEntry;
    }
}
