package unnamed

import java.util.concurrent.CancellationException

/** Ends a processing coroutine quietly, as the user's choice or a check asked. */
object ProcessAbort {
    fun abort(message: String): Nothing = throw CancellationException(message)
}
