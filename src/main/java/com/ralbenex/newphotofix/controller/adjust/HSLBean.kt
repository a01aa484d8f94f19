/*
 * Holds one colour adjustment, a target colour plus three float amounts, and passes it through a
 * Parcel. The Parcel constructor reads an int and then three floats in the same order that
 * writeToParcel writes them, so changing the order in one place without the other would shift
 * every field.
 */
package com.ralbenex.newphotofix.controller.adjust

import android.os.Parcel
import android.os.Parcelable

class HSLBean() :
    Parcelable {
    var targetColor: Int = 0
    var tint: Float = 0f
    var saturation: Float = 0f
    var brightness: Float = 0f

    constructor(parcel: Parcel) : this() {
        targetColor = parcel.readInt()
        tint = parcel.readFloat()
        saturation = parcel.readFloat()
        brightness = parcel.readFloat()
    }

    companion object CREATOR : Parcelable.Creator<HSLBean> {
        override fun createFromParcel(parcel: Parcel): HSLBean {
            return HSLBean(parcel)
        }

        override fun newArray(size: Int): Array<HSLBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares field by field rather than by identity, so two beans decoded from the same parcel
     * data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HSLBean) return false
        if (targetColor != other.targetColor) return false
        return tint == other.tint && saturation == other.saturation && brightness == other.brightness
    }

    /**
     * Combines the fields with a multiplier of 31, so a fresh or reset bean, where every field is
     * zero, hashes to 0.
     */
    override fun hashCode(): Int {
        var result = targetColor
        result = result * 31 + tint.hashCode()
        result = result * 31 + saturation.hashCode()
        result = result * 31 + brightness.hashCode()
        return result
    }

    override fun toString(): String {
        return "HSLBean(targetColor=$targetColor, tint=$tint, saturation=$saturation, brightness=$brightness)"
    }

    /**
     * Sets every field back to the value a new HSLBean() starts with, so a reset bean equals a
     * fresh one.
     */
    fun reset() {
        targetColor = 0
        tint = 0f
        saturation = 0f
        brightness = 0f
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(targetColor)
        parcel.writeFloat(tint)
        parcel.writeFloat(saturation)
        parcel.writeFloat(brightness)
    }
}
