/*
 * A no-argument callback that switches the hair model's loading flag off by setting it to false.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import hairstate.HairMainState

internal class ResetLoadingHandler(
    private val mainState: HairMainState
) : () -> Unit {
    override fun invoke() {
        mainState.hairModel().applyLoadingValue(false)
    }
}
