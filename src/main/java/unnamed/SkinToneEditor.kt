package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.toArgb
import com.zalnero.removal.R
import com.ralbenex.codeutils.ToastUtils
import com.tencent.mmkv.MMKV
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives skin detection, tone choice and mask editing. All state here is read and written on the
 * main thread.
 */
class SkinToneEditor(
    val scope: CoroutineScope,
    val glHelper: LazyValue<*>,
    val bitmapLoader: LazyValue<*>,
    val inputBitmap: LazyValue<*>,
    val context: Context
) : ContextProvider3, SuspendBlock3 {

    @JvmField var skinMask: SkinColorMask? = null
    var cachedResult: SkinMaskResult? = null
    @JvmField var processor: SkinToneTouchDrawProxy? = null

    var pendingTone: SkinTone? = null
    var paused: Boolean = false
    @JvmField var pendingStart: Boolean = false
    var onRetry: (() -> Unit)? = null
    @JvmField var frozen: Boolean = false

    var version: Long = 0L

    /** The model preparation's job while it runs (SkinModelPreparation), which onModelDownloadCancel ends. */
    var modelJob: Job? = null

    init {
        Color.rgb(244, 190, 155)
    }

    @JvmField val selectedTone = mutableStateOf<SkinTone?>(null)

    /**
     * A saved value of 0 means no custom tone, so a stored color of exactly 0 cannot be restored.
     */
    @JvmField val customTone = mutableStateOf(
        MMKV.defaultMMKV()!!.decodeInt("skin_tone_custom_option", 0)
            .takeIf { savedArgb -> savedArgb != 0 }
            ?.let { argb ->
                val hsv = FloatArray(3)
                Color.colorToHSV(argb, hsv)
                SkinTone(R.string.skin_tone_custom, androidx.compose.ui.graphics.Color.hsv(hsv[0], hsv[1], hsv[2]).toArgb())
            })

    val hueCache = ConfigHolder9()
    val saturationCache = ConfigHolder9()

    @JvmField val intensityState = mutableFloatStateOf(0.45f)
    @JvmField val strengthState = mutableFloatStateOf(0.12f)

    val isMasking = mutableStateOf(false)
    val isTrackingDrag = mutableStateOf(false)
    @JvmField val isPendingUpdate = mutableStateOf(false)

    /**
     * The palette's colour as hue, saturation and value (the panel's colour picker shows it): the
     * custom tone's, or white when no custom tone exists. DetectorHolder (written) is HsvColor
     * under another name.
     */
    @JvmField val detectorHolder = mutableStateOf(
        FloatArray(3)
            .also { hsv -> Color.colorToHSV(customTone.value?.color ?: Color.WHITE, hsv) }
            .let { hsv -> HsvColor(hsv[0], hsv[1], hsv[2]) })
    @JvmField val detectionState = mutableStateOf<Any>(DetectionIdle)
    val detection = SkinDetectionSession(24)
    val isPreviewShown = mutableStateOf(false)
    val isDetecting = mutableStateOf(false)

    // 0: no mask available, 1: mask available, 2: mask overlay shown
    val maskMode = mutableIntStateOf(0)
    val hueRange = FloatRangeParameter(104f, 40f, 300f, 1f, Float.NaN)
    @JvmField val saturationRange = FloatRangeParameter(50f, 0f, 100f, 0f, Float.NaN)
    @JvmField val hueState = mutableFloatStateOf(104f)
    @JvmField val saturationState = mutableFloatStateOf(50f)
    val renderSession = RenderSession(scope, glHelper)
    val notifier = EventNotifier()
    /** The palette's per-tone previews (SkinToneUiKt reads it; nothing made it): the tone's sample, recoloured. */
    @JvmField val processorFactory = ProcessorFactory2(scope, glHelper)

    @JvmField val presetTones = listOf(
        SkinTone(R.string.skin_tone_color_ivory_peach, Color.rgb(244, 190, 155)),
        SkinTone(R.string.skin_tone_color_cool_porcelain, Color.rgb(235, 208, 198)),
        SkinTone(R.string.skin_tone_color_peach_glow, Color.rgb(232, 166, 132)),
        SkinTone(R.string.skin_tone_color_wheat_beige, Color.rgb(194, 128, 91)),
        SkinTone(R.string.skin_tone_color_sun_bronze, Color.rgb(146, 88, 60))
    )

    @JvmField val intensityRange = FloatRangeParameter(0.3f, 0f, 0.5f, 0f, Float.NaN)
    val strengthRange = FloatRangeParameter(0f, -1f, 1f, -100f, 0f)

    /**
     * Clears cachedResult so that createInput rebuilds against the new mask. On status 1 a tone is
     * always present afterwards, using the first preset if none was chosen.
     */
    fun onDetectionResult(result: DetectionResult2) {
        skinMask = result.mask
        cachedResult = null
        when (result.status.toInt()) {
            1 -> {
                if (selectedTone.value == null) {
                    selectTone(presetTones.first())
                }
                if (processor != null) {
                    startMaskComputation()
                } else {
                    // No processor yet, so mask computation is deferred until one is attached.
                    pendingStart = true
                }
            }

            2 -> {
                ToastUtils.showRes(context, R.string.skin_tone_detection_failed_des)
            }
        }
        refreshState()
    }

    /**
     * With no tone the params are only disabled. Color, intensity, strength and levels are left
     * unset.
     */
    fun buildParams(): SkinToneParams {
        val p = SkinToneParams()
        val tone = selectedTone.value
        if (tone == null) {
            p.enabled = false
            return p
        }
        val intensity = intensityState.floatValue
        val strength = strengthState.floatValue
        p.enabled = true
        p.targetColor = tone.color
        p.intensity = intensity
        p.warmth = strength
        p.brightness = 0.0f
        p.preserveDetail = 0.85f
        return p
    }

    fun setPausedState(paused: Boolean) {
        // Notifies the processor only on a real change, so repeated calls are cheap.
        if (this.paused != paused) {
            this.paused = paused
            processor?.invalidateView()
        }
    }

    /** The params last handed to the render task: kept while equal, as the task compares them by reference. */
    private var lastParams: SkinToneParams? = null

    override suspend fun run(): Any? {
        // A new params object each call never equals the last by reference, so the render task's conflation
        // loop never settled (it held its lock, and the apply's runOne waited for ever): the same object while
        // the values are the same.
        return withContext(Dispatchers.Main.immediate) {
            val built = buildParams()
            TaskParameter(version, lastParams?.takeIf { it == built } ?: built.also { lastParams = it })
        }
    }

    /**
     * Failures are returned as ResultFailure values, not thrown. Only a successful result is
     * cached, so a later call retries after a failure.
     */
    override fun createInput(): Any {
        cachedResult?.let { return it }
        val bmp = inputBitmap.value as Bitmap?
            ?: return Result.failure<Nothing>(IllegalStateException("Input bitmap is null"))
        if (bmp.isRecycled) return Result.failure<Nothing>(IllegalStateException("Input bitmap is recycled"))
        val mask = skinMask
            ?: return Result.failure<Nothing>(IllegalStateException("Skin mask is null"))
        val result = SkinMaskResult(glHelper.value as OffScreenGLSurfaceHelper, bmp, mask, SkinToneFilter())
        cachedResult = result
        return result
    }

    fun applyPendingTone() {
        // The pending flag is cleared even when nothing is pending.
        isPendingUpdate.value = false
        val tone = pendingTone ?: return
        pendingTone = null
        val wasNull = customTone.value == null
        customTone.value = tone
        // The event fires only when the first custom tone appears, not when it is replaced.
        if (wasNull) {
            val payload = EventPayload(2, null, 1)
            val binding = notifier.binding
            if (binding != null) {
                binding.scope.launch { binding.target.emit(payload) }
            }
        }
    }

    fun isMaskingActive(): Boolean {
        return isMasking.value
    }

    fun isProcessing(): Boolean {
        return isDetecting.value
    }

    fun isPreviewVisible(): Boolean {
        return isPreviewShown.value
    }

    /** The download dialog's cancel: the model preparation ends and no dialog is left. */
    fun onModelDownloadCancel() {
        modelJob?.cancel()
        modelJob = null
        detectionState.value = ClosedState
    }

    fun resumeDetection(i: Int) {
        val session = detection
        val current = session.pendingContinuation ?: return
        // Cleared before resuming, so a second call finds nothing and cannot resume twice.
        session.pendingContinuation = null
        current.resume(i)
    }

    suspend fun runDetectionLoop(config: DetectionConfig) {
        val p = detectionState
        // An existing mask skips detection entirely. Clear skinMask to force a new pass.
        if (skinMask != null) {
            p.value = DetectionIdle
            refreshState()
            return
        }
        val bitmap = inputBitmap.value as Bitmap?
        if (bitmap == null || bitmap.isRecycled) {
            p.value = DetectionIdle
            return
        }
        val value = detection.detect(context, bitmap, true, bitmapLoader, config, DetectionProgressTask(this, null, 12)) as DetectionOutcome
        when (value) {
            is DetectionCompleted -> {
                (value.payload() as? DetectionResult2)?.let {
                    onDetectionResult(it)
                }
            }

            is DetectionCached -> {
                (value.payload() as? DetectionResult2)?.let {
                    onDetectionResult(it)
                }
            }

            // On cancellation, onRetry is the only follow-up, and it runs only when set.
            DetectionCancelled -> {
                p.value = DetectionIdle
                onRetry?.let {
                    it()
                }
            }
        }
    }

    fun refreshState() {
        // Intensity at or below 0.001 counts as off, so the mask mode drops to 0 and the overlay
        // is disabled.
        val hasDetectionAndTone = skinMask != null && selectedTone.value != null && intensityState.floatValue > 0.001f
        if (hasDetectionAndTone) {
            maskMode.intValue = if (frozen) 2 else 1
        } else {
            maskMode.intValue = 0
            setMaskEnabled(false)
        }
        if (skinMask != null) {
            val proc = processor
            proc?.conflateTask?.start(proc.scope)
        }
    }

    fun setMaskEnabled(enabled: Boolean, force: Boolean = false) {
        // Without force, an unchanged state is a no-op. Pass force to re-push bypassed and trigger
        // a render.
        if (!force && frozen == enabled) {
            return
        }
        frozen = enabled
        processor?.let {
            if (enabled) {
                it.bypassed = true
                it.invalidateView()
            } else {
                it.bypassed = false
                it.invalidateView()
            }
        }
    }

    /**
     * Slider values are remembered per nameRes. The first selection stores the tone's defaults,
     * and later selections restore what was left. All custom tones share one entry because they
     * share the same nameRes.
     */
    fun selectTone(tone: SkinTone?) {
        if (selectedTone.value != tone) {
            selectedTone.value = tone
            if (tone != null) {
                val preset = tone.nameRes
                val cachedIntensity = hueCache.indexOf(preset)
                intensityState.floatValue = if (cachedIntensity < 0) {
                    val sensitivity = tone.defaultIntensity.value
                    hueCache.put(sensitivity, preset)
                    sensitivity
                } else {
                    hueCache.values[cachedIntensity]
                }
                val cachedStrength = saturationCache.indexOf(preset)
                strengthState.floatValue = if (cachedStrength < 0) {
                    val strength = tone.defaultStrength.value
                    saturationCache.put(strength, preset)
                    strength
                } else {
                    saturationCache.values[cachedStrength]
                }
            }
            refreshState()
        }
    }

    fun startMaskPreview() {
        // Mode 0 means no mask, so there is nothing to preview.
        if (maskMode.intValue == 0) return
        maskMode.intValue = 2
        ThrottleUtils.throttle(100L)
        setMaskEnabled(true)
    }

    fun startMaskComputation() {
        // Requires a processor, a tone and a mask, and must not already be masking. Otherwise the
        // call does nothing.
        val proc = processor ?: return
        if (selectedTone.value == null) return
        if (skinMask == null) return
        if (isMasking.value) return
        isMasking.value = true
        proc.editor = this
        // The mask layer starts from the alpha of the current skin mask, painted opaque red.
        val pMask = proc.drawState
        pMask.reset()
        pMask.brushPaint.color = Color.RED
        pMask.brushPaint.alpha = 255
        val regions = proc.editor?.skinMask?.bitmap?.takeIf { b -> !b.isRecycled }?.extractAlpha()
        pMask.mask = regions
        // Undo and redo lists are snapshotted so that cancelling can restore them exactly.
        val nodes = proc.history
        proc.snapshot = ToneNodeMap(
            targetNodes = nodes.undoStack.map { SkinToneMaskTransition(it.key) },
            residualNodes = nodes.redoStack.map { SkinToneMaskTransition(it.key) }
        )
        proc.toolState = proc.savedState
        proc.syncStackState()
        proc.invalidateView()
    }

    fun dimMaskPreview() {
        if (maskMode.intValue == 0) return
        maskMode.intValue = 1
        setMaskEnabled(false)
    }

    fun finishMask(commit: Boolean) {
        // Safe to call twice, because only the first call after startMaskComputation does
        // anything.
        if (!isMasking.value) return
        isMasking.value = false

        val proc = processor
        var result: Bitmap? = null
        if (proc != null) {
            if (commit) {
                proc.commitPath(proc.drawState)
                result = proc.drawState.getBitmap()
            }
            val pMask = proc.drawState
            pMask.reset()
            pMask.mask = null
            if (commit) {
                proc.snapshot = null
                proc.toolState = null
            } else {
                proc.snapshot?.let { snapshot ->
                    val nodes = proc.history
                    val oldResidual = nodes.redoStack
                    val oldTarget = nodes.undoStack
                    // History is rewritten and listeners notified only when it actually differs
                    // from the snapshot.
                    if (!SequenceComparator.listsEqual(oldTarget, ArrayList(snapshot.targetNodes)) || !SequenceComparator.listsEqual(oldResidual, ArrayList(snapshot.residualNodes))) {
                        oldTarget.clear()
                        oldTarget.addAll(snapshot.targetNodes)
                        oldResidual.clear()
                        oldResidual.addAll(snapshot.residualNodes)
                        proc.syncStackState()
                    }
                }
                proc.snapshot = null
                // On cancel the active state is kept as savedState, so the next session resumes
                // from it.
                proc.savedState = proc.toolState
                proc.toolState = null
            }
            proc.editor = null
            proc.invalidateView()
        }

        if (result != null) {
            val mask = skinMask
            if (mask != null) {
                val dst = mask.bitmap

                val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                val cv = Canvas(dst)
                // Order matters. Clear first, then draw the result, then SRC_IN keeps only the
                // drawn alpha and paints it white, leaving no stale pixels.
                cv.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                cv.drawBitmap(result, 0f, 0f, paint)
                cv.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            }

            // Bumped only on a committed result, which lets observers detect that the mask
            // changed.
            version++
            refreshState()
        }
    }

    fun startEditing(callback: suspend () -> Unit) {
        EventBusHelper.postBoolean(false)
        val task: suspend CoroutineScope.() -> Unit = { callback() }
        // The launched task's completion tells the bus false again, whether it succeeds or fails.
        scope.launch(block = task).invokeOnCompletion { EventBusHelper.postFalse() }
    }

    // The pen panel's actions (PenToolsKt builds function references to them by these names; their
    // bodies stood in BoundReceiverReference cases 20-24 and CallbackAdapter2 cases 11 and 12).

    fun undo() {
        if (isPreviewVisible() && processor != null) {
            startEditing { runLineEraseContinuation(1) }
        }
    }

    fun redo() {
        if (isProcessing() && processor != null) {
            startEditing { runLineEraseContinuation(0) }
        }
    }

    fun toggleEraseMode() {
        // Flips the erase flag, then redraws the processor if one exists.
        isPendingUpdate.value = !isPendingUpdate.value
        processor?.invalidateView()
    }

    /**
     * The value is clamped into the width's range before it is stored in hueState (the case clamped
     * with intensityRange, the tone's 0..0.5, which left a brush of at most half a pixel: the slider's
     * own range, hueRange, is meant). The view is invalidated only when the stored value changes.
     */
    fun setPenStrokeWidth(value: Float) {
        val clamped = value.coerceIn(hueRange.from, hueRange.to)
        if (hueState.floatValue != clamped) {
            hueState.floatValue = clamped
            processor?.invalidateView()
        }
    }

    fun setPenStrokeHardness(value: Float) {
        val clamped = value.coerceIn(saturationRange.from, saturationRange.to)
        if (saturationState.floatValue != clamped) {
            saturationState.floatValue = clamped
            processor?.invalidateView()
        }
    }

    /** Whether the palette sheet is open (paletteOpenState, nowhere: the panel reads it; openPalette sets it). */
    @JvmField val paletteOpenState = mutableStateOf(false)

    /** The palette option's click (the panel's function reference names it): the palette sheet opens. */
    fun openPalette() {
        paletteOpenState.value = true
    }

    /**
     * The palette sheet's dismiss (the panel's function reference names it): the sheet closes and the
     * picked colour becomes the custom tone, as the mode-1 bar's click runs applyPendingTone (a reading).
     */
    fun closePalette() {
        paletteOpenState.value = false
        applyPendingTone()
    }

    /**
     * The tone's intensity and strength sliders (EditorSectionContent 4, nowhere): the value is clamped into
     * its range and remembered for the selected tone, as selectTone restores it, then the tone is rendered again.
     */
    fun setIntensity(value: Float) {
        val clamped = value.coerceIn(intensityRange.from, intensityRange.to)
        if (intensityState.floatValue != clamped) {
            intensityState.floatValue = clamped
            selectedTone.value?.let { hueCache.put(clamped, it.nameRes) }
            refreshState()
        }
    }

    fun setStrength(value: Float) {
        val clamped = value.coerceIn(strengthRange.from, strengthRange.to)
        if (strengthState.floatValue != clamped) {
            strengthState.floatValue = clamped
            selectedTone.value?.let { saturationCache.put(clamped, it.nameRes) }
            refreshState()
        }
    }
}
