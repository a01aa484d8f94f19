/*
 * Exposes a `MutableSharedFlow` from `SharedFlows.create(0, 1)` as a plain `Flow`, and `collect`
 * forwards every collector to it. `emitEvent` posts a `SliderAction` through the subscriber's
 * handle.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

import androidx.startup.Initializer

class SharedEventFlow : Flow<Any> {

    val channel: MutableSharedFlow<Any?> = SharedFlows.create(0, 1)

    var subscriber: Initializer? = null

    var started: Boolean = false

    init {
        // Touches SliderAction so its class is initialized
        SliderAction.TYPE_NONE
    }


    override suspend fun collect(collector: FlowCollector<Any>) {

        channel.collect(collector)

    }

    /**
     * Nothing is posted while `subscriber` is null, and a handle that is not a `ChannelHolder2`
     * throws `ClassCastException`.
     */
    fun emitEvent(l: Long) {
        subscriber?.let {
            (it.handle as ChannelHolder2).post(SliderAction(l))
        }
    }
}
