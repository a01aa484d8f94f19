package com.ralbenex.photoeraser.stack

import unnamed.Paintable

/**
 * One per brush screen: the images of its edit history by key, and the history bean that is shown
 * now. A bean with both keys blank stands for the photo as it was opened.
 */
class CacheRegistry {
    private val items = HashMap<String, Paintable>()

    private var currentCacheBean = DrawRenderStack.CacheBean("", "")

    fun getCurrentCacheBean(): DrawRenderStack.CacheBean = currentCacheBean

    fun setCurrentCacheBean(bean: DrawRenderStack.CacheBean) {
        currentCacheBean = bean
    }

    fun get(key: String): Paintable? = items[key]

    /** The image under the key leaves the registry and its pixels are freed. */
    fun remove(key: String) {
        items.remove(key)?.recycle()
    }

    companion object {
        private var instance: CacheRegistry? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): CacheRegistry = instance ?: CacheRegistry().also { instance = it }

        /** Frees every cached image; the next screen gets a new registry. */
        @JvmStatic
        @Synchronized
        fun clean() {
            instance?.let { registry -> registry.items.keys.toList().forEach { registry.remove(it) } }
            instance = null
        }
    }
}
