package filter

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter

/** The beauty camera result screen's filter: the picture as taken, its contrast raised when asked. */
class ClassificationState(contrast: Boolean = false) : GPUImageContrastFilter(if (contrast) 1.2f else 1.0f) {
    companion object
}
