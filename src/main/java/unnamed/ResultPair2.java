package unnamed;

/**
 * Pairs an action entry with its composable content. Both are fixed at construction.
 */
public final class ResultPair2 {
    public final ActionEntry first;
    public final ComposableLambda3 second;

    public ResultPair2(ActionEntry action, ComposableLambda3 content) {
        this.first = action;
        this.second = content;
    }
}
