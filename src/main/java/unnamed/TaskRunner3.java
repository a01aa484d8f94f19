package unnamed;

/**
 * The type is stored but unused. Every invoke passes -1 and null to action.
 */
public final class TaskRunner3 implements if6 {

    public final byte type;
    public final xf6 action;

    public TaskRunner3(xf6 action, byte type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(-1, null);
        return s6g.a;
    }
}
