/*
 * Holds a fixed coroutine scope alongside a replaceable ErrorLoggingScope listener, which stays
 * null until it is assigned.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceHolder {
    public ErrorLoggingScope listener;
    public final CoroutineScope dispatcher;

    public ServiceHolder(CoroutineScope dispatcher) {
        this.dispatcher = dispatcher;
    }
}
