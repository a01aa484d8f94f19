/*
 * Listener contract for events and progress updates, each tagged by an int kind.
 */
package unnamed;

public interface EventSink2 {
    void onEvent(int kind, long value, String detail);

    void onProgress(int kind, long value);
}
