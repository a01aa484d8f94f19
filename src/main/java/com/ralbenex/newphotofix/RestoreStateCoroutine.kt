/*
 * When invoked, marks the fragment busy and enabled, then returns Unit at once without using the
 * scope or continuation.
 */
package com.ralbenex.newphotofix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RestoreStateCoroutine(
    private val fragment: ImageFixFragment,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        fragment.setBusyOf(true)
        fragment.setEnabledOf(true)
        return Unit
    }

}
