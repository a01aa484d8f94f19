/*
 * Shows a preview of a video supplied by the previous fragment and lets the user save it to
 * storage or share it. initView asks the Callback for the VideoInfo and draws the first frame
 * through showPreview. Only after that does it store the info and attach the click listeners.
 * saveVideo and shareVideo both get their Uri from resolveOutputUri, which copies the video once
 * and keeps the Uri in outputUri so later taps reuse that copy. Coroutines run in lifecycleScope
 * on the main dispatcher, so they are cancelled when the fragment's lifecycle is destroyed.
 */
package com.telsatec.video

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import com.zalnero.removal.R
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralbenex.codeutils.ImageSaver
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.dialog.AlertDialog
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.UriSource
import com.telsatec.video.databinding.FragmentVideoSaveBinding
import unnamed.VideoInfo
import media.MediaScanner
import com.ralbenex.telsatec.MainActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoSaveFragment : BaseViewDataBindingFragment<FragmentVideoSaveBinding>() {


    override fun getLayoutRes(): Int {
        return R.layout.fragment_video_save
    }
    /**
     * Set only after a preview succeeds; until then resolveOutputUri returns null.
     */
    private var videoInfo: VideoInfo? = null

    /**
     * Cached Uri of the saved copy; once it is non-null, later saves and shares skip the copy and
     * reuse it.
     */
    private var outputUri: Uri? = null

    /**
     * Saves the video or reuses the earlier copy, asks MediaScanner to scan it and then opens a
     * dialog. The dialog's cancel action starts MainActivity with CLEAR_TOP, which clears the
     * activities above it, and finishes this activity. A null Uri only shows the failure toast.
     */
    private fun saveVideo(view: View) {
        if (BaseActivity.isQuickTap()) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            val uri = resolveOutputUri()
            if (uri != null) {
                LogUtils.debug("test_", uri)
                MediaScanner.scan(uri, true)
                AlertDialog(_mActivity)
                    .setContentText(R.string.label_video_save_success)
                    .setCancelText(R.string.label_video_back_main)
                    .setOnCancel { dialog ->
                        dialog.dismiss()
                        startActivity(
                            Intent(_mActivity, MainActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        )
                        _mActivity.finish()
                    }
                    .setOnConfirm {
                        it.dismiss()
                    }
                    .show()
            } else {
                showToast(R.string.label_video_save_fail)
            }
        }
    }

    /**
     * Sharing first makes sure a saved copy exists, so sharing a video that was never saved also
     * saves it and shows the save-success toast. The Uri is sent as EXTRA_STREAM with a generic
     * video MIME type.
     */
    fun shareVideo(view: View) {
        if (BaseActivity.isQuickTap()) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            val uri = resolveOutputUri()
            if (uri != null) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.putExtra(Intent.EXTRA_TEXT, "TelsaTec")
                intent.type = "video/*"
                startActivity(intent)
            } else {
                showToast(R.string.label_video_save_fail)
            }
        }
    }

    /**
     * Returns the cached Uri when there is one. Otherwise it unwraps videoInfo.source to its
     * underlying UriSource or FileSource and copies it through ImageSaver; any other source kind
     * gives null. A null result is stored too, and it does not block later calls: the next call
     * finds no cached value and tries the copy again.
     */
    suspend fun resolveOutputUri(): Uri? {
        try {
            LogUtils.debug("test_", "====", this.outputUri)
            this.outputUri?.also {
                return it
            }
            val videoInfo = videoInfo ?: return null
            val sourceWrapper = videoInfo.source ?: return null
            val videoSource = sourceWrapper.getNoWrapperSource() ?: return null
            LogUtils.debug("test_", "====", videoSource)
            showLoading()
            val outputUri = when (videoSource) {
                is UriSource -> ImageSaver.saveVideoByUri(
                    videoSource.uri
                )

                is FileSource -> ImageSaver.saveVideoByPath(
                    videoSource.path
                )

                else -> null
            }
            if (outputUri != null) {
                showToast(R.string.label_video_save_success)
            }
            // Hidden on the success path here and on the error path in the catch, so the loading
            // indicator does not stay up after a failure.
            hideLoading()
            this.outputUri = outputUri
            return outputUri
        } catch (e: Exception) {
            // Cancellation must propagate so the launching coroutine stops; catching it here would
            // turn a cancelled save into an ordinary failure result.
            if (e is CancellationException) {
                throw e;
            }
            LogUtils.debug("test_", e)
            hideLoading()
            // fail
            return null
        }
    }

    /**
     * Looked up from preFragment on every access; null when that fragment does not implement
     * Callback.
     */
    val callBack: Callback?
        get() {
            return preFragment as? Callback
        }

    /**
     * Decodes the frame at time 0 on the IO dispatcher, then on the main thread sets the image and
     * a width*height label, for example 1920*1080. Any exception while reading the frame,
     * including an unsupported source kind, makes it return false.
     */
    @SuppressLint("SetTextI18n")
    suspend fun showPreview(videoInfo: VideoInfo): Boolean {
        val bitmap = withContext(Dispatchers.IO) {
            try {
                videoInfo.source.let { videoSource ->
                    _mActivity.let { activity ->
                        MediaMetadataRetriever().run {
                            val mediaMetadataRetriever = this
                            try {
                                when (val base = videoSource.base) {
                                    is UriSource -> mediaMetadataRetriever.setDataSource(
                                        activity,
                                        base.uri
                                    )

                                    is FileSource -> mediaMetadataRetriever.setDataSource(base.path)
                                    else -> throw NotImplementedError()
                                }
                                // first frame serves as the preview image
                                getFrameAtTime(0)
                            } finally {
                                // Errors from release are swallowed so they cannot replace the
                                // returned bitmap or the exception that is already being thrown.
                                try {
                                    release()
                                } catch (_: Exception) {

                                }
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                null
            }
        }
        bitmap ?: return false
        withContext(Dispatchers.Main) {
            getBinding().saveImage.setImageBitmap(bitmap)
            getBinding().tvSize.text =
                "${videoInfo.width}*${videoInfo.height}"

        }
        return true
    }

    /**
     * Loading stays visible while the preview is prepared; missing info or a failed preview pops
     * this fragment instead.
     */
    override fun initView(savedInstanceState: Bundle?) {
        showLoading()
        lifecycleScope.launch(Dispatchers.Main) {
            val videoInfo = callBack?.getVideoInfo()
            LogUtils.debug("test_", videoInfo, callBack)
            videoInfo ?: run {
                pop()
                hideLoading()
                return@launch
            }
            val showPreviewResult = showPreview(videoInfo)
            if (!showPreviewResult) {
                LogUtils.debug("test_", "==============>")
                pop()
                return@launch
            }
            LogUtils.debug("test_", "==============>")
            // Stored before the listeners are attached, so every save or share tap has video info
            // to work from.
            this@VideoSaveFragment.videoInfo = videoInfo
            getBinding().ivBack.setOnClickListener {
                if (BaseActivity.isQuickTap()) {
                    return@setOnClickListener
                }
                pop()
            }
            getBinding().ivMore.setOnClickListener { view ->
                shareVideo(view)
            }
            getBinding().tvMore.setOnClickListener { view ->
                shareVideo(view)
            }
            getBinding().ivSave.setOnClickListener { view ->
                saveVideo(view)
            }
            getBinding().tvSave.setOnClickListener { view ->
                saveVideo(view)
            }
            hideLoading()
            LogUtils.debug("test_", "==============>")
        }
    }

    /**
     * Implemented by the preceding fragment to supply the video to show; if it returns null, this
     * screen pops itself.
     */
    interface Callback {
        fun getVideoInfo(): VideoInfo?
    }
}
