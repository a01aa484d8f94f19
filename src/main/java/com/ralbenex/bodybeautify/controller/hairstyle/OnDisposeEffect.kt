/*
 * Compose disposal result that unregisters the given network listener from NetworkUtils when the
 * effect leaves composition.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.compose.runtime.DisposableEffectResult
import com.ralbenex.codeutils.NetworkUtils

class OnDisposeEffect(
    private val listener: RefreshOnEmptyListener,
) : DisposableEffectResult {
    override fun dispose() {
        NetworkUtils.unregister(listener)
    }
}
