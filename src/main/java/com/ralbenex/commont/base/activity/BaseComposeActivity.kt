/*
 * Activity base whose view is a ComposeView; disposal releases the view's composition, and
 * subclasses cannot override that.
 */
package com.ralbenex.commont.base.activity

import androidx.compose.ui.platform.ComposeView

abstract class BaseComposeActivity : BaseActivity<ComposeView>() {
    final override fun disposeView(view: ComposeView) {
        view.disposeComposition()
    }
}
