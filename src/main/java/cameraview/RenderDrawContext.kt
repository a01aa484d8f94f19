package cameraview

import android.util.Rational
import android.util.Size
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.lifecycle.MutableLiveData

/**
 * The beauty camera's settings and state: what the next bind uses (lens, selector, flash, ratio,
 * preview size, delay, grid) and what the screen observes (cameras, current camera, face beauty, mode).
 */
class RenderDrawContext {
    /** The ratio of the first aspect option (3:4). */
    val defaultAspectRatio: Rational = Rational(3, 4)

    var aspectRatio: Rational = defaultAspectRatio

    var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    /** A camera chosen in the list; null binds the default camera of [lensFacing]. */
    var cameraSelector: CameraSelector? = null

    var flashMode: Int = ImageCapture.FLASH_MODE_OFF

    /** The view's size, set once it is laid out, before the first bind. */
    lateinit var previewSize: Size

    var takeDelaySecond: Int = 0

    var drawGrid: Boolean = false

    val cameraInfoList = MutableLiveData<List<CameraInfo>>()

    val cameraInfo = MutableLiveData<CameraInfo>()

    val faceBeautyEnabled = MutableLiveData<Boolean>()

    val shortType = MutableLiveData<Int>()
}
