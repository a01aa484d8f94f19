package com.ralbenex.photoeraser.stack

import android.net.Uri
import com.ralbenex.codeutils.AppContextHolder
import java.io.File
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

    /** The shown history bean, under the name the brush screen uses. */
    var currentCacheKey: DrawRenderStack.CacheBean
        get() = currentCacheBean
        set(value) {
            currentCacheBean = value
        }

    /** The edit history of the screen. */
    val undoRedoDao = DrawRenderStack()

    /** The photo the screen opened, kept for the high-definition output. */
    var preCacheImageProxy: Uri? = null

    private val eraseCache by lazy { FileCache(File(AppContextHolder.getContext().cacheDir, "erase_cache")) }

    fun getDiskCache(): FileCache = eraseCache

    /** The photo in full size, when the screen opened one. */
    fun hdSourceUri(): Uri? = preCacheImageProxy

    fun get(key: String): Paintable? = items[key]

    fun put(key: String, image: Paintable) {
        items.put(key, image)?.takeIf { it !== image }?.recycle()
    }

    /** The image under the key leaves the registry and its pixels are freed. */
    fun remove(key: String) {
        items.remove(key)?.recycle()
    }

    companion object {
        private var instance: CacheRegistry? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): CacheRegistry = instance ?: CacheRegistry().also { instance = it }

        /** Drops the registry; with clean its images are freed too. */
        @JvmStatic
        fun clearInstance(clean: Boolean) {
            if (clean) clean() else synchronized(this) { instance = null }
        }

        /** Frees every cached image; the next screen gets a new registry. */
        @JvmStatic
        @Synchronized
        fun clean() {
            instance?.let { registry -> registry.items.keys.toList().forEach { registry.remove(it) } }
            instance = null
        }
    }
}

/** Files of the screen's images, one a key, in one folder. */
class FileCache(private val dir: File) {
    fun getPath(key: String): String = File(dir, key).path
}
