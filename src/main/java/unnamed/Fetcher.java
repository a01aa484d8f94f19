/*
 * Single-method source: provide receives a SuspendContinuation and returns an Object.
 */
package unnamed;

public interface Fetcher {
    Object provide(SuspendContinuation continuation);
}
