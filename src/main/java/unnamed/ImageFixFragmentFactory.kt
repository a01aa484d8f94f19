package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralbenex.commont.source.ImageSource

/**
 * Builds the photo fix fragment for ImageFixActivity: the photo under IMAGE_SOURCE (read by
 * getOrCreatePreview and generateHdBitmap), isFromOtherComponent (true on the routed path, read in
 * onCreateView) and the activity's function extras as they came.
 */
object ImageFixFragmentFactory {

    @JvmStatic
    fun newInstance(
        source: ImageSource,
        isFromOtherComponent: Boolean,
        functionType: Int,
        childFunctionType: Int?,
        material: Parcelable?,
    ): ImageFixFragment = ImageFixFragment().apply {
        arguments = Bundle().apply {
            putParcelable("IMAGE_SOURCE", source)
            putBoolean("isFromOtherComponent", isFromOtherComponent)
            putInt("FUNCTION_TYPE", functionType)
            childFunctionType?.let { putInt("CHILD_FUNCTION_TYPE", it) }
            putParcelable("Search_Material", material)
        }
    }
}
