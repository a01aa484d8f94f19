/*
 * Makes a Boolean TimeLimitedValue parcelable: writeToParcel stores the flag as one byte and then
 * the expiry millis, and the CREATOR companion rebuilds an instance through the Parcel
 * constructor, which must read the fields in that same order.
 */
package com.ralbenex.billingcommon.retain

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class BooleanTimeLimitedValue(
    override val value: Boolean,
    expireTime: Long
): TimeLimitedValue<Boolean>(value, expireTime), Parcelable {

    /**
     * Any nonzero byte reads back as true, which matches the 1 or 0 that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (value) 1 else 0)
        parcel.writeLong(expireTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so a plain TimeLimitedValue with equal fields never
        // equals this.
        if (javaClass != other?.javaClass) return false

        other as BooleanTimeLimitedValue

        if (value != other.value) return false
        return expireTime == other.expireTime
    }

    override fun hashCode(): Int {
        return value.hashCode() * 31 + expireTime.hashCode()
    }

    override fun toString(): String {
        return "BooleanTimeLimitedValue(value=$value, expireTime=${Date(expireTime)})"
    }

    companion object CREATOR : Parcelable.Creator<BooleanTimeLimitedValue> {
        override fun createFromParcel(parcel: Parcel): BooleanTimeLimitedValue {
            return BooleanTimeLimitedValue(parcel)
        }

        override fun newArray(size: Int): Array<BooleanTimeLimitedValue?> {
            return arrayOfNulls(size)
        }
    }
}
