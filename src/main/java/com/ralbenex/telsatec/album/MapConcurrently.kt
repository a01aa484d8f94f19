/*
 * Results keep the input order, one Deferred per element; an empty list yields an empty list.
 */
package com.ralbenex.telsatec.album

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * 并发 map 的扩展：在协程作用域内对列表每项并发执行 [block]，返回各自的 [Deferred]。
 */
suspend fun <A, B> List<A>.mapConcurrently(
    context: CoroutineContext,
    block: suspend (A) -> B
): List<Deferred<B>> = coroutineScope {
    // coroutineScope returns only after every child finishes, so each returned Deferred is already
    // complete.
    List(this@mapConcurrently.size) { index -> async(context) { block(this@mapConcurrently[index]) } }
}
