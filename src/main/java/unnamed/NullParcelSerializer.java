/*
 * No-op serializer: both parcel methods ignore the parcel and return Unit.INSTANCE at once, so
 * they never suspend.
 */
package unnamed;

import android.os.Parcel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NullParcelSerializer implements FilterParams {

    @Override
    public final Object readFromParcel(Parcel parcel, Continuation continuation2) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object writeToParcel(Parcel parcel, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
