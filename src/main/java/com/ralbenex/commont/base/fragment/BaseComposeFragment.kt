/*
 * Gives BaseFragment a ComposeView built from the fragment's context as its content, and returns
 * that same ComposeView as the content view.
 */
package com.ralbenex.commont.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

abstract class BaseComposeFragment : BaseFragment<ComposeView>() {

    override fun createContent(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
         // requireContext throws if the fragment is not attached to a context.
         return ComposeView(context =  requireContext())
    }

    fun getComposeView(): ComposeView = requireContent()

    override fun ComposeView.getContentView(): View {
        return this
    }

}
