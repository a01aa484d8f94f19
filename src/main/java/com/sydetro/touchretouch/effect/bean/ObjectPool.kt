/*
 * Thread-safe pool that never returns null: acquire builds a new object with init when the pool is
 * empty, and release keeps an object only if recycle returns true and space remains.
 */
package com.sydetro.touchretouch.effect.bean

import androidx.annotation.Size
import androidx.core.util.Pools

class ObjectPool<T : Any>(
    @Size(min = 1) maxPoolSize: Int,
    private val init: () -> T,
    private val recycle: (T) -> Boolean,
) : Pools.SynchronizedPool<T>(maxPoolSize) {
    override fun acquire(): T {
        return super.acquire() ?: init()
    }

    override fun release(element: T): Boolean {
        return if (recycle(element)) {
            return super.release(element)
        } else {
            false
        }
    }
}
