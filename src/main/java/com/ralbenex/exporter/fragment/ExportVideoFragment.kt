/*
 * Lets the user choose an output format, size cap and frame rate, then re-encodes every video
 * passed in through the fragment arguments with FFmpeg and saves each result to the album.
 * initData turns the Parcelable list into videoSources and wires the three check groups and the
 * save button. saveAllVideos reads the chosen ExportParameter and runs exportVideo for each source
 * in turn on an IO coroutine. Each export reads metadata into VideoInfo, builds an FfmpegCommand,
 * suspends until FFmpeg reports back, then hands the file to MediaStoreUtils. One failed source
 * turns the outcome into a failure toast; otherwise a success dialog appears.
 */
package com.ralbenex.exporter.fragment

import account.UserManager
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.View
import androidx.annotation.IntDef
import androidx.lifecycle.lifecycleScope
import com.ralbenex.commont.base.BaseActivity
import com.ralbenex.commont.base.BaseFragment
import com.ralbenex.commont.dialog.DialogBuildFactory
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.UriSource
import com.ralbenex.commont.source.VideoSource
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.exporter.R
import com.ralbenex.exporter.databinding.FragmentExportVideoBinding
import com.ralbenex.exporter.dialog.SaveSuccessDialog
import com.ralbenex.exporter.widget.button.SaveCheckButtonGroup
import device.DeviceUtils
import ffmpeg.FFmpegRunner
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import me.yokeyword.fragmentation.SupportActivity
import router.Router
import com.ralbenex.codeutils.DimenUtils as DensityUtils
import unnamed.FileUtils
import unnamed.LogUtils
import utils.MediaStoreUtils
import com.ralbenex.codeutils.ToastUtils
import utils.UriUtils

class ExportVideoFragment : BaseFragment<FragmentExportVideoBinding>(),
    SaveCheckButtonGroup.OnCheckChangeListener {

    companion object Factory {
        /**
         * Bundle key that newInstance writes the source list under and initData reads it back
         * from.
         */
        private const val DEFAULT_KEY = "DEFAULT_KEY"

        /**
         * The list goes into the arguments Bundle rather than a field, so it is still there when
         * the fragment is re-created; initData converts each item with VideoSource.from.
         */
        fun newInstance(sourceList: ArrayList<Parcelable>): ExportVideoFragment {
            val args = Bundle()
            args.putParcelableArrayList(DEFAULT_KEY, sourceList)
            val fragment = ExportVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Cleared and refilled by initData; saveAllVideos iterates over a copy of it.
     */
    private val videoSources by lazy { ArrayList<VideoSource>() }

    /**
     * Returns the album Uri, or null when metadata has no size, the source can't be resolved to a
     * file, FFmpeg returns non-zero, saving fails, or a non-cancellation exception is thrown.
     */
    private suspend fun exportVideo(mediaSource: VideoSource, exportParameter: ExportParameter): Uri? {
        val outPath = suspendCancellableCoroutine<String?> { continuation ->
            try {
                val videoInfo = VideoInfo(requireContext(), mediaSource)
                if (videoInfo.isInvalid()) {
                    continuation.resume(null)
                    return@suspendCancellableCoroutine
                }
                val ffmpegCommand = buildFfmpegCommand(mediaSource, videoInfo, exportParameter)
                if (ffmpegCommand == null) {
                    continuation.resume(null)
                    return@suspendCancellableCoroutine
                }
                LogUtils.d("test_", ffmpegCommand)
                // The returned id is what invokeOnCancellation uses to stop this job; the callback
                // resumes with the unquoted output path only on return code 0.
                val id = FFmpegRunner.executeAsync(ffmpegCommand.toString()) { _, returnCode ->
                    LogUtils.d("test_", "returnCode:$returnCode")
                    if (returnCode == 0) {
                        continuation.resume(ffmpegCommand.getOutputPath())
                    } else {
                        continuation.resume(null)
                    }
                }
                // Registered after executeAsync because it needs the id; cancelling the coroutine,
                // for example when the view lifecycle ends, stops the running FFmpeg job.
                continuation.invokeOnCancellation { FFmpegRunner.cancel(id) }
            } catch (ignore: Exception) {
                // Cancellation is rethrown so it is not reported as an ordinary failed export.
                if (ignore is CancellationException) {
                    throw ignore
                }
                continuation.resume(null)
            }
        }

        if (outPath.isNullOrEmpty()) {
            return null
        }

        val outFile = File(outPath)
        // Splits the output name into base and extension for the album, e.g. "clip.mp4" with
        // format mp4 gives "clip" and ".mp4".
        val nameNoType = outFile.name.removeSuffix(".${exportParameter.getExtension()}")
        val type = ".${exportParameter.getExtension()}"
        return MediaStoreUtils.saveToAlbum(outPath, nameNoType, type)
    }

    private fun saveAllVideos() {
        showLoading()
        // Read here, before the IO coroutine starts, because it reads the check groups' current
        // positions.
        val exportParameter = this.getExportParameter()

        // Bound to the view lifecycle, so leaving the screen cancels the loop and any running
        // FFmpeg job.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            var success = true

            // Snapshot, so a later initData clearing videoSources can't change the list mid-loop.
            val sources = ArrayList(this@ExportVideoFragment.videoSources)
            
            // Sources run one after another; a failure only clears success and the remaining
            // sources still export.
            for (videoSource in sources) {
                val result = exportVideo(videoSource, exportParameter)
                if (result == null) {
                    success = false
                }
            }

            // Recorded after every run, whether or not all exports succeeded.
            UnlockHelper.getInstance().getRecorder().record()

            withContext(Dispatchers.Main) {
                if (success) {
                    this@ExportVideoFragment.showSaveSuccessDialog(this@ExportVideoFragment._mActivity)
                } else {
                    ToastUtils.show(activity, R.string.save_result_fail, 1)
                }
            }
        }.invokeOnCompletion {
            // Completion handler runs however the job ends, including cancellation, so the loader
            // never stays up.
            this.hideLoading()
        }
    }

    /**
     * Only user-made selections of a locked position go to UnlockHelper.checkUnlock, whose result
     * is returned; programmatic changes and unlocked positions return false.
     */
    override fun interceptCheck(
        group: SaveCheckButtonGroup,
        fromUser: Boolean,
        unCheckPosition: Int,
        checkPosition: Int
    ): Boolean {
        if (fromUser.not()) {
            return false
        }
        if (group.isLocked(checkPosition)) {
            return UnlockHelper.checkUnlock(4, _mActivity)
        }

        return false
    }

    override fun getLayoutId() = R.layout.fragment_export_video

    /**
     * A width or height of 0 means the size could not be read, and isInvalid then makes
     * exportVideo give up before building a command.
     */
    data class VideoInfo(
        var width:Int = 0,
        var height: Int = 0,
        var rotate:Int = 0,
        var frameRate:Float = 0f,
    ) {
        /**
         * Missing metadata keys leave a field at 0; a non-numeric value throws from toInt, which
         * exportVideo turns into a null result.
         */
        constructor(context: Context, videoSource: VideoSource) : this() {
            val retriever = MediaMetadataRetriever()
            try {
            videoSource.bindMediaMetadataRetriever(context, retriever)
            width = retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
            )?.toInt()?:0
            height =  retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
            )?.toInt()?:0
            rotate = retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
            )?.toInt()?:0

            // The capture frame rate is only requested on API 23 and above; below that it stays 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                frameRate =  retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE
                )?.toFloat()?:0f
            }
            } finally {
                // Released in finally so the retriever is freed even when binding or parsing
                // throws.
                retriever.release()
            }
        }

        fun computeSize(maxSize: Int): Size {
            return DensityUtils.scaleSize(width, height, maxSize)
        }

        fun isInvalid(): Boolean {
            return width <= 0 || height <= 0
        }
    }

    /**
     * [mp4] [mov] [gif]
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        ExportFormat.mp4,
        ExportFormat.mov,
        ExportFormat.gif
    )
    /**
     * The constants equal the positions of the format check group: getExportParameter passes
     * checkPosition straight through and onCheckChanged compares positions with gif.
     */
    annotation class ExportFormat {

        companion object {
            const val mp4 = 0

            const val mov = 1

            const val gif = 2
        }
    }

    data class ExportParameter(
        @ExportFormat
        val format:Int,
        val maxSize: Int,
        val frameRate: Int,
    ) {
        /**
         * 按照 [ExportFormat] 得到导出格式
         */
        fun getExtension(): String {
            // Any value outside the three formats throws IllegalArgumentException.
            return when(format) {
                ExportFormat.mp4 -> {
                    "mp4"
                }
                ExportFormat.mov -> {
                    "mov"
                }
                ExportFormat.gif -> {
                    "gif"
                }
                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * ffmpeg 命令拼接
     */
    class FfmpegCommand {

        /**
         * Kept unquoted so getOutputPath gives a usable file path while the builder holds the
         * quoted form.
         */
        private var outputPath:String = ""

        private val stringBuilderLazy = lazy {
            StringBuilder()
        }

        /**
         * Appends with no trailing space, unlike appendArg.
         */
        fun append2(string: String):FfmpegCommand {
            getStringBuilder().append(string)
            return this
        }

        /**
         * Adds a trailing space so the next token is separated, e.g.
         * appendArg("-r").appendArg("30") builds "-r 30 ".
         */
        fun appendArg(string: String):FfmpegCommand {
            getStringBuilder().append(string).append(" ")
            return this
        }

        /**
         * Appends the quoted path with no trailing space, so it must be the last call;
         * buildFfmpegCommand ends with it, giving e.g. -i "/in/a.mp4" -r 30 "/out/a.mp4".
         */
        fun setOutputPath(outputPath:String):FfmpegCommand {
            val quoted = quotePath(outputPath)
            this.outputPath = outputPath
            getStringBuilder().append(quoted)
            return this
        }

        fun getOutputPath(): String {
            return outputPath
        }


        private fun getStringBuilder(): StringBuilder {
            return stringBuilderLazy.value
        }

        /**
         * Clears both the builder text and the stored path so the instance can build a new
         * command.
         */
        fun reset():FfmpegCommand {
            outputPath = ""
            getStringBuilder().clear()
            return this
        }

        fun addInput(path: String):FfmpegCommand {
            val quoted = quotePath(path)
            appendArg("-i").appendArg(quoted)
            return this
        }

        /**
         * 将路径作为单个参数加引号
         */
        private fun quotePath(path: String): String {
            // Double quotes unless the path already contains one, then single quotes, e.g. my"clip
            // becomes 'my"clip'; a path holding both kinds throws.
            return when {
                !path.contains('"') -> "\"$path\""
                !path.contains('\'') -> "'$path'"
                else -> throw IllegalArgumentException(path)
            }
        }

        override fun toString(): String {
            val command = getStringBuilder().toString()
            return command
        }
    }

    /**
     * Choosing gif hides the frame-rate group, since gif output uses a fixed rate of 10; leaving
     * gif shows it again.
     */
    override fun onCheckChanged(
        group: SaveCheckButtonGroup,
        fromUser: Boolean,
        unCheckPosition: Int,
        checkPosition: Int
    ) {
        when (group.id) {
            R.id.format -> {

                if(checkPosition == ExportFormat.gif) {
                    dataBinding.frameRate.visibility = View.GONE
                } else if(unCheckPosition == ExportFormat.gif) {
                    dataBinding.frameRate.visibility = View.VISIBLE
                }

                // 格式变化
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        dataBinding.back.bindBackClick()

        // Cleared first so calling initData again does not duplicate sources.
        videoSources.clear()

        try {
            // A failed conversion is swallowed; items mapped before the exception stay in
            // videoSources.
            arguments?.getParcelableArrayList<Parcelable>(DEFAULT_KEY)?.let {
                it.mapTo(videoSources) { parcelable -> VideoSource.from(parcelable) }
            }
        } catch (ignore:Exception){
        }

        // With no sources only initBinding runs; the buttons and check groups get no listeners.
        if(videoSources.isEmpty()) {
            initBinding()
            return
        }

        with(BaseActivity) {
            dataBinding.btnSaveVip.setOnSafeClickListener {
                Router.getInstance()
                    .setModule("User")
                    .setPage("UserVip")
                    .build()
                    .launch()
            }

            dataBinding.save.setOnSafeClickListener {
                this@ExportVideoFragment.saveAllVideos()
            }
        }

        dataBinding.format.setOnCheckChangeListener(this)

        dataBinding.resolution.setOnCheckChangeListener(this)

        dataBinding.frameRate.setOnCheckChangeListener(this)

        // Position 1 means 4096 and 60 fps in getExportParameter.
        val isVip = UserManager.getInstance().isVip()
        if(isVip) {
            dataBinding.resolution.setCheck(1)
            dataBinding.frameRate.setCheck(1)
        }
    }

    /**
     * 顶部3个参数决定实际导出好的一个参数对象
     */
    private fun getExportParameter(): ExportParameter {
        // Resolution position 0 caps the size at 1280, any other at 4096; frame-rate position 0
        // gives 30 fps, any other 60.
        return ExportParameter(
            dataBinding.format.checkPosition,
            if(dataBinding.resolution.checkPosition == 0) 1280 else 4096,
            if(dataBinding.frameRate.checkPosition == 0) 30 else 60,
        )
    }

    /**
     * 拼接ffmpeg 命令， 失败返回 null
     */
    private fun buildFfmpegCommand(
        videoSource: VideoSource,
        videoInfo: VideoInfo,
        exportParameter: ExportParameter
    ):FfmpegCommand? {
        // A source that resolves to no file makes the whole command null, and exportVideo then
        // returns null.
        val inFile = resolveSourceFile(videoSource)?:return null
        var name = inFile.name
        val oldExt = FileUtils.getExtension(inFile)
        // Drops the old extension so the export keeps the base name, e.g. "trip.mov" becomes
        // "trip".
        if(oldExt.isNotEmpty()) {
            name = name.removeSuffix(".$oldExt")
        }
        val inPath = inFile.absolutePath

        // 新文件输出路径
        val outPath = FileUtils.createExportFile(name, exportParameter.getExtension())
            .absolutePath

        // 计算目标宽高
        val size = videoInfo.computeSize(exportParameter.maxSize)

        val ffmpegCommand = FfmpegCommand()
        ffmpegCommand.addInput(inPath)
        LogUtils.d("test_", videoInfo, size)
        // 分辨率不同需要缩放
        // 肯定是等比缩放
        if(size.width != videoInfo.width || size.height != videoInfo.height) {
            // The factor comes from width alone and is applied to both sides, e.g. 1920 wide
            // capped to 1280 gives k1 0.6666667 and "scale=iw*0.6666667:ih*0.6666667".
            val k1 = size.width.toFloat() / videoInfo.width
            ffmpegCommand.appendArg("-vf")
                .appendArg("scale=iw*$k1:ih*$k1")
        }


        // 是否gif
        if(exportParameter.format != ExportFormat.gif) {
            // 帧率
            ffmpegCommand.appendArg("-r")
            // Non-gif output takes the user's rate of 30 or 60.
            ffmpegCommand.appendArg("${exportParameter.frameRate}")
        } else {

            // gif 最长 20 秒
            ffmpegCommand.appendArg("-t")
            // Placed after the input, so the limit applies to the output.
            ffmpegCommand.appendArg("20")

            // gif 帧率 10
            ffmpegCommand.appendArg("-r")
            ffmpegCommand.appendArg("10")
        }

        // Last step, because the output path must be the final token.
        ffmpegCommand.setOutputPath(outPath)

        return ffmpegCommand
    }

    /**
     * 由 不同 VideoSource 拼接 原视频 File 对象
     */
    private fun resolveSourceFile(videoSource: VideoSource):File? {
        // Sources other than UriSource and FileSource yield null, so they can't be exported.
        val source = videoSource.baseSource
        return when(source) {
            is UriSource -> UriUtils.toFile(source.uri)
            is FileSource -> File(source.path)
            else -> null
        }
    }

    /**
     * Non-VIP users on a supported device see SaveSuccessDialog; everyone else gets a plain alert
     * whose negative button returns to the main page.
     */
    private fun showSaveSuccessDialog(activity: SupportActivity) {
        if(!UserManager.getInstance().isVip()
            && DeviceUtils.isSupported()
        ) {

            SaveSuccessDialog(activity, false).show()
        } else {
            DialogBuildFactory(activity).createAlert()
                .setTitle(com.ralbenex.commont.R.string.dialog_tip)

                .setMessage(R.string.save_result_success)

                .setPositiveText(com.ralbenex.commont.R.string.dialog_confirm)
                .setNegativeText(R.string.back_main)

                .build()
                .setCancelable(true)
                .setOnNegativeClickListener { alertController, _ ->
                    Router.getInstance()
                        .setPage("MainActivity")
                        .setModule("Main")
                        .build()
                        .launchAndClear()
                    // Dismissed after the main page launch, which clears the activity stack.
                    alertController.dismiss()
                }.show()
        }
    }

    /**
     * Checked on every visibility change; for VIP users the VIP save group is hidden, and nothing
     * here shows it again.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (UserManager.getInstance().isVip()) {
            dataBinding.saveGroupVip.visibility = View.GONE
        }
    }
}
