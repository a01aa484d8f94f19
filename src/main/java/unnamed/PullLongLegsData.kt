/*
 * Parameter set that writes to a Parcel as four ints, then the child count, then each child's own
 * fields. readFromParcel reads them back in exactly this order, so the two methods must change
 * together.
 */
package unnamed

import android.graphics.Point
import android.os.Parcel

data class PullLongLegsData(
    var inputWidth: Int,
    var inputHeight: Int,
    var outputWidth: Int,
    var outputHeight: Int,
    var childData: List<PullLongLegsChildData>
) : FilterParams {
    override suspend fun writeToParcel(dest: Parcel) {
        dest.writeInt(inputWidth)
        dest.writeInt(inputHeight)
        dest.writeInt(outputWidth)
        dest.writeInt(outputHeight)
        dest.writeInt(childData.size)
        childData.forEach {
            it.writeToParcel(dest)
        }
    }

    override suspend fun readFromParcel(parcel: Parcel) {
        this.inputWidth = parcel.readInt()
        this.inputHeight = parcel.readInt()
        this.outputWidth = parcel.readInt()
        this.outputHeight = parcel.readInt()
        val count = parcel.readInt()
        // A count of 0 gives an empty list. Otherwise each child starts zeroed and fills itself
        // from the parcel, so a count of 2 reads two child blocks in turn. A negative count makes
        // the ArrayList constructor throw IllegalArgumentException.
        this.childData = when (count) {
            0 -> emptyList()
            else -> {
                val list = ArrayList<PullLongLegsChildData>(count)
                for (i in 0 until count) {
                    val child = PullLongLegsChildData(0, 0, 0, 0, 0f, 0f, 0f, Point(0, 0), 0f)
                    child.readFromParcel(parcel)
                    list.add(child)
                }
                list
            }
        }
    }
}
