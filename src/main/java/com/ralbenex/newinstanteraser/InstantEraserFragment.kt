/*
 * Hosts the Compose eraser screen in a fragment: it builds a full-size ComposeView and wires the
 * screen to a fragment-scoped view model. It then decodes the image source from the arguments on
 * an IO coroutine and hands the bitmap to the view model before hiding the loading indicator on
 * the main thread.
 */
package com.ralbenex.newinstanteraser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralbenex.commont.base.BaseFragment
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.newinstanteraser.ui.InstantEraserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import v8.InstantEraserScreen

class InstantEraserFragment : BaseFragment<ViewDataBinding>() {


    companion object {
        fun newInstance(imageSource: ImageSource, ifHD: Boolean = true): InstantEraserFragment {
            return InstantEraserFragment().apply {
                arguments = Bundle().apply {
                    // Only the image source is stored; onCreateView reads it back under this same
                    // key.
                    putParcelable("imageSource", imageSource)
                }
            }
        }
    }

    override fun getLayoutId(): Int {

        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Scoped to the fragment, so the screen and the loading coroutine share one instance.
            val viewModel = ViewModelProvider(this@InstantEraserFragment)[InstantEraserViewModel::class.java]
            setContent {
                InstantEraserScreen(viewModel, { popBack() }, {})
            }

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val imageSource = arguments?.getParcelable<ImageSource>("imageSource")
                // If the arguments lack a source or decoding yields null, this block is skipped
                // and the loading indicator is not dismissed.
                imageSource?.decode(1500)?.let {
                    viewModel.loadBitmap(it)
                    withContext(Dispatchers.Main){
                        dismissLoading()
                    }
                }
            }


        }

    }


    override fun initData(savedInstanceState: Bundle?) {

    }
}
