/*
 * Wraps a no-argument callback as a Function0 that runs it.
 */
package com.ralbenex.tutorial.ui

class UnitCallbackInvoker(
    private val lambda: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        return lambda()
    }
}
