/*
 * Supplies an item renderer for non-paged lists that ignores the index and always draws
 * HairBeanItem with null data, the state and its saveBottomIndex.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import hairstate.HairstyleState

private val StyleItemLambda: (HairstyleState) -> @Composable LazyItemScope.(Int) -> Unit =
    { state ->
        {
            HairBeanItem(data = null, state = state, state.saveBottomIndex)
        }
    }
