/*
 * Passes the received boolean unchanged to the hair model's flag setter.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import hairstate.HairMainState

internal class ToggleFlagHandler(
    private val mainState: HairMainState
) : (Boolean) -> Unit {
    override fun invoke(isFlag: Boolean) {
        mainState.hairModel().applyFlagValue(isFlag)
    }
}
