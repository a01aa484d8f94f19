/*
 * Keeps a thread-safe pool that never returns null: an empty pool makes a new instance through the
 * factory. An instance goes back into the pool only if the factory's release approves it.
 */
package com.ralbenex.commont.liveeventbus

import androidx.core.util.Pools

class SynchronizedFactoryPool<T : Any>(maxPoolSize: Int, private val factory: Factory<T>) :
    Pools.SimplePool<T>(maxPoolSize) {

    private val lock = Any()

    override fun acquire(): T {
        synchronized(lock) {
            return super.acquire() ?: factory.create()
        }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            // Both steps run under one lock, so approval and pooling happen together.
            return if (factory.release(instance)) {
                super.release(instance)
            } else {
                false
            }
        }
    }

    interface Factory<T> {
        fun create(): T
        fun release(instance: T): Boolean
    }
}
