/*
 * Provides a modifier element whose awaitFirstLayout suspends on a shared CompletableSignal that
 * is created lazily on the first call. That first call runs only when the AwaitFirstLayoutNode is
 * attached. It builds a RectListenerEntry and links it into the owner's rect-manager callback
 * registry under the node's layout-node id. It then flags the manager dirty and schedules an
 * update. Every later call skips registration and awaits the same signal. The element compares by
 * identity, so two instances never compare equal.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Element whose [awaitFirstLayout] suspends until the attached node has been laid out.
 */
class AwaitFirstLayoutModifier : ModifierElementBase() {
    @JvmField
    var node: AwaitFirstLayoutNode? = null

    @JvmField
    var layoutState: CompletableSignal? = null

    /**
     * Suspends until the first layout; on the first call it registers a listener for the
     * node's layout rectangle.
     */
    fun awaitFirstLayout(frame: ContinuationFrame): Any? {
        // The signal is created and stored only here, and every later call goes straight to await.
        // The listener is therefore registered at most once per element.
        var barrier = layoutState
        if (barrier == null) {
            barrier = CompletableSignal()
            layoutState = barrier
            val node = node
            if (node != null && node.isAttached) {
                val element = node.element
                val callback = NodeLambda(node, element, 23.toByte())
                val layoutNode = NodeUtils.requireLayoutNode(node)
                val nodeId = layoutNode.id
                val rectManager = (OwnerUtils.requireOwner(layoutNode) as ComposeViewHost).rectManager
                val registry = rectManager.callbacks
                val entries = registry.entries as IntKeyedMap
                val listener = RectListenerEntry(registry, nodeId, node, callback)
                // The registry keeps one chain per layout-node id. The first listener for an id
                // becomes the map entry, and later ones are appended after the chain's last link.
                var existing = entries.get(nodeId)
                if (existing == null) {
                    entries.put(nodeId, listener)
                    existing = listener
                }
                var last = existing as RectListenerEntry
                if (last !== listener) {
                    // append to the end of the node's listener chain
                    while (true) {
                        val next = last.next ?: break
                        last = next
                    }
                    last.next = listener
                }
                val ownLayoutNode = NodeUtils.requireLayoutNode(node.node)
                if (ownLayoutNode.state != -4) {
                    val rects = rectManager.rects
                    val index = rectManager.indexOf(ownLayoutNode)
                    val data = rects.data
                    val flagsIndex = index + 2
                    // mark the node's entry as having listeners
                    data[flagsIndex] = data[flagsIndex] and 0x6fffffffffffffffL or 0x9000000000000000uL.toLong()
                }
                rectManager.dirty = true
                rectManager.scheduleUpdate()
                node.listenerEntry = listener
            }
        }
        // While waiting, COROUTINE_SUSPENDED is passed back to the caller. If the await completes
        // directly, Unit is returned instead of the signal's value.
        val result = barrier.await(frame)
        if (result == COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun create(): ModifierNodeBase = AwaitFirstLayoutNode(this)

    /**
     * Identity equality with a constant hash code: all instances share hash 234, but only the same
     * instance is equal.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 234

    override fun inspectableProperties(info: InspectorInfoRef) {
        info.name = "AwaitFirstLayoutModifier"
    }

    override fun update(node: ModifierNodeBase) {
        update(node as AwaitFirstLayoutNode)
    }

    fun update(node: AwaitFirstLayoutNode) = Unit
}
