/*
 * Abstract named task with an enabled flag, an owner, and a start time of -1 until it is set;
 * subclasses supply the duration, and toString prints the name.
 */
package unnamed;

public abstract class TimedTask2 {
    public TaskOwner owner;
    public final String name;
    public final boolean enabled;
    public long startTime;

    public TimedTask2(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.startTime = -1L;
    }

    public abstract long getDuration();

    @Override
    public final String toString() {
        return this.name;
    }
}
