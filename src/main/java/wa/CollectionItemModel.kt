package wa

/** An item that can be collected: its id, whether it is, and the collection's version it last saw. */
interface CollectionItemModel {
    val collectionId: Int
    val collectionGenerationId: Int
    fun hasCollection(): Boolean
    fun onCollectionChange(value: Int, hasCollection: Boolean)
}
