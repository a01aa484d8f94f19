/*
 * Reads and edits a message held by BaseFragmentWrapper, treating the wrapped delegate as a
 * RouteRecord. Getters forward straight to the delegate. Every setter and adder first calls
 * ensureMutable and then re-reads the delegate before writing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends BaseFragmentWrapper {
    public final int getCount() {
        return ((RouteRecord) this.delegate).getItemCount();
    }

    public final long getDuration() {
        return ((RouteRecord) this.delegate).getDuration();
    }

    public final ItemListMessage6 getItem(int index) {
        return ((RouteRecord) this.delegate).getItemAt(index);
    }

    public final String getName() {
        return ((RouteRecord) this.delegate).getName();
    }

    /**
     * The items come back inside a read-only view, so callers cannot change the list through it
     * and must use addItem or addItemBuilder.
     */
    public final List getRepeatedList() {
        return Collections.unmodifiableList(((RouteRecord) this.delegate).getItems());
    }

    public final boolean hasFlag() {
        return ((RouteRecord) this.delegate).hasFlag();
    }

    public final boolean hasTimestamp() {
        return ((RouteRecord) this.delegate).hasTimestamp();
    }

    /**
     * The delegate field is read only after ensureMutable returns, so a write reaches whatever
     * delegate that call leaves in place.
     */
    public final void setCount(int count) {
        ensureMutable();
        ((RouteRecord) this.delegate).setCount(count);
    }

    public final void setDuration(long duration) {
        ensureMutable();
        ((RouteRecord) this.delegate).setDuration(duration);
    }

    public final void setName(String name) {
        ensureMutable();
        ((RouteRecord) this.delegate).setName(name);
    }

    public final void setTimestamp(long timestamp) {
        ensureMutable();
        ((RouteRecord) this.delegate).setTimestamp(timestamp);
    }

    public final void addItem(ItemListMessage6 itemListMessage6) {
        ensureMutable();
        ((RouteRecord) this.delegate).addItem(itemListMessage6);
    }

    /**
     * The item builder is built first, and its result is cast and added the same way addItem adds
     * a plain item.
     */
    public final void addItemBuilder(MessageBuilderItem messageBuilderItem) {
        ensureMutable();
        ((RouteRecord) this.delegate).addItem((ItemListMessage6) messageBuilderItem.build());
    }

    public MessageBuilder(MessageBase message) {
        super(message);
    }
}
