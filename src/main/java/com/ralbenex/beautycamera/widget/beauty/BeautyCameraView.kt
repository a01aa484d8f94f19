/*
 * Shows a live camera preview drawn through OpenGL, with a beauty filter, and a ProxyView on top
 * for masks, still captures, margins and the grid. Once initWithLifecycle's ProcessCameraProvider
 * future resolves, CameraX is bound. Later setting changes are stored in cameraData and applied by
 * rebinding. Each rebind runs as a coroutine that may show a blurred snapshot mask, unbinds the
 * previous session, lays out the surface, builds Preview and ImageCapture, and binds them under
 * one viewport. The `bound` flag keeps focus, exposure, flash and capture calls away from the
 * camera until a bind completes. When the GL surface detaches, the camera is released and the
 * caller blocks until the GL thread has freed the renderer.
 */
package com.ralbenex.beautycamera.widget.beauty

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Rect
import android.net.Uri
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.Rational
import android.util.Size
import android.view.Surface
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.setMargins
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.FileUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.ThreadUtils
import com.ralbenex.commont.render.view.ProxyView
import com.ralbenex.commont.utils.FunctionLock
import com.ralbenex.commont.utils.FunctionLockOwner
import com.ralbenex.fu.data.source.FaceBeautyParametersBean
import com.ralbenex.fu.data.source.SkinParamsRepository
import com.google.android.renderscript.Toolkit
import com.google.common.util.concurrent.ListenableFuture
import jp.co.cyberagent.android.gpuimage.filter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt
import proxy.BitmapProxy
import cameraview.BeautyFilter
import cameraview.PreviewProxy
import cameraview.RenderDrawContext
import cameraview.SwipeState
import unnamed.BeautyConfig
import unnamed.FaceBeautyUtils
import unnamed.CrashReporter
import settings.AppSettings
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

/**
 * Implements the SwipeState and BeautyConfig.EffectSource callbacks by storing values in
 * cameraData and then rebinding, or by forwarding them to the renderer, beautyFilter or
 * previewProxy.
 */
class BeautyCameraView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), SwipeState, BeautyConfig.EffectSource, FunctionLockOwner {
    /**
     * Left empty; camera start and stop follow the LifecycleOwner given to initWithLifecycle,
     * because binding goes through bindToLifecycle.
     */
    fun onLifecycleStart() {}

    fun onLifecycleStop() {}


    private val surfaceView: CameraGLSurfaceView = CameraGLSurfaceView(context)

    /**
     * Shared by the renderer for drawing, by restoreBeautyFilter, which takes its image filter
     * out, and by releaseRenderer, which destroys it on the GL thread.
     */
    private val beautyFilter: BeautyFilter = BeautyFilter(true)
    private val renderer: CameraRenderer = CameraRenderer(surfaceView, beautyFilter)
    private val proxyView: ProxyView = ProxyView(context)

    /**
     * Holds every setting a bind reads (size, ratio, facing, selector, flash) and the LiveData
     * behind the observe* methods.
     */
    val cameraData: RenderDrawContext = RenderDrawContext()

    var faceBeautyDataFactory: BeautyConfig = BeautyConfig(this)

    private val previewProxy: PreviewProxy = PreviewProxy(this)

    /**
     * LiveData.setValue is only allowed on the main thread, so other threads post the value
     * instead, and it arrives later.
     */
    fun publishBeautyState() {
        if (ThreadUtils.isMainThread()) {
            cameraData.faceBeautyEnabled.value = faceBeautyDataFactory.hasPendingChanges()
        } else {
            cameraData.faceBeautyEnabled.postValue(faceBeautyDataFactory.hasPendingChanges())
        }
    }

    init {
        // The saved config is applied before the first publish, so observers start with the
        // matching beauty state.
        faceBeautyDataFactory.applyConfig(AppSettings.current().getBeautyConfig())
        publishBeautyState()
        // EGL settings must be in place before setRenderer: a GLES 2 context, 8-bit RGBA channels,
        // a 16-bit depth buffer and no stencil.
        surfaceView.setEGLContextClientVersion(2)
        surfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        surfaceView.holder.setFormat(PixelFormat.RGBA_8888)
        surfaceView.setRenderer(this.renderer)
        // Set after setRenderer, as GLSurfaceView requires; frames draw only on requestRender, so
        // capture paths request a draw after queuing a capture.
        surfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        addView(surfaceView)
        proxyView.setPaddingPercentage(0f)
        // Added after the surface view, so the overlay draws above the GL preview.
        addView(proxyView)
        // Losing the GL surface tears down the camera and renderer through releaseCamera.
        surfaceView.setListener(object : CameraGLSurfaceView.OnDetachListener {
            override fun onDetached() {
                this@BeautyCameraView.releaseCamera()
            }
        })
        proxyView.setProxy(previewProxy)
    }

    /**
     * Must be set by initWithLifecycle before any bind, because bindCamera launches in its
     * lifecycleScope.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Set only in onCameraProviderReady; rebindCamera and releaseCamera do nothing until then.
     */
    private lateinit var cameraProvider: ProcessCameraProvider

    /**
     * camera, preview and imageCapture are replaced on every bind; camera and imageCapture are
     * read only while bound is true.
     */
    private lateinit var camera: Camera

    private lateinit var preview: Preview

    private lateinit var imageCapture: ImageCapture

    private var limitListener: PreviewLimitListener? = null

    /**
     * Becomes true only at the end of a successful bind and false as soon as unbinding starts.
     */
    private var bound: Boolean = false

    /**
     * The most recent bind coroutine; the next bind cancels it through unbindCamera.
     */
    private var bindJob: Job? = null

    /**
     * Non-null while beauty is toggled off; it holds the parameters to restore, and canSaveBeauty
     * reports whether it is empty.
     */
    private var savedBeauty: FaceBeautyParametersBean? = null

    fun initWithLifecycle(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        this.cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor after the future completes, so get() in
        // onCameraProviderReady returns without waiting.
        cameraProviderFuture.addListener({
            onCameraProviderReady()
        }, ContextCompat.getMainExecutor(context))
    }

    private fun onCameraProviderReady() {
        cameraProvider = cameraProviderFuture.get()
        // The first bind shows no mask, since there is no earlier frame to blur.
        bindCamera(cameraProvider, false)
    }

    /**
     * bindCamera passes the previous job explicitly: by then bindJob already points to the running
     * coroutine, and the default would cancel the bind itself. Needs cameraProvider to be
     * initialized.
     */
    private fun unbindCamera(job: Job? = bindJob) {
        bound = false
        previewProxy.attachCamera(null)
        if (this::preview.isInitialized) {
            preview.setSurfaceProvider(null)
        }
        job?.cancel()
        cameraProvider.unbindAll()
    }

    /**
     * mask defaults to true, so lens or ratio switches cover the preview with a blurred snapshot.
     */
    private fun rebindCamera(mask: Boolean = true) {
        if (this::cameraProvider.isInitialized) bindCamera(cameraProvider, mask)
    }

    /**
     * Runs on the detaching thread and blocks until the GL thread has run releaseRenderer; if the
     * wait throws, the exception is reported and the method returns.
     */
    fun releaseCamera() {//释放摄像头
        LogUtils.debug("test_", "onDetachedFromWindow")
        if (this::cameraProvider.isInitialized) {
            unbindCamera(bindJob)
            val countDownLatch = CountDownLatch(1)
            LogUtils.debug("test_", "onDetachedFromWindow")
            if (this::preview.isInitialized) preview.setSurfaceProvider(null)
            // GL objects have to be freed on the GL thread, so the work is queued there and the
            // latch signals when it is done.
            surfaceView.queueEvent { this.releaseRenderer(countDownLatch) }
            try {
                countDownLatch.await()//清理相机
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReporter.report(e)
                LogUtils.debug("test_", e)
            }
        }
    }

    private fun releaseRenderer(countDownLatch: CountDownLatch) {
        LogUtils.debug("test_", "onDetachedFromWindow")
        renderer.releaseSurfaceTexture()
        beautyFilter.destroy()
        // Counted down last, so the waiting caller resumes only after both the texture and the
        // filter are released.
        countDownLatch.countDown()
    }

    private fun bindCamera(cameraProvider: ProcessCameraProvider, mask: Boolean) {
        // Read before bindJob is reassigned, so the new coroutine cancels only the bind it
        // replaces.
        val oldBindJob = bindJob
        bindJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (mask) {
                // Starts a capture of the current frame and requests a draw before awaiting the
                // bitmap.
                val result = withContext(Dispatchers.Unconfined) {
                    async {
                        renderer.capture()
                    }
                }
                surfaceView.requestRender()
                var bitmap = result.await()
                if (bitmap != null) {
                    // Radius 25; the source is recycled only when blur returns a different bitmap,
                    // so the shown mask never points at recycled pixels.
                    val temp = Toolkit.blur(bitmap, 25)
                    if (bitmap != temp) {
                        bitmap.recycle()
                    }
                    bitmap = temp
                }
                // With no snapshot, a null mask is passed; the 50 ms delay happens before
                // unbinding, so the mask is already up when the preview stops.
                previewProxy.showMask(if (bitmap != null) BitmapProxy.create(bitmap) else null)
                delay(50)
            }
            unbindCamera(oldBindJob)
            // Suspends until the surface view has a measured size, then sets the margins for the
            // current aspect ratio.
            adjustPreviewLayout()
            // Uses the view size recorded in onSizeChanged as the target resolution.
            preview = Preview.Builder()
                .setTargetResolution(cameraData.previewSize)
                .setTargetRotation(Surface.ROTATION_0)
                .build()

            // Read once, so the next-frame callback applies the facing this bind was made for,
            // even if it changes meanwhile.
            val lensFacing = cameraData.lensFacing

            // A selector chosen through setCameraSelector wins; otherwise cameras are filtered by
            // lens facing and the list is published with postValue.
            val cameraSelector = cameraData.cameraSelector
                ?: CameraSelector.Builder()
                    .requireLensFacing(lensFacing)
                    .addCameraFilter { cameraInfos ->
                        // publish the available cameras and keep all of them
                        val cameraInfoList = ArrayList(cameraInfos)
                        cameraData.cameraInfoList.postValue(cameraInfoList)
                        cameraInfoList
                    }
                    .build()
            // Takes its flash mode from cameraData, so a setFlashMode made while unbound still
            // applies.
            imageCapture = ImageCapture.Builder()
                .setFlashMode(cameraData.flashMode)
                .setTargetResolution(cameraData.previewSize)
                .setTargetRotation(Surface.ROTATION_0)
                .build()
            // On the first frame of the new session, sets the facing on renderer and filter
            // (takePicture reads renderer.flag to mirror) and hides the mask 1000 ms later.
            this@BeautyCameraView.renderer.doOnNextFrame {
                renderer.flag = lensFacing
                this@BeautyCameraView.beautyFilter.setFacing(lensFacing)
                postDelayed({ this@BeautyCameraView.previewProxy.hideMask() }, 1000)
            }
            preview.setSurfaceProvider(this@BeautyCameraView.renderer)
            // Stops here if a newer bind cancelled this coroutine, before any camera gets bound.
            ensureActive()
            // Preview and capture share this viewport, so both get the same FILL_CENTER crop for
            // cameraData.aspectRatio.
            val viewPort = ViewPort.Builder(cameraData.aspectRatio, Surface.ROTATION_0).setScaleType(
                ViewPort.FILL_CENTER
            ).build()
            val useCaseGroup = UseCaseGroup.Builder()
                .setViewPort(viewPort)
                .addUseCase(preview)
                .addUseCase(imageCapture)
                .build()
            try {
                camera = cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    useCaseGroup,
                )
            } catch (e: IllegalArgumentException) {
                // CameraX throws IllegalArgumentException when no camera matches; the stored
                // selector is cleared, and the default camera of the requested facing is tried,
                // then the other one.
                cameraData.cameraSelector = null
                val defaultSelector: CameraSelector? = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                    when {
                        cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ->
                            CameraSelector.DEFAULT_BACK_CAMERA
                        cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ->
                            CameraSelector.DEFAULT_FRONT_CAMERA
                        else -> null
                    }
                } else {
                    when {
                        cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ->
                            CameraSelector.DEFAULT_FRONT_CAMERA
                        cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ->
                            CameraSelector.DEFAULT_BACK_CAMERA
                        else -> null
                    }
                }
                if (defaultSelector != null) {
                    camera = cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        defaultSelector,
                        useCaseGroup,
                    )
                } else {
                    // With no default camera of either facing, the original failure is rethrown
                    // out of the coroutine.
                    throw e
                }
            }

            previewProxy.attachCamera(camera)
            cameraData.cameraInfo.value = camera.cameraInfo
            // Set last, so control calls act only once camera is assigned and attached to the
            // proxy.
            bound = true
        }
    }

    override fun setShortType(shortType: Int) {
        val value = cameraData.shortType.value
        // Only a changed value is written, so observers are not notified again with the same type.
        if (value == null || shortType != value) {
            cameraData.shortType.value = shortType
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only recorded here; it takes effect at the next bind as the target resolution.
        cameraData.previewSize = Size(w, h)
    }

    override fun setTakeDelaySecond(delaySecond: Int) {
        cameraData.takeDelaySecond = delaySecond
    }

    fun getMargins(): Rect {
        return previewProxy.currentMargins()
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        super.setBackgroundColor(color)
        // Splits the ARGB int into RGB fractions and drops alpha; 0xFF336699 gives 0.2, 0.4, 0.6.
        renderer.setBackgroundColor(
            (color shr 16 and 0xFF) * 1f / 255f,
            (color shr 8 and 0xFF) * 1f / 255f,
            (color and 0xFF) * 1f / 255f
        )
    }

    override fun setAspectRatio(aspectRatio: Rational) {
        if (aspectRatio == cameraData.aspectRatio) {
            return
        }
        // A NaN (0/0) or zero ratio means the default; if the default is already set, no rebind
        // happens.
        if (aspectRatio.isNaN || aspectRatio.isZero) {
            if (cameraData.aspectRatio == cameraData.defaultAspectRatio) {
                return
            }
            cameraData.aspectRatio = cameraData.defaultAspectRatio
        } else {
            cameraData.aspectRatio = aspectRatio
        }
        rebindCamera()
    }

    override fun setExposureCompensationIndex(index: Int): ListenableFuture<Int>? {
        // Returns null while unbound; otherwise returns CameraX's future.
        if (!bound) return null
        return camera.cameraControl.setExposureCompensationIndex(index)
    }

    override fun setDrawGrid(drawGrid: Boolean) {
        if (drawGrid == cameraData.drawGrid) {
            return
        }
        cameraData.drawGrid = drawGrid
        previewProxy.setDrawGrid(drawGrid)
    }

    @SuppressLint("RestrictedApi")
    override fun setCameraSelector(selector: CameraInfo) {
        val oldSelector = cameraData.cameraInfo.value
        try {
            if (oldSelector is CameraInfoInternal && selector is CameraInfoInternal) {
                LogUtils.debug("test_",oldSelector.cameraId,selector.cameraId)
                if (oldSelector.cameraId == selector.cameraId) {
                    return
                }
            }
        } catch (e: Exception) {

        }

        // Stored even while unbound, so the next bind uses this camera.
        cameraData.cameraSelector = selector.cameraSelector
        if (bound) rebindCamera()
    }

    /**
     * A 1×1 factory, so createPoint takes coordinates already normalized to 0..1, as focusAt
     * supplies.
     */
    private val meteringPointFactory: MeteringPointFactory = SurfaceOrientedMeteringPointFactory(1f, 1f)

    /**
     * Puts beautyFilter back after restoreBeautyFilter swapped in a bare image filter; binds
     * without a mask if the camera was unbound.
     */
    override fun refreshFilter() {
        if (renderer.filter != beautyFilter) {
            renderer.setFilter(beautyFilter)
        }
        if (!bound) rebindCamera(false)
    }

    override fun toggleBeauty(enable: Boolean) {
        if (enable) {//恢复保存的参数
            // Restores the saved parameters but keeps the current style and intensity, so filter
            // changes made while beauty was off survive.
            savedBeauty?.also {
                it.filterName = BeautyConfig.config.styleName
                it.filterIntensity = BeautyConfig.config.filterIntensity
                FaceBeautyUtils.applyBeautyParameters(BeautyConfig.config, it)
                savedBeauty = null
            }
        } else {
            // Only the first disable saves; a second one would otherwise overwrite the saved
            // parameters with the reset ones.
            if (!canSaveBeauty()) {
                return
            }
            //保存并且重置色彩效果
            val newSkinParastBean = FaceBeautyParametersBean().apply {
                filterName = BeautyConfig.config.styleName
                filterIntensity = BeautyConfig.config.filterIntensity
            }
            savedBeauty =SkinParamsRepository.currentParameters(BeautyConfig.config)
            FaceBeautyUtils.applyBeautyParameters(BeautyConfig.config, newSkinParastBean)
        }
        publishBeautyState()
    }

    override fun setEnableState(enable: Boolean) {
    }

    override fun canSaveBeauty(): Boolean {
        return savedBeauty == null
    }

    override fun setLensFacing(lensFacing: Int) {
        if (lensFacing == cameraData.lensFacing) {
            return
        }
        cameraData.lensFacing = lensFacing
        rebindCamera()
    }

    override fun isBeautySupported(): Boolean {
        return beautyFilter.isBeautySupported()
    }

    override fun setFlashMode(flashMode: Int) {
        cameraData.flashMode = flashMode
        if (!bound) return
        imageCapture.flashMode = flashMode
    }

    override fun switchLensFacing() {
        // Clears any explicit selector, so the next bind picks a camera by lens facing alone.
        cameraData.cameraSelector = null
        if (cameraData.lensFacing == CameraSelector.LENS_FACING_BACK) {
            setLensFacing(CameraSelector.LENS_FACING_FRONT)
        } else {
            setLensFacing(CameraSelector.LENS_FACING_BACK)
        }
    }

    fun setOnCameraPreviewViewLimitListener(onCameraPreviewViewLimitListener: PreviewLimitListener? = null) {
        this.limitListener = onCameraPreviewViewLimitListener
    }

    override fun setFunctionLock(lock: FunctionLock) {
        previewProxy.setFunctionLock(lock)
    }

    override fun onResultCode(code: Int) {
    }

    override fun observeCameraInfo(owner: LifecycleOwner, observer: Observer<CameraInfo>) {
        cameraData.cameraInfo.observe(owner, observer)
    }

    override fun observeShortType(owner: LifecycleOwner, observer: Observer<Int>) {
        cameraData.shortType.observe(owner, observer)
    }

    override fun observeFaceBeauty(owner: LifecycleOwner, observer: Observer<Boolean>) {
        cameraData.faceBeautyEnabled.observe(owner, observer)
    }

    override fun observeCameraList(owner: LifecycleOwner, observer: Observer<List<CameraInfo>>) {
        cameraData.cameraInfoList.observe(owner, observer)
    }

    override fun focusAt(x: Float, y: Float) {
        if (!bound) return
        pointBuffer[0] = x
        pointBuffer[1] = y
        // Maps view coordinates into frame pixels and divides by the frame size; a mapped (540,
        // 960) on a 1080×1920 frame focuses at (0.5, 0.5).
        renderer.inverseMatrix.mapPoints(pointBuffer)
        val focusAction = FocusMeteringAction.Builder(
            meteringPointFactory.createPoint(
                pointBuffer[0] / renderer.frameWidth,
                pointBuffer[1] / renderer.frameHeight
            )
        ).build()
        camera.cameraControl.startFocusAndMetering(focusAction)
    }

    /**
     * Scratch array reused and overwritten by every focusAt call.
     */
    private val pointBuffer: FloatArray = FloatArray(2)

    override suspend fun clearPreview() {
        // Waits for a drawn frame before removing the still, so the live preview is showing when
        // it disappears.
        renderer.awaitDraw()
        previewProxy.setCapture(null)
    }

    @Suppress("RemoveExplicitTypeArguments")
    override suspend fun captureBitmap() {
        if (!bound) return
        // A null capture leaves the display unchanged; otherwise the frame is frozen on screen
        // through showCapture.
        val scope = withContext(Dispatchers.Unconfined) {
            async<Bitmap?> {
                return@async renderer.capture()
            }
        }
        surfaceView.requestRender()
        val bitmap = scope.await()
        if (bitmap != null) {
            previewProxy.showCapture(bitmap)
        }
    }

    override suspend fun takePicture(): Result<Uri> {
        if (!bound) return Result.failure(IllegalStateException("Not binding camera!"))
        if (cameraData.takeDelaySecond > 0) {
            // With a delay set, the countdown comes first, before the output file is created.
            previewProxy.countDown(cameraData.takeDelaySecond)
        }
        val outputFile = FileUtils.createTempFile(null, "jpg")
        val outputOption = ImageCapture.OutputFileOptions.Builder(outputFile).also {
            // Front-facing shots get horizontal-flip metadata, matching the mirrored preview;
            // renderer.flag holds the facing of the last bound session.
            if (renderer.flag == CameraSelector.LENS_FACING_FRONT) {
                val mirror = ImageCapture.Metadata()
                mirror.isReversedHorizontal = true
                it.setMetadata(mirror)
            }
        }.build()
        return suspendCoroutine { cont ->
            imageCapture.takePicture(outputOption, DirectExecutor, object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    cont.resume(Result.failure(exception))
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {

                    val uri = outputFileResults.savedUri
                    if (uri == null) {
                        cont.resume(Result.failure(NullPointerException("result uri is null!")))
                    } else {
                        cont.resume(Result.success(uri))
                    }
                }
            })
        }
    }

    override fun setBeautyEnabled(enable: Boolean) {
        beautyFilter.setBeautyEnabled(enable)
        surfaceView.requestRender()
    }

    override suspend fun restoreBeautyFilter() {
        // Unbinds the camera, then draws the beauty filter's image filter on its own until it is
        // prepared; refreshFilter reverts this.
        unbindCamera(bindJob)
        val imageFilter = beautyFilter.takeImageFilter()
        beautyFilter.clearImageFilter()
        renderer.setFilter(imageFilter)
        val prepared = withContext(Dispatchers.Unconfined) {
            imageFilter.prepare()
        }
        surfaceView.requestRender()
        prepared.await()
    }

    private suspend fun adjustPreviewLayout() {
        val screenSize = DimenUtils.awaitViewSize(surfaceView)
        val layoutParams = (surfaceView.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        ))
        // With an NaN ratio the surface fills the view; nothing changes if the surface already
        // matches this view's size.
        if (cameraData.aspectRatio.isNaN) {
            if (screenSize.width == width && screenSize.height == height) {
                return
            }
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.setMargins(0)
            previewProxy.setUniformMargin(0)
            surfaceView.layoutParams = layoutParams
            return
        }
        val width = width
        val height = height
        var previewWidth = width
        // The ratio is numerator:denominator by width; 1080 wide at 3/4 gives 1440 high. At 9/16
        // on 1080×1500 it gives 1920, which is shrunk to 844×1500.
        var previewHeight = previewWidth * cameraData.aspectRatio.denominator / cameraData.aspectRatio.numerator
        if (previewHeight > height) {
            previewWidth = (previewWidth * (height.toFloat() / previewHeight)).roundToInt()
            previewHeight = height
        }
        // center the preview inside the limited area, or inside the view when it does not fit
        var verticalMargin = resolveWidthLimit()
        val availableHeight = resolveHeightLimit() - verticalMargin
        if (availableHeight >= previewHeight) {
            verticalMargin += (availableHeight - previewHeight) / 2
        } else if (height - verticalMargin < previewHeight) {
            verticalMargin = (height - previewHeight) / 2
        }
        val bottomMargin = height - verticalMargin - previewHeight
        val horizontalMargin = (width - previewWidth) / 2
        layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, bottomMargin)
        // The overlay gets the same margins, so its grid and masks line up with the surface.
        previewProxy.setMargins(horizontalMargin, verticalMargin, horizontalMargin, bottomMargin)
        surfaceView.layoutParams = layoutParams
    }

    /**
     * Returns the listener's top limit, or 0 without one.
     */
    private suspend fun resolveWidthLimit(): Int {
        val listener = limitListener ?: return 0
        return listener.getTopLimit()
    }

    private suspend fun resolveHeightLimit(): Int {
        // Falls back to the view height, so without a listener the whole view is available.
        val listener = limitListener ?: return height
        return listener.getBottomLimit()
    }

    /**
     * Suspending, so an implementation can wait for its own layout before reporting its limits.
     */
    interface PreviewLimitListener {
        suspend fun getBottomLimit(): Int

        suspend fun getTopLimit(): Int
    }

    /**
     * Runs each command on the calling thread; a null command is ignored.
     */
    private object DirectExecutor : Executor {
        override fun execute(command: Runnable?) {
            command?.run()
        }
    }
}
