package unnamed

import androidx.collection.IntList
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation

/**
 * CoroutineTask2 case 25, moved out: the adjust panel's labels (produceState) follow the current
 * layout, as PuzzleToolPanel.buildLabels gives them for it.
 */
class AdjustLabelsProducer(private val viewModel: PuzzleViewModel) :
    Function2<ProduceStateScope<IntList>, Continuation<Unit>, Any?> {

    private val produce: suspend ProduceStateScope<IntList>.() -> Unit = {
        snapshotFlow { viewModel.currentLayoutState.value }.collect { value = PuzzleToolPanel.buildLabels(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ProduceStateScope<IntList>, completion: Continuation<Unit>): Any? =
        (produce as (ProduceStateScope<IntList>, Continuation<Unit>) -> Any?).invoke(scope, completion)
}
