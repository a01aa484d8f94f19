package unnamed;

/**
 * Adds no behaviour of its own; it only passes both arguments to ActionQueue.
 */
public final class ScopedTaskBase extends ActionQueue {
    public ScopedTaskBase(mf6 callback, ComposableLambda3 lambda) {
        super(callback, lambda);
    }
}
