/*
 * A Runnable that updates a BufferedState: mode 0 moves pending into current, and any other mode
 * clears pending. The constructor requires a non-null state whatever the mode.
 */
package unnamed;

import java.util.Objects;

public final class FieldSwapTask implements Runnable {

    public final byte mode;
    public final BufferedState target;

    public FieldSwapTask(BufferedState state, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                Objects.requireNonNull(state);
                target = state;
                break;
            default:
                Objects.requireNonNull(state);
                target = state;
                break;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // After this, current and pending refer to the same object, because pending is
                // left as it was.
                target.current = target.pending;
                return;
            default:
                target.pending = null;
                return;
        }
    }
}
