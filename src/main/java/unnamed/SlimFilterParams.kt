/*
 * Writes the shrink pushes to a parcel as a count, then each push's start point, end point and
 * radius, and reads them back in that same order.
 */
package unnamed

import android.os.Parcel

/** The slim operate's data (SlimFilter): the pushes it makes, in order. */
class SlimFilterParams : FilterParams {
    var shrinkItems: List<ShrinkData> = emptyList()

    override suspend fun writeToParcel(dest: Parcel) {
        dest.writeInt(shrinkItems.size)
        shrinkItems.forEach {
            dest.writeFloatArray(it.startPoint)
            dest.writeFloatArray(it.endPoint)
            dest.writeFloat(it.radius)
        }
    }

    override suspend fun readFromParcel(parcel: Parcel) {
        shrinkItems = List(parcel.readInt()) {
            // A null array here throws, so reads must mirror writeToParcel exactly.
            ShrinkData(parcel.createFloatArray()!!, parcel.createFloatArray()!!, parcel.readFloat())
        }
    }
}
