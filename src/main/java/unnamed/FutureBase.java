/*
 * Implements the Future methods over state held in the inherited valueField. A Task3.Cancellation
 * value means cancelled, and both get methods delegate to the inherited waiting methods.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class FutureBase extends FutureValueBase implements Task3.Trusted {
    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException {
        return awaitResult();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.valueField instanceof Task3.Cancellation;
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return awaitResultWithTimeout(j, timeUnit);
    }
}
