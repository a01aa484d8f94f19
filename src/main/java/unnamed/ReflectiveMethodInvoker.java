/*
 * Calls the wrapped Method through invokeMethod with a null receiver, after checkArgCount has
 * checked the argument count.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodInvoker extends MethodInvokerBase implements VarargsCallable {
	public ReflectiveMethodInvoker(Method method, boolean z, int i) {
		super(method, z, i);
	}

	@Override
	public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
		// Throws NullPointerException when args is null.
		args.getClass();
		checkArgCount(args.length);
		return invokeMethod(null, args);
	}
}
