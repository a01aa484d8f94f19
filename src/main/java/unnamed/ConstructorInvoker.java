/*
 * Calls a reflected constructor through the ReflectiveCaller base. It passes on the declaring
 * class and parameter types, checks the argument count, then creates the instance from a copy of
 * the arguments.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class ConstructorInvoker extends ReflectiveCaller {
    public ConstructorInvoker(Constructor constructor) {
        super(constructor, constructor.getDeclaringClass(), ReflectionTypes.parameterTypes(constructor));
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        checkArgumentCount(args.length);
        // The copy gives newInstance its own array; a throwing constructor surfaces as
        // InvocationTargetException.
        return ((Constructor<?>) member).newInstance(Arrays.copyOf(args, args.length));
    }
}
