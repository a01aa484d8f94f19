/*
 * Keeps a persisted list of cache paths and a whitelist of paths, stored as a Parcelable in the
 * MMKV instance "app" under the key "CacheManagerData". Each add runs later on an IO coroutine in
 * the AppLifecycle owner's scope, locks the instance, skips duplicates and then saves the whole
 * object. forEach and writeToParcel take the same lock, so walking, adding and serializing never
 * overlap.
 */
package com.ralbenex.commont.utils

import android.os.Parcel
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.io.File
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppLifecycle

class CacheManagerData() : Parcelable {

    val cachePaths = ArrayList<String>()
    val whitelists = ArrayList<String>()

    constructor(parcel: Parcel) : this() {
        // Reads must follow the order writeToParcel writes, cache paths first and then the
        // whitelist, or the two lists come back swapped.
        parcel.readStringList(cachePaths)
        parcel.readStringList(whitelists)
    }

    fun save() {
        MMKV.mmkvWithID("app").encode("CacheManagerData", this)
    }

    fun addCachePath(cacheName: String) {
        // Returns before the path is added; the duplicate check, add and save happen afterwards on
        // an IO thread.
        AppLifecycle.owner.lifecycleScope.launch(Dispatchers.IO) {
            synchronized(this@CacheManagerData) {
                if (!cachePaths.contains(cacheName)) {
                    cachePaths.add(cacheName)
                    save()
                }
            }
        }
    }

    fun addWhitelist(whitelist: String) {
        AppLifecycle.owner.lifecycleScope.launch(Dispatchers.IO) {
            synchronized(this@CacheManagerData) {
                if (!whitelists.contains(whitelist)) {
                    whitelists.add(whitelist)
                    save()

                }
            }
        }
    }

// Parcelable 实现

    override fun describeContents(): Int {
        return 0
    }

    // 自定义方法: 遍历缓存目录（跳过白名单）
    fun forEach(action: (File) -> Unit) = synchronized(this) {
        cachePaths.forEach { path ->
            if (!whitelists.contains(path)) {
                val file = File(path)
                if (file.exists()) {
                    action(file) // 处理每个存在的文件或目录
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        synchronized(this) {
            parcel.writeStringList(cachePaths)
            parcel.writeStringList(whitelists)
        }
    }


// 伴生对象，提供 CREATOR 实现

    companion object CREATOR : Parcelable.Creator<CacheManagerData> {
        override fun createFromParcel(parcel: Parcel): CacheManagerData {
            return CacheManagerData(parcel)
        }

        override fun newArray(size: Int): Array<CacheManagerData?> {
            return arrayOfNulls(size)
        }
    }

}
