/*
 * Builds a new ContextView for the given context on each call.
 */
package com.ralbenex.album.ui

import android.content.Context
import s3.ContextView

private object ContextViewFactory : (Context) -> ContextView {
    override fun invoke(context: Context): ContextView {
        return ContextView(context)
    }
}
