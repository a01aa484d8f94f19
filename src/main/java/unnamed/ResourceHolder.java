/*
 * Holds a volatile closed flag, a MediaFeatureHelper and insertion-ordered entries and keys
 * collections. closeQuietly closes an AutoCloseable through HashCombiner and passes any exception
 * to Assertions.handleFailure instead of throwing it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceHolder {
    /**
     * volatile makes a write from one thread visible to reads on other threads.
     */
    public volatile boolean closed;
    public final MediaFeatureHelper queue;
    public final LinkedHashMap entries;
    public final LinkedHashSet keys;

    public ResourceHolder() {
        MediaFeatureHelper mediaFeatureHelper = new MediaFeatureHelper((byte) 10);
        this.queue = mediaFeatureHelper;
        this.entries = new LinkedHashMap();
        this.keys = new LinkedHashSet();
    }

    public static void closeQuietly(AutoCloseable autoCloseable) {
        // A null argument is ignored.
        if (autoCloseable != null) {
            try {
                HashCombiner.closeResource(autoCloseable);
            } catch (Exception e) {
                Assertions.handleFailure(e);
            }
        }
    }
}
