/*
 * Handles a selected HairBean by storing it as the hair model's selection and then switching the
 * loading flag off.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import com.ralbenex.database.bean.HairBean
import hairstate.HairMainState

internal class HairSelectHandler(
    private val mainState: HairMainState
) : (HairBean) -> Unit {
    override fun invoke(hair: HairBean) {
        mainState.hairModel().applySelectedHair(hair)
        // The loading flag is cleared only after the selection has been applied.
        mainState.hairModel().applyLoadingValue(false)
    }
}
