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

    public final ItemListMessage6 getItem(int i) {
        return ((RouteRecord) this.delegate).getItemAt(i);
    }

    public final String getName() {
        return ((RouteRecord) this.delegate).getName();
    }

    public final List getRepeatedList() {
        return Collections.unmodifiableList(((RouteRecord) this.delegate).getItems());
    }

    public final boolean hasFlag() {
        return ((RouteRecord) this.delegate).hasFlag();
    }

    public final boolean hasTimestamp() {
        return ((RouteRecord) this.delegate).hasTimestamp();
    }

    public final void setCount(int i) {
        ensureMutable();
        ((RouteRecord) this.delegate).setCount(i);
    }

    public final void setDuration(long j) {
        ensureMutable();
        ((RouteRecord) this.delegate).setDuration(j);
    }

    public final void setName(String str) {
        ensureMutable();
        ((RouteRecord) this.delegate).setName(str);
    }

    public final void setTimestamp(long j) {
        ensureMutable();
        ((RouteRecord) this.delegate).setTimestamp(j);
    }

    public final void addItem(ItemListMessage6 itemListMessage6) {
        ensureMutable();
        ((RouteRecord) this.delegate).addItem(itemListMessage6);
    }

    public final void addItemBuilder(MessageBuilderItem messageBuilderItem) {
        ensureMutable();
        ((RouteRecord) this.delegate).addItem((ItemListMessage6) messageBuilderItem.build());
    }

    public MessageBuilder(MessageBase message) {
        super(message);
    }
}
