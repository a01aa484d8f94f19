/*
 * Inverts the shared boolean state and marks the inline DSL as known dirty in one call; each call
 * flips the value again.
 */
package com.ralbenex.tutorial.refresh

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleDirtyStateAction(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        dsl.knownDirty = true
    }

}
