/*
 * Lets the user choose export options for the video sources passed in its arguments, then turns
 * one source into an ffmpeg command, runs it and saves the output to the gallery. initView loads
 * the sources, wires the three option groups to this fragment and, when action is 1, starts
 * exporting the first source at once. The action-1 branch depends on `action`, which onBindContent
 * reads from the arguments. resolveOutputUri first checks the result cache, then builds the
 * command with buildFfmpegCommand and resolveInputPath and suspends until the run finishes. After
 * the run, in every case, it releases any SAF urls, and on success it saves and caches the output.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.View
import androidx.lifecycle.coroutineScope
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.UriSource
import com.ralbenex.commont.source.VideoSource
import com.ralbenex.exporter.databinding.FragmentExportVideoBinding
import com.ralbenex.exporter.widget.button.SaveCheckButtonGroup
import com.zalnero.removal.R
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

class ExportVideoFragment : ViewBindingFragment<FragmentExportVideoBinding>(), SaveCheckListener {

    /**
     * 0 by default; when 1, the first source is exported immediately, the output name gets a
     * prefix and the saved Uri is imported as recent.
     */
    var action = 0

    val sourceList = lazy { ArrayList<VideoSource>() }
    /**
     * Holds results keyed by source and ExportConfig, so a repeat export with equal options
     * returns the saved Uri without running ffmpeg again.
     */
    val outputCache = lazy { CopyOnWriteArrayList<ExportVideoResult>() }
    val limitDialog by lazy {
        VipLimitDialog3().apply {
            resLabel1 = BaseApplication.getString(R.string.export_limit_title)
            resLabel2 = BaseApplication.getString(R.string.export_limit_title2)
        }
    }

    /**
     * -1 means unknown, which keeps the 20-second gif warning in onSelectionChanged from firing.
     */
    var durationMs = -1L

    val sources get() = sourceList.value

    override fun initView(savedInstanceState: Bundle?) {
        setBackView(binding.back)
        // Cleared first so building the view again does not duplicate sources.
        sources.clear()
        try {
            arguments?.getParcelableArrayList<Parcelable>(
                "DEFAULT_KEY"
            )?.forEach {
                sources.add(
                    ImageUriFactory.fromParcelable(
                        2,
                        it
                    ).asVideoSource()
                )
            }
        } catch (e: Exception) {
            // unreadable arguments leave the list as far as it got
        }

        // With nothing to export, the screen is left before any option group is wired.
        if (sources.isEmpty()) {
            onDialogBackBtnClick()
            return
        }

        // action 1: export for photo retouch right away
        if (action == 1) {
            // Only the first source is exported, with the options selected once setup finishes.
            sources.firstOrNull()?.let { source ->
                viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    // The options are read from the buttons when this coroutine runs. The returned
                    // Uri is dropped here, but resolveOutputUri still caches it and records it as
                    // recent.
                    val config = buildExportConfig()
                    withContext(Dispatchers.IO) {
                        resolveOutputUri(source, config)
                    }
                }
            }
        }

        // Preloads an ad with a timeout, tied to the activity lifecycle, and hands the result to a
        // callback that does nothing. The catch only covers a failing launch, not errors inside
        // the coroutine.
        if (AppConfig.isReviewAppSwitch()) {
            val targetActivity = supportActivity
            val onAdLoaded: (Result<Any?>) -> Unit = {}
            val unlockManager = UnlockManager.instance
            try {
                targetActivity.lifecycle.coroutineScope.launch {
                    onAdLoaded(Result.success(unlockManager.loadAdWithTimeout(targetActivity)))
                }
            } catch (e: Exception) {
                onAdLoaded(Result.failure(e))
            }
        }

        val formatGroup = binding.format
        val resLimitGroup = binding.resLimit
        val frameRateGroup = binding.frameRate
        val supportFormatSet = BaseActivity.supportFormatSet

        binding.originFormat.setVideoFormatIconList { }
        val isVip = Analytics.currentUser().isVip

        // This fragment is the listener for all three groups, so shouldCheck and
        // onSelectionChanged receive events from each of them.
        formatGroup.setOnCheckChangeListener(this)
        resLimitGroup.setOnCheckChangeListener(this)
        frameRateGroup.setOnCheckChangeListener(this)


        // Index 1 maps to 4096 and 60 fps in buildExportConfig, so VIP users start on the higher
        // options.
        if (isVip) {
            resLimitGroup.setCheck(1)
            frameRateGroup.setCheck(1)
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_export_video

    override fun onBindContent(binding: FragmentExportVideoBinding) {
        // Falls back to 0 when there are no arguments or the key is absent.
        action = arguments?.getInt("EXPORT_ACTION", 0) ?: 0
        applyInsetListener(binding)
        this.binding.composeView.setContent {
            ConfettiWarmBackground2()
        }
        if (Analytics.currentUser().isVip) {
            this.binding.vipGroup.visibility = View.GONE
        }
    }

    /**
     * Collects the SAF urls registered by resolveInputPath; null while none are held.
     */
    var safUrlSet: HashSet<String>? = null
    fun clearSafUrls() {
        try {
            // `apply` returns the old set after the field is nulled, so each url is released at
            // most once and the field is reset even if a release throws.
            safUrlSet.apply {
                safUrlSet = null
            }?.forEach {
                FFmpegKitConfig.e(it)
            }
        } catch (e: Exception) {
            LogUtils.error("test_", "clearSafProtocolUrlSet", e)
        }
    }

    /**
     * @param source source to export
     * @param exportParameter format, size limit and frame rate of the export
     */
    suspend fun resolveOutputUri(
        source: VideoSource,
        exportParameter: ExportConfig
    ): Uri? {
        val cache = outputCache.value
        // Matching uses equality of both the source and the whole config.
        val find = cache.find { it.source == source && it.exportParameter == exportParameter }?.result
        if (find != null) {
            return find
        }
        val resultPath = try {
            // Resumes with null for unreadable dimensions, a missing command or any exception;
            // otherwise resuming is left to the holder that receives the continuation.
            suspendCancellableCoroutine<String?> { continuation ->
                try {
                    val videoInfo = VideoInfo2(requireContext(), source)
                    if (videoInfo.width <= 0 || videoInfo.height <= 0) {
                        continuation.resume(null)
                        return@suspendCancellableCoroutine
                    }
                    val command = buildFfmpegCommand(source, videoInfo, exportParameter)
                    if (command == null) {
                        continuation.resume(null)
                        return@suspendCancellableCoroutine
                    }
                    LogUtils.error("test_", command)
                    EditResult.execute(
                        command.toString(),
                        TypedHolder3(continuation, command, 24.toByte())
                    ).let { result ->
                        continuation.invokeOnCancellation {
                            EditResult.cancel(result)
                        }
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so it is not turned into a null result.
                    if (e is CancellationException) throw e
                    continuation.resume(null)
                }
            }
        } finally {
            // Runs after success, failure or cancellation, so SAF urls do not outlive the run.
            clearSafUrls()
        }
        if (resultPath.isNullOrEmpty()) {
            return null
        }
        // For example "/out/clip_1.mp4" with extension "mp4" becomes "clip_1".
        val targetName = File(resultPath).name.removeSuffix(".${exportParameter.extension()}")
        return withContext(Dispatchers.IO) {
            FileUtils.saveToGallery(
                resultPath,
                targetName,
                ".${exportParameter.extension()}"
            )
        }?.apply {
            // Only outputs that were saved to the gallery are cached.
            cache.add(ExportVideoResult(source, exportParameter, this))
            if (action == 1) {
                RecentAlbum.importUriAsRecent(true, this)
            }
        }
    }

    fun buildFfmpegCommand(
        source: VideoSource,
        videoInfo2: VideoInfo2,
        expectExportConfig: ExportConfig
    ): CloudPhotoRepository? {
        // Only Uri and file sources resolve to a local file; any other source ends the export with
        // null.
        val originFile = when (val baseSource = source.baseSource) {
            is UriSource -> {
                baseSource.uri.toLocalFile()
            }
            is FileSource -> {
                File(baseSource.path)
            }
            else -> null
        } ?: return null
        // For example "My Clip.mov" becomes "My Clip", with action 1 "TelsaTec_My Clip", and then
        // the title "TelsaTec_My_Clip".
        var videoOutputName = originFile.name
        val extension = FileUtils.extensionOf(originFile)
        if (extension.isNotEmpty()) {
            videoOutputName = videoOutputName.removeSuffix(".$extension")
        }
        if (action == 1) {
            videoOutputName = "TelsaTec_$videoOutputName"
        }

        val snapTitle = videoOutputName.trim()
        val title = snapTitle.replace(" ", "_")
        val outputFile = FileUtils.createOutputFile(title, expectExportConfig.extension())
        val absolutePath = outputFile.absolutePath

        // fit the longer side into the size limit
        val maxSize = expectExportConfig.maxSize
        val width = videoInfo2.width
        val height = videoInfo2.height
        // With a 1280 limit, 1920x1080 becomes 1280x720 (1080 × 0.6667 = 720). Equal sides above
        // the limit take the last branch and become limit × limit.
        val expectResized = if (width <= maxSize && height <= maxSize) {
            Size(width, height)
        } else if (width > height) {
            Size(maxSize, (height * (maxSize.toFloat() / width)).roundToInt())
        } else {
            Size((width * (maxSize.toFloat() / height)).roundToInt(), maxSize)
        }
        // keep both sides even
        val resolvedSize = Size(
            if (expectResized.width % 2 != 0) expectResized.width + 1 else expectResized.width,
            if (expectResized.height % 2 != 0) expectResized.height + 1 else expectResized.height
        )

        val command = CloudPhotoRepository(13.toByte())
        command.appendLog("-i")
        command.appendLog(resolveInputPath(source, originFile))

        LogUtils.error("test_", videoInfo2, resolvedSize)

        // scale only when the size changed
        if (resolvedSize.width != videoInfo2.width || resolvedSize.height != videoInfo2.height) {
            // For 90 or 270 rotation the scale filter gets height and width in swapped order.
            if (videoInfo2.rotation == 90 || videoInfo2.rotation == 270) {
                command.appendLog("-vf")
                command.appendLog("scale=${resolvedSize.height}:${resolvedSize.width}")
            } else {
                command.appendLog("-vf")
                command.appendLog("scale=${resolvedSize.width}:${resolvedSize.height}")
            }
        }
        // Format 2 is gif: the output is capped at 20 seconds and 10 fps, and the chosen frame
        // rate is ignored.
        if (expectExportConfig.format == 2) {
            // gif: at most 20 seconds at 10 fps
            command.appendLog("-t")
            command.appendLog("20")
            command.appendLog("-r")
            command.appendLog("10")
        } else if (videoInfo2.frameRate.toInt() != expectExportConfig.frameRate) {
            command.appendLog("-r")
            command.appendLog(expectExportConfig.frameRate.toString())
        }

        (if (expectExportConfig.format == 2) {
            // Gif output drops audio with "-an".
            listOf("-strict", "-2", "-an")
        } else {
            listOf(
                "-vcodec", "libx264",
                "-strict", "-2",
                "-acodec", "aac",
                "-preset", "superfast",
                "-movflags", "faststart"
            )
        }).forEach { command.appendLog(it) }
        // The output path is appended last to the command text, where ffmpeg takes it as the
        // output file.
        command.secondary = absolutePath
        ((command.textBuilder as Lazy<*>).value as StringBuilder).append(absolutePath)
        return command
    }

    private fun resolveInputPath(source: VideoSource, originFile: File): String {
        return try {
            // With the flag off the plain file path is always used.
            if (!FeatureFlags2.useSafInput.value) {
                return originFile.absolutePath
            }
            val noWrapperSource = source.noWrapperSource
            // Only an unwrapped Uri source gets a SAF url. The url is added to safUrlSet so
            // clearSafUrls releases it after the run.
            if (noWrapperSource is UriSource) {
                if (LogUtils.getConfig().enabled) {
                    LogUtils.debug(
                        "can't read file directly, use SAF protocol, path: ${originFile.absolutePath}",
                        "source: $source",
                        noWrapperSource.uri
                    )
                }
                val safUrl = FFmpegKitConfig.c(requireContext(), noWrapperSource.uri)
                (safUrlSet ?: HashSet<String>().also { safUrlSet = it }).add(safUrl)
                return safUrl
            }
            return originFile.absolutePath
        } catch (e: Exception) {
            if (LogUtils.getConfig().enabled) {
                LogUtils.error("getFfmpegInput error, path: ${originFile.absolutePath}", e)
            }
            return originFile.absolutePath
        }
    }

    /**
     * Non-VIP buttons return false. For a VIP button, the result comes from the unlock tip, after
     * setting the state to 6 for resolution or 5 for frame rate.
     */
    override fun shouldCheck(group: SaveCheckButtonGroup, enable: Boolean, index: Int): Boolean {
        if (!enable) {
            return false
        }
        if (group.getButtonAt(index).needVip) {
            if (group.id == binding.resLimit.id) {
                SkuIdTierMap.state = 6
            } else if (group.id == binding.frameRate.id) {
                SkuIdTierMap.state = 5
            }
            return UnlockManager.instance.tryShowUnlockTip(4, supportActivity, true)
        }
        return false
    }

    override fun onSelectionChanged(group: SaveCheckButtonGroup, oldIndex: Int, index: Int) {
        // The frame rate group is hidden for gif, which uses a fixed 10 fps, and shown again when
        // leaving gif.
        if (group.id == R.id.format) {
            if (index == 2) { // format=gif
                binding.frameRate.visibility = View.GONE
                if (durationMs > 20000L) {
                    LogUtils.error(durationMs)
                    limitDialog.show()
                }
            } else if (oldIndex == 2) {
                binding.frameRate.visibility = View.VISIBLE
            }
        }
    }

    fun buildExportConfig(): ExportConfig {
        // For example, positions 0, 1 and 0 give format 0, size limit 4096 and 30 fps.
        return ExportConfig(
            format = binding.format.checkPosition,
            maxSize = if (binding.resLimit.checkPosition == 0) 1280 else 4096,
            frameRate = if (binding.frameRate.checkPosition == 0) 30 else 60
        )
    }

    override fun onEnterAnimationEnd() {
        super.onEnterAnimationEnd()
        // The VIP check is repeated after the enter animation, hiding the VIP group again.
        if (Analytics.currentUser().isVip) {
            binding.vipGroup.visibility = View.GONE
        }
    }
}
