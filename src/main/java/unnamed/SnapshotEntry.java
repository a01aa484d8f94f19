/*
 * Wraps one cache key as a Parcelable so that a history step can be parcelled. writeToParcel
 * writes only the key, and CREATOR rebuilds an entry from that single string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A history step that replaced the photo fix content with the bitmap cached under key.
 */
public final class SnapshotEntry implements Parcelable {
    public final String key;

    public SnapshotEntry(String key) {
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
    }

    public static final Creator<SnapshotEntry> CREATOR = new Creator<SnapshotEntry>() {
        @Override
        public SnapshotEntry createFromParcel(Parcel parcel) {
            // Reads the one string back in the same order writeToParcel wrote it, so a null key
            // written comes back as null.
            return new SnapshotEntry(parcel.readString());
        }

        @Override
        public SnapshotEntry[] newArray(int size) {
            return new SnapshotEntry[size];
        }
    };

    @Override
    public String toString() {
        return "SnapshotEntry(" + key + ")";
    }
}
