/*
 * Brush-based brightness editor on top of StrokeMaskView, where a mode picks the brush and the
 * sign of brightnessScale, and that sign flips both the filter brightness and the reported maximum
 * width. applyBrightness turns a slider value into a filter level, runs the filter over the
 * content's manipulated bitmap through the GL helper, and sets the result as the mask on the main
 * thread. The scale goes back to 1 on resetState and on mode 0.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class BrightnessEditor(
    fragment: ImageFixFragment,
) : StrokeMaskView(fragment) {
    private val enabledFlag = true
    private val enabled = true
    private var brightnessScale = 1.0f
    private var currentMode = DEFAULT_MODE

    override fun isEraseAllowed(): Boolean = enabled

    override fun enterEraseMode() {
        setEraseMode(true)
        sizeLevel = 2
        applySizeLevel(2)
    }

    override fun restoreOriginal() {
        super.restoreOriginal()
        // After the base restore, the temporarily saved origin bitmap, if there is one, is put
        // back as the manipulated content.
        val bitmap = getTempSavedOriginBitmap()
        if (bitmap != null) {
            val layer = imageFixContent
            layer.setManipulatedContent(bitmap, false)
        }
    }

    suspend fun applyBrightness(brightness: Float, filter: BrightnessFilter): Unit {
        // Brightness 100 at scale 1 gives 100 / 2 / 200 = 0.25; at scale -1 it gives -0.25.
        val scaled = (((brightness * brightnessScale) / 2.0f) / 200.0f)
        val positiveScale = scaled
        filter.setBrightness(positiveScale)
        val helper = getGlHelper()
        val bitmap = imageFixContent.manipulatedContent
        val result = helper.getSafetyResultBitmap(bitmap, filter)
        if (result != null) {
            val value = Dispatchers.Main
            val mergedResult = result
            withContext(value) { setMaskBitmap(mergedResult) }
        }
    }

    override fun showSignFragment() {
        val currentBinding = binding
        if (currentBinding != null) {
            val guideView = currentBinding.variable
            if (guideView != null) {
                guideView.start(SignFragment.createSignFragment(13, null, "\u5149\u6e90"))
            }
        }
    }

    override fun hasSecondaryAction(): Boolean = false

    override fun getTitle(): String = "\u5149\u6e90"

    override fun onContentReady() {
        super.onContentReady()
        brushState = BrightnessMapping(18)
        sizeHolder.floatValue = 25.0f
        brushSize = 25.0f
        setBrushSize(25.0f)
    }

    override fun onAfterUnlock() {
        val items = GoHdProcessor.operations
        // A painted mask can't be replayed at full size: the HD step keeps the preview.
        items.add(ErrorOperation())
    }

    override fun resetState() {
        super.resetState()
        brightnessScale = 1.0f
    }

    override fun onValueChanged(mode: Int) {
        if (mode == 0) {
            brightnessScale = 1.0f
            setEraseMode(false)
            brushState = BrightnessMapping(16)
        } else if (mode == 99) {
            // 99 switches to erase mode
            setEraseMode(true)
        } else {
            val inverted = -1.0f
            brightnessScale = inverted
            setEraseMode(false)
            brushState = BrightnessMapping(17)
        }
        // The brush size is re-applied only when the mode actually changes.
        if (currentMode != mode) {
            val size = brushSize
            setBrushSize(size)
            currentMode = mode
        }
        // sizeLevel follows every mode, 99 included, while 99 leaves brightnessScale and the brush
        // as they were.
        sizeLevel = mode
        applySizeLevel(mode)
    }

    fun refreshBrush() {
        setBrushSize(super.brushSize)
    }

    override fun getMaxHistory(): Int = if (enabledFlag) 1 else 0

    override fun getMaxWidth(): Float {
        val size = brushSize
        // With scale -1 the width comes out negative, so a brush size of 25 gives -12.5.
        val scaled = size * brightnessScale
        return scaled / 2.0f
    }

    companion object {
        private const val DEFAULT_MODE = 0
    }
}
