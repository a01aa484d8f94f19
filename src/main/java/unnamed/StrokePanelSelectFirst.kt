package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The stroke-mask panel's LaunchedEffect, keyed on the panel's flag (was SuspendLambdaTask kind 15):
 * while the flag is off and the panel state is enabled, the first item is selected.
 */
class StrokePanelSelectFirst(
    private val flag: Boolean,
    private val target: TabRowState,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (!flag && target.enabled) {
            (target.getItems().first() as FunctionPanelItem).onClick.invoke(0)
        }
        return Unit
    }
}
