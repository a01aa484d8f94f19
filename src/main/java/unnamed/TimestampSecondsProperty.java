/*
 * Property reference to the seconds of a Firebase Timestamp, shared as the single INSTANCE; get
 * returns them boxed as a Long.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class TimestampSecondsProperty extends PropertyRef {
    /**
     * The signature string names getSeconds returning a long.
     */
    public static final TimestampSecondsProperty INSTANCE = new TimestampSecondsProperty(Timestamp.class, "seconds", "getSeconds()J", 0);

    public TimestampSecondsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((Timestamp) obj).getSeconds());
    }
}
