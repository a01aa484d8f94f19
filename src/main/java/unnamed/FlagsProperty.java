/*
 * A Kotlin mutable property reference to the int flags field of ProtoRequestD38; get and set read
 * and write that field directly on the given receiver.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference;

public final class FlagsProperty extends MutablePropertyReference {
   public static final FlagsProperty INSTANCE = new FlagsProperty(
      ProtoRequestD38.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0
   );

   @Override
   public final Object get(Object receiver) {
      return ((ProtoRequestD38) receiver).flags;
   }

   /**
    * Any Number is accepted, and it is truncated to an int with intValue.
    */
   @Override
   public final void set(Object receiver, Object value) {
      ((ProtoRequestD38) receiver).flags = ((Number) value).intValue();
   }

   public FlagsProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
