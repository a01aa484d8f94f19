/*
 * A no-argument action that moves the main state's tab position to index 0.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import hairstate.HairMainState

internal class SelectTabZeroAction(
    private val mainState: HairMainState
) : () -> Unit {
    override fun invoke() {
        mainState.changeTabPosition(0)
    }
}
