/*
 * A no-argument action that moves the main state's tab position to index 1.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import hairstate.HairMainState

internal class SelectTabOneAction(
    private val mainState: HairMainState
) : () -> Unit {
    override fun invoke() {
        mainState.changeTabPosition(1)
    }
}
