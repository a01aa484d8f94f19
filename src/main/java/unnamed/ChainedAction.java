/*
 * Runs two actions in sequence as one Action.
 */
package unnamed;

public final class ChainedAction extends Action {
    public final Action first;
    public final Action second;

    public ChainedAction(Action first, Action second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        Action second = this.second;
        try {
            first.run();
        } finally {
            second.run();
        }
    }
}
