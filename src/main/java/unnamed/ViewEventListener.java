/*
 * Callback base class whose five methods all do nothing, so subclasses override only the events
 * they need.
 */
package unnamed;

public abstract class ViewEventListener {
    public void onScrolled(int dx, int dy) {}
    public void onBindItem(int index, ItemBinding configurable) {}
    public void onAttach(int state, SlotState slot) {}
    public void onStateChanged(int code) {}
    public void onRemoved(int state) {}
}
