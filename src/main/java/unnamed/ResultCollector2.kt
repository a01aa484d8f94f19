/*
 * Runs every handler once against a SharedDataInitializer, which shares a mutex, a finished flag
 * and a result seeded from the stored event. It then builds an EffectEvent from the final result,
 * its hash code and the store's counter.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

class ResultCollector2(
    private val dataStore: DataStoreHolder,
    private val processor: PipelineHolder
) {
    // 依次执行所有处理器并返回最终结果
    suspend fun collect(): EffectEvent {
        val mutex = Mutex()
        val finished = Ref.BooleanRef()
        val result = Ref.ObjectRef<Any?>()
        result.element = dataStore.loadEvent(true).value
        val initializer = SharedDataInitializer(mutex, finished, result, dataStore)
        // 执行所有处理器
        processor.handlers?.forEach { handler ->
            handler.invoke(initializer)
        }

        // Clearing the handlers means a later collect runs none of them.
        processor.handlers = null
        // 标记完成
        mutex.withLock {
            finished.element = true
        }

        val outcome = result.element
        val updateId = outcome?.hashCode() ?: 0
        val epoch = dataStore.counter().current()
        return EffectEvent(outcome, updateId, epoch)
    }
}
