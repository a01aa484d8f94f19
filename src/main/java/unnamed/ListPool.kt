package unnamed

import androidx.core.util.Pools

/**
 * Lists reused between the muscle brush's renders (BrushController.listPool, ObjectFactory case
 * 19's pool of four): acquire gives an empty list, a pooled one when there is one.
 */
class ListPool<T>(size: Int) {
    private val pool = Pools.SimplePool<MutableList<T>>(size)

    fun acquire(): MutableList<T> = pool.acquire() ?: ArrayList()

    fun release(list: MutableList<T>) {
        list.clear()
        pool.release(list)
    }
}
