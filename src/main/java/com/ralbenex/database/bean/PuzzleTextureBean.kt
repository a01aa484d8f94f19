/*
 * Describes one puzzle texture with its small and big image addresses, and ties it to a cache and
 * a collection source. The cache key is the big address, and cacheState is a flow that starts at
 * 0.
 */
package com.ralbenex.database.bean

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CacheOwner
import unnamed.CollectionSource
import unnamed.DefaultCollectionSource
import unnamed.DelegatingCollectionListener

class PuzzleTextureBean(id: Int, small: String, big: String, viewNum: Int, vip: Int, isDomestic: Boolean = true, className: String) : CacheOwner, DelegatingCollectionListener {
    var blendType = 0
    var tagName: String? = null
    var id = 0
    var small: String
    var big: String
    var viewNum = 0
    var vip = 0
    var isDomestic = true
    var className: String

    init {
        this.id = id
        this.small = small
        this.big = big
        this.viewNum = viewNum
        this.vip = vip
        this.isDomestic = isDomestic
        this.className = className
    }

    /**
     * Built from the constructor's id, so changing the id property later does not reach this
     * source.
     */
    private val baseCollectionListener: CollectionSource = DefaultCollectionSource(id)

    override fun getBaseCollectionListener(): CollectionSource = baseCollectionListener

    override val cacheState: MutableStateFlow<Int> = MutableStateFlow(0)

    // The big image address identifies the texture in the cache
    override val key: Any
        get() = big
}
