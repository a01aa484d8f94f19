/*
 * Reuses pooled objects, and builds a fresh one with init whenever the pool is empty.
 */
package com.ralbenex.newphotofix.ui.curve

import androidx.core.util.Pools

internal class ObjectPool<T>(
    maxPoolSize: Int,
    private val init: () -> T,
    private val finalize: ((T) -> Boolean)? = null,
) : Pools.SimplePool<T>(maxPoolSize) {

    override fun acquire(): T = super.acquire() ?: init()

    override fun release(instance: T): Boolean {
        // When finalize returns true, the instance counts as released but is never put into the
        // pool.
        return if (finalize?.invoke(instance) == true) {
            true
        } else {
            super.release(instance)
        }
    }
}
