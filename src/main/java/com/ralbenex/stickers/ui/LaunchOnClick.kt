/*
 * When invoked, it launches a coroutine in the given scope that runs CodeUtils.show.
 */
package com.ralbenex.stickers.ui

import com.ralbenex.codeutils.CodeUtils
import com.ralbenex.commont.utils.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchOnClick(
    val scope: CoroutineScope
): () -> Unit{
    override fun invoke() {
        scope.launch {
            CodeUtils.show()
        }
    }
}
