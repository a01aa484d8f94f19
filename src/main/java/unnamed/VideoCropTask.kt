package unnamed

import android.content.Context
import android.graphics.RectF
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.VideoSource
import kotlin.math.roundToInt
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Crops the current video to [cropRect] with an external command, then loads the cropped
 * file back into the preview.
 */
@Suppress("UNCHECKED_CAST")
class VideoCropTask(
    @JvmField val host: CropController2,
    @JvmField val source: VideoInfo,
    @JvmField val rotation: Int,
    @JvmField val cropRect: RectF,
    @JvmField val view: ExoVideoPreview,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Output path of the crop command. It is kept while waiting on the command (state 2) and
     * cleared once loading starts.
     */
    @JvmField
    var cropPath: String? = null

    /**
     * Loaded video info, kept across the loadVideo suspension (state 4) so the output size can be
     * applied after resuming.
     */
    @JvmField
    var decodedResult: VideoInfo? = null

    /**
     * This field and the crop fields below copy the locals before each suspension and are read
     * back on resume, because locals do not survive a suspension.
     */
    @JvmField
    var rotated: Int = 0

    @JvmField
    var frameWidth: Int = 0

    @JvmField
    var frameHeight: Int = 0

    @JvmField
    var cropWidth: Int = 0

    @JvmField
    var cropHeight: Int = 0

    @JvmField
    var cropLeft: Int = 0

    @JvmField
    var cropTop: Int = 0

    /**
     * Resume point. 0 is the start, 1 follows loadFileSource, 2 the command, 3 the info load, 4
     * loadVideo and 5 the 1000 ms delay; any other value throws.
     */
    @JvmField
    var state: Byte = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return VideoCropTask(host, source, rotation, cropRect, view, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as VideoCropTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val renderer = view.renderer
        val source = this.source
        val sourceHeight = source.height
        val sourceWidth = source.width
        val label = state.toInt()
        val host = this.host
        val suspended = COROUTINE_SUSPENDED
        var frameHeight = 0
        var cropTop = 0
        var cropLeft = 0
        var rotated = 0
        var frameWidth = 0
        var cropWidth = 0
        var cropHeight = 0
        // Leaving a labelled block continues with the code right after it.
        run finish@{
            // Success leaves skipReport and goes straight to cleanup. applyFailed, loadFailed and
            // report all end at the error report, and a failed command leaves finish without
            // reporting.
            run skipReport@{
                lateinit var failure: Exception
                run report@{
                    run applyFailed@{
                        var loaded: VideoInfo? = null
                        run applySize@{
                            run loadFailed@{
                                var loadResult: Any? = null
                                run videoLoaded@{
                                    var outPath: String? = null
                                    var commandResult: Any? = null
                                    run commandFinished@{
                                        var fileResult: Any? = null
                                        if (label != 0) {
                                            if (label != 1) {
                                                if (label != 2) {
                                                    if (label != 3) {
                                                        if (label != 4) {
                                                            // After the delay only the render request remains.
                                                            if (label == 5) {
                                                                ResultChecks.throwOnFailure(result)
                                                                (host.getPreview() as ExoVideoPreview).surfaceView.requestRender()
                                                                return Unit
                                                            }
                                                            Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                            return null
                                                        }
                                                        cropTop = this.cropTop
                                                        cropLeft = this.cropLeft
                                                        cropHeight = this.cropHeight
                                                        cropWidth = this.cropWidth
                                                        frameHeight = this.frameHeight
                                                        frameWidth = this.frameWidth
                                                        rotated = this.rotated
                                                        loaded = decodedResult
                                                        // A failure inside loadVideo is reported like any
                                                        // other load failure, and the output size is then
                                                        // not applied.
                                                        try {
                                                            ResultChecks.throwOnFailure(result)
                                                            return@applySize
                                                        } catch (e: Exception) {
                                                            failure = e
                                                            return@applyFailed
                                                        }
                                                    }
                                                    cropTop = this.cropTop
                                                    cropLeft = this.cropLeft
                                                    cropHeight = this.cropHeight
                                                    cropWidth = this.cropWidth
                                                    frameHeight = this.frameHeight
                                                    frameWidth = this.frameWidth
                                                    rotated = this.rotated
                                                    try {
                                                        ResultChecks.throwOnFailure(result)
                                                        loadResult = result
                                                        return@videoLoaded
                                                    } catch (e: Exception) {
                                                        failure = e
                                                        return@report
                                                    }
                                                }
                                                cropTop = this.cropTop
                                                cropLeft = this.cropLeft
                                                cropHeight = this.cropHeight
                                                cropWidth = this.cropWidth
                                                frameHeight = this.frameHeight
                                                frameWidth = this.frameWidth
                                                rotated = this.rotated
                                                outPath = cropPath
                                                ResultChecks.throwOnFailure(result)
                                                commandResult = result
                                                return@commandFinished
                                            }
                                            // Resume from state 1: `result` is the FileSource, or
                                            // null.
                                            ResultChecks.throwOnFailure(result)
                                            fileResult = result
                                        } else {
                                            ResultChecks.throwOnFailure(result)
                                            (host.getPreview() as ExoVideoPreview).pausePlayback()
                                            host.showProgress()
                                            state = 1
                                            fileResult = source.loadFileSource(this)
                                            if (fileResult === suspended) {
                                                return suspended
                                            }
                                        }
                                        val fileSource = fileResult as FileSource?
                                        val path: String? = if (fileSource != null) {
                                            fileSource.path
                                        } else {
                                            null
                                        }
                                        // Without a source path the crop mode is left and no
                                        // command runs.
                                        if (path == null) {
                                            host.hideProgress()
                                            host.exitCropMode()
                                            return Unit
                                        }
                                        val rotation = this.rotation
                                        // At 90 or 270 degrees the frame is taller than it is
                                        // wide, so width and height swap. A 1920x1080 source at 90
                                        // gives a 1080x1920 frame.
                                        rotated = if (rotation != 90 && rotation != 270) 0 else 1
                                        if (rotated != 0) {
                                            frameWidth = sourceHeight
                                            frameHeight = sourceWidth
                                        } else {
                                            frameHeight = sourceHeight
                                            frameWidth = sourceWidth
                                        }
                                        val widthScale = frameWidth.toFloat()
                                        val rect = cropRect
                                        // cropRect is read as fractions of the frame. A width of
                                        // 0.5 on a 1080-wide frame gives 540, clamped to
                                        // 0..frameWidth.
                                        val scaledWidth = (rect.width() * widthScale).roundToInt().coerceIn(0, frameWidth)
                                        val heightScale = frameHeight.toFloat()
                                        val scaledHeight = (rect.height() * heightScale).roundToInt().coerceIn(0, frameHeight)
                                        // Round the crop size down to even values.
                                        cropWidth = scaledWidth - (scaledWidth and 1)
                                        // Example: 541 becomes 540 and 540 stays 540.
                                        cropHeight = scaledHeight - (scaledHeight and 1)
                                        // Left and top are rounded and clamped apart from the
                                        // size, so left plus width can still pass the frame edge.
                                        // The check below catches that.
                                        cropLeft = (widthScale * rect.left).roundToInt().coerceIn(0, frameWidth)
                                        cropTop = (heightScale * rect.top).roundToInt().coerceIn(0, frameHeight)
                                        val right = cropLeft + cropWidth
                                        val bottom = cropTop + cropHeight
                                        LogUtils.error("test_", cropLeft, cropTop, cropWidth, cropHeight, source, right, bottom)
                                        // A crop that reaches past the frame leaves crop mode
                                        // without running the command or reporting an error.
                                        if (right > frameWidth || bottom > frameHeight) {
                                            host.exitCropMode()
                                            host.hideProgress()
                                            return Unit
                                        }
                                        val settings = VideoCommands.settings
                                        outPath = settings.getOutputStorage().newFilePath(2)
                                        // ffmpeg-style arguments: the input, a crop filter given
                                        // as width:height:x:y, libx264 encoding, and the output
                                        // path.
                                        val args = arrayOf(
                                            "-i",
                                            path,
                                            "-vf",
                                            "crop=$cropWidth:$cropHeight:$cropLeft:$cropTop",
                                            "-vcodec",
                                            "libx264",
                                            outPath
                                        )
                                        LogUtils.error("test_", args, rect)
                                        settings.getOutputStorage()
                                        val task = VideoCommands.execute(args)
                                        // The locals are saved before suspending on the command,
                                        // so state 2 can restore them.
                                        cropPath = outPath
                                        this.rotated = rotated
                                        this.frameWidth = frameWidth
                                        this.frameHeight = frameHeight
                                        this.cropWidth = cropWidth
                                        this.cropHeight = cropHeight
                                        this.cropLeft = cropLeft
                                        this.cropTop = cropTop
                                        state = 2
                                        commandResult = task.await(this)
                                        if (commandResult === suspended) {
                                            return suspended
                                        }
                                    }
                                    val commandOutcome = commandResult as CommandResult
                                    val status = commandOutcome.status
                                    // A missing status or a nonzero exit code skips straight to
                                    // cleanup, and nothing is reported.
                                    if (status == null || status.code != 0) {
                                        return@finish
                                    }
                                    try {
                                        val context: Context = host.getContext()
                                        val videoSource: VideoSource =
                                            ImageSourceConverter.toVideoSource(MediaSources.create(2, outPath))
                                        cropPath = null
                                        this.rotated = rotated
                                        this.frameWidth = frameWidth
                                        this.frameHeight = frameHeight
                                        this.cropWidth = cropWidth
                                        this.cropHeight = cropHeight
                                        this.cropLeft = cropLeft
                                        this.cropTop = cropTop
                                        state = 3
                                        loadResult = CoroutineUtilsKt.withContext(
                                            IoDispatcher.INSTANCE,
                                            VideoInfoLoader(videoSource, context, null, 0),
                                            this
                                        )
                                        if (loadResult === suspended) {
                                            return suspended
                                        }
                                    } catch (e: Exception) {
                                        failure = e
                                        return@loadFailed
                                    }
                                }
                                try {
                                    val info = loadResult as VideoInfo
                                    loaded = info
                                    LogUtils.error("test_", info.width, info.height, cropWidth, cropHeight, sourceWidth, sourceHeight)
                                    // The layer's source is replaced before the preview loads it.
                                    host.editor.videoSources.update(host.layerId, info)
                                    val preview = host.getPreview()
                                    cropPath = null
                                    decodedResult = info
                                    this.rotated = rotated
                                    this.frameWidth = frameWidth
                                    this.frameHeight = frameHeight
                                    this.cropWidth = cropWidth
                                    this.cropHeight = cropHeight
                                    this.cropLeft = cropLeft
                                    this.cropTop = cropTop
                                    state = 4
                                    if ((preview as ExoVideoPreview).loadVideo(info, this) === suspended) {
                                        return suspended
                                    }
                                    return@applySize
                                } catch (e: Exception) {
                                    failure = e
                                }
                            }
                            return@report
                        }
                        try {
                            val size = renderer.getOutputSize()
                            // Set either just above or restored from decodedResult when resuming
                            // in state 4.
                            val info = loaded!!
                            size.width = info.width
                            size.height = info.height
                            size.changed = true
                            // The output size takes the cropped video's dimensions and is flagged
                            // as changed, so the renderer picks it up.
                            renderer.getOutputSize().changed = true
                            return@skipReport
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                }
                // Failures from loading or applying are reported, and cleanup then still runs.
                ErrorReporter.report(null, failure)
            }
        }
        // Every path that does not return early reaches this point: success, a failed command, or
        // a reported error.
        host.exitCropMode()
        host.hideProgress()
        cropPath = null
        decodedResult = null
        this.rotated = rotated
        this.frameWidth = frameWidth
        this.frameHeight = frameHeight
        this.cropWidth = cropWidth
        this.cropHeight = cropHeight
        this.cropLeft = cropLeft
        this.cropTop = cropTop
        state = 5
        // The render request waits 1000 ms; this is the state 5 suspension.
        if (ElapsedDelay.delay(1000L, this) === suspended) {
            return suspended
        }
        (host.getPreview() as ExoVideoPreview).surfaceView.requestRender()
        return Unit
    }
}
