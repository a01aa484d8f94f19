/*
 * Declares dispatching a frame callback with its frame time in nanoseconds, plus clearing.
 */
package unnamed;

public interface Dispatcher4 {
    void clear();

    void dispatch(long frameNanos, Callback5 frameCallback);
}
