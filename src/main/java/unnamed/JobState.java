package unnamed;

/**
 * Exposes a job scope and whether that scope is still active.
 */
public interface JobState {
    JobScope getJobScope();

    boolean isActive();
}
