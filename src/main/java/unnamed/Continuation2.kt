/*
 * Continuation-like contract: a coroutine context plus an untyped resumeWith entry.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * 类似于标准库的 kotlin.coroutines.Continuation<T>。
 */
interface Continuation2<T> {
    val context: CoroutineContext

    fun resumeWith(result: Any?)
}
