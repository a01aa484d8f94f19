/*
 * Function0 wrapper that forwards invoke to the stored callback.
 */
package com.ralbenex.tutorial.ui

class UnitCallbackInvokerTwo(
    private val lambda: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        return lambda()
    }
}
