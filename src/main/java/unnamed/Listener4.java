/*
 * Callback contract that adds an indexed value-change notification.
 */
package unnamed;

public interface Listener4 extends ResultCallback12 {
    void onValueChanged(int index, Object value);
}
