/*
 * Optionally loads from the session repository on the worker dispatcher, then starts one chained
 * task on the session that links the config callback, the caller's callback and a result callback
 * holding that load outcome.
 */
package unnamed

import androidx.paging.PagingSource.LoadResult

class SessionSyncCoroutine(
    val enabled: Boolean,
    val session: MaskOverlayController,
    val callback: MultiFunction2,
    val config: SwitchLambda2,
    val onSuccess: ActionCallback,
    val onError: ActionCallback,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        var result: LoadResult<*, *>? = null
        // When enabled is false, no load runs and ResultCallback receives null.
        if (enabled) {
            val repository = session.repository
            result = CoroutineBuilders.withContext(
                WorkerDispatchers.worker,
                RepositoryLoadLambda(repository, session, null, 2)
            )
        }

        val first = ConfigCallback(config, onSuccess, 8)
        val second = ResultCallback(result, onError, this.session, 20)
        this.session.start2(ChainedTask(first, callback, this.session, second, 15))
    }
}
