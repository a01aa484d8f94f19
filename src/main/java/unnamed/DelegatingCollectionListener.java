/*
 * Implements CollectionSource by forwarding each query and change notification to the source from
 * getBaseCollectionListener. That source is fetched again on every call, so if an implementer
 * later returns a different base, later calls follow it.
 */
package unnamed;

public interface DelegatingCollectionListener extends CollectionSource {
    @Override
    default int getCollectionGenerationId() {
        return getBaseCollectionListener().getCollectionGenerationId();
    }

    @Override
    default int getCollectionId() {
        return getBaseCollectionListener().getCollectionId();
    }

    @Override
    default boolean hasCollection() {
        return getBaseCollectionListener().hasCollection();
    }

    @Override
    default void onCollectionChange(int i, boolean z) {
        getBaseCollectionListener().onCollectionChange(i, z);
    }

    CollectionSource getBaseCollectionListener();
}
