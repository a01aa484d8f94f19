/*
 * Wraps a provider so that its value is computed at most once, on the first get, and then returned
 * to every caller.
 */
package unnamed;

public final class LazyProvider implements Provider5 {
   /**
    * A private sentinel, so that a delegate result of null still counts as cached.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile Object value;
   public volatile Provider5 delegate;

   public LazyProvider(Provider5 delegate) {
      this.value = UNINITIALIZED;
      this.delegate = delegate;
   }

   // Double-checked locking; the delegate is released once a value is cached.
   @Override
   public final Object get() {
      Object oldValue = value;
      Object uninitialized = UNINITIALIZED;
      if (oldValue == uninitialized) {
         Object newValue;
         synchronized (this) {
            // Re-read under the lock, so only the first of several racing threads calls the
            // delegate.
            newValue = value;
            if (newValue == uninitialized) {
               newValue = delegate.get();
               value = newValue;
               delegate = null;
            }
         }
         return newValue;
      }

      return oldValue;
   }
}
