package unnamed

/** What the liquify history asks of its owner: drop, take and apply a state. */
interface MeshStateHandler {
    fun deleteMeshState(state: Any?)

    fun snapshot(state: Any?): Any?

    suspend fun undoApply(state: Any?, saved: Any?)

    suspend fun redoApply(state: Any?, saved: Any?)
}
