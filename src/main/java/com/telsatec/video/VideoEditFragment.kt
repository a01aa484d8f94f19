/*
 * Hosts a video editing screen. After a permission result it takes a video source from the
 * arguments or from a document picker, loads its metadata, and prepares the player, the
 * frame-preview seek bar and an optional starting tool. Footer buttons map to integer tool types,
 * which ToolProvider turns into controllers installed on the edit view; the header starts back
 * handling or export. As the seek bar's listener, the fragment forwards user drags to the player
 * controller, pausing when a touch starts and rescheduling play when it ends.
 */
package com.telsatec.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.source.MediaSource
import com.ralbenex.commont.source.VideoSource
import com.ralbenex.exporter.fragment.video.ExportVideoFragment
import com.telsatec.video.databinding.FragmentVideoEditBinding
import com.telsatec.video.player.OpenGlMediaPlayerController
import com.telsatec.video.utils.FFmpegUtils
import com.telsatec.video.widget.FramePreviewSeekBar
import stat.BeaverStat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zalnero.removal.R
import unnamed.ConfirmDialog
import unnamed.PermissionRequester
import unnamed.PlayerController
import unnamed.SeekListener
import unnamed.ToolProvider
import unnamed.VideoInfo
import java.util.concurrent.CancellationException

/**
 * Serves VideoSaveFragment.Callback through getVideoInfo, and SeekListener through
 * getPlayerController and the three tracking callbacks.
 */
class VideoEditFragment : BaseViewDataBindingFragment<FragmentVideoEditBinding>(),
    VideoSaveFragment.Callback, SeekListener {

    override fun getLayoutRes(): Int = R.layout.fragment_video_edit

    /**
     * Built lazily because it needs viewLifecycleOwner and the binding. It is first used in
     * loadVideoSource or onToolClick, both of which run after the view exists.
     */
    val helper: ToolProvider by lazy {
        ToolProvider(_mActivity, viewLifecycleOwner, getBinding())
    }

    /**
     * The player that FramePreviewSeekBar seeks through this fragment, its listener.
     */
    override fun getPlayerController(): PlayerController? {
        // The viewModel is the edit view's player controller, bound in initView.
        return getBindingOrNull()?.viewModel
    }

    /**
     * Handed to PermissionRequester at the end of initView, and a false result closes the
     * activity. On true, a source from the arguments wins; otherwise the user picks a document,
     * and a null pick also closes the activity.
     */
    private val importCallback = { result: Boolean ->
        LogUtils.log("test_", result)
        if (result) {
            val source = arguments?.getParcelable<Parcelable>(VIDEO_SOURCE)
            if (source != null) {
                val videoSource = VideoSource.asVideoSource(MediaSource.create(2, source))
                loadVideoSource(videoSource)
            } else {
                pickDocument {
                    if (it == null) {
                        _mActivity.finish()
                        return@pickDocument
                    }
                    val videoSource = VideoSource.asVideoSource(MediaSource.create(2, it))
                    loadVideoSource(videoSource)
                }
            }

        } else {
            _mActivity.finish()
        }
    }

    /**
     * Runs in lifecycleScope. Any non-cancellation failure, including the dimension check below,
     * shows an import error toast and finishes the activity.
     */
    fun loadVideoSource(source: VideoSource) {
        lifecycleScope.launch {
            try {
                val info = VideoInfo.load(requireContext(), source, lifecycleScope)
                LogUtils.log("test_", info)
                // A zero width or height counts as an unreadable video; the throw sends it to the
                // catch block.
                if (info.width == 0 || info.height == 0) {
                    throw IllegalArgumentException()
                }
                getBinding().framePreviewSeekBar.setImageInfo(this@VideoEditFragment, info)
                getBinding().videoEditView.playerController.prepareVideo(info)
                // delay suspends without blocking the main thread, and it stops early if the scope
                // is cancelled.
                delay(1_000)
                getBinding().videoEditView.playerController.invalidate()
                // newInstance always stores FUNCTION_TYPE, and -1 means no starting tool. The null
                // check keeps a tool the user picked during the one-second wait instead of
                // replacing it.
                val functionType = arguments?.getInt(FUNCTION_TYPE, -1)
                if (functionType != null && functionType != -1) {
                    if (getBinding().videoEditView.controller == null) {
                        getBinding().videoEditView.setController(helper.getOrCreateTool(functionType))
                    }
                }
            } catch (e: Exception) {
                // Let coroutine cancellation propagate
                if (e is CancellationException) {
                    throw e
                }
                LogUtils.log("test_", e)
                showToast(R.string.video_import_error)
                _mActivity.finish()
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun initView(savedInstanceState: Bundle?) {
        // Lets binding expressions that read LiveData update for as long as the view lives.
        getBinding().lifecycleOwner = viewLifecycleOwner
        getBinding().setViewModel(getBinding().videoEditView.playerController)
        // The player's progress drives the seek bar. onProgressChanged seeks only when fromUser is
        // true, so only user drags move the player.
        getBinding().videoEditView.playerController.progress().observe(viewLifecycleOwner) {
            getBinding().framePreviewSeekBar.setProgress(it.toLong())
        }
        getBinding().framePreviewSeekBar.setListener(this)
        (getBinding().videoEditView.playerController as? OpenGlMediaPlayerController)?.setAbandonDialog(
            ConfirmDialog(_mActivity, 0)
        )
        // All six footer buttons share onToolClick, which chooses the tool type from the view id.
        getBinding().footBinding.apply {
            stvErase.setOnClickListener {
                onToolClick(it)
            }
            stvCrop.setOnClickListener {
                onToolClick(it)
            }
            stvFilter.setOnClickListener {
                onToolClick(it)
            }
            stvText.setOnClickListener {
                onToolClick(it)
            }
            stvSound.setOnClickListener {
                onToolClick(it)
            }
            stvTime.setOnClickListener {
                onToolClick(it)
            }
        }
        getBinding().headerBinding.apply {
            ivBack.setOnClickListener {
                // A tap within 250 ms of the last accepted one is ignored.
                if (BaseActivity.isQuickTap()) {
                    return@setOnClickListener
                }
                BeaverStat.instance.reportBack()
                onBackPressedSupport()
            }
            tvExport.setOnClickListener {
                if (BaseActivity.isQuickTap()) {
                    return@setOnClickListener
                }
                BeaverStat.instance.reportExport()
                // Pauses first so playback stops while the export screen is on top.
                getBinding().videoEditView.playerController.pause()
                val info = getBinding().videoEditView.playerController.currentVideoInfo()
                val source = info?.source
                // Until a video has loaded, there is no info or source to export.
                if (source == null) {
                    showToast(R.string.label_video_save_fail)
                    return@setOnClickListener
                }
                start(ExportVideoFragment.newInstance(source))
            }
        }
        // Starts the import flow through importCallback; each call of initView requests again.
        getBaseActivity()?.let { PermissionRequester.request(importCallback, it) }
    }

    fun onToolClick(v: View) {
        // Ignores a tap that follows another too quickly.
        if (BaseActivity.isQuickTap()) {
            return
        }
        // The footer's buttons in order are the tool types ToolProvider builds: erase 0, crop 1,
        // text 2, filter 3, sound 4, time 5.
        val type = when (v.id) {
            R.id.stv_erase -> 0
            R.id.stv_crop -> 1
            R.id.stv_text -> 2
            R.id.stv_filter -> 3
            R.id.stv_sound -> 4
            // Any other id gives -1.
            R.id.stv_time -> 5
            else -> -1
        }
        // getOrCreateTool may return null (text, or no tool). That clears the active tool, and the
        // stat gets a null id.
        val controller = helper.getOrCreateTool(type)
        BeaverStat.instance.reportTool(controller?.title)
        getBinding().videoEditView.setController(controller)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases FFmpegUtils when the fragment itself is destroyed, not only its view.
        FFmpegUtils.release()
    }

    override fun onProgressChanged(
        seekBar: FramePreviewSeekBar,
        progress: Long,
        fromUser: Boolean
    ) {
        // Only drags by the user seek; programmatic progress updates are ignored.
        if (fromUser) {
            getBinding().videoEditView.playerController.seekTo(progress)
        }

    }

    override fun onStartTrackingTouch(seekBar: FramePreviewSeekBar) {
        // Pairs with onStopTrackingTouch: playback is paused during a drag and scheduled to resume
        // when it ends.
        getBinding().videoEditView.playerController.pauseForSeek()
    }

    override fun onStopTrackingTouch(seekBar: FramePreviewSeekBar) {
        getBinding().videoEditView.playerController.schedulePlay()
    }

    /**
     * Created only the first time back is pressed with a changed source; confirming closes the
     * activity.
     */
    private val abandonDialog: ConfirmDialog by lazy {
        ConfirmDialog(_mActivity, 0).apply {
            onConfirm = {
                _mActivity.finish()
            }
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // With no binding there is no editor state to keep, so the activity closes at once.
        val binding = getBindingOrNull() ?: run {
            _mActivity.finish()
            return true
        }
        val controller = binding.videoEditView.controller
        // A visible tool takes the back press: it is reset, and the screen stays open.
        if (controller != null && controller.visible) {
            controller.onReset()
            return true
        }
        if (binding.videoEditView.playerController.hasSourceChanged()) {
            abandonDialog.show()
        } else {
            _mActivity.finish()
        }
        // Always true, so the host never runs its own back handling after this method.
        return true
    }

    override fun getVideoInfo(): VideoInfo? {
        // Null until a video has been prepared.
        return getBinding().videoEditView.playerController.currentVideoInfo()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the fragment leaves the foreground.
        getBinding().videoEditView.playerController.pause()
    }

    companion object Factory {
        private const val VIDEO_SOURCE = "VIDEO_SOURCE"
        private const val FUNCTION_TYPE = "FUNCTION_TYPE"

        /**
         * A null videoSource leaves the key out, so importCallback opens the document picker. Pass
         * -1 as functionType to start with no tool.
         */
        fun newInstance(videoSource: Parcelable?, functionType: Int): VideoEditFragment {
            val args = Bundle()
            videoSource?.let { args.putParcelable(VIDEO_SOURCE, it) }
            args.putInt(FUNCTION_TYPE, functionType)
            val fragment = VideoEditFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
