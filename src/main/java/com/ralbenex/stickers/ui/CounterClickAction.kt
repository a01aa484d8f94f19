/*
 * Increments the shared counter, then runs the given callback, which therefore sees the updated
 * value.
 */
package com.ralbenex.stickers.ui

import androidx.compose.runtime.MutableIntState

class CounterClickAction(
    private val state: MutableIntState,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() = performCounterClick()

    fun performCounterClick() {
        state.intValue += 1
        onClick()
    }
}
