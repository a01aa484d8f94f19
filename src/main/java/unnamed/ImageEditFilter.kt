package unnamed

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The acne filter that AcneEliminationHandle drives (auto mode) and the acne step renders: spots
 * darker than the skin around them are filled with that skin's colour, more of them the higher the
 * strength (0..1). Its work on the pixels is done where the helper renders it (BitmapRenderer,
 * where no GL context is made).
 */
class ImageEditFilter : GPUImageFilter() {
    var strength = 0f
        private set

    private val ready = MutableStateFlow(false)

    fun setStrength(value: Float) {
        strength = value.coerceIn(0f, 1f)
    }

    /** Readies the filter before its first render. */
    fun prepare() {
        ready.value = true
    }

    fun readyState(): StateFlow<Boolean> = ready
}
