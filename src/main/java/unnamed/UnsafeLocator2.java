/*
 * Privileged action that scans the declared fields of Unsafe for one holding an Unsafe instance
 * and returns it, throwing NoSuchFieldError when no field does.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator2 implements PrivilegedExceptionAction {
   @Override
   public final Object run() throws IllegalAccessException {
      Unsafe cached = y2.c.a;
      Field[] fields = Unsafe.class.getDeclaredFields();
      int count = fields.length;

      for(int index = 0; index < count; ++index) {
         Field field = fields[index];
         // setAccessible allows private fields to be read; get(null) reads the field statically,
         // without an instance.
         field.setAccessible(true);
         Class unsafeClass = Unsafe.class;
         Object value = field.get((Object)null);
         if (unsafeClass.isInstance(value)) {
            return Unsafe.class.cast(value);
         }
      }

      throw new NoSuchFieldError("the Unsafe");
   }
}
