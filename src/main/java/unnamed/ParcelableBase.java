/*
 * Shared ParcelContract base whose describeContents always reports 0.
 */
package unnamed;

abstract public class ParcelableBase implements ParcelContract {

    static final String NULL = "SAFE_PARCELABLE_NULL_STRING";

    public final int describeContents() {
        return 0;
    }
}
