/*
 * A navigation argument type for a class that is Parcelable or Serializable. It writes values into
 * a Bundle with the matching put method, reads them back without casting, and offers no string
 * form for default values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableNavType extends NavType {

    public final Class type;

    /**
     * A class that is neither Parcelable nor Serializable goes to Assertions2.failWith. The throw
     * null after it is reached only if that call returns.
     */
    public ParcelableNavType(Class cls) {
        super(true);
        if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
            this.type = cls;
            return;
        }
        Assertions2.failWith(cls, " does not implement Parcelable or Serializable.");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact same class, so subclasses never compare equal. Two instances match when
        // they wrap the same type.
        if (obj != null && ParcelableNavType.class.equals(obj.getClass())) {
            return this.type.equals(((ParcelableNavType) obj).type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final Object parseValue(String str) {
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        // cast throws ClassCastException for a value of another type, while null passes and is
        // stored through putParcelable. A class that implements both interfaces is stored as
        // Parcelable, because that test runs first.
        str.getClass();
        this.type.cast(obj);
        if (obj == null || (obj instanceof Parcelable)) {
            bundle.putParcelable(str, (Parcelable) obj);
        } else if (obj instanceof Serializable) {
            bundle.putSerializable(str, (Serializable) obj);
        }
    }

    @Override
    public final String getName() {
        return this.type.getName();
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        bundle.getClass();
        str.getClass();
        // Returns whatever the bundle holds under str, or null, without a cast to the wrapped
        // type.
        return bundle.get(str);
    }
}
