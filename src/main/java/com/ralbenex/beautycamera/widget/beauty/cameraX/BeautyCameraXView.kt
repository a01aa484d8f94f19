/*
 * Hosts a CameraX preview under a drawn overlay and routes camera frames through a GPU effect
 * whose filter is the FaceUnity beauty filter while the camera runs and a plain GPUImageFilter
 * after stopCamera. A LifecycleCameraController drives the PreviewView, and a BitmapOverlay draws
 * the CropOverlayView on top; that overlay carries the grid, countdown, exposure slider and the
 * frozen-frame mask. Lens facing, preview and capture ratios, the selected camera, the filter list
 * and the beauty parameters are kept in one lazily built CameraXDataGroup and published to
 * observers through its LiveData fields. Callers must assign lifecycleOwner before startCamera,
 * and before lens switches or layout updates can run in coroutines; most such entry points return
 * quietly when it is unset. Lens and camera switches run one at a time in a tracked job, and each
 * first freezes the current preview frame as a mask.
 */
package com.ralbenex.beautycamera.widget.beauty.cameraX

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Rational
import android.util.Size
import android.widget.FrameLayout
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import com.ralbenex.fu.data.source.FaceBeautyParametersBean
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.AdaptiveUiListener
import unnamed.AdaptiveUiValuesOwner
import unnamed.BitmapDrawProxy
import unnamed.BitmapOverlay
import unnamed.CameraXDataGroup
import unnamed.Consumer2
import unnamed.CropOverlayView
import unnamed.ErrorReporter
import unnamed.FaceBeautyDataFactory
import unnamed.FaceUnityFilter
import unnamed.GpuImageEffect
import unnamed.LimitListener
import unnamed.LogUtils
import unnamed.UserRepository
import unnamed.applyBeautyUISetting
import unnamed.isMainThread
import kotlin.coroutines.resume
import kotlin.math.roundToInt

/**
 * Also serves as an error sink, reporting every Throwable passed to accept, and re-runs the
 * preview layout whenever adaptive UI values change while it is attached.
 */
class BeautyCameraXView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Consumer2<Throwable>, AdaptiveUiListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val previewView = PreviewView(context)
    private val overlayView = BitmapOverlay(context)
    /**
     * Gets its touch events from the preview view and its drawing from overlayView through
     * setProxy; updatePreviewLayout passes it the same margins it gives the preview.
     */
    private val gridOverlay = CropOverlayView(this)
    /**
     * Attached to the preview view in init but bound to a lifecycle only in startCamera and
     * unbound by stopCamera and release.
     */
    private val cameraController = LifecycleCameraController(context)

    private val faceUnityFilterLazy = lazy { FaceUnityFilter() }

    private val faceBeautyDataFactoryLazy = lazy { FaceBeautyDataFactory(context) }

    /**
     * Plain pass-through filter that stopCamera swaps in place of the FaceUnity filter;
     * startCamera swaps the FaceUnity filter back.
     */
    private val gpuImageFilter = GPUImageFilter()

    private val gpuImageEffectLazy = lazy {
        GpuImageEffect(this).apply { setFilter(gpuImageFaceUnityFilter) }
    }

    /**
     * Although lazy, it is created during construction, because init calls refreshBeautyData,
     * which writes to it.
     */
    private val cameraXDataGroupLazy = lazy { CameraXDataGroup() }

    /**
     * Must be assigned before startCamera; the other methods test ::lifecycleOwner.isInitialized
     * and skip coroutine work while it is unset.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Becomes true only after bindToLifecycle returns inside startCamera's coroutine, so showMask
     * and takePictureAfterDelay refuse to work until binding has finished.
     */
    private var cameraStarted: Boolean = false

    /**
     * Non-null only while beauty is disabled; it holds the snapshot that setBeautyEnabled(true)
     * restores.
     */
    private var beautyParameters: FaceBeautyParametersBean? = null

    /**
     * Supplies the top and bottom bounds, in portrait, within which updatePreviewLayout centres
     * the preview.
     */
    private var limitListener: LimitListener? = null

    /**
     * The running lens or camera switch; a new switch request is dropped while this job is still
     * active.
     */
    private var lensSwitchJob: Job? = null

    private val cameraXDataGroup: CameraXDataGroup
        get() = cameraXDataGroupLazy.value

    private val gpuImageEffect: GpuImageEffect
        get() = gpuImageEffectLazy.value

    /**
     * Set in onSizeChanged; in landscape both layout limits read as zero.
     */
    private var isLandscape: Boolean = false

    private val gpuImageFaceUnityFilter: FaceUnityFilter
        get() = faceUnityFilterLazy.value

    val faceBeautyDataFactory: FaceBeautyDataFactory
        get() = faceBeautyDataFactoryLazy.value

    val margins: Rect
        get() = gridOverlay.cropRect

    var isFaceUnityEnabled: Boolean
        get() = gpuImageFaceUnityFilter.enabled
        set(value) {
            gpuImageFaceUnityFilter.enabled = value
        }

    val imageCaptureFlashMode: Int
        get() = cameraController.imageCaptureFlashMode

    /**
     * Lens facing stored in the data group if that camera exists, otherwise the opposite one.
     */
    private val enabledLensFacing: Int
        get() {
            val lensFacing = cameraXDataGroup.lensFacing
            if (isCameraAvailable(lensFacing)) return lensFacing
            // Any stored value other than FRONT, including BACK, falls back to FRONT; for example,
            // a stored BACK on a device with only a front camera yields FRONT.
            val otherLensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                CameraSelector.LENS_FACING_BACK
            } else {
                CameraSelector.LENS_FACING_FRONT
            }
            if (isCameraAvailable(otherLensFacing)) return otherLensFacing
            // Throws IllegalStateException when neither camera is reported; startCamera reads this
            // property inside its coroutine, so the exception surfaces there.
            error("No camera available")
        }

    init {
        // The VIP flag is set before the first buildParameters call so that the initial beauty
        // data reflects it.
        faceBeautyDataFactory.setVip(UserRepository.currentUser().isVip)
        refreshBeautyData()

        addView(previewView)

        overlayView.paddingPercentage = 0f
        addView(overlayView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        overlayView.setProxy(gridOverlay)

        previewView.setController(cameraController)
        // The grid overlay's onTouchEvent result decides whether the preview consumes the touch.
        previewView.setOnTouchListener { _, event -> gridOverlay.onTouchEvent(event) }
    }

    override fun onAdaptiveUiValuesChanged(adaptiveUiValues: Int) {
        LogUtils.withTag(
            "BeautyCameraView",
            "onAdaptiveUiValuesChanged adaptiveUiValues:$adaptiveUiValues",
        )
        if (::lifecycleOwner.isInitialized) {
            // The layout step suspends until the view is measured, so it runs in the lifecycle
            // scope and is skipped until a lifecycle owner is set.
            lifecycleOwner.lifecycle.coroutineScope.launch {
                updatePreviewLayout()
            }
        }
    }

    override fun accept(value: Throwable) {
        ErrorReporter.report(null, value)
    }

    /**
     * Suspends until a runnable posted to the preview view has run.
     */
    suspend fun awaitPost() = suspendCancellableCoroutine<Unit> { continuation ->
        val action = Runnable { continuation.resume(Unit) }
        // post returns false when the runnable cannot be queued, so the coroutine resumes at once
        // rather than waiting forever.
        if (!previewView.post(action)) {
            continuation.resume(Unit)
        } else {
            // A cancelled wait removes its runnable, so it cannot resume a continuation that is
            // already cancelled.
            continuation.invokeOnCancellation { previewView.removeCallbacks(action) }
        }
    }

    /**
     * LiveData.setValue is only permitted on the main thread, so other threads use postValue,
     * which delivers the value later on the main thread.
     */
    fun refreshBeautyData() {
        if (isMainThread()) {
            cameraXDataGroup.beautyData.value = faceBeautyDataFactory.buildParameters()
        } else {
            cameraXDataGroup.beautyData.postValue(faceBeautyDataFactory.buildParameters())
        }
    }

    /**
     * Does nothing without a lifecycle owner; otherwise it replaces the beauty filter and unbinds,
     * which makes showMask and takePictureAfterDelay refuse until the next startCamera.
     */
    fun stopCamera() {
        if (::lifecycleOwner.isInitialized) {
            gpuImageEffect.setFilter(gpuImageFilter)
            cameraController.unbind()
            cameraStarted = false
        }
    }

    /**
     * Disabling copies every field of the shared beautySetting into beautyParameters and then
     * applies a freshly constructed bean; enabling reapplies that copy and clears it, and both
     * paths republish the beauty data.
     */
    fun setBeautyEnabled(enabled: Boolean) {
        if (enabled) {
            beautyParameters?.let {
                applyBeautyUISetting(FaceBeautyDataFactory.beautySetting, it)
                beautyParameters = null
            }
        } else {
            // Returns when already disabled so that the saved snapshot is not overwritten with the
            // default values, and no refresh is done in that case.
            if (beautyParameters != null) return

            val defaultParameters = FaceBeautyParametersBean()
            val setting = FaceBeautyDataFactory.beautySetting
            // Remember the current settings so they can be restored when beauty is enabled again.
            beautyParameters = FaceBeautyParametersBean().apply {
                setBlurIntensity(setting.blurIntensity)
                setEnableHeavyBlur(setting.enableHeavyBlur)
                setEnableSkinDetect(setting.enableSkinDetect)
                setNonSkinBlurIntensity(setting.nonSkinBlurIntensity)
                setBlurType(setting.blurType)
                setEnableBlurUseMask(setting.enableBlurUseMask)
                setColorIntensity(setting.colorIntensity)
                setRedIntensity(setting.redIntensity)
                setSharpenIntensity(setting.sharpenIntensity)
                setEyeBrightIntensity(setting.eyeBrightIntensity)
                setToothIntensity(setting.toothIntensity)
                setRemovePouchIntensity(setting.removePouchIntensity)
                setRemoveLawPatternIntensity(setting.removeLawPatternIntensity)
                setClarityIntensity(setting.clarityIntensity)
                setFaceShape(setting.faceShape)
                setFaceShapeIntensity(setting.faceShapeIntensity)
                setCheekThinningIntensity(setting.cheekThinningIntensity)
                setCheekVIntensity(setting.cheekVIntensity)
                setCheekLongIntensity(setting.cheekLongIntensity)
                setCheekCircleIntensity(setting.cheekCircleIntensity)
                setCheekNarrowIntensity(setting.cheekNarrowIntensity)
                setCheekShortIntensity(setting.cheekShortIntensity)
                setCheekSmallIntensity(setting.cheekSmallIntensity)
                setCheekBonesIntensity(setting.cheekBonesIntensity)
                setLowerJawIntensity(setting.lowerJawIntensity)
                setEyeEnlargingIntensity(setting.eyeEnlargingIntensity)
                setChinIntensity(setting.chinIntensity)
                setForHeadIntensity(setting.forHeadIntensity)
                setNoseIntensity(setting.noseIntensity)
                setMouthIntensity(setting.mouthIntensity)
                setCanthusIntensity(setting.canthusIntensity)
                setEyeSpaceIntensity(setting.eyeSpaceIntensity)
                setEyeRotateIntensity(setting.eyeRotateIntensity)
                setLongNoseIntensity(setting.longNoseIntensity)
                setPhiltrumIntensity(setting.philtrumIntensity)
                setSmileIntensity(setting.smileIntensity)
                setEyeCircleIntensity(setting.eyeCircleIntensity)
                setBrowHeightIntensity(setting.browHeightIntensity)
                setBrowSpaceIntensity(setting.browSpaceIntensity)
                setEyeLidIntensity(setting.eyeLidIntensity)
                setEyeHeightIntensity(setting.eyeHeightIntensity)
                setBrowThickIntensity(setting.browThickIntensity)
                setLipThickIntensity(setting.lipThickIntensity)
                setFaceThreeIntensity(setting.faceThreeIntensity)
                setChangeFramesIntensity(setting.changeFramesIntensity)
            }
            applyBeautyUISetting(setting, defaultParameters)
        }
        refreshBeautyData()
    }

    /**
     * Drops the frozen frame that showMask gave the grid overlay as its source.
     */
    fun clearGridMargins() {
        gridOverlay.setSource(null)
    }

    /**
     * Bottom bound for vertical placement: zero in landscape, and the full view height when no
     * listener is set.
     */
    suspend fun getPreviewHeight(): Int {
        return if (isLandscape) {
            0
        } else {
            limitListener?.previewBottom() ?: height
        }
    }

    /**
     * Top bound for vertical placement: zero in landscape and when no listener is set.
     */
    suspend fun getLimitValue(): Int {
        return if (isLandscape) {
            0
        } else {
            limitListener?.previewTop() ?: 0
        }
    }

    /**
     * Any value other than FRONT is checked against the default back camera; a lookup that throws
     * is reported and counts as unavailable.
     */
    fun isCameraAvailable(lensFacing: Int): Boolean = try {
        if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            isCameraSelectorAvailable(CameraSelector.DEFAULT_FRONT_CAMERA)
        } else {
            isCameraSelectorAvailable(CameraSelector.DEFAULT_BACK_CAMERA)
        }
    } catch (e: Exception) {
        ErrorReporter.report(null, e)
        false
    }

    /**
     * Any exception from hasCamera is reported and read as false, so callers treat it as no
     * camera.
     */
    fun isCameraSelectorAvailable(cameraSelector: CameraSelector): Boolean = try {
        cameraController.hasCamera(cameraSelector)
    } catch (e: Exception) {
        ErrorReporter.report(null, e)
        false
    }

    /**
     * Sizes the preview to the capture aspect ratio and centers it inside the limits
     * reported by the [LimitListener].
     */
    suspend fun updatePreviewLayout() {
        // Waits one posted frame so that a pending layout pass can set the size; the resumed Size
        // is not used, and width and height are read again below.
        if (width == 0 || height == 0) {
            suspendCancellableCoroutine<Size> { continuation ->
                val action = Runnable { continuation.resume(Size(width, height)) }
                if (!post(action)) {
                    action.run()
                } else {
                    continuation.invokeOnCancellation { removeCallbacks(action) }
                }
            }
        }
        val viewWidth = width
        val viewHeight = height
        // If the view is still unmeasured after that wait, the layout is left unchanged.
        if (viewWidth <= 0 || viewHeight <= 0) return

        // The preview's own size is needed only for the NaN-ratio case below, to skip work when
        // the preview already fills the view.
        val previewSize = if (previewView.width != 0 && previewView.height != 0) {
            Size(previewView.width, previewView.height)
        } else {
            suspendCancellableCoroutine { continuation ->
                val action = Runnable { continuation.resume(Size(previewView.width, previewView.height)) }
                if (!previewView.post(action)) {
                    action.run()
                } else {
                    continuation.invokeOnCancellation { previewView.removeCallbacks(action) }
                }
            }
        }

        val layoutParams = previewView.layoutParams as? LayoutParams
            ?: LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // A NaN capture ratio means no fixed ratio, so the preview fills the view with zero
        // margins, and the grid overlay gets the same zero margins.
        if (cameraXDataGroup.captureRatio.isNaN) {
            if (previewSize.width == viewWidth && previewSize.height == viewHeight) return
            layoutParams.width = LayoutParams.MATCH_PARENT
            layoutParams.height = LayoutParams.MATCH_PARENT
            val rect = Rect(0, 0, 0, 0)
            layoutParams.setMargins(rect.left, rect.top, rect.right, rect.bottom)
            gridOverlay.updateMargins(rect.left, rect.top, rect.right, rect.bottom)
            previewView.layoutParams = layoutParams
            return
        }

        val captureRatio = cameraXDataGroup.captureRatio
        // Fits the ratio to the view width first and scales down if it is too tall; for example,
        // ratio 9/16 in a 1080x1800 view gives a height of 1920, which exceeds 1800, so the width
        // becomes round(1080 * 0.9375) = 1013 and the height 1800.
        var targetHeight = captureRatio.denominator * viewWidth / captureRatio.numerator
        val targetWidth: Int
        if (targetHeight > viewHeight) {
            targetWidth = (viewWidth * (viewHeight.toFloat() / targetHeight)).roundToInt()
            targetHeight = viewHeight
        } else {
            targetWidth = viewWidth
        }
        val targetSize = Size(targetWidth, targetHeight)

        val topLimit = getLimitValue()
        val bottomLimit = getPreviewHeight()
        val availableHeight = bottomLimit - topLimit
        // Centres the preview inside the top-to-bottom band when it fits, pins it to the top limit
        // when it fits below that limit, and otherwise centres it in the whole view; for example,
        // limits 200 and 1800 with a height of 1440 give (1600 - 1440) / 2 + 200 = 280.
        val marginTop = if (availableHeight >= targetSize.height) {
            (availableHeight - targetSize.height) / 2 + topLimit
        } else if (viewHeight - topLimit >= targetSize.height) {
            topLimit
        } else {
            (viewHeight - targetSize.height) / 2
        }
        val marginHorizontal = (viewWidth - targetSize.width) / 2
        // The bottom margin is whatever remains, so top margin, height and bottom margin add up to
        // the view height; integer division puts any odd leftover pixel of width on the right.
        val rect = Rect(marginHorizontal, marginTop, marginHorizontal, viewHeight - marginTop - targetSize.height)
        layoutParams.setMargins(rect.left, rect.top, rect.right, rect.bottom)
        gridOverlay.updateMargins(rect.left, rect.top, rect.right, rect.bottom)
        previewView.layoutParams = layoutParams

        // Yields once after setting the new layout params, so the relayout can run before the
        // caller continues.
        awaitPost()
    }

    /**
     * Freezes the current preview frame as an overlay mask, used before a lens or camera change;
     * it does nothing before the camera is bound or when no frame is available, and it reports any
     * failure.
     */
    suspend fun showMask() {
        if (!cameraStarted) return

        try {
            val bitmap = previewView.bitmap
            LogUtils.print("showMask bitmap:$bitmap", bitmap)
            if (bitmap == null) return

            // The ARGB_8888 immutable copy is made off the main thread, and a null copy clears the
            // overlay source.
            val maskBitmap = withContext(Dispatchers.Default) {
                bitmap.copy(Bitmap.Config.ARGB_8888, false)
            }
            gridOverlay.setSource(
                if (maskBitmap != null) BitmapDrawProxy().apply { this.bitmap = maskBitmap } else null
            )
        } catch (e: Throwable) {
            ErrorReporter.report(null, e)
        }
    }

    /**
     * Shows the countdown and waits takeDelaySecond seconds, for example 3 seconds as 3000 ms,
     * then returns the current preview bitmap rather than an image-capture result.
     */
    suspend fun takePictureAfterDelay(): Result<Bitmap> {
        if (!cameraStarted) return Result.failure(IllegalStateException("Camera not initialized"))

        if (cameraXDataGroup.takeDelaySecond > 0) {
            val delaySecond = cameraXDataGroup.takeDelaySecond
            gridOverlay.countdown.start(delaySecond)
            delay(delaySecond * 1000L)
        }

        return withContext(Dispatchers.Main) {
            // A null preview bitmap makes checkNotNull throw, and runCatching turns that into a
            // failed Result.
            runCatching { checkNotNull(previewView.bitmap) }
        }
    }

    /**
     * Toggles to BACK only when the current selector is FRONT, and to FRONT otherwise, including
     * when no lens facing is set; a running camera switches inside a masked coroutine, and an
     * unbound camera switches at once.
     */
    fun switchLensFacing() {
        if (cameraStarted && ::lifecycleOwner.isInitialized) {
            val job = lensSwitchJob
            if (job != null && !job.isCompleted) return
            lensSwitchJob = lifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                showMask()
                val lensFacing = cameraController.cameraSelector.lensFacing
                if (lensFacing == null || lensFacing != CameraSelector.LENS_FACING_FRONT) {
                    setLensFacing(CameraSelector.LENS_FACING_FRONT)
                } else {
                    setLensFacing(CameraSelector.LENS_FACING_BACK)
                }
            }
            return
        }
        val lensFacing = cameraController.cameraSelector.lensFacing
        if (lensFacing == null || lensFacing != CameraSelector.LENS_FACING_FRONT) {
            setLensFacing(CameraSelector.LENS_FACING_FRONT)
        } else {
            setLensFacing(CameraSelector.LENS_FACING_BACK)
        }
    }

    /**
     * Ignores a request for the camera already published; before binding it applies the selector
     * directly, and afterwards it switches in a masked coroutine unless a switch is already
     * running.
     */
    fun setCameraSelector(cameraInfo: CameraInfo) {
        if (cameraXDataGroup.cameraSelector.value == cameraInfo) return

        if (!cameraStarted || !::lifecycleOwner.isInitialized) {
            try {
                LogUtils.print("setCameraSelector:$cameraInfo")
                cameraController.cameraSelector = cameraInfo.cameraSelector
                bindCameraSelector(cameraInfo)
            } catch (e: Exception) {
                ErrorReporter.report(null, e)
            }
            return
        }

        val job = lensSwitchJob
        if (job == null || job.isCompleted) {
            lensSwitchJob = lifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                showMask()
                cameraController.cameraSelector = cameraInfo.cameraSelector
                bindCameraSelector(cameraInfo)
            }
        }
    }

    /**
     * Redraws only when the value actually changes.
     */
    fun setDrawGrid(showGrid: Boolean) {
        if (showGrid != gridOverlay.showGrid) {
            gridOverlay.showGrid = showGrid
            gridOverlay.invalidate()
        }
    }

    fun setFlashMode(flashType: Int) {
        cameraController.imageCaptureFlashMode = flashType
    }

    /**
     * Applies the selector only if the controller reports a matching camera;
     * bindCameraSelector(null) then reads the controller's current camera info.
     */
    fun setLensFacing(lensFacing: Int) {
        val filter = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .addCameraFilter { cameraInfos -> cameraInfos }
            .build()
        if (isCameraSelectorAvailable(filter)) {
            try {
                LogUtils.print("setLensFacing:$lensFacing")
                cameraController.cameraSelector = filter
                bindCameraSelector(null)
            } catch (e: Exception) {
                ErrorReporter.report(null, e)
            }
        }
    }

    fun setShortType(type: Int) {
        // postValue lets this be called from any thread.
        cameraXDataGroup.shortType.postValue(type)
    }

    /**
     * Read by takePictureAfterDelay; a value of zero or less means the capture happens without a
     * countdown.
     */
    fun setTakeDelaySecond(delaySecond: Int) {
        cameraXDataGroup.takeDelaySecond = delaySecond
    }

    /**
     * Unbinds the camera, then releases the effect's processor on the processor's own executor;
     * reading gpuImageEffect here creates it if it was never used.
     */
    fun release() {
        try {
            LogUtils.print("release")
            if (::lifecycleOwner.isInitialized) {
                cameraController.unbind()
                cameraStarted = false
            }
            val processor = gpuImageEffect.processor
            processor.executor.execute { processor.release() }
        } catch (e: Exception) {
            ErrorReporter.report(null, e)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        overlayView.setProxy(gridOverlay)
        // Registers for adaptive UI changes only while the view is attached; onDetachedFromWindow
        // unregisters.
        AdaptiveUiValuesOwner.of(this)?.addListener(this)
        LogUtils.withTag("BeautyCameraView", "onAttachedToWindow", AdaptiveUiValuesOwner.of(this))
    }

    override fun onDetachedFromWindow() {
        AdaptiveUiValuesOwner.of(this)?.removeListener(this)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // For example, if the capture ratio had followed a 1080/2340 preview ratio, a resize to
        // 2340x1080 moves the capture ratio to 2340/1080 too, while a ratio chosen through
        // setAspectRatio stays unchanged.
        isLandscape = w > h
        val dataGroup = cameraXDataGroup
        val size = Size(w, h)
        val oldPreviewRatio = dataGroup.previewRatio
        dataGroup.previewRatio = Rational(size.width, size.height)
        // A capture ratio that followed the preview ratio keeps following it.
        if (dataGroup.captureRatio == oldPreviewRatio) {
            dataGroup.captureRatio = dataGroup.previewRatio
        }
    }

    fun observeCameraSelector(owner: LifecycleOwner, observer: Observer<CameraInfo>) =
        cameraXDataGroup.cameraSelector.observe(owner, observer)

    fun observeFilterList(
        owner: LifecycleOwner,
        observer: Observer<ArrayList<GPUImageFilter>>,
    ) = cameraXDataGroup.filterList.observe(owner, observer)

    fun observeBeautyData(
        owner: LifecycleOwner,
        observer: Observer<FaceBeautyParametersBean?>,
    ) = cameraXDataGroup.beautyData.observe(owner, observer)

    /**
     * Restores the FaceUnity filter, registers the effect and enables image capture before
     * binding, so the bound session uses them; the lens facing is resolved and cameraStarted is
     * set only after binding returns.
     */
    fun startCamera() {
        if (!::lifecycleOwner.isInitialized) return
        gpuImageEffect.setFilter(gpuImageFaceUnityFilter)
        cameraController.setEffects(setOf(gpuImageEffect))
        cameraController.setEnabledUseCases(CameraController.IMAGE_CAPTURE)

        lifecycleOwner.lifecycle.coroutineScope.launch {
            cameraController.bindToLifecycle(lifecycleOwner)
            cameraXDataGroup.lensFacing = enabledLensFacing
            cameraStarted = true
        }
    }

    /**
     * Copies the list, posts the copy to filterList observers, and returns that copy.
     */
    private fun postFilterList(list: List<GPUImageFilter>): ArrayList<GPUImageFilter> =
        ArrayList(
            list
        ).apply { cameraXDataGroup.filterList.postValue(this) }

    /**
     * A NaN or zero ratio, such as Rational(0, 1), makes the capture ratio follow the preview
     * ratio again; an unchanged ratio does nothing, and any other change re-runs the layout once a
     * lifecycle owner exists.
     */
    fun setAspectRatio(ratio: Rational) {
        if (ratio == cameraXDataGroup.captureRatio) return

        if (ratio.isNaN || ratio.isZero) {

            if (cameraXDataGroup.captureRatio == cameraXDataGroup.previewRatio) return

            cameraXDataGroup.captureRatio = cameraXDataGroup.previewRatio
        } else {
            cameraXDataGroup.captureRatio = ratio
        }

        if (::lifecycleOwner.isInitialized) {
            lifecycleOwner.lifecycle.coroutineScope.launch {
                updatePreviewLayout()
            }
        }
    }

    fun setCameraPreviewViewLimitListener(listener: LimitListener) {
        limitListener = listener
    }

    /**
     * Publishes the given camera info, or the controller's current info when none is given, and
     * does nothing if neither exists; it then syncs the exposure slider to that camera.
     */
    fun bindCameraSelector(cameraInfo: CameraInfo?) {
        val info = cameraInfo ?: cameraController.cameraInfo ?: return

        cameraXDataGroup.cameraSelector.postValue(info)
        cameraXDataGroup.lensFacing = info.lensFacing

        val exposureState = info.exposureState
        val slider = gridOverlay.exposureSlider()
        // The slider is enabled only when exposure compensation is supported, and the range and
        // value below are set only in that case.
        slider.enabled = exposureState.isExposureCompensationSupported
        if (slider.enabled) {
            val range = exposureState.exposureCompensationRange
            LogUtils.print(
                "test_",
                exposureState.exposureCompensationStep,
                exposureState.isExposureCompensationSupported,
                exposureState.exposureCompensationIndex,
                exposureState.exposureCompensationRange,
            )

            val rangeDrawable = slider.drawable()
            // The slider bounds come straight from the compensation index range, so a range of
            // [-12, 12] gives -12.0 and 12.0.
            val minValue = range.lower.toFloat()
            val maxValue = range.upper.toFloat()
            val rangeState = rangeDrawable.state
            rangeState.minValue = minValue
            rangeState.maxValue = maxValue
            rangeState.dirty = true
            rangeDrawable.invalidateSelf()

            val valueDrawable = slider.drawable()
            val index = exposureState.exposureCompensationIndex.toFloat()
            val valueState = valueDrawable.state
            // The value is updated and redrawn only when the camera's current index differs from
            // the one shown.
            if (index != valueState.value) {
                valueState.value = index
                valueState.dirty = true
                valueDrawable.invalidateSelf()
                val owner = valueDrawable.state.slider
            }

            val opacityDrawable = slider.drawable()
            val opacityState = opacityDrawable.state
            opacityState.opacity = 1.0f
            opacityState.dirty = true
            opacityDrawable.invalidateSelf()
        }
    }
}
