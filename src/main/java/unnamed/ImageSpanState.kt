package unnamed

import android.os.Parcel

/**
 * The data of the hair step (ImageSpanDrawer, the stack's "HairOperate"): the path of the picture
 * the step keeps (target) and the url of the hairstyle template it loads; either may be missing.
 */
class ImageSpanState(
    @JvmField var target: String? = null,
    @JvmField var url: String? = null
) : FilterParams {
    override suspend fun writeToParcel(dest: Parcel) {
        dest.writeString(target)
        dest.writeString(url)
    }

    override suspend fun readFromParcel(parcel: Parcel) {
        target = parcel.readString()
        url = parcel.readString()
    }
}
