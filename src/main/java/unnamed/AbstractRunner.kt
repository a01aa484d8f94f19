/*
 * Runs a block inside a coroutine scope with isRunning set for the duration, and through the
 * companion consumes every pointer of a touch snapshot.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

abstract class AbstractRunner(@JvmField val owner: RunnerHost, @JvmField val source: Function2<Any?, Any?, Any?>, @JvmField var listener: RunnerListener) {
    @JvmField
    val lock: SharedLock
    @JvmField
    var isRunning = false
    init {
        lock = SharedLock(21.toByte())
    }

    suspend fun runWithFlag(block: Function2<Any?, Any?, Any?>): Any {
        isRunning = true
        val task = RunnerTask(this, block, null, 20.toByte())
        // Suspends until the task and every child coroutine it launches finish, so isRunning drops
        // to false only afterwards.
        coroutineScope(task)
        isRunning = false
        return kotlin.Unit
    }

    companion object {
        @JvmStatic
        fun invokeAll(snapshot: TouchEventSnapshot) {
            val list = snapshot.pointers
            for (i in list.indices) {
                list[i].consume()
            }
        }
    }
}
