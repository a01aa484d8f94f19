/*
 * Carries one boolean, shouldFinishCamera, through a Parcel by writing it as a single int and
 * rebuilding the object from that int.
 */
package com.ralbenex.beautycamera

import android.os.Parcel
import android.os.Parcelable

data class BeautyCameraResultResponse(val shouldFinishCamera: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (shouldFinishCamera) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeautyCameraResultResponse> =
            object : Parcelable.Creator<BeautyCameraResultResponse> {
                override fun createFromParcel(parcel: Parcel): BeautyCameraResultResponse {
                    return BeautyCameraResultResponse(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<BeautyCameraResultResponse?> {
                    // The platform fills the returned all-null array with instances itself.
                    return arrayOfNulls(size)
                }
            }
    }
}
