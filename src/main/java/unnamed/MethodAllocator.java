/*
 * Allocates instances by reflectively calling a stored static method with the raw type and
 * Object.class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodAllocator extends Allocator {
    public final Method allocateMethod;

    public MethodAllocator(Method allocateMethod) {
        this.allocateMethod = allocateMethod;
    }

    @Override
    public final Object allocate(Class rawType) throws IllegalAccessException, InvocationTargetException {
        // A non-null error means the type cannot be instantiated, so it is reported and null is
        // returned without invoking the method.
        String error = TypedHolder3.getInstantiationError(rawType);
        if (error != null) {
            LogUtils.reportUnsupported("UnsafeAllocator is used for non-instantiable type: ".concat(error));
            return null;
        }
        return allocateMethod.invoke(null, new Object[]{rawType, Object.class});
    }
}
