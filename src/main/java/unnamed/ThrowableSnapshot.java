/*
 * Copies a throwable's message, class name, stack frames, cause and suppressed throwables into
 * plain fields. It recurses through cause and suppressed entries, all sharing one seen set.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Set;

public final class ThrowableSnapshot {
    public final String message;
    public final ThrowableSnapshot cause;
    public final String className;
    public final ThrowableSnapshot[] suppressed;
    public final StackFrame[] stackFrames;

    public ThrowableSnapshot(Throwable throwable, Set<Throwable> seen) {
        // Adding this throwable before recursing means a cycle back to it ends with a null cause
        // or a skipped suppressed entry.
        seen.add(throwable);
        this.message = throwable.getMessage();
        if (throwable.getCause() == null || seen.contains(throwable.getCause())) {
            this.cause = null;
        } else {
            this.cause = new ThrowableSnapshot(throwable.getCause(), seen);
        }
        this.className = throwable.getClass().getName();
        Throwable[] unseenSuppressed = throwable.getSuppressed();
        LinkedList<ThrowableSnapshot> list = new LinkedList<>();
        for (Throwable value : unseenSuppressed) {
            if (seen.contains(value)) {
                continue;
            }
            list.add(new ThrowableSnapshot(value, seen));
        }
        this.suppressed = list.toArray(new ThrowableSnapshot[0]);
        StackTraceElement[] frames = throwable.getStackTrace();
        // Each frame is wrapped in order, so frame indices match getStackTrace.
        this.stackFrames = new StackFrame[frames.length];
        for (int i = 0; i < frames.length; ++i) {
            this.stackFrames[i] = new StackFrame(frames[i], (byte) 9);
        }
    }
}
