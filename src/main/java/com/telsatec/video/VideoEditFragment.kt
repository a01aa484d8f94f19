package com.telsatec.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import render.RenderDrawContext
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.dialog.AbandonEditingDialog
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.source.MediaSource
import com.ralbenex.commont.source.VideoSource
import com.ralbenex.exporter.fragment.video.ExportVideoFragment
import com.telsatec.video.databinding.FragmentVideoEditBinding
import com.telsatec.video.player.OpenGlMediaPlayerController
import com.telsatec.video.utils.FFmpegUtils
import com.telsatec.video.widget.FramePreviewSeekBar
import fragmentext.prepare
import media.EffectCache
import permission.PermissionHelper
import sourceext.toVideoSource
import stat.BeaverStat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class VideoEditFragment : BaseViewDataBindingFragment<FragmentVideoEditBinding>(),
    VideoSaveFragment.VideoProvider, FramePreviewSeekBar.Listener {

    override val layoutRes: Int
        get() = R.layout.fragment_video_edit

    /**
     * Lazy because viewLifecycleOwner and binding exist only once the view is created. The first
     * access must come after that.
     */
    val helper: RenderDrawContext by lazy {
        RenderDrawContext(_mActivity, viewLifecycleOwner, binding)
    }

    override fun getCurrentMedia(): EffectCache? {
        return binding.playerController?.currentVideo()
    }

    /**
     * Runs with the permission result. A denial finishes the host activity. Without a VIDEO_SOURCE
     * argument the user picks a document, and cancelling the picker also finishes.
     */
    private val importCallback = { result: Boolean ->
        LogUtils.log("test_", result)
        if (result) {
            val source = arguments?.getParcelable<Parcelable>(VIDEO_SOURCE)
            if (source != null) {
                val videoSource = toVideoSource(MediaSource.create(2, source))
                loadVideoSource(videoSource)
            } else {
                pickDocument {
                    if (it == null) {
                        _mActivity.finish()
                        return@pickDocument
                    }
                    val videoSource = toVideoSource(MediaSource.create(2, it))
                    loadVideoSource(videoSource)
                    // Only the picker path calls prepare().
                    prepare()
                }
            }

        } else {
            _mActivity.finish()
        }
    }

    fun loadVideoSource(c: VideoSource) {
        lifecycleScope.launch {
            try {
                val info = EffectCache.load(requireContext(), c, lifecycleScope)
                LogUtils.log("test_", info)
                // A zero width or height counts as a failed load, so it goes through the same
                // toast-and-finish path as any other error.
                if (info.width == 0 || info.height == 0) {
                    throw IllegalArgumentException()
                }
                binding.toolbarVideo.setVideoInfo(this@VideoEditFragment, info)
                binding.playerView.playerController.load(info)
                delay(1_000)
                binding.playerView.playerController.invalidate()
                // -1, or missing arguments, means no tool opens at start. A tool the user already
                // picked during the delay is kept.
                val functionType = arguments?.getInt(FUNCTION_TYPE, -1)
                if (functionType != null && functionType != -1) {
                    if (binding.playerView.controller == null) {
                        binding.playerView.controller = helper.createController(functionType)
                    }
                }
            } catch (e: Exception) {
                // Let coroutine cancellation propagate
                if (e is CancellationException) {
                    throw e
                }
                LogUtils.log("test_", e)
                showToast(R.string.video_import_error)
                // Any load failure closes the whole host activity, not just this fragment.
                _mActivity.finish()
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun initView(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.playerController = binding.playerView.playerController
        binding.playerView.playerController.progress().observe(viewLifecycleOwner) {
            // Progress is a Long and is truncated to Int for the toolbar.
            binding.toolbarVideo.setProgress(it.toInt())
        }
        binding.toolbarVideo.setListener(this)
        (binding.playerView.playerController as? OpenGlMediaPlayerController)?.setAbandonDialog(
            AbandonEditingDialog(_mActivity)
        )
        binding.actionBarFoot.apply {
            bottomActionBeauty.setOnClickListener {
                onToolClick(it)
            }
            bottomActionCutout.setOnClickListener {
                onToolClick(it)
            }
            bottomActionFilter.setOnClickListener {
                onToolClick(it)
            }
            bottomActionBackground.setOnClickListener {
                onToolClick(it)
            }
            bottomActionBodyArt.setOnClickListener {
                onToolClick(it)
            }
            bottomActionMagic.setOnClickListener {
                onToolClick(it)
            }
        }
        binding.actionBarHeard.apply {
            actionSave.setOnClickListener {
                // While the loading state is shown, taps are ignored.
                if (BaseActivity.showLoading()) {
                    return@setOnClickListener
                }
                BeaverStat.instance.reportBack()
                // This button leaves the screen through the same path as the system back key.
                onBackPressed()
            }
            actionEdit.setOnClickListener {
                if (BaseActivity.showLoading()) {
                    return@setOnClickListener
                }
                BeaverStat.instance.reportExport()
                // Pause before export, so the player is not still running under the export screen.
                binding.playerView.playerController.pause()
                val info = binding.playerView.playerController.currentVideo()
                val source = info?.source
                if (source == null) {
                    showToast(R.string.label_video_save_fail)
                    return@setOnClickListener
                }
                start(ExportVideoFragment.factory.create(source))
            }
        }
        // Loading starts only from the permission callback. With no baseActivity, nothing is ever
        // loaded.
        baseActivity?.let { PermissionHelper.instance.request(it, importCallback) }
    }

    fun onToolClick(v: View) {
        if (BaseActivity.showLoading()) {
            return
        }
        val id = v.id
        // controllerOf may return null. That clears the active tool, and the stat gets a null id.
        val controller = helper.controllerOf(id)
        BeaverStat.instance.reportTool(controller?.toolId())
        binding.playerView.controller = controller
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released with the fragment, not with its view.
        FFmpegUtils.release()
    }

    override fun onProgressChanged(
        seekBar: FramePreviewSeekBar,
        progress: Long,
        fromUser: Boolean
    ) {
        // Only drags seek the player. Progress pushed from the player also lands here, and seeking
        // on it would feed back into the player.
        if (fromUser) {
            binding.playerView.playerController.seekTo(progress)
        }

    }

    override fun onStartTrackingTouch(seekBar: FramePreviewSeekBar) {
        binding.playerView.playerController.beginSeek()
    }

    override fun onStopTrackingTouch(seekBar: FramePreviewSeekBar) {
        binding.playerView.playerController.endSeek()
    }

    private val abandonDialog: AbandonEditingDialog by lazy {
        AbandonEditingDialog(_mActivity)
            .setOnConfirm {
                _mActivity.finish()
            }
    }

    /**
     * Back is always consumed. The steps run in order: with no binding, finish; with an active
     * tool, reset it and stay; with unsaved changes, ask before finishing; otherwise finish.
     */
    override fun onBackPressed(): Boolean {
        val binding = bindingOrNull ?: run {
            _mActivity.finish()
            return true
        }
        val controller = binding.playerView.controller
        if (controller != null && controller.isActive()) {
            controller.reset()
            return true
        }
        if (binding.playerView.playerController.hasChanges()) {
            abandonDialog.show()
        } else {
            _mActivity.finish()
        }
        return true
    }

    override fun getVideoInfo(): EffectCache? {
        return binding.playerView.playerController.currentVideo()
    }

    override fun onPause() {
        super.onPause()
        binding.playerView.playerController.pause()
    }

    companion object Factory {
        private const val VIDEO_SOURCE = "VIDEO_SOURCE"
        private const val FUNCTION_TYPE = "FUNCTION_TYPE"

        /**
         * A null videoSource makes the fragment ask the user to pick a video. Pass -1 as
         * functionType to open with no tool.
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
