/*
 * A caching wrapper that calls its delegate at most once and returns the stored result afterwards.
 * It fails fast when a recursive call during the first computation produced a different value.
 */
package unnamed;

public final class ScopedProvider implements ObjectProvider {
   public static final Object UNINITIALIZED = new Object();
   public volatile ObjectProvider delegate;
   public volatile Object cachedValue;

   public static ObjectProvider wrapScoped(ObjectProvider delegate) {
      // A provider that is already scoped is returned as is, so caches never nest.
      if (delegate instanceof ScopedProvider) {
         return delegate;
      }
      ScopedProvider provider = new ScopedProvider();
      provider.cachedValue = UNINITIALIZED;
      provider.delegate = delegate;
      return provider;
   }

   // Double-checked locking; the delegate is released once a value is cached.
   @Override
   public final Object get() {
      Object value = cachedValue;
      Object uninitialized = UNINITIALIZED;
      if (value == uninitialized) {
         Object result;
         synchronized (this) {
            result = cachedValue;
            if (result == uninitialized) {
               // The delegate may call get again on this thread, because the lock is reentrant,
               // and that inner call stores its own result first. The identity check below
               // requires both results to be the same object.
               result = delegate.get();
               Object current = cachedValue;
               if (current != uninitialized && current != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + current + " & " + result + ". This is likely due to a circular dependency.");
               }
               cachedValue = result;
               delegate = null;
            }
         }
         return result;
      }
      return value;
   }
}
