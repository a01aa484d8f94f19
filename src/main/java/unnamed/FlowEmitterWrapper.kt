/*
 * Runs block for each emitted value in a fresh coroutine on scope, stopping the previous one
 * first. emit cancels the job held in ref, waits for it with join, then launches the new job and
 * stores it back in ref. type only chooses which cancellation signal class and which
 * ScreenCallback variant are used.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.launch

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope

class FlowEmitterWrapper(
    @JvmField val ref: ObjectHolder,
    @JvmField val scope: CoroutineScope,
    @JvmField val block: ContinuationLambda,
    @JvmField val type: Byte
): SuspendHandler {

    override suspend fun emit(value: Any?) {
        when(type.toInt()){
            0 ->{
                val previous = ref.element as SecondaryValue?
                previous?.let {
                    it.cancel(AnchoredDragFinishedSignal())
                    it.join()
                }
                // UNDISPATCHED runs the new block on the emitting thread until its first
                // suspension, before emit returns.
                ref.element = scope.launch(EmptyCoroutineContext, CoroutineStart.UNDISPATCHED, ScreenCallback(block,value,scope,null,0) as suspend CoroutineScope.() -> Unit)
            }else ->{
                val previous = ref.element as SecondaryValue?
                previous?.let {
                    it.cancel(androidx.compose.foundation.gestures.AnchoredDragFinishedSignal())
                    it.join()
                }
                ref.element = scope.launch(EmptyCoroutineContext, CoroutineStart.UNDISPATCHED, ScreenCallback(block,value,scope,null,1) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

}
