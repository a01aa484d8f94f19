/*
 * An Int form of TimeLimitedValue that also serves as a Compose IntState and parcels as an int
 * followed by the expiry millis. The CREATOR companion rebuilds it through the Parcel constructor,
 * which reads the fields in the order writeToParcel writes them.
 */
package com.ralbenex.billingcommon.retain

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import androidx.compose.runtime.IntState

class IntTimeLimitedValue(
    override val intValue: Int,
    expireTime: Long
): TimeLimitedValue<Int>(intValue, expireTime), IntState, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong()
    ) {
    }

    /**
     * State.value returns intValue, so both views report the same number.
     */
    override val value: Int
        get() = intValue

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(intValue)
        parcel.writeLong(expireTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IntTimeLimitedValue

        if (intValue != other.intValue) return false
        return expireTime == other.expireTime
    }

    override fun hashCode(): Int {
        // For example, intValue 2 and expireTime 5 give 2*31 + 5 = 67, because a small Long hashes
        // to itself.
        return intValue * 31 + expireTime.hashCode()
    }

    override fun toString(): String {
        return "IntTimeLimitedValue(intValue=$intValue, expireTime=${Date(expireTime)})"
    }

    companion object CREATOR : Parcelable.Creator<IntTimeLimitedValue> {
        override fun createFromParcel(parcel: Parcel): IntTimeLimitedValue {
            return IntTimeLimitedValue(parcel)
        }

        override fun newArray(size: Int): Array<IntTimeLimitedValue?> {
            return arrayOfNulls(size)
        }
    }
}
