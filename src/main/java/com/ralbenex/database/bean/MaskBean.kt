/*
 * Describes one mask item that can pass between Android components as a Parcel and also acts as an
 * ItemLabels entry. The Parcel constructor reads the fields in the same order that writeToParcel
 * writes them, so the two must change together.
 */
package com.ralbenex.database.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ItemLabels

data class MaskBean(
    var id: Int,
    override var small: String,
    override var big: String,
    var viewNum: Int,
    override var isVip: Boolean,
    var className: String,
    var isDomestic: Boolean = true,
    var order: Int
) : Parcelable, ItemLabels {

    /**
     * Starts at 0. It is declared in the body, so the data-class equals, hashCode and copy ignore
     * it.
     */
    override val cacheState: MutableStateFlow<Int> = MutableStateFlow(0)

    override val key: Any
        get() = big

    /**
     * A null string in the parcel throws here because of the non-null assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(small)
        parcel.writeString(big)
        parcel.writeInt(viewNum)
        // Each Boolean is stored as one byte, and on reading any non-zero byte counts as true.
        parcel.writeByte(if (isVip) 1 else 0)
        parcel.writeString(className)
        parcel.writeByte(if (isDomestic) 1 else 0)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaskBean> {
        override fun createFromParcel(parcel: Parcel): MaskBean {
            return MaskBean(parcel)
        }

        override fun newArray(size: Int): Array<MaskBean?> {
            return arrayOfNulls(size)
        }
    }
}
