/*
 * Runs one of several suspend bodies, picked by caseIndex. The meaning of arg1 and arg2 depends on
 * the case, and payload and initialSuspendState are captured values that each case casts to the
 * type it needs. Any index not listed falls through to the else branch.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// 多个挂起 lambda 合并在同一个类中，按 caseIndex 分派
internal class ResumableLambda(
    private val caseIndex: Byte,
    private val initialSuspendState: Any? = null,
    private val payload: Any? = null
) {
    suspend fun invoke(
        arg1: Any?,
        arg2: Any?
    ): Any? {
        // A caseIndex that does not match the argument types fails with ClassCastException at the
        // casts.
        return when (caseIndex.toInt()) {
            0 -> { // 以持有者的 target 调用捕获的动作
                (payload as TargetAction).invoke((initialSuspendState as TargetHolder).target)
                return Unit
            }
            4 -> { // 取消前一个任务，返回新的任务
                val previous = arg1 as RunningTask
                val current = arg2 as RunningTask
                (previous.handle.job as Cancelable).cancel(null)
                current
            }
            5 -> { // 按下时切换按压状态，松开或取消后恢复
                val scope = arg1 as PressGestureScope
                val controller = payload as PressController
                val state = controller.pressState
                // A state of 0 skips both the pressed change and the later reset. Any other value
                // becomes 2 while the press is held, then 1 after release.
                if (state.intValue != 0) {
                    state.intValue = 2
                    Haptics.vibrate(100L)
                    controller.onPressChanged(true, false)
                }
                try {
                    scope.tryAwaitRelease()
                } finally {
                    val finalState = controller.pressState
                    if (finalState.intValue != 0) {
                        finalState.intValue = 1
                        controller.onPressChanged(false, false)
                    }
                }
                Unit
            }
            6 -> { // 按下期间通知 true，松开或取消后通知 false
                val scope = arg1 as PressGestureScope
                val callback = payload as Function1<Boolean, Unit>
                callback.invoke(true)
                try {
                    scope.tryAwaitRelease()
                } finally {
                    // The callback gets false even if waiting ends with cancellation.
                    callback.invoke(false)
                }
                Unit
            }
            7 -> { // 将流中的异常交给捕获的处理器
                val throwable = arg2 as Throwable
                (payload as ErrorHandler).invoke(throwable)
                Unit
            }
            // Returns at once when items() is false. On press it calls markActive only if
            // extraState is false. After release it clears extraState if that is true. There is no
            // finally here, so a cancellation while waiting skips the clearing.
            8 -> {
                val scope = arg1 as PressGestureScope
                val holder = payload as ItemsHolder
                if (!holder.items().value) return Unit
                val disclaimerState = holder.extraState as MutableState<Boolean>
                // items() is read again, right before markActive is called.
                if (holder.items().value && !disclaimerState.value) {
                    holder.markActive()
                }
                scope.tryAwaitRelease()
                val releasedState = holder.extraState as MutableState<Boolean>
                if (holder.items().value && releasedState.value) {
                    releasedState.value = false
                }
                Unit
            }
            9 -> { // 满足条件时切到主线程处理
                val trigger = arg1 as Trigger
                if (trigger.shouldRun()) {
                    val state = payload as ViewState
                    // refresh runs on the main dispatcher, and this case suspends until it
                    // finishes.
                    withContext(Dispatchers.Main) {
                        state.refresh()
                    }
                }
                Unit
            }
            else -> { // 发出第一个非默认状态
                val flowCollector = arg1 as FlowCollector<Status>
                val values = arg2 as Array<Status>
                
                var item: Status? = null
                // For example, [DefaultStatus, A, B] emits A. An empty array, or one holding only
                // DefaultStatus, emits DefaultStatus.
                for (i in values.indices) {
                    val candidate = values[i]
                    if (candidate != DefaultStatus) {
                        item = candidate
                        break
                    }
                }
                
                // 未找到或找到的为 null 时，回退为默认状态
                val finalItem = item ?: DefaultStatus
                return flowCollector.emit(finalItem)
            }
        }
    }
}
