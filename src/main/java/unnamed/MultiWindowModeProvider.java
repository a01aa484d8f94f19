/*
 * Lets callers add and remove listeners for multi-window mode changes.
 */
package unnamed;

public interface MultiWindowModeProvider {
    void addOnMultiWindowModeChangedListener(Consumer2 consumer2);

    void removeOnMultiWindowModeChangedListener(Consumer2 consumer2);
}
