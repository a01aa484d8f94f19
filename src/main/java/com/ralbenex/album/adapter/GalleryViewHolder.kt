/*
 * Wraps one ComposeView for each RecyclerView row. setContent swaps the composition shown in that
 * row, and the Context constructor creates the view.
 */
package com.ralbenex.album.adapter

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class GalleryViewHolder(
    private val composeView: ComposeView
) : RecyclerView.ViewHolder(composeView) {

    constructor(context: Context) : this(ComposeView(context))

    fun setContent(content: @Composable () -> Unit) {
        composeView.setContent(content)
    }
}
