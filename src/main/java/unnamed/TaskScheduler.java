/*
 * Keeps a list of task handlers, offers each dispatch to all of them, and drops handlers with no
 * active work on prune.
 */
package unnamed;

public class TaskScheduler {
    public final ObjectList handlers;
    public final ActiveParamSet pool;

    public TaskScheduler() {
        ObjectList list = new ObjectList(0, new TaskHandler[16]);
        this.handlers = list;
        this.pool = new ActiveParamSet(10);
    }

    public boolean dispatch(DispatchContext spec, Point2 coord, TaskFrame arg, boolean add) {
        boolean dispatched = false;
        ObjectList list = this.handlers;
        Object[] items = list.elements;
        int count = list.size;
        // Every handler is called even after one succeeds, and the result is true if any of them
        // returned true.
        for (int i = 0; i < count; i++) {
            if (!((TaskHandler) items[i]).handle(spec, coord, arg, add) && !dispatched) {
                dispatched = false;
            } else {
                dispatched = true;
            }
        }
        return dispatched;
    }

    public void prune(TaskFrame arg) {
        ObjectList list = this.handlers;
        // Walking from the end means removeAt shifts only entries that were already visited.
        for (int i = list.size - 1; -1 < i; i--) {
            if (((TaskHandler) list.elements[i]).stats.activeCount == 0) {
                list.removeAt(i);
            }
        }
    }
}
