/*
 * Releases the renderer's current item in a coroutine on the given scope. With no current item the
 * call does nothing.
 */
package com.ralbenex.puzzle.controller.shape

import com.ralbenex.puzzle.PuzzleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReleaseCurrentItemAction(
    private val scope: CoroutineScope,
    private val model: PuzzleViewModel,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            model.renderer.currentItem()?.release()
        }
    }
}
