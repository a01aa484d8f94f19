/*
 * This effect result passes its listener to NetworkUtils.unregister when the effect is disposed.
 */
package com.ralbenex.stickers.ui

import androidx.compose.runtime.DisposableEffectResult
import com.ralbenex.codeutils.NetworkUtils

class GridViewDisposable(
    val listener: GridViewRefreshListener
) : DisposableEffectResult {
    override fun dispose() {
        NetworkUtils.unregister(listener)
    }
}
