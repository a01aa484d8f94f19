package unnamed

import androidx.lifecycle.LifecycleOwner
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * The wrinkle editor's brush (BodyBeautifyFragment4.createInitialContent): a BrushLayer whose
 * white strokes reveal the photo smoothed as the
 * wrinkle step draws it (GpuBitmapBlendFilter: the face-beauty filter at blur level 0.8).
 */
class WrinkleBrushLayer(host: ZoomableImageView, lifecycle: LifecycleOwner) : BrushLayer(host, lifecycle) {
    private val smoothing by lazy { SingleParameterFilterData(0, null).apply { level = 0.8f }.createAndBindFilter() }

    override fun createFilter(): GPUImageFilter = smoothing

    // A stroke may start anywhere on the photo as the view shows it, as the whiten brush's.
    override fun containsPoint(x: Float, y: Float): Boolean = HitTest.containsPoint(host, x, y)
}
