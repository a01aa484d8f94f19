/*
 * Creates a DelegateLastClassLoader for dexPath whose parent is the given loader; noOp does
 * nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
   public static DelegateLastClassLoader createDelegateLastLoader(ClassLoader loader, String dexPath) {
      return new DelegateLastClassLoader(dexPath, loader);
   }

   public static void noOp() {
   }
}
