package com.ralbenex.photorecover.fragment

import android.net.Uri
import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.lifecycle.lifecycleScope
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.photorecover.databinding.FragmentOldPhotoRecoverBinding
import com.zalnero.removal.R
import kotlinx.coroutines.launch
import unnamed.OldPhotoPermissionResult
import unnamed.OldPhotoRecoverAction
import unnamed.PermissionRequester
import unnamed.ViewBindingFragment

/**
 * The old-photo recovery page. It asks for the image permission, takes the photo given under
 * "DEFAULT_KEY" or asks the picker for one, and shows it in the before/after view.
 */
class OldPhotoRecoverFragment : ViewBindingFragment<FragmentOldPhotoRecoverBinding>() {

    override fun getLayoutId() = R.layout.fragment_old_photo_recover

    override fun initView(bundle: Bundle?) {
        PermissionRequester.request({ OldPhotoPermissionResult(this).invoke(it) }, hostActivity as BaseActivity<*>)
    }

    /** Asks the picker for a photo. */
    fun requestImage(onPicked: Function<Uri, Unit>) {
        runOnActivity(onPicked)
    }

    /** The photo to recover; without one the page closes. */
    fun onImageSelected(uri: Uri?) {
        if (uri == null) {
            hostActivity.finish()
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            OldPhotoRecoverAction(this@OldPhotoRecoverFragment, uri).invoke()
        }
    }

    /** Shows the photo in the before/after view; a photo that can't be read closes the page. */
    suspend fun recoverPhoto(source: ImageSource) {
        val view = binding.prvOldPhotoRecover
        if (!view.loadSource(source)) {
            hostActivity.finish()
            return
        }
        view.requestLayout()
        view.invalidate()
    }
}
