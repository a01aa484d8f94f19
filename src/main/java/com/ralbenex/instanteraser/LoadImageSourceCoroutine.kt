/*
 * Reports a load error, records the source URI as hd key, then resets the UI.
 */
package com.ralbenex.instanteraser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InstantEraserFragment.loadImageSourceCoroutine(error: Throwable?){
    withContext(Dispatchers.Main) {
        showErrorCoroutine(error)
    }
    // Skipped when the image source has no URI.
    imageSource.uri?.let {
        recordHdKeyFrom(it.toString())
    }
    withContext(Dispatchers.Main) {
        resetUiCoroutine()
    }
}
