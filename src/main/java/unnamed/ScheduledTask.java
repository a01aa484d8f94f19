/*
 * Task that runs a wrapped Runnable. toString reports its simple class name, identity hex and
 * delay, then "Blocking" when periodic is true or "Non-blocking" when it is false.
 */
package unnamed;

public final class ScheduledTask extends ScheduledTask4 {
    public final Runnable block;

    public ScheduledTask(final Runnable block, final long delayMillis, final boolean periodic) {
        super(delayMillis, periodic);
        this.block = block;
    }

    @Override
    public final void run() {
        block.run();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("Task[").append(block.getClass().getSimpleName()).append('@').append(AutoPageUi.identityHexString(block)).append(", ").append(delayMillis).append(", ");
        boolean flag = periodic;
        return MiscUtils3.appendChar(builder, (flag) ? "Blocking" : "Non-blocking", ']');
    }
}
