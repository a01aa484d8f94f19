/*
 * Base class for comparing list items. Subclasses decide item identity and content equality, and
 * getChangePayload returns null unless it is overridden.
 */
package unnamed;

public abstract class ItemDiffCallback {
    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);

    public Object getChangePayload(Object oldItem, Object newItem) {
        return null;
    }

    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);
}
