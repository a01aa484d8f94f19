package unnamed;

public interface CollectionSource
{
    // Reports false when hasCollection() throws
    default boolean safeHasCollection() {
        Object result;
        try {
            result = hasCollection();
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        final Boolean fallback = Boolean.FALSE;
        // A normal true or false from hasCollection() is returned as is. Only a thrown Throwable
        // becomes false.
        return (Boolean) (result instanceof ResultFailure ? fallback : result);
    }

    int getCollectionGenerationId();
    
    int getCollectionId();
    
    boolean hasCollection();
    
    void onCollectionChange(final int collectionId, final boolean hasCollection);
}
