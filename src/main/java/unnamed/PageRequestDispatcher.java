/*
 * Subclass that forwards the collection, enabled flag and type to AbstractCollectionState and adds
 * nothing else.
 */
package unnamed;

public final class PageRequestDispatcher extends AbstractCollectionState {
    public PageRequestDispatcher(TimedCollection collection, boolean enabled, int type) {
        super(collection, enabled, type);
    }
}
