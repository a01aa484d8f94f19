/*
 * Holds one shared pair of lists, pending items and active items, reached through the static
 * INSTANCE that is created when the class loads. Both lists start empty and are untyped.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingQueues {
    public static final PendingQueues INSTANCE;
    public final ArrayList activeItems;
    public final ArrayList pendingItems;

    static {
        PendingQueues pendingQueues = new PendingQueues();
        INSTANCE = pendingQueues;
    }

    public PendingQueues() {
        ArrayList<Object> arrayList = new ArrayList<>();
        this.pendingItems = arrayList;
        ArrayList<Object> arrayList2 = new ArrayList<>();
        this.activeItems = arrayList2;
    }
}
