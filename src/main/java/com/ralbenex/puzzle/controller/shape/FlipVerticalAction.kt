/*
 * Click handler that launches a vertical flip of the renderer's current effect in the ActionScope,
 * skipped when effect() returns null.
 */
package com.ralbenex.puzzle.controller.shape

import com.ralbenex.puzzle.PuzzleViewModel
import rg.ActionScope

internal class FlipVerticalAction(
    private val scope: ActionScope,
    private val viewModel: PuzzleViewModel
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            viewModel.renderer.effect()?.flipVertical()
        }
    }
}
