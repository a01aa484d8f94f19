package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A history step that cropped the photo fix content: the result is cached under resultKey, and
 * tempName is the content's name at that time.
 */
public final class CropTransition implements Parcelable {
    public final String resultKey;
    public final String tempName;

    public CropTransition(String resultKey, String tempName) {
        this.resultKey = resultKey;
        this.tempName = tempName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(resultKey);
        parcel.writeString(tempName);
    }

    public static final Creator<CropTransition> CREATOR = new Creator<CropTransition>() {
        @Override
        public CropTransition createFromParcel(Parcel parcel) {
            return new CropTransition(parcel.readString(), parcel.readString());
        }

        @Override
        public CropTransition[] newArray(int size) {
            return new CropTransition[size];
        }
    };

    @Override
    public String toString() {
        return "CropTransition(" + resultKey + ", " + tempName + ")";
    }
}
