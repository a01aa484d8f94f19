/*
 * Contract for a per-user cache covering loading, listing, removal, deletion, storing and event
 * logging by ID or flow name.
 */
package unnamed;

import java.util.ArrayList;

public interface CacheStore {
    void load(String userId);
    void clear();
    ArrayList list(final String userId);
    void logEvent(final long eventId, final String flowName);
    void remove(String userId);
    void delete(String id);
    void store(String flowName);
}
