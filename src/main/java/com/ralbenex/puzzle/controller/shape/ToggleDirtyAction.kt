/*
 * Click handler that inverts a boolean state and then marks the inline-DSL constraint set
 * known-dirty, so its constraints are treated as changed.
 */
package com.ralbenex.puzzle.controller.shape

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleDirtyAction(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        dsl.setKnownDirty(true)
    }
}
