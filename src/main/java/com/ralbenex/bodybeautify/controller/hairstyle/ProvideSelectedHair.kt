/*
 * Reads the hair model's currently selected HairBean, which may be null. The getter is composable,
 * so it can only be called during composition.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.compose.runtime.Composable
import com.ralbenex.database.bean.HairBean
import hairstate.HairMainState

internal class ProvideSelectedHair(
    private val mainState: HairMainState
) {
    @Composable
    fun selectedHair(): HairBean? = mainState.hairModel().selectedHairValue()
}
