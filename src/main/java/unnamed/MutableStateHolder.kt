package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MutableStateHolder : Flow<Any?> {
    private var onActiveChanged: LambdaDispatcher8? = null
    private var active: Boolean = false
    private var switchConsumer: SwitchConsumer? = null
    private var stateA: CoroutineScopeRef = CoroutineScopeRef.DEFAULT
    private var stateB: CoroutineScopeRef = stateA
    private var sharedFlow: ew5 = Factory3.create(0.0f, 0.0f, null, 7)
    private var enabled: Boolean = true
    private var ready: Boolean = true
    private val mutex = n7a()

    override suspend fun collect(collector: FlowCollector<Any?>) {
        n7a.a(mutex, MultiStateCoroutine(this, collector, null, 17))
    }

    fun setActive(value: Boolean) {
        val tmp = active
        active = value
        // The callback fires only on an actual change, so repeating the same value does nothing;
        // with no callback set only the field changes.
        if (tmp != active) {
            val function = onActiveChanged
            function?.invoke(active)
        }
    }
}
