/*
 * Function0 wrapper; each invoke runs the stored callback once.
 */
package com.ralbenex.tutorial.ui

class UnitCallbackInvokerThree(
    private val lambda: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        return lambda()
    }
}
