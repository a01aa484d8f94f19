package unnamed

import android.os.Parcel

/**
 * OverlayBlendPainter's data: the store keys of the image blended onto the photo (overlay blend)
 * and of the image drawn over the result; either may be missing.
 */
class OverlayBlendParams(
    var blendImage: String?,
    var overlayImage: String?,
) : FilterParams {
    override suspend fun writeToParcel(dest: Parcel) {
        dest.writeString(blendImage)
        dest.writeString(overlayImage)
    }

    override suspend fun readFromParcel(parcel: Parcel) {
        blendImage = parcel.readString()
        overlayImage = parcel.readString()
    }
}
