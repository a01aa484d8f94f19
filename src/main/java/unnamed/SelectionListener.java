/*
 * Listener told when a Selectable's selection turns on or off, and asked whether one may be
 * selected.
 */
package unnamed;

public interface SelectionListener {
    void onSelectionChanged(Selectable provider, boolean selectionActive);


     boolean canSelect(Selectable selectable);

}
