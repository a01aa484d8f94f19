/*
 * Stores and reads Serializable values in a Bundle under a string key for one fixed class. The
 * one-argument constructor rejects classes that are not Serializable or are enums and passes true
 * to eba; the two-argument one ignores its int, skips the enum check and passes false. Equality
 * and hashing depend on the class alone.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableNavType extends eba {
    public final Class type;

    public SerializableNavType(Class cls) {
        super(true);
        if (!Serializable.class.isAssignableFrom(cls)) {
            Assertions2.rejectType(cls, " does not implement Serializable.");
            // throw null ends this path even if rejectType returns, raising NullPointerException.
            throw null;
        }
        if (cls.isEnum()) {
            Assertions2.rejectType(cls, " is an Enum. You should use EnumType instead.");
            throw null;
        }
        this.type = cls;
    }

    @Override
    public final Object a(Bundle bundle, String str) {
        bundle.getClass();
        str.getClass();
        // A stored value that is not Serializable fails this cast with ClassCastException.
        return (Serializable) bundle.get(str);
    }

    @Override
    public Serializable d(String str) {
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override
    public String b() {
        return this.type.getName();
    }

    @Override
    public final void e(Bundle bundle, String str, Object obj) {
        Serializable serializable = (Serializable) obj;
        str.getClass();
        serializable.getClass();
        // cast throws ClassCastException when the value is not an instance of type, so nothing is
        // stored then.
        this.type.cast(serializable);
        bundle.putSerializable(str, serializable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableNavType)) {
            return false;
        }
        return this.type.equals(((SerializableNavType) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    public SerializableNavType(int i, Class cls) {
        super(false);
        if (!Serializable.class.isAssignableFrom(cls)) {
            Assertions2.rejectType(cls, " does not implement Serializable.");
            throw null;
        }
        this.type = cls;
    }
}
