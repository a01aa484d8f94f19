/*
 * Worker base built from a thread factory, with a mutable timestamp that starts at zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FactoryThreadPool extends ThreadWorkerBase {
    public long timestamp;

    public FactoryThreadPool(ThreadFactory threadFactory) {
        super(threadFactory);
        this.timestamp = 0;
    }
}
