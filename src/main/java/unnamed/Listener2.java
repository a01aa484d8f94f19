package unnamed;

/**
 * A navigation bar's drop-up listener: the selection of its list (source), the order helper of
 * the list, and whether reordering by drag is on (dispatch: false while a drag runs, true when
 * it ends).
 */
public final class Listener2 {
    public SelectionSet2 source;
    public Object pending;
    public boolean enabled = true;
    public RecyclerViewHelper helper;

    public final void dispatch(boolean enabled) {
        this.enabled = enabled;
    }
}
