/*
 * Callback with one no-argument method for signalling a change.
 */
package unnamed;

public interface ChangeListener2 {
    void notifyChanged();
}
