/*
 * Hosts Compose content inside a dialog's window and exposes that window through
 * DialogWindowProvider. The content lambda lives in Compose state and is read by Content.
 * Composition stays deferred until setMContent supplies content; after that it is created at once
 * if the view is attached, or otherwise on attach.
 */
package com.ralbenex.commont.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.window.DialogWindowProvider

@SuppressLint("ViewConstructor")
class ComposeDialogLayout(
    context: Context,
    override val window: Window,
) : AbstractComposeView(context), DialogWindowProvider {

    /**
     * Held in Compose state so that replacing the lambda recomposes Content; while it is null,
     * Content renders nothing.
     */
    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    private var shouldCreateComposition = false

    // Composition is only created on attach once content has been supplied.
    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    @Composable
    override fun Content() {
        content.value?.invoke()
    }

    @Suppress("unused")
    fun setMContent(content: @Composable () -> Unit) {
        // Setting the flag first means that if the view is not attached yet, the later attach
        // still creates the composition.
        shouldCreateComposition = true
        this.content.value = content
        if (isAttachedToWindow) {
            createComposition()
        }
    }
}
