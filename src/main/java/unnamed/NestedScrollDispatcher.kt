package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Dispatches fling events to the attached nested scroll nodes and gives access to their
 * coroutine scope.
 */
class NestedScrollDispatcher {
    var preParent: ContinuationOwner? = null

    var postParent: ContinuationOwner? = null

    var scope: CoroutineScope? = null

    /**
     * Supplies the coroutine scope of the attached node, or null when nothing is attached
     */
    var scopeProvider: () -> Any? = IndexedLambda(this, 29)

    /**
     * Sends the fling to the parent of [preParent], or to [postParent] when there is no such parent.
     */
    suspend fun preFling(
        consumed: Long,
        available: Long,
    ): Velocity {
        var result = 0L
        // If preParent has no parent, the fling goes to postParent. If neither exists, the result
        // is a zero velocity.
        if (preParent?.parentNode() == null) {
            val post = postParent
            if (post != null) {
                result = post.dispatchPreFling(consumed, available).packedValue
            }
        } else {
            val parent = preParent?.parentNode()
            if (parent != null) {
                result = parent.dispatchPreFling(consumed, available).packedValue
            }
        }
        return Velocity(result)
    }

    /**
     * Sends the fling to the parent of [preParent]; zero when there is none.
     */
    suspend fun postFling(velocity: Long): Velocity {
        val parent = preParent?.parentNode()
        // When preParent has no parent, nothing is dispatched and zero is returned.
        val result = if (parent == null) 0L else parent.dispatchPostFling(velocity).packedValue
        return Velocity(result)
    }

    val continuationOwner: CoroutineScope?
        get() {
            // A null value here means no node is attached, and that case is reported as an illegal
            // state.
            val current = scopeProvider.invoke() as CoroutineScope?
            if (current != null) {
                return current
            }
            Errors.illegalState(
                "in order to access nested coroutine " +
                    "scope you need to attach dispatcher to the `Modifier.nestedScroll` first.",
            )
            return null
        }
}
