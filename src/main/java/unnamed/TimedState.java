package unnamed;

/**
 * Adds a mutable DragEvent owner, start time and running flag to BaseState.
 */
public final class TimedState extends BaseState {
    public DragEvent owner;
    public long startTime;
    public boolean running;
}
