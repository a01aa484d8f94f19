package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/**
 * 优先级互斥锁
 * 允许指定优先级，仅当优先级>=当前拥有对象优先级时才确保对象可以取得锁
 *
 * @param fifo 根据FIFO规则，使用"=="优先级的对象能成功获取锁。
 */
class PriorityLock(
    private val cancelFactory: CancelFactory,
    /** When true each holder running with the same priority will cancel the
     *  previous holder. */
    private val fifo: Boolean,
) {
    private val semaphore = Mutex()
    private var priority: Byte = 0
    private var ownerJob: Job? = null

    /**
     * Releases the ownership if [job] is the current owner.
     */
    suspend fun unlock(job: Job) {
        semaphore.lock()
        try {
            if (job === ownerJob) {
                ownerJob = null
            }
        } finally {
            semaphore.unlock()
        }
    }

    /**
     * Makes [job] the owner with the given [priority]. Returns false when an
     * active owner keeps the lock; otherwise the previous owner is cancelled
     * and joined before [job] takes over.
     */
    suspend fun lockWithPriority(priority: Int, job: Job): Boolean {
        semaphore.lock()
        try {
            val current = ownerJob
            // An owner that has finished or been cancelled never blocks, whatever its priority.
            if (current != null && current.isActive) {
                // Early rejection
                if (this.priority >= priority && (this.priority.toInt() != priority || !fifo)) {
                    return false
                }
            }

            // Notify old owner
            if (current != null) {
                current.cancel(PreemptedException(cancelFactory))
                // The old owner must finish before job takes over. It cannot get through unlock
                // meanwhile, because the mutex is held.
                current.join()
            }

            this.ownerJob = job
            // Stored as a Byte, so values outside -128..127 wrap: 200 becomes -56.
            this.priority = priority.toByte()
            return true
        } finally {
            semaphore.unlock()
        }
    }
}
