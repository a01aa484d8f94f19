package unnamed

import androidx.collection.IntList
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import com.ralbenex.puzzle.shape.PuzzleLayoutBean
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * CoroutineTask2 case 25 (the state machine's own steps left to the
 * suspend lambda): the adjust panel's labels (produceState) follow the current layout.
 * StateHolder is the puzzle's view model and ChannelScope the produceState scope; StateProducer
 * kind 0 and ValueCollector are the snapshot flow of the view model's layout, and a
 * collector that gives the scope the panel's labels (PuzzleToolPanel.buildLabels, the listener's)
 * for each layout.
 */
class AdjustLabelsProducer(private val stateKind: PuzzleViewModel) :
    Function2<ProduceStateScope<IntList>, Continuation<Unit>, Any?> {

    private val produce: suspend ProduceStateScope<IntList>.() -> Unit = {
        val holder = stateKind
        val scope = this
        val flow = snapshotFlow { holder.currentLayoutState.value }
        val forwarder = FlowCollector<PuzzleLayoutBean?> { scope.value = PuzzleToolPanel.buildLabels(it) }
        flow.collect(forwarder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ProduceStateScope<IntList>, completion: Continuation<Unit>): Any? =
        (produce as (ProduceStateScope<IntList>, Continuation<Unit>) -> Any?).invoke(scope, completion)
}
