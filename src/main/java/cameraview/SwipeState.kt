/*
 * Declares the beauty camera's controls: setters change what the next bind or capture uses, the
 * observe methods hook LiveData to a lifecycle owner, and the suspend methods cover capture and
 * preview restoring. PreviewProxy calls focusAt on a tap, after shifting the point by its margins.
 */
package cameraview

import android.net.Uri
import android.util.Rational
import androidx.camera.core.CameraInfo
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.common.util.concurrent.ListenableFuture

/** The beauty camera's controls, as the screen and the preview's touches drive them. */
interface SwipeState {
    fun setShortType(shortType: Int)

    fun setTakeDelaySecond(delaySecond: Int)

    fun setAspectRatio(aspectRatio: Rational)

    /**
     * May return null instead of a future.
     */
    fun setExposureCompensationIndex(index: Int): ListenableFuture<Int>?

    fun setDrawGrid(drawGrid: Boolean)

    fun setCameraSelector(selector: CameraInfo)

    fun refreshFilter()

    fun toggleBeauty(enable: Boolean)

    fun setLensFacing(lensFacing: Int)

    fun isBeautySupported(): Boolean

    fun setFlashMode(flashMode: Int)

    fun switchLensFacing()

    fun observeCameraInfo(owner: LifecycleOwner, observer: Observer<CameraInfo>)

    fun observeShortType(owner: LifecycleOwner, observer: Observer<Int>)

    fun observeFaceBeauty(owner: LifecycleOwner, observer: Observer<Boolean>)

    fun observeCameraList(owner: LifecycleOwner, observer: Observer<List<CameraInfo>>)

    /** A tap on the preview at (x, y), in the view's coordinates. */
    fun focusAt(x: Float, y: Float)

    suspend fun clearPreview()

    suspend fun captureBitmap()

    /**
     * The outcome comes back as a Result, so a caller checks for failure rather than relying on
     * the call to return a Uri.
     */
    suspend fun takePicture(): Result<Uri>

    fun setBeautyEnabled(enable: Boolean)

    suspend fun restoreBeautyFilter()
}
