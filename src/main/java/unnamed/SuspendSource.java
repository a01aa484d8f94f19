package unnamed;

/**
 * Returns either the loaded value or a suspension marker, resuming later through the given
 * continuation.
 */
public interface SuspendSource {
    Object load(Continuation2 listener);
}
