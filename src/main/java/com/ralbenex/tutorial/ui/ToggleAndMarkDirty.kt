/*
 * A no-argument callback that flips a Boolean state and marks the inline-DSL constraint set as
 * dirty on every call.
 */
package com.ralbenex.tutorial.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleAndMarkDirty(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        dsl.knownDirty = true
    }
}
