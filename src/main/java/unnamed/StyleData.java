/*
 * Mutable filter parameters that pair a StyleParameter with an optional mask key. writeToParcel
 * writes the parameter and then the string, and readFromParcel reads them back in that same order,
 * so the two methods must change together. equals, hashCode and toString cover both fields.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;

import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter;
import kotlin.coroutines.Continuation;

public final class StyleData implements FilterParams {
    public StyleParameter styleParameter;
    public String maskKey;

    public StyleData(StyleParameter styleParameter, String str) {
        this.styleParameter = styleParameter;
        this.maskKey = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleData)) {
            return false;
        }
        StyleData styleData = (StyleData) obj;
        return Intrinsics.areEqual(this.styleParameter, styleData.styleParameter) && Intrinsics.areEqual(this.maskKey, styleData.maskKey);
    }

    @Override
    public final int hashCode() {
        // styleParameter is used with no null check, so it must be set. A null maskKey adds 0 to
        // the hash.
        int iHashCode = this.styleParameter.hashCode() * 31;
        String str = this.maskKey;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final Object readFromParcel(Parcel parcel, Continuation continuation2) {
        // The StyleParameter class loader is passed so the parcelable can be recreated with its
        // own class.
        Parcelable parcelable = ParcelCompat.readParcelable(parcel, StyleParameter.class.getClassLoader(), StyleParameter.class);
        // A null parameter means the parcel lacked a required value. In that case both fields are
        // left unchanged and IllegalStateException is thrown.
        if (parcelable != null) {
            this.styleParameter = (StyleParameter) parcelable;
            this.maskKey = parcel.readString();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Required value was null.");
    }

    @Override
    public final String toString() {
        StyleParameter styleParameter = this.styleParameter;
        String str = this.maskKey;
        StringBuilder sb = new StringBuilder("StyleData(styleParameter=");
        sb.append(styleParameter);
        sb.append(", maskKey=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Object writeToParcel(Parcel parcel, Continuation continuation2) {
        // Flags 0 writes the parameter with no special write options, and the mask key follows it.
        parcel.writeParcelable(this.styleParameter, 0);
        parcel.writeString(this.maskKey);
        return Unit.INSTANCE;
    }
}
