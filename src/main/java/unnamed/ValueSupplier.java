/*
 * Computes on demand a value from one property reference, with the computation chosen by a byte
 * code. It returns an empty list after a static-property check, the property's own list unless it
 * is excluded, a reflected type from the property's Java field, or, for any other code, a delegate
 * wrapping the reference.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Type;
import java.util.List;

public final class ValueSupplier implements Function0 {
    public final byte type;
    public final KPropertyRef input;

    public ValueSupplier(KPropertyRef kPropertyRef, byte b) {
        this.type = b;
        this.input = kPropertyRef;
    }

    @Override
    public final Object invoke() {
        // Default result for cases 0 and 1.
        List list = EmptyList2.INSTANCE;
        KPropertyRef kPropertyRef = this.input;
        switch (this.type) {
            case 0:
                SerializableState.checkStaticProperty(kPropertyRef);
                return list;
            case 1:
                // Excluded properties get the static-property check and the empty list; all others
                // return their own list.
                if (ThrottleUtils.isExcluded(kPropertyRef)) {
                    SerializableState.checkStaticProperty(kPropertyRef);
                } else {
                    list = kPropertyRef.getList();
                }
                return list;
            case 2:
                Type genericType = kPropertyRef.getJavaField().getGenericType();
                // getClass() rejects a null generic type before createType is called; the
                // remaining arguments are passed as fixed values.
                genericType.getClass();
                return ReflectionTypes.createType(genericType, Alignment2.INSTANCE, null, false, false, null, 30);
            default:
                return new KPropertyRefDelegate(kPropertyRef);
        }
    }
}
