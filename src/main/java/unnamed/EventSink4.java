/*
 * Extends InterstitialCallbacks with attach, which takes ErrorInfo, and reset.
 */
package unnamed;

public interface EventSink4 extends InterstitialCallbacks {
    void attach(ErrorInfo errorInfo);

    void reset();
}
