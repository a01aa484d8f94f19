package gm

import wa.CollectionItemModel

/** Keeps which background pictures are collected and tells the items when that or their loading changes. */
interface CollectionListenerOwner {
    fun registerItem(item: CollectionItemModel)
    fun addListener(item: CollectionItemModel)
    fun removeListener(item: CollectionItemModel)
    fun onLoadStateChanged(item: CollectionItemModel)
    suspend fun addCollection(id: Int)
    suspend fun removeCollection(id: Int)
}
