/*
 * Holds a composable row callback and forwards scope, index and item to it unchanged, one call per
 * list row.
 */
package com.ralbenex.tutorial.refresh

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Compose 组件.
 */
internal class ItemContentWrapper(
    private val content: @Composable (LazyItemScope, Int, Any?) -> Unit
) {
    @Composable
    fun invokeItem(scope: LazyItemScope, index: Int, item: Any?) {
        content(scope, index, item)
    }
}
