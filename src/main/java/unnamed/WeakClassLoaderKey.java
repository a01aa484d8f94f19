/*
 * Map key that holds a class loader weakly, so the key does not keep the loader alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
    public final int loaderHash;
    public final WeakReference loaderRef;

    public WeakClassLoaderKey(ClassLoader classLoader) {
        this.loaderRef = new WeakReference(classLoader);
        // The identity hash is taken once here, so hashCode stays stable after the loader is
        // collected.
        this.loaderHash = System.identityHashCode(classLoader);
    }

    public final boolean equals(Object obj) {
        // Keys are equal when their referents are the same object; two keys whose loaders were
        // both collected compare equal, as both get() calls return null.
        if (!(obj instanceof WeakClassLoaderKey) || this.loaderRef.get() != ((WeakClassLoaderKey) obj).loaderRef.get()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.loaderHash;
    }

    public final String toString() {
        String str;
        ClassLoader classLoader = (ClassLoader) this.loaderRef.get();
        // A collected loader, or one whose toString returns null, prints as "<null>".
        if (classLoader == null || (str = classLoader.toString()) == null) {
            return "<null>";
        }
        return str;
    }
}
