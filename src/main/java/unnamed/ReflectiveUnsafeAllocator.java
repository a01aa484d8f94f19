/*
 * Creates instances by calling a stored static Method with the requested class and a fixed
 * constructor id, after checking that the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends UnsafeAllocator {
   public final int constructorId;
   public final Method method;

   public ReflectiveUnsafeAllocator(Method method, int constructorId) {
      this.method = method;
      this.constructorId = constructorId;
   }

   @Override
   public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
      String error = TypedHolder3.getInstantiationError(type);
      if(error == null) {
         Method target = this.method;
         Object[] arguments = new Object[]{type, Integer.valueOf(this.constructorId)};
         // The null receiver requires a static method; reflection failures propagate as the
         // declared exceptions.
         return target.invoke(null, arguments);
      } else {
         LogUtils.fail("UnsafeAllocator is used for non-instantiable type: " + error);
         return null;
      }
   }
}
