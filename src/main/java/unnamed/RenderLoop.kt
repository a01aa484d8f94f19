package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/** A RenderScope's job: runs the task of each newest request, cancelling one still running. */
class RenderLoop(private val renderScope: RenderScope) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        renderScope.state.value.collectLatest { request ->
            val task = request.task ?: return@collectLatest
            withContext(request.context) { task(this) }
        }
    }
}
