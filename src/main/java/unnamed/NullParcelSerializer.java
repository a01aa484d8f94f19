package unnamed;

import android.os.Parcel;
import kotlin.coroutines.Continuation;

/**
 * Neither method touches the parcel; both return s6g.a immediately.
 */
public final class NullParcelSerializer implements ParcelSerializer {

    @Override
    public final Object readFromParcel(Parcel parcel, Continuation continuation2) {
        return s6g.a;
    }

    @Override
    public final Object writeToParcel(Parcel parcel, Continuation continuation) {
        return s6g.a;
    }
}
