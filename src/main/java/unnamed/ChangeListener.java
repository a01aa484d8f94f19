/*
 * Callback interface that receives a changed value through one method.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(Object newValue);
}
