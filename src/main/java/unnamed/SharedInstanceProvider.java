/*
 * Singleton Provider3 that creates one SharedInstance in its constructor, wraps it in a Lazy3 and
 * returns that object's value field on each get.
 */
package unnamed;

public final class SharedInstanceProvider implements Provider3 {

   public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();
   public final Lazy3 provider;

   public SharedInstanceProvider() {
      SharedInstance instance = new SharedInstance();
      this.provider = new Lazy3(instance);
   }

   public final Object get() {
      return (SharedInstance)this.provider.value;
   }
}
