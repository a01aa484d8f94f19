/*
 * Works as a semantics block: each call registers the held Measurer as the design-info provider on
 * the receiving semantics node.
 */
package com.ralbenex.puzzle.controller.shape

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class DesignInfoSetter(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(s: SemanticsPropertyReceiver) {
        s.setDesignInfoProvider(measurer)
    }
}
