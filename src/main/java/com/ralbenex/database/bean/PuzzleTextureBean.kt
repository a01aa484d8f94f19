package com.ralbenex.database.bean

import unnamed.CacheOwner
import unnamed.CacheStateRef
import unnamed.CacheStates
import unnamed.CollectionListener
import unnamed.CollectionSource
import unnamed.DefaultCollectionListener

class PuzzleTextureBean(id: Int, small: String, big: String, viewNum: Int, vip: Int, isDomestic: Boolean = true, className: String) : CacheOwner, CollectionSource {
    /**
     * Not set by the constructor; blendType starts at 0, tagName at null.
     */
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
     * Built from the constructor id, so later changes to the id property do not reach it.
     */
    override val baseCollectionListener: CollectionListener = DefaultCollectionListener(id)

    override val cacheState: CacheStateRef = CacheStates.of(0)

    // The big image address identifies the texture in the cache
    override fun getKey(): Any {
        return big
    }
}
