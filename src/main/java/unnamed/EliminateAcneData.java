/*
 * Holds a float intensity and a nullable overlay key as a mutable value object, comparing and
 * hashing both fields and moving them to and from a Parcel in a fixed order.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import kotlin.coroutines.Continuation;

public final class EliminateAcneData implements FilterParams {
    public float autoIntensity;
    public String manualOverlayKey;

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }

        // The float is compared with Float.compare, which makes NaN equal to NaN and keeps 0.0f
        // and -0.0f apart, matching Float.hashCode.
        if (!(other instanceof EliminateAcneData mData)) {
            equal = false;
        } else if (Float.compare(autoIntensity, mData.autoIntensity) != 0) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.manualOverlayKey, mData.manualOverlayKey)) {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the float hash plus the key's hash, with 0 for a null key.
        int hashCode = Float.hashCode(autoIntensity) * 31;
        String str = manualOverlayKey;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final Object readFromParcel(Parcel parcel, Continuation continuation) {
        // Reads in the same order that writeToParcel writes, float first and then string; swapping
        // either side misreads the parcel.
        autoIntensity = parcel.readFloat();
        manualOverlayKey = parcel.readString();
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "EliminateAcneData(autoIntensity=" + autoIntensity + ", manualOverlayKey=" + manualOverlayKey + ")";
    }

    @Override
    public final Object writeToParcel(Parcel parcel, Continuation continuation) {
        parcel.writeFloat(autoIntensity);
        parcel.writeString(manualOverlayKey);
        return Unit.INSTANCE;
    }

    public EliminateAcneData(float autoIntensity, String manualOverlayKey) {
        this.autoIntensity = autoIntensity;
        this.manualOverlayKey = manualOverlayKey;
    }
}
