package com.ralbenex.commont.widget.colorpicker.widget

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The colour picker's saved colour list (MMKV "pickerColorList"), ColorViewPagerHelper's, in a
 * class of its own so that the colour history can use it.
 */
@Keep
data class ColorParcelable(
    var colorList: ArrayList<Int>
) : Parcelable {

    constructor(parcel: Parcel) : this(ArrayList<Int>()) {
        parcel.readList(colorList, null)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(colorList)
    }

    override fun describeContents(): Int = 0

    @Keep
    companion object CREATOR : Parcelable.Creator<ColorParcelable> {
        override fun createFromParcel(parcel: Parcel): ColorParcelable = ColorParcelable(parcel)

        override fun newArray(size: Int): Array<ColorParcelable?> = arrayOfNulls(size)
    }
}
