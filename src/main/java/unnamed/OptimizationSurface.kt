package unnamed

import kotlinx.coroutines.launch

/**
 * OptimizationFilter's own source (its getDataSource): the tool's undo history. Each step is a
 * StyleUndoAction holding the params before a change (StateSyncFunction queues one after a
 * slider drag); undo and redo run the newest step against the tool, which swaps the params back.
 * Made lazily by OptimizationStateFactory kind 0; the tool's dispose sets it inactive.
 */
class OptimizationSurface(private val tool: OptimizationFilter) : DataSource2 {
    @JvmField
    val queue = SuspendingCollector()

    private var active = true

    fun setActive(active: Boolean) {
        this.active = active
    }

    override fun undo() {
        if (active) tool.withLock().launch { queue.emit(tool) }
    }

    override fun redo() {
        if (active) tool.withLock().launch { queue.emitAll(tool) }
    }

    /** The compare press: the tool draws the content instead of its result while held. */
    override fun setEditing(editing: Boolean) {
        tool.showOriginal.value = editing
        tool.invalidate()
    }

    override fun isReady(): Boolean = active

    override fun getTag(): String = tool.controllerTag()

    override fun getItems(): List<Any?> = queue.undoHistory

    override fun getCount(): Int = queue.undoHistory.size

    override suspend fun resolve(): Any? = null

    override fun reset() {
        queue.clearHistory()
    }
}
