/*
 * Suspend lambda whose work is chosen by kind. Kind 0 repeats frame waits while they return true.
 * Any other kind asks UnlockManager for an unlock and calls the payload when it is granted.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/**
 * One suspend lambda serves jobs picked by kind: 0 runs the frame loop, and any other value runs
 * the unlock (kind 1, the unlock dialog shown again, is UnlockAgainDialogTask). The generic
 * fields are cast differently per kind.
 */
class UnlockDialogCoroutine private constructor(
    private val kind: Int,
    private val target: Any?,
    private val subject: Any?,
    private val first: Int,
    private val second: Int,
    private val payload: Any?,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * The public constructor takes kind as a Byte and always sets flag to false.
     */
    constructor(
        target: Any?,
        subject: Any?,
        first: Int,
        second: Int,
        payload: Any?,
        kind: Byte
    ) : this(kind.toInt(), target, subject, first, second, payload, false)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> runFrameLoop()
            else -> runUnlock()
        }
    }

    private suspend fun runFrameLoop() {
        do {
            // WhileActive uses first while the subject is active and second otherwise; every other
            // mode uses first.
            val limit = when (target as LoopMode) {
                LoopMode.WhileActive -> if ((subject as ActiveState).isActive) first else second
                else -> first
            }
            val loop = payload as FrameLoop
            // A limit of Int.MAX_VALUE goes through awaitFrames with 0; any other limit goes
            // through the context's frame clock with 1. The loop repeats while the result is true.
            val next = if (limit == Int.MAX_VALUE) {
                awaitFrames(FrameCallback(loop, limit, 0))
            } else {
                frameClockOf(coroutineContext).withFrame(FrameCallback(loop, limit, 1))
            }
        } while (next as Boolean)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runUnlock() {
        val unlockManager = target as UnlockManager
        val activity = subject as AppCompatActivity
        // second is passed as the unlock argument, and payload runs only when the result is true.
        val granted = unlockManager.requestUnlock(activity, second)
        if (granted as Boolean) {
            (payload as () -> Unit).invoke()
        }
    }
}
