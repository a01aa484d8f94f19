/*
 * Casts two of the app's lambda classes to suspend function types and runs them on the standard
 * coroutine machinery. The first is a flow's catch handler and must end the flow quietly after the
 * items already sent. The second is started raw with createCoroutineUnintercepted and resumed with
 * a failure, which must reach the completion unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's suspend lambdas (ContinuationLambda subclasses) run as the stdlib's and kotlinx's own. */
@RunWith(RobolectricTestRunner::class)
class CoroutineJoinTest {

    @Test
    fun errorLoggingLambdaCatchesAFlowsFailure() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val action = ErrorLoggingLambda(3, null, 0) as suspend FlowCollector<Any?>.(Throwable) -> Unit
        // catch sees the error only after 1 was emitted, so toList keeps that item and the handler
        // adds nothing.
        val items = flow<Any?> { emit(1); throw IllegalStateException("lost") }.catch(action).toList()
        assertEquals(listOf<Any?>(1), items)
    }

    @Test
    fun aFailedResumeIsRethrownToTheCompletion() {
        var outcome: Result<Any?>? = null
        @Suppress("UNCHECKED_CAST")
        val body = TimeoutLambda(1, null, 0) as suspend () -> Any?
        body.createCoroutineUnintercepted(Continuation(EmptyCoroutineContext) { outcome = it })
            .resumeWith(Result.failure(IllegalStateException("boom")))
        assertEquals("boom", outcome!!.exceptionOrNull()!!.message)
    }
}
