/*
 * Chooses a touch handling path by kind: 0 attaches the handler inside withScope, 1 repeats
 * awaitGesture on ctx, and any other value passes the handler's drag callbacks to detectDrag.
 */
package unnamed

class ScopedTaskCoroutine {
    suspend fun runScopedTask(kind: Int, ctx: ErrorLoggingScope, handler: TouchHandler) {
        when (kind) {
            0 -> {
                withScope { handler.attach(ctx) }
            }
            1 -> {
                ctx.repeatGesture { handler.awaitGesture() }
            }
            else -> {
                ctx.detectDrag(
                    { offset -> handler.onStart(offset) },
                    { handler.onEnd() },
                    { handler.onCancel() },
                    { change, amount -> handler.onMove(change, amount) },
                )
            }
        }
    }
}
