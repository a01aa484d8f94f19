/*
 * Describes a source that reports whether a collection exists, exposes its id and generation id,
 * and receives change notifications.
 */
package unnamed;

import kotlin.Result;

public interface CollectionSource
{
    // Reports false when hasCollection() throws
    default boolean safeHasCollection() {
        Object result;
        try {
            result = hasCollection();
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // Wrapping the throwable in Result.Failure lets one instanceof check choose between the
        // computed Boolean and the false fallback.
        final Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof Result.Failure ? fallback : result);
    }

    int getCollectionGenerationId();
    
    int getCollectionId();
    
    boolean hasCollection();
    
    void onCollectionChange(final int collectionId, final boolean hasCollection);
}
