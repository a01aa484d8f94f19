/*
 * As a DisposableEffect body, it stores a refresh action for one grid's paging items in the shared
 * SparseArray under its index. It removes that entry when the effect is disposed.
 */
package com.ralbenex.stickers.ui

import android.util.SparseArray
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.paging.compose.LazyPagingItems
import com.ralbenex.database.bean.StickersBean

class GridDisposableEffect(

    private val actions: SparseArray<() -> Unit>,
    private val index: Int,
    private val items: LazyPagingItems<StickersBean>

) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The action refreshes only when nothing is loaded, so a grid that already shows items is
        // left alone.
        val action = {
            if (items.itemCount == 0) {
                items.refresh()
            }
        }
        // put replaces any action already stored at this index.
        actions.put(index, action)
        return object : DisposableEffectResult {
            override fun dispose() {
                actions.remove(index)
            }
        }
    }
}
