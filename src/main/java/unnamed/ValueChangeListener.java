/*
 * Callback that receives the old and new FocusHolder when a value changes.
 */
package unnamed;

public interface ValueChangeListener {
  void onChanged(FocusHolder oldValue, FocusHolder newValue);
}
