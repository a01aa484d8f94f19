/*
 * Callback that receives a single int each time a value changes.
 */
package unnamed;

public interface IntValueListener {
    void onValueChanged(int i);
}
