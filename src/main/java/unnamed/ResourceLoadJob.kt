/*
 * Registers ids with the presenter's tracker and, only when that registration returns true, runs
 * refresh before collecting. Updates are then forwarded to collector through a ChangedKeysFilter.
 * The finally block removes the observer whether collection ends normally, fails or is cancelled.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun loadResources(
    collector: FlowCollector<Any?>,
    presenter: ToolPresenter,
    ids: IntArray,
    force: Boolean,
    names: Array<String>,
) {
    if (presenter.tracker.addObserver(ids)) {
        val context = DispatchContexts.resolve(presenter.source, false)
        runBlockingWithContext(context) {
            presenter.refresh()
        }
    }
    // The ids are released again once collecting ends.
    try {
        presenter.updates.collect(
            ChangedKeysFilter(
                collectedKeys = mutableSetOf(),
                force = force,
                collector = collector,
                names = names,
                ids = ids,
            )
        )
    } finally {
        presenter.tracker.removeObserver(ids)
    }
}
