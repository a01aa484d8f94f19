package unnamed;

/**
 * Makes the undo command for a focus step stored under a cache key (FocusFragment, handed on by
 * its getCallback).
 */
public interface CommandProvider {
    Command createItem(String key);
}
