/*
 * Shows a processed photo and lets the user flip between it and the original. initView reads a
 * URI, a margin Rect and an optional comparison file path from the arguments. If a required one is
 * missing it pops the page; otherwise it loads the preview cache on the view lifecycle scope and
 * passes the outcome to onPreviewCacheLoaded.
 */
package unnamed

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.coroutineScope
import com.ralbenex.beautycamera.databinding.FragmentPhotoResultBinding
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.source.ImageSource
import com.zalnero.removal.R
import kotlinx.coroutines.launch
import java.io.File

class PhotoResultFragment : ViewBindingFragment<FragmentPhotoResultBinding>() {

    /**
     * Built from the uri argument in initView, and stays null if the page pops before that point.
     */
    var imageSource: ImageSource? = null
    override fun onBindContent(contentBinding: FragmentPhotoResultBinding) {
        setContentViewBinding(contentBinding)
    }


    override fun initView(savedInstanceState: Bundle?) {

        val arguments = arguments ?: return popCurrent()

        val displayedInCompany = BaseActivity.Companion

        with(binding) {
            ivCompared.bindClick {
                // The button's selected state records which image is shown: selected means the
                // original, unselected the processed one, and each click flips both.
                when (it.isSelected) {
                    false -> {
                        it.isSelected = true
                        previewView.showOriginal()
                    }
                    true -> {
                        it.isSelected = false
                        previewView.showProcessed()
                    }
                }
            }

            stvBack.bindClick {
                popCurrent()
            }

            stvSetting.bindClick {
                permissionDialog(requireActivity().supportFragmentManager)
            }

            ivBack.bindClick {
                popCurrent()
            }

            // Returning false leaves the touch unconsumed, so getResult runs on every touch event
            // that reaches the button, down and up alike, and the button's own handling still sees
            // it.
            download.setOnTouchListener { _, _ ->
                binding.previewView.getResult()
                false
            }
        }

        val uri = ViewInteractions.getParcelable(
            savedInstanceState = arguments,
            key = "uri_key",
            TargetClass = Uri::class.java
        )
        val comparingImagesPath = arguments.getString("comparingImagesFile_key")
        // Stays null when no path was passed, and is handed to loadPreviewCache either way.
        val editFile = comparingImagesPath?.let { File(it) }
        val bitmapMargin = ViewInteractions.getParcelable<Rect>(
            savedInstanceState = arguments,
            key = "margins_key",
            TargetClass = Rect::class.java
        )
        // If the URI or the margins are missing, leave the current page immediately
        if (uri == null || bitmapMargin == null) {
            popCurrent()
            return
        }
        this.imageSource = uri.toImageSource()
        val previewView = binding.previewView
        previewView.setPaddingPercentage(0.0f)
        hideLoading()
        // Load preview image cache
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            loadPreviewCache(bitmapMargin, previewView, editFile)
        }.invokeOnCompletion {
            onPreviewCacheLoaded(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_photo_result
    }
}
