/*
 * Loads commodities from the repository and publishes a successful result into the given
 * `StateScope`, setting `state` to false at the same time. Any failure's exception goes to
 * `onError`. The direct variant accepts any value. The other variant accepts only a
 * `CommodityItem` and otherwise reports an `IllegalStateException` without changing `actionMode`
 * or `state`.
 */
package unnamed

class PayActionModeCollector(
    private val repository: CommodityRepository,
    private val onError: (Throwable) -> Unit,
    private val state: MutableValue<Boolean>
) {
    suspend fun collectActionModeDirect(actionMode: StateScope<ReviewPromptBase?>) {
        val actionModeResult =
            repository.loadCommodities()
        if (actionModeResult.isSuccess) {
            actionMode.value = actionModeResult.getOrThrow()
            state.value = false
        }
        // Non-null only for a failed result, so a success never reaches `onError` here.
        actionModeResult.exceptionOrNull()?.let(onError)
    }

    suspend fun collectActionMode(actionMode: StateScope<ReviewPromptBase?>) {
        val actionModeResult =
            repository.loadCommodities()
        if (actionModeResult.isSuccess) {
            val payListActionMode = actionModeResult.getOrThrow()
            if (payListActionMode is CommodityItem) {
                actionMode.value = payListActionMode
                state.value = false
            } else {
                onError(IllegalStateException("action mode is not PayListActionMode"))
            }
        }
        actionModeResult.exceptionOrNull()?.let(onError)
    }
}
