package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * The collection state a bean hands its CollectionSource calls to (DelegatingCollectionListener's
 * base listener): the item is collected under its id; the flag is Compose state, so readers of
 * hasCollection recompose when it flips.
 */
class DefaultCollectionSource(private val id: Int) : CollectionSource {
    private val collectionState = mutableStateOf(false)

    /**
     * Int.MIN_VALUE means no collection update has reached this item yet.
     */
    private var collectionGenerationId: Int = Int.MIN_VALUE

    override fun getCollectionGenerationId(): Int = collectionGenerationId

    override fun getCollectionId(): Int = id

    override fun hasCollection(): Boolean = collectionState.value

    override fun onCollectionChange(collectionId: Int, hasCollection: Boolean) {
        collectionGenerationId = collectionId
        collectionState.value = hasCollection
    }
}
