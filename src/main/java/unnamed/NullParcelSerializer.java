package unnamed;

import android.os.Parcel;

/**
 * Neither method touches the parcel; both return s6g.a immediately.
 */
public final class NullParcelSerializer implements ParcelSerializer {

    @Override
    public final Object readFromParcel(Parcel parcel, Continuation2 continuation2) {
        return s6g.a;
    }

    @Override
    public final Object writeToParcel(Parcel parcel, Continuation2 continuation) {
        return s6g.a;
    }
}
