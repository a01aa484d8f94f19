/*
 * Holds one log tag, built with WorkManager's tag prefix, for reuse.
 */
package unnamed;

public abstract class StorageNotLowTags {
    public static final String tag = androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
}
