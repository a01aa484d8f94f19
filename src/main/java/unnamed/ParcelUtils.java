/*
 * Static helpers for Parcel handling: reading a Bundle behind an int presence marker, checking
 * that a parcel was read to its end, and writing an interface's binder or null.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {
    public static final int NO_VALUE;

    static {
        NO_VALUE = 0;
        ParcelUtils.class.getClassLoader();
    }

    public static Parcelable readNullableBundle(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A zero marker means no bundle was written, so the method returns null without reading
        // further; any non-zero marker is followed by a Bundle.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void enforceFullyConsumed(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        // Any unread bytes throw, with the count in the message; for example, 8 bytes left fails
        // with unread size 8.
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }

    /**
     * Null writes a null binder; otherwise the interface's binder is written.
     */
    public static void writeNullableBinder(Parcel parcel, IInterface iInterface) {
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }
}
