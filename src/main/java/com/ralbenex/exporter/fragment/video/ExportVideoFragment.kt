/*
 * Shows export options for one or more videos and turns the chosen format, width and frame rate
 * into a transcoding command that runs on an IO coroutine. The arguments carry a parcelable list
 * and an action code; initView turns them into VideoSource entries, and the rendered button
 * callback either exports the first source and shares it, or exports every source. exportVideo
 * first looks in the shared task list for a result with the same source and parameters; otherwise
 * it builds a command, suspends until the executor calls back, saves the output through ImageSaver
 * and records the Uri. The check groups send VIP-marked choices through shouldCheck, and the
 * format group shows or hides the frame-rate group.
 */
package com.ralbenex.exporter.fragment.video

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.codeutils.FileUtils
import com.ralbenex.codeutils.FileUtils2
import com.ralbenex.codeutils.ImageSaver
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.dialog.AlertDialog
import com.ralbenex.commont.dialog.SimpleDialog
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.MediaSource
import com.ralbenex.commont.source.UriSource
import com.ralbenex.commont.source.VideoSource
import com.ralbenex.exporter.databinding.FragmentExportVideoBinding
import com.ralbenex.exporter.widget.button.SaveCheckButtonGroup
import com.ralbenex.telsatec.MainActivity
import com.zalnero.removal.R
import me.yokeyword.fragmentation.SupportActivity
import mb.EffectCache
import mb.EffectRenderer
import mb.EffectSource
import mb.RenderDrawContext
import media.MediaScanner
import report.EffectCache as DataCollector
import t1.FFmpegExecutor
import unnamed.CrashReporter
import unnamed.SaveCheckListener
import unnamed.UnlockManager
import unnamed.UserCenter
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ExportVideoFragment : BaseViewDataBindingFragment<FragmentExportVideoBinding>(),
    SaveCheckListener {
    companion object {

        const val EXPORT_ACTION_KEY = "EXPORT_ACTION"

        /**
         * Wraps one source in a one-element list. Its action defaults to 1, unlike
         * newInstanceFromList, which defaults to 0. Action 1 turns on the duration query, the
         * TelsaTec_ file prefix and media scanning.
         */
        fun newInstance(source: Parcelable, action: Int = 1): ExportVideoFragment {
            return newInstanceFromList(arrayListOf(source), action)
        }

        fun newInstanceFromList(sourceList: ArrayList<Parcelable>, action: Int = 0): ExportVideoFragment {
            val args = Bundle()
            // This key must match the one initView reads back.
            args.putParcelableArrayList("DEFAULT_KEY", sourceList)
            args.putInt(EXPORT_ACTION_KEY, action)
            val fragment = ExportVideoFragment()
            fragment.arguments = args

            return fragment
        }
    }


    private var exportAction = 0
    private val sourceList by lazy { ArrayList<VideoSource>() }

    /**
     * Stays at -1 until the background query in initView finishes, and that query only runs when
     * exportAction is 1. Because onSelectionChanged compares it with 20000, an unknown duration
     * never shows the GIF tip.
     */
    private var durationMs = -1L

    /**
     * Holds finished exports matched by source and parameters. It is a copy-on-write list because
     * exportVideo adds to it from IO coroutines while findExportResult iterates over it.
     */
    private val tasks by lazy { CopyOnWriteArrayList<RenderDrawContext>() }

    /**
     * Built from _mActivity the first time the GIF duration tip is needed.
     */
    private val durationTipDialog by lazy {
        SimpleDialog(_mActivity)
            .setTextRes(R.string.save_gif_duration_tip)
    }

    override fun FragmentExportVideoBinding.onContentCreated() {

        exportAction = arguments?.getInt(EXPORT_ACTION_KEY, 0) ?: 0

        composeView.setContent {
            EffectRenderer(exportAction) {

                if (BaseActivity.isQuickTap()) {
                    return@EffectRenderer
                }

                // Values 0 and 2 export every source. Any other value exports only the first
                // source and opens a share intent.
                when (it) {
                    0, 2 -> {
                        launchSaveAll()
                    }

                    else -> {
                        saveFirstVideo()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        bindBackClick(getBinding().back)

        // Cleared before refilling so that running initView again does not duplicate entries. An
        // exception while unparceling keeps only the entries added before it, and an empty list
        // pops the fragment below.
        sourceList.clear()
        try {
            arguments?.run {
                getParcelableArrayList<Parcelable>("DEFAULT_KEY")?.run {
                    forEach { parcelable ->
                        sourceList.add(VideoSource.asVideoSource(MediaSource.create(2, parcelable)))
                    }
                }
            }
        } catch (_: Exception) {

        }

        if (sourceList.isEmpty()) {
            pop()
            return
        }

        // The query is asynchronous, so durationMs can still be -1 when the user first picks GIF.
        if (exportAction == 1) {
            sourceList.firstOrNull()?.let {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    durationMs = VideoInfo.queryDuration(_mActivity, it)
                }
            }
        }


        getBinding().run {
            with(BaseActivity) { btnSaveVip.setThrottledClickListener {
                DataCollector.instance.collect(16)
                startActivity(Intent(_mActivity, OpenVipActivity::class.java))
            } }

            // Read once here. onSupportVisible checks again later to hide the VIP save group.
            val isVip = UserCenter.instance.currentUser().isVip()

            format.setOnCheckChangeListener(this@ExportVideoFragment)
            size.setOnCheckChangeListener(this@ExportVideoFragment)
            frameRate.setOnCheckChangeListener(this@ExportVideoFragment)

            // Preselects position 1 (4096 width, 60 fps). Because these calls are not fromUser,
            // shouldCheck lets them through.
            if (isVip) {
                size.setCheck(1)
                frameRate.setCheck(1)
            }
        }

    }

    /**
     * Runs each time the fragment becomes visible, so coming back as a VIP user hides the VIP save
     * group. Nothing here makes it visible again.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (UserCenter.instance.currentUser().isVip()) {
            getBinding().saveGroupVip.visibility = View.GONE
        }
    }

    private fun saveFirstVideo() {
        val exportParameter = getExportParameter()
        val videoSource = sourceList.firstOrNull()

        if (videoSource == null) {
            ToastUtils.showRes(_mActivity, R.string.save_result_fail, Toast.LENGTH_LONG)
            return
        }
        showLoading()

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val result = exportVideo(videoSource, exportParameter)

            // consume(4) runs after the export whether it returned a Uri or null.
            UnlockManager.instance.getUnlockData().consume(4)

            // 切换到主线程处理结果
            withContext(Dispatchers.Main) {
                if (result != null) {
                    try {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.putExtra(Intent.EXTRA_STREAM, result)
                        intent.putExtra(Intent.EXTRA_TEXT, "TelsaTec")
                        intent.type = "video/*"
                        startActivity(intent)
                    } catch (e: Exception) {
                        CrashReporter.report(e)
                    }
                } else {
                    ToastUtils.showRes(_mActivity, R.string.save_result_fail, Toast.LENGTH_LONG)
                }
            }
        }.invokeOnCompletion {
            // invokeOnCompletion fires for every final state, including cancellation when the view
            // lifecycle ends, so the loading view is hidden in each case.
            hideLoading()
        }

    }

    /**
     * Exports the sources one after another. The fold calls exportVideo before combining with acc,
     * so one failure does not skip later exports. For example, results Uri, null, Uri export all
     * three sources and give flag false.
     */
    private fun launchSaveAll() {
        showLoading()

        val exportParameter = getExportParameter()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // 创建列表副本
            val sourceList = ArrayList(getSources())

            val flag = sourceList.fold(true) { acc, source ->
                val result = exportVideo(source, exportParameter)
                acc && result != null
            }

            UnlockManager.instance.getUnlockData().consume(4)

            withContext(Dispatchers.Main) {
                if (flag) {
                    showSuccessDialog(_mActivity)
                } else {
                    ToastUtils.showRes(_mActivity, R.string.save_result_fail, Toast.LENGTH_LONG)
                }
            }
        }.invokeOnCompletion {
            hideLoading()
        }
    }

    private fun getSources(): ArrayList<VideoSource> {
        return sourceList
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_export_video
    }


    /**
     * Reads the binding, so both callers run it on the main thread before launching. Format keeps
     * its position, and elsewhere position 2 means GIF. Size 0 gives width 1280 and any other size
     * gives 4096; frame rate 0 gives 30 and any other gives 60. For example, positions 1, 0, 1
     * give EffectSource(1, 1280, 60).
     */
    fun getExportParameter(): EffectSource {
        var format = getBinding().format.checkPosition
        var width = if (getBinding().size.checkPosition == 0) 1280 else 4096
        var frameRate = if (getBinding().frameRate.checkPosition == 0) 30 else 60

        return EffectSource(format, width, frameRate)
    }

    /**
     * A linear search that needs both the source and the parameters to be equal. It returns the
     * first match, so a duplicate entry added by two exports running at once does not change the
     * answer.
     */
    fun findExportResult(mediaSource: VideoSource, exportParameter: EffectSource): RenderDrawContext? {
        getExportTasks().forEach {
            if (it.videoSource == mediaSource && it.exportParameter == exportParameter) {
                return it
            }
        }

        return null
    }

    fun getExportTasks(): CopyOnWriteArrayList<RenderDrawContext> {
        return tasks
    }

    /**
     * Records the saved Uri so a later export with identical options is answered from the list.
     * When exportAction is 1, the Uri is also passed to MediaScanner.
     */
    fun addExportResult(mediaSource: VideoSource, exportParameter: EffectSource, result: Uri) {

        getExportTasks()
            .add(RenderDrawContext(mediaSource, exportParameter, result))


        if (exportAction == 1) {
            MediaScanner.scan(result, true)
        }
    }

    /**
     * 视频导出
     */
    suspend fun exportVideo(mediaSource: VideoSource, exportParameter: EffectSource): Uri? {

        // 如果缓存存在，直接返回缓存的结果
        findExportResult(mediaSource, exportParameter)?.let { return it.uri }

        // Turns the executor callback into a suspend point. Invalid info, a null command, a
        // nonzero return code and a caught exception each resume with null; return code 0 resumes
        // with the command's output path.
        val outPath = suspendCancellableCoroutine<String?> { cont ->
            try {
                val info = VideoInfo(requireContext(), mediaSource)

                // 安全的参数验证
                if (info.isInvalid()) {
                    cont.resume(null)
                    return@suspendCancellableCoroutine
                }

                val command = buildFfmpegCommand(mediaSource, info, exportParameter)

                if (command == null) {
                    cont.resume(null)
                    return@suspendCancellableCoroutine
                }

                LogUtils.debug("test_", command)

                // 执行FFmpeg命令
                val sessionId = FFmpegExecutor.execute(
                    command.toString(),
                    object : FFmpegExecutor.Callback {
                        override fun onComplete(sessionId: Long, returnCode: Int) {
                            LogUtils.debug("test_", "returnCode:$returnCode")
                            if (returnCode == 0) {
                                cont.resume(command.outputPath)
                            } else {
                                cont.resume(null)
                            }
                        }
                    }
                )

                // 注册取消回调
                cont.invokeOnCancellation {
                    // 取消时终止执行中的命令
                    FFmpegExecutor.cancel(sessionId)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so it is not turned into a null result.
                if (e is CancellationException) throw e
                // 异常情况下安全返回null
                cont.resume(null)
            }
        }

        if (outPath.isNullOrEmpty()) {
            return null
        }

        // 安全的文件名处理
        val file = File(outPath)
        // Strips the extension so that ImageSaver receives the base name and the extension
        // separately; for an output named clip.<ext>, fileName is clip.
        val fileName = file.name
            .removeSuffix(".${exportParameter.extension}")
        val uri = ImageSaver.saveVideo(outPath, fileName, ".${exportParameter.extension}")

        // Only a non-null Uri is cached, so a failed save is tried again on the next export.
        uri?.let {
            addExportResult(mediaSource, exportParameter, it)
        }

        return uri
    }

    /**
     * Returns null when the source maps to no file. Otherwise it adds arguments between the input
     * and the output only when they differ from the source or when the format is GIF.
     */
    fun buildFfmpegCommand(videoSource: VideoSource, videoInfo: VideoInfo, exportParameter: EffectSource): EffectCache? {
        val file = getSourceFile(videoSource) ?: return null

        var filename = file.name

        val extension = FileUtils.getExtension(file)
        // 去除文件后缀
        if (extension.isNotEmpty()) {
            filename = filename.removeSuffix(".$extension")
        }

        val sourcePath = file.absolutePath
        // For action 1, the output name gets the TelsaTec_ prefix in front of the source's base
        // name.
        val outFile = FileUtils.createExportFile(
            if (exportAction == 1) "TelsaTec_$filename" else filename,
            exportParameter.extension
        )
        val outPath = outFile.absolutePath

        val size = videoInfo.getScaledSize(exportParameter.width)

        val command = EffectCache()
        command.setInput(sourcePath)

        LogUtils.debug("test_", videoInfo, size)

        // 需要调整尺寸时才传递 -vf scale 参数
        if (size.width != videoInfo.width
            || size.height != videoInfo.height
        ) {
            // For rotated video the scale values are swapped; a scaled size of 1280x720 becomes
            // scale=720:1280.
            if (videoInfo.isRotated) {
                command.append("-vf")
                command.append("scale=${size.height}:${size.width}")
            } else {
                command.append("-vf")
                command.append("scale=${size.width}:${size.height}")
            }
        }

        if (exportParameter.format != 2) {
            // 帧率不同时才处理
            if (videoInfo.frameRate.toInt() != exportParameter.frameRate) {
                command.append("-r")
                command.append("${exportParameter.frameRate}")
            }
        } else {
            // GIF：截取前 20 秒，帧率 10
            command.append("-t")
            command.append("20")
            command.append("-r")
            command.append("10")
        }

        // 保存位置
        command.setOutput(outPath)

        return command
    }

    /**
     * Returns false for checks made in code and for buttons without needVip. For a VIP button the
     * user picks, it records event 6 for size or 5 for frame rate, then returns whatever
     * tryShowUnlockTip returns.
     */
    override fun shouldCheck(group: SaveCheckButtonGroup, fromUser: Boolean, checkPosition: Int): Boolean {

        if (!fromUser)
            return false

        if (!group.getButtonAt(checkPosition).needVip) {
            return false
        }

        if (group.id == getBinding().size.id) {
            DataCollector.instance.collect(6)
        } else if (group.id == getBinding().frameRate.id) {
            DataCollector.instance.collect(5)
        }
        return UnlockManager.instance.tryShowUnlockTip(4, _mActivity, true)


    }

    /**
     * Only the format group is handled. Moving to position 2 hides the frame-rate group, since GIF
     * uses a fixed rate of 10. It shows the tip when the known duration is over 20000 ms, which
     * matches the 20-second GIF cut; durationMs 45000 shows it, while -1 does not. Leaving
     * position 2 shows the group again.
     */
    override fun onSelectionChanged(group: SaveCheckButtonGroup, unCheckPosition: Int, checkPosition: Int) {

        if (group.id == R.id.format) {
            if (checkPosition == 2) {
                getBinding().frameRate.visibility = View.GONE
                if (durationMs > 20000) {
                    LogUtils.debug(durationMs)
                    // gif格式类型
                    getDurationTipDialog().show()
                }
            } else if (unCheckPosition == 2) {
                getBinding().frameRate.visibility = View.VISIBLE
            }
        }
    }

    // 获取视频源对应的文件
    fun getSourceFile(videoSource: VideoSource): File? {
        // Any other source type returns null, which makes buildFfmpegCommand return null and the
        // export fail.
        val source = videoSource.baseSource

        if (source is UriSource) {
            return FileUtils2.uriToFile(source.uri)
        } else if (source is FileSource) {
            return File(source.path)
        }

        return null
    }

    /**
     * Confirm only dismisses the dialog. The cancel button starts MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP and then dismisses.
     */
    private fun showSuccessDialog(activity: SupportActivity) {
        val dialog = AlertDialog(activity)
        dialog.titleView.setText(R.string.dialog_tip)
        dialog.setContentText(R.string.save_result_success)
        dialog.confirmView.setText(R.string.dialog_confirm)
        dialog.setOnConfirm { it.dismiss() }
        dialog.setCancelText(R.string.back_main)
        dialog.setCancelable(true)
        dialog.setOnCancel { controller ->
            startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            controller.dismiss()
        }
        dialog.show()

    }

    @JvmName("durationTipDialog")
    private fun getDurationTipDialog(): SimpleDialog {
        return durationTipDialog
    }

}
