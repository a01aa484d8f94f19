/*
 * Hosts Compose content in a ComponentDialog with a transparent window background. Each onStart
 * installs a ComposeView that renders Content. Each onStop disposes that composition and drops the
 * view, so the next start builds a fresh ComposeView.
 */
package com.ralbenex.commont.base.dialog

import android.content.Context
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

abstract class BaseComposeDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0
) : ComponentDialog(context, themeResId) {

    private var composeView: ComposeView? = null

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


    /**弹窗的 Compose 内容**/
    @Composable
    abstract fun Content()

    fun getComposeView(): ComposeView {
        // The view is created lazily and cached until disposeComposition clears it.
        return composeView ?: ComposeView(context).also { composeView = it }
    }

    fun disposeComposition() {
        composeView?.let {
            if (it.hasComposition) {
                it.disposeComposition()
            }
            composeView = null
        }
    }


    override fun onStart() {
        super.onStart()
        setContentView(getComposeView())
        getComposeView().setContent {
            Content()
        }
    }

    override fun onStop() {
        super.onStop()
        disposeComposition()
    }
}
