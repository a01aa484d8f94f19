/*
 * Graphics layer callback that shifts a layer vertically by the pull state's current offset, so it
 * follows the drag distance.
 */
package com.ralbenex.tutorial.refresh

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.material.pullrefresh.PullRefreshState

internal class OffsetTranslationLambda(
    private val state: PullRefreshState
) : (GraphicsLayerScope) -> Unit {
    override operator fun invoke(
        graphicsLayer: GraphicsLayerScope
    ) {
        graphicsLayer.translationY = state.offset
    }
}
