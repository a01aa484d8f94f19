/*
 * Holds one shared INSTANCE with two raw lists, pending and completed, which callers read and
 * change directly.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingQueues {

    public static final PendingQueues INSTANCE = new PendingQueues();
    public final ArrayList pending = new ArrayList();
    public final ArrayList completed = new ArrayList();
}
