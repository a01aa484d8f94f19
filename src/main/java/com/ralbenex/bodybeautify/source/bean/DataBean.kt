/*
 * One material item holding image paths, a vip flag and a blend type. It also serves as a
 * CacheOwner keyed by its apply image, with an observable cache state.
 */
package com.ralbenex.bodybeautify.source.bean

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CacheOwner

data class DataBean @JvmOverloads constructor(
    var apply_image: String = "",
    var preview_image: String = "",
    var isvip: Int = 0,
    var blendType: Int = 0
) : CacheOwner {

    /**
     * The key is captured at construction, so later changes to apply_image do not change it.
     */
    override val key: Any = apply_image

    override val cacheState: MutableStateFlow<Int> = MutableStateFlow(0)


    /**
     * For "a/b/c.png" this returns "c.png". For "/c.png" or "c.png" it returns "", because the
     * first slash must sit after index 0.
     */
    fun getName(): String {
        if (apply_image.isNotEmpty()) {
            val index = apply_image.indexOf("/", 0)
            if (index > 0) {
                return apply_image.substring(apply_image.lastIndexOf("/") + 1)
            }
        }
        return ""
    }

    fun isEmpty(): Boolean {
        return apply_image.isEmpty() || preview_image.isEmpty()
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }

    /**
     * Returns this so the state update can be chained.
     */
    fun setCacheState(state: Int): DataBean {
        cacheState.value = state
        return this
    }

}
